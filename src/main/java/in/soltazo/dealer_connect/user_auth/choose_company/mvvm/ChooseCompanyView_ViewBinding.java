package in.soltazo.dealer_connect.user_auth.choose_company.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

import l1.b_2;
import l1.c_2;

/**
 * Keeps both clickable views so unbind can remove their listeners.
 */
public class ChooseCompanyView_ViewBinding implements Unbinder {
  private ChooseCompanyView target;

  private View continueButtonView;

  private View backButtonView;

  public ChooseCompanyView_ViewBinding(final ChooseCompanyView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = c_2.c(source, R.id.choose_company_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.screenLabel = c_2.c(source, R.id.auth_choose_company_screen_label, "field 'screenLabel'", TextView.class);
    // One lookup of the continue button serves both the field and the click listener.
    view = c_2.b(source, R.id.auth_continue_button, "field 'continueButton' and method 'handleClickEvent'");
    target.continueButton = c_2.a(view, R.id.auth_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.handleClickEvent(v);
      }
    });
    // Both buttons route into the same handleClickEvent, which tells them apart by id.
    view = c_2.b(source, R.id.auth_back_button, "method 'handleClickEvent'");
    backButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.handleClickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCompanyView target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.screenLabel = null;
    target.continueButton = null;

    // Both listeners are cleared so neither button keeps the target view reachable.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
