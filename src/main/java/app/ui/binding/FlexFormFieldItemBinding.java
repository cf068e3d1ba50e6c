/*
 * Wraps the flex_form_field_item layout, whose root ConstraintLayout holds one FlexFormFieldView.
 * bind stores the root both as rootView and as the public container field. It then looks up
 * flex_form_field and throws a NullPointerException with that id's resource name if it is absent.
 * inflate is the usual entry point: it inflates the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.FlexFormFieldView;

public final class FlexFormFieldItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FlexFormFieldView flexFormField;

  private FlexFormFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FlexFormFieldView flexFormField) {
    this.rootView = rootView;
    this.container = container;
    this.flexFormField = flexFormField;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexFormFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flex_form_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexFormFieldItemBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child lookup, because findChildViewById only searches
    // below rootView; container and getRoot return the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.flex_form_field;
    FlexFormFieldView flexFormField = ViewBindings.findChildViewById(rootView, id);
    // With just one required child, the failure is thrown inline rather than by breaking out of a
    // labeled block.
    if (flexFormField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FlexFormFieldItemBinding((ConstraintLayout) rootView, container, flexFormField);
  }
}
