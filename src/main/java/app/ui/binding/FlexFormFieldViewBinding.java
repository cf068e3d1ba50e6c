/*
 * Binds the flex_form_field_view layout: a root ConstraintLayout, also exposed as container, and
 * an attrib_item LinearLayout inside it. inflate inflates without attaching, optionally adds the
 * root to the parent, and hands it to bind. If attrib_item is missing, bind fails with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class FlexFormFieldViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attribItem;

  @NonNull
  public final ConstraintLayout container;

  private FlexFormFieldViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attribItem, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.attribItem = attribItem;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexFormFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.flex_form_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexFormFieldViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.attrib_item;
      LinearLayout attribItem = ViewBindings.findChildViewById(rootView, id);
      if (attribItem == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and is the same
      // object getRoot returns.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A root of any other type throws ClassCastException here, after attrib_item was already
      // found.
      return new FlexFormFieldViewBinding((ConstraintLayout) rootView, attribItem, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
