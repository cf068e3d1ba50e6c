/*
 * Gives typed access to the fragment_new_create layout, which holds a screen label, two password
 * entry fields and a continue button. inflate builds the tree without attaching, optionally adds
 * it to the parent, then delegates to bind. bind finds the four children by id in order and
 * returns the holder, or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class CreatePasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screenLabel;

  /**
   * confirmPassword and enterPassword are separate EditText views; the binding holds both and
   * leaves any comparison of their text to the caller.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText enterPassword;

  @NonNull
  public final Button continueButton;

  private CreatePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView screenLabel,
      @NonNull EditText confirmPassword, @NonNull EditText enterPassword,
      @NonNull Button continueButton) {
    this.rootView = rootView;
    this.screenLabel = screenLabel;
    this.confirmPassword = confirmPassword;
    this.enterPassword = enterPassword;
    this.continueButton = continueButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_new_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Example: if auth_enter_password is absent, the label and confirm field bind, id is set to
    // auth_enter_password, its lookup returns null, and the break skips the continue-button
    // lookup.
    missingId: {
      id = R.id.auth_change_password_screen_label;
      TextView screenLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.auth_confirm_password;
      EditText confirmPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.auth_enter_password;
      EditText enterPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (enterPassword == null) {
        break missingId;
      }

      id = R.id.create_pwd_continue_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CreatePasswordBinding((ConstraintLayout) rootView, screenLabel, confirmPassword,
          enterPassword, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
