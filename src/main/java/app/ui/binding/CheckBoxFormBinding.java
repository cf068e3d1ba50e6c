/*
 * Binds the flex_form_check_box layout, whose root is itself the MaterialCheckBox, so no children
 * are looked up and checkBox and the root are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.soltazo.dealer_connect.R;

public final class CheckBoxFormBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  private CheckBoxFormBinding(@NonNull MaterialCheckBox rootView, @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the checkbox itself, not parent; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.flex_form_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxFormBinding bind(@NonNull View rootView) {
    // Null is rejected here by name despite the annotation. A root of any other class fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCheckBox checkBox = (MaterialCheckBox) rootView;

    return new CheckBoxFormBinding((MaterialCheckBox) rootView, checkBox);
  }
}
