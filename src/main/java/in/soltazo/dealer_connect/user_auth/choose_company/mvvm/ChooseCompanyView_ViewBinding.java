/*
 * Binds a ChooseCompanyView to its children. The constructor stores the recycler view, the screen
 * label and the continue button in the view's fields. It routes clicks from both the continue and
 * back buttons to handleClickEvent, which tells them apart by id. unbind runs once and clears the
 * fields and both listeners.
 */
package in.soltazo.dealer_connect.user_auth.choose_company.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseCompanyView_ViewBinding implements Unbinder {
  private ChooseCompanyView target;

  private View continueButtonView;

  /**
   * The back button has no field on the view, so unbind uses this reference to detach its
   * listener.
   */
  private View backButtonView;

  public ChooseCompanyView_ViewBinding(final ChooseCompanyView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_company_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.screenLabel = Utils.findRequiredViewAsType(source, R.id.auth_choose_company_screen_label, "field 'screenLabel'", TextView.class);
    // This single lookup feeds both the field and the listener, so its description names both.
    view = Utils.findRequiredView(source, R.id.auth_continue_button, "field 'continueButton' and method 'handleClickEvent'");
    target.continueButton = Utils.castView(view, R.id.auth_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
    // The layout must contain the back button; if it does not, binding fails with the handler's
    // name in the error.
    view = Utils.findRequiredView(source, R.id.auth_back_button, "method 'handleClickEvent'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCompanyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.screenLabel = null;
    target.continueButton = null;

    // Both anonymous listeners capture target, so removing them releases the ChooseCompanyView
    // from its buttons.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
