/*
 * Gives typed access to the flex_form_sub_form layout: a title, a TextInputLayout with its
 * TextInputEditText, and a ChipGroup. inflate inflates the layout and delegates to bind. bind
 * checks the four ids in order and builds the holder only when all four are found. A missing id
 * ends bind with a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class FlexFormSubFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final TextInputEditText subFormEditText;

  @NonNull
  public final TextInputLayout tilSubForm;

  @NonNull
  public final TextView title;

  private FlexFormSubFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipsGroup, @NonNull TextInputEditText subFormEditText,
      @NonNull TextInputLayout tilSubForm, @NonNull TextView title) {
    this.rootView = rootView;
    this.chipsGroup = chipsGroup;
    this.subFormEditText = subFormEditText;
    this.tilSubForm = tilSubForm;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexFormSubFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent; parent still provides layout params.
    View root = inflater.inflate(R.layout.flex_form_sub_form, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexFormSubFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      // The subFormEditText field comes from the id subFormET, so field and id names do not match
      // when tracing this view to the layout.
      id = R.id.subFormET;
      TextInputEditText subFormEditText = ViewBindings.findChildViewById(rootView, id);
      if (subFormEditText == null) {
        break missingId;
      }

      id = R.id.til_sub_form;
      TextInputLayout tilSubForm = ViewBindings.findChildViewById(rootView, id);
      if (tilSubForm == null) {
        break missingId;
      }

      // title is also an id in flex_form_drop_down, but each bind searches only under its own
      // root, so the two never collide.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FlexFormSubFormBinding((ConstraintLayout) rootView, chipsGroup, subFormEditText,
          tilSubForm, title);
    }
    // Example: if chips_group is missing, id still holds chips_group and none of the other three
    // ids is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
