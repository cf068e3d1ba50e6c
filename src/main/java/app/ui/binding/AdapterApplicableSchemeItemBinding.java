/*
 * Binds the adapter_applicable_scheme_item layout, a ConstraintLayout row that needs six views: an
 * apply button, remove and tag images, a line image, a title and a subtitle. inflate creates the
 * row and bind resolves the six views in sequence. If any one is missing, bind fails fast with a
 * NullPointerException that carries that view's resource name, so a row holder is never partly
 * filled. The returned object only exposes views and holds no data of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.soltazo.dealer_connect.R;

public final class AdapterApplicableSchemeItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView offerTag;

  /**
   * This is an ImageView, not a button widget, so it reacts to taps only through a click listener
   * set on it.
   */
  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private AdapterApplicableSchemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView line, @NonNull ImageView offerTag,
      @NonNull ImageView removeButton, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.line = line;
    this.offerTag = offerTag;
    this.removeButton = removeButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplicableSchemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind gets the row's own root. Adapters usually pass
    // false for attachToParent and leave it to RecyclerView to add the row.
    View root = inflater.inflate(R.layout.adapter_applicable_scheme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplicableSchemeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order and stop at the first null. The error therefore names only
    // the earliest missing id, even if later ones are also absent.
    missingId: {
      id = R.id.apply_btn;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.offer_tag;
      ImageView offerTag = ViewBindings.findChildViewById(rootView, id);
      if (offerTag == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The title id constant comes from the com.yalantis.ucrop R class, not the app's R. The
      // lookup matches whichever view in this row carries that id value.
      id = com.yalantis.ucrop.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new AdapterApplicableSchemeItemBinding((ConstraintLayout) rootView, applyButton, line,
          offerTag, removeButton, subTitle, title);
    }
    // Turns the failing int id into its readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
