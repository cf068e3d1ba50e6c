/*
 * Holds the three required views of the fragment_new_forget_password screen: a label, a continue
 * button and the reset-password text field. inflate creates the ConstraintLayout tree and
 * delegates to bind. bind finds each id in turn and builds the holder only when all three exist.
 * Otherwise it throws a NullPointerException with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class FragmentNewForgetPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screenLabel;

  @NonNull
  public final Button continueButton;

  /**
   * A plain EditText. Any input type or hint comes from the layout, not from this class.
   */
  @NonNull
  public final EditText resetPassword;

  private FragmentNewForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView screenLabel, @NonNull Button continueButton,
      @NonNull EditText resetPassword) {
    this.rootView = rootView;
    this.screenLabel = screenLabel;
    this.continueButton = continueButton;
    this.resetPassword = resetPassword;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_new_forget_password, parent, false);
    // A fragment's onCreateView normally passes false, because the fragment manager attaches the
    // view later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. A break carries control straight to the error path
    // with id left at the failing value.
    missingId: {
      id = R.id.auth_change_password_screen_label;
      TextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.create_pwd_continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.reset_password;
      EditText resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout and all three lookups returned views.
      return new FragmentNewForgetPasswordBinding((ConstraintLayout) rootView, screenLabel,
          continueButton, resetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
