/*
 * Gives typed access to the views of the otp_verification_dialog layout under its ConstraintLayout
 * root: two Buttons, a close ImageView, two TextInputEditText fields with their TextInputLayout
 * wrappers, and two TextViews. inflate builds the layout and passes the root to bind. bind looks
 * up the nine views by id in a fixed order and throws a NullPointerException naming the first one
 * absent. When all are found, it passes them, with the root, to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class OtpVerificationDialogBinding {
  private final ConstraintLayout rootView;

  public final Button cancelButton;

  /**
   * An ImageView rather than a Button; it is bound like the others, and no click handling is
   * attached here.
   */
  public final ImageView close;

  public final Button confirmButton;

  public final TextView dialogLabel;

  public final TextInputEditText mobileET;

  public final TextInputEditText otpET;

  public final TextInputLayout tilMobile;

  public final TextInputLayout tilOtp;

  public final TextView warning;

  /**
   * The Button, TextInputEditText and TextInputLayout parameters come in same-typed pairs, so bind
   * must pass them in this order. A swap compiles and silently binds the wrong view.
   */
  private OtpVerificationDialogBinding(ConstraintLayout rootView, Button cancelButton,
      ImageView close, Button confirmButton, TextView dialogLabel, TextInputEditText mobileET,
      TextInputEditText otpET, TextInputLayout tilMobile, TextInputLayout tilOtp, TextView warning) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.close = close;
    this.confirmButton = confirmButton;
    this.dialogLabel = dialogLabel;
    this.mobileET = mobileET;
    this.otpET = otpET;
    this.tilMobile = tilMobile;
    this.tilOtp = tilOtp;
    this.warning = warning;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OtpVerificationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.otp_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OtpVerificationDialogBinding bind(View rootView) {
    int id;
    // id is updated before each lookup. If otpET is absent but cancel_button through mobileET
    // exist, the break leaves id at R.id.otpET.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_label;
      TextView dialogLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.mobileET;
      TextInputEditText mobileET = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mobileET == null) {
        break missingId;
      }

      id = R.id.otpET;
      TextInputEditText otpET = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otpET == null) {
        break missingId;
      }

      id = R.id.til_mobile;
      TextInputLayout tilMobile = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.til_otp;
      TextInputLayout tilOtp = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new OtpVerificationDialogBinding((ConstraintLayout) rootView, cancelButton, close,
          confirmButton, dialogLabel, mobileET, otpET, tilMobile, tilOtp, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
