/*
 * Binds the flex_form_radio layout, whose root is itself a MaterialRadioButton with no children to
 * look up. bind casts the given view and stores it twice, so radioButton and getRoot return the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.radiobutton.MaterialRadioButton;

import in.soltazo.dealer_connect.R;

public final class FlexFormRadioBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  private FlexFormRadioBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flex_form_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexFormRadioBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and no lookup touches rootView, so without this check a null
    // would land in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    MaterialRadioButton materialRadioButton = (MaterialRadioButton) rootView;

    return new FlexFormRadioBinding((MaterialRadioButton) rootView, materialRadioButton);
  }
}
