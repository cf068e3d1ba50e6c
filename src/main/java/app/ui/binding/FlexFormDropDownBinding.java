/*
 * Gives typed access to the flex_form_drop_down layout: a title, a TextInputLayout around an
 * auto-complete dropdown, and an add_new image. inflate creates the layout and passes its root to
 * bind. bind checks the four ids in order and builds the holder only once all four are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class FlexFormDropDownBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNew;

  @NonNull
  public final AppCompatAutoCompleteTextView spinnerDropdown;

  @NonNull
  public final TextInputLayout tilSpinner;

  @NonNull
  public final TextView title;

  private FlexFormDropDownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addNew,
      @NonNull AppCompatAutoCompleteTextView spinnerDropdown, @NonNull TextInputLayout tilSpinner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.spinnerDropdown = spinnerDropdown;
    this.tilSpinner = tilSpinner;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexFormDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.flex_form_drop_down, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexFormDropDownBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_new;
      ImageView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown;
      // The lookup result is cast to the declared type, so a different widget under
      // spinner_dropdown throws ClassCastException instead of returning null.
      AppCompatAutoCompleteTextView spinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdown == null) {
        break missingId;
      }

      id = R.id.til_spinner;
      TextInputLayout tilSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tilSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FlexFormDropDownBinding((ConstraintLayout) rootView, addNew, spinnerDropdown,
          tilSpinner, title);
    }
    // Example: with add_new and spinner_dropdown present but til_spinner absent, id holds
    // til_spinner here and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
