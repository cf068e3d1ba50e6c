/*
 * Binds fragment_new_signup, a ConstraintLayout screen with an OTPInputView, two nested
 * ConstraintLayouts, two buttons and five text views. bind looks up these ten children by id in a
 * fixed order. It either builds the binding or throws, naming the first child that is missing.
 * inflate is a thin wrapper that inflates the layout and calls bind. All view fields are public
 * final, so their references never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.OTPInputView;

public final class FragmentNewSignupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OTPInputView authOtp;

  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView editNow;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final TextView otpTxt;

  @NonNull
  public final TextView resendOTP;

  @NonNull
  public final Button signupButton;

  /**
   * Private, so bind is the only way to obtain an instance and the all-lookups-succeeded rule
   * always holds.
   */
  private FragmentNewSignupBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final OTPInputView authOtp, @NonNull final ConstraintLayout btn,
      @NonNull final Button continueButton, @NonNull final TextView editNow,
      @NonNull final ConstraintLayout linearLayout2, @NonNull final TextView loginTxt,
      @NonNull final TextView mobileTxt, @NonNull final TextView otpTxt,
      @NonNull final TextView resendOTP, @NonNull final Button signupButton) {
    this.rootView = rootView;
    this.authOtp = authOtp;
    this.btn = btn;
    this.continueButton = continueButton;
    this.editNow = editNow;
    this.linearLayout2 = linearLayout2;
    this.loginTxt = loginTxt;
    this.mobileTxt = mobileTxt;
    this.otpTxt = otpTxt;
    this.resendOTP = resendOTP;
    this.signupButton = signupButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSignupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView, which requires a non-null parent
    // when attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_new_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSignupBinding bind(@NonNull final View rootView) {
    int id;
    // Each id is assigned before its lookup, and a null result breaks out with id still set. For
    // example, if resendOTP is missing, the first eight lookups succeed and the message names
    // resendOTP.
    missingId: {
      id = R.id.auth_otp;
      // findChildViewById is generic, so its result is cast to OTPInputView on assignment. A view
      // of a different class under this id throws ClassCastException instead of taking the
      // missing-view path.
      final OTPInputView authOtp = ViewBindings.findChildViewById(rootView, id);
      if (authOtp == null) {
        break missingId;
      }
      id = R.id.btn;
      final ConstraintLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }
      id = R.id.continue_button;
      final Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.edit_now;
      final TextView editNow = ViewBindings.findChildViewById(rootView, id);
      if (editNow == null) {
        break missingId;
      }
      id = R.id.linearLayout2;
      final ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.loginTxt;
      final TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }
      id = R.id.mobileTxt;
      final TextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }
      id = R.id.otp_txt;
      final TextView otpTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpTxt == null) {
        break missingId;
      }
      id = R.id.resendOTP;
      final TextView resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }
      id = R.id.signup_button;
      final Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentNewSignupBinding((ConstraintLayout) rootView, authOtp, btn, continueButton, editNow, linearLayout2, loginTxt, mobileTxt, otpTxt, resendOTP, signupButton);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
