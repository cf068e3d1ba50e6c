/*
 * Binds the fragment_new_login layout, whose root is a NestedScrollView. It holds eleven required
 * views: three buttons, four text labels, two TextInputEditText fields and the two TextInputLayout
 * wrappers around them. inflate builds the tree and calls bind. bind looks up the ids one by one
 * and throws a NullPointerException naming the first one it cannot find. Only the root type
 * differs from the other bindings here: the cast at the end expects a scroll view, so swapping the
 * layout root for another container breaks bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class FragmentNewLoginBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type instead of a plain layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView enterNumberText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final Button loginButton;

  /**
   * The editable field inside the mobile TextInputLayout; text is read from this field, not from
   * mobileLayout.
   */
  @NonNull
  public final TextInputEditText mobileInput;

  @NonNull
  public final TextView pendingRegText;

  @NonNull
  public final TextInputEditText pinInput;

  /**
   * The wrapper around mobileInput. It is the view that shows a hint or error for the field, and
   * it is bound separately even though it encloses mobileInput.
   */
  @NonNull
  public final TextInputLayout mobileLayout;

  /**
   * Same role for pinInput as mobileLayout has for mobileInput.
   */
  @NonNull
  public final TextInputLayout pinLayout;

  @NonNull
  public final TextView welcomeText;

  private FragmentNewLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull Button continueButton, @NonNull Button backButton,
      @NonNull TextView enterNumberText, @NonNull TextView forgotPasswordText,
      @NonNull Button loginButton, @NonNull TextInputEditText mobileInput,
      @NonNull TextView pendingRegText, @NonNull TextInputEditText pinInput,
      @NonNull TextInputLayout mobileLayout, @NonNull TextInputLayout pinLayout,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.backButton = backButton;
    this.enterNumberText = enterNumberText;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.mobileInput = mobileInput;
    this.pendingRegText = pendingRegText;
    this.pinInput = pinInput;
    this.mobileLayout = mobileLayout;
    this.pinLayout = pinLayout;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the scroll view itself, which is the view bind casts and
    // stores.
    View root = inflater.inflate(R.layout.fragment_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoginBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in alphabetical order of id name, from auth_continue_button to welcome,
    // and stop at the first miss. Both a wrapper and its inner field are searched from rootView,
    // so removing til_mobile from the layout fails bind even if mobileET is still there.
    missingId: {
      id = R.id.auth_continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.enterNumTxt;
      TextView enterNumberText = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberText == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mobileET;
      TextInputEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.pendingReg;
      TextView pendingRegText = ViewBindings.findChildViewById(rootView, id);
      if (pendingRegText == null) {
        break missingId;
      }

      id = R.id.pinET;
      TextInputEditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      // The TextInputLayout ids use a til_ prefix, while their fields use the ET suffix.
      id = R.id.til_mobile;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.til_pin;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails with ClassCastException if the layout root is changed
      // to another view type.
      return new FragmentNewLoginBinding((NestedScrollView) rootView, continueButton, backButton,
          enterNumberText, forgotPasswordText, loginButton, mobileInput, pendingRegText, pinInput,
          mobileLayout, pinLayout, welcomeText);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
