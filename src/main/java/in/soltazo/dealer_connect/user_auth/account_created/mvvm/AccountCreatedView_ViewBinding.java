/*
 * Binds an AccountCreatedView to its inflated children. The constructor stores the continue
 * button, two labels and an image view in the view's fields and routes continue-button clicks to
 * handleClickEvent. unbind clears all of these once; calling it a second time throws
 * IllegalStateException.
 */
package in.soltazo.dealer_connect.user_auth.account_created.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountCreatedView_ViewBinding implements Unbinder {
  private AccountCreatedView target;

  private View continueButtonView;

  public AccountCreatedView_ViewBinding(final AccountCreatedView target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, so the description names both
    // for the missing-view error.
    view = Utils.findRequiredView(source, R.id.account_created_continue_button, "field 'continueButton' and method 'handleClickEvent'");
    // castView checks that the found view is a Button and fails with the field's name if it is
    // not.
    target.continueButton = Utils.castView(view, R.id.account_created_continue_button, "field 'continueButton'", Button.class);
    // This is kept apart from target.continueButton because unbind nulls that field before it
    // removes the listener.
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
    target.companyNameLabel = Utils.findRequiredViewAsType(source, R.id.account_created_company_name_label, "field 'companyNameLabel'", TextView.class);
    target.dealerIdLabel = Utils.findRequiredViewAsType(source, R.id.account_created_dealer_id_label, "field 'dealerIdLabel'", TextView.class);
    target.dealerImageView = Utils.findRequiredViewAsType(source, R.id.account_created_image_view, "field 'dealerImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountCreatedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.companyNameLabel = null;
    target.dealerIdLabel = null;
    target.dealerImageView = null;

    // The listener captures target, so detaching it here releases the AccountCreatedView from its
    // own button.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
