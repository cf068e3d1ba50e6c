/*
 * Holds typed references to the views of the flex_form_button_type layout, so callers can reach
 * them without their own lookups. inflate builds the view tree and hands its root to bind. bind
 * finds five required children by id and throws if any is absent, so a returned instance has every
 * field set. The root must be a ConstraintLayout for the final cast in bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import in.soltazo.dealer_connect.R;

public final class ButtonTypeFormBinding {
  /**
   * Root of the layout; getRootView and getRoot both return this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Slider seekBar;

  @NonNull
  public final SwitchMaterial switchWidget;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ButtonTypeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkboxContainer, @NonNull RadioGroup radioGroup,
      @NonNull Slider seekBar, @NonNull SwitchMaterial switchWidget, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.radioGroup = radioGroup;
    this.seekBar = seekBar;
    this.switchWidget = switchWidget;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTypeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while returning the
    // layout's own root instead of parent, which is what bind needs; any attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.flex_form_button_type, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTypeFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code after the block
    // reports the first missing view in lookup order. If both seekbar and title are absent, only
    // seekbar is named.
    missingId: {
      id = R.id.lin_checkboxes;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      SwitchMaterial switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      // This id resolves through the com.yalantis.ucrop R class rather than the app's own R.
      id = com.yalantis.ucrop.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ButtonTypeFormBinding((ConstraintLayout) rootView, checkboxContainer, radioGroup,
          seekBar, switchWidget, titleText);
    }
    // getResourceName returns a package:type/entry string, so the message names the exact id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
