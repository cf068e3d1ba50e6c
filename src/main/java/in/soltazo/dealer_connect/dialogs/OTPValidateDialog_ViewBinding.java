/*
 * Wires an OTPValidateDialog's view fields to widgets found under a given root view, and clears
 * them again on unbind. The constructor looks up each widget by resource id with
 * findRequiredViewAsType, which throws, naming the field in its message, when the view is missing.
 * unbind nulls the same six fields and may run only once.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.OTPInputView;

import butterknife.internal.Utils;

public class OTPValidateDialog_ViewBinding implements Unbinder {
  private OTPValidateDialog target;

  public OTPValidateDialog_ViewBinding(OTPValidateDialog target, View source) {
    this.target = target;

    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobileTxt, "field 'mobileTxt'", TextView.class);
    target.resendOTP = Utils.findRequiredViewAsType(source, R.id.resendOTP, "field 'resendOTP'", TextView.class);
    target.otpInputView = Utils.findRequiredViewAsType(source, R.id.auth_otp, "field 'otpInputView'", OTPInputView.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.signup_button, "field 'signUpButton'", Button.class);
    target.editNow = Utils.findRequiredViewAsType(source, R.id.edit_now, "field 'editNow'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    OTPValidateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a second unbind fails at the check
    // above instead of touching the dialog again.
    this.target = null;

    target.mobileTxt = null;
    target.resendOTP = null;
    target.otpInputView = null;
    target.signUpButton = null;
    target.editNow = null;
    target.closeBtn = null;
  }
}
