/*
 * Binds adapter_applied_scheme_item, a MaterialCardView holding an apply button, a remove icon, an
 * offer tag, a line image and two text views. bind fetches these six children by id in a fixed
 * order and reuses the root for card. It builds the binding only when all six lookups succeed;
 * otherwise it throws a NullPointerException carrying the missing id's resource name. inflate and
 * bind are the only ways to create an instance, since the constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class AppliedSchemeItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView line;

  /**
   * Refers to the root view itself rather than to a separate child.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView offerTag;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private AppliedSchemeItemBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialButton applyButton, @NonNull final ImageView line,
      @NonNull final MaterialCardView card, @NonNull final ImageView offerTag,
      @NonNull final ImageView removeButton, @NonNull final TextView subTitle,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.line = line;
    this.card = card;
    this.offerTag = offerTag;
    this.removeButton = removeButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedSchemeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, then calls addView only when asked. A null parent is therefore
    // allowed only when attachToParent is false.
    final View root = inflater.inflate(R.layout.adapter_applied_scheme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedSchemeItemBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. When the block is left, id
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.apply_btn;
      final MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }
      id = R.id.line;
      final ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Taken from the root instead of from a lookup, so it cannot trigger the missing-view path;
      // a root that is not a MaterialCardView fails here with ClassCastException.
      final MaterialCardView card = (MaterialCardView) rootView;
      id = R.id.offer_tag;
      final ImageView offerTag = ViewBindings.findChildViewById(rootView, id);
      if (offerTag == null) {
        break missingId;
      }
      id = R.id.remove_btn;
      final ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }
      id = R.id.sub_title;
      final TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }
      // This id is read from the com.yalantis.ucrop R class rather than the app's own R. The
      // lookup, and the error raised when it returns null, work the same as for the other ids.
      id = com.yalantis.ucrop.R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new AppliedSchemeItemBinding((MaterialCardView) rootView, applyButton, line, card,
          offerTag, removeButton, subTitle, title);
    }
    // Builds the message from the failing id's resource name; when only the remove icon is absent,
    // the name ends in id/remove_btn.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
