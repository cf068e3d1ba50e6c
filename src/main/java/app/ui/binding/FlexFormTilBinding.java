/*
 * Gives typed access to the views of the flex_form_til layout: inflate builds that layout and
 * passes its root to bind. bind finds an edit text, its TextInputLayout, a title and a validate
 * button beneath the root, then hands them to the private constructor. If any lookup comes back
 * null, bind throws a NullPointerException that names that view's resource instead of returning a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class FlexFormTilBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText et;

  public final ConstraintLayout rootLayout;

  public final TextInputLayout til;

  public final TextView title;

  public final MaterialButton validateButton;

  private FlexFormTilBinding(ConstraintLayout rootView, TextInputEditText et, ConstraintLayout rootLayout,
      TextInputLayout til, TextView title, MaterialButton validateButton) {
    this.rootView = rootView;
    this.et = et;
    this.rootLayout = rootLayout;
    this.til = til;
    this.title = title;
    this.validateButton = validateButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlexFormTilBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that the parent can still supply layout params. Because
    // it is attached afterwards with addView, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.flex_form_til, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlexFormTilBinding bind(View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id holding the first view found missing. For
    // example, it holds R.id.til when the edit text exists but the input layout does not.
    missingId: {
      id = R.id.et;
      TextInputEditText et = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The root view doubles as the layout field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.til;
      TextInputLayout til = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      // This id comes from the uCrop library's R class rather than the app's, so it must match the
      // id the title carries in the layout.
      id = com.yalantis.ucrop.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validate_button;
      MaterialButton validateButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new FlexFormTilBinding(rootLayout, et, rootLayout, til, title,
          validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
