/*
 * Binds the item_default_category layout to typed fields so callers read public final views
 * instead of calling findViewById. inflate builds the layout and hands its root to bind. bind
 * looks up six child views by id in a fixed order and returns one immutable holder. getRoot gives
 * back the ConstraintLayout to place in a list or screen. If a required child is missing, bind
 * stops with a NullPointerException naming that id, so dropping or renaming one in the layout
 * fails at bind time rather than later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class DefaultCategoryItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final ImageView categoryArrowImage;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryItemsCountLabel;

  @NonNull
  public final TextView categoryNameLabel;

  private DefaultCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardParent, @NonNull RecyclerView childRecycler,
      @NonNull ImageView categoryArrowImage, @NonNull ImageView categoryImageView,
      @NonNull TextView categoryItemsCountLabel, @NonNull TextView categoryNameLabel) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.childRecycler = childRecycler;
    this.categoryArrowImage = categoryArrowImage;
    this.categoryImageView = categoryImageView;
    this.categoryItemsCountLabel = categoryItemsCountLabel;
    this.categoryNameLabel = categoryNameLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and passing false makes
    // inflate return the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_default_category, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_parent;
      // findChildViewById searches below rootView, so the root itself is never matched by these
      // ids.
      MaterialCardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.child_recycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.item_category_arrow_image;
      ImageView categoryArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImage == null) {
        break missingId;
      }

      id = R.id.item_category_image_view;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.item_category_items_count_label;
      TextView categoryItemsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemsCountLabel == null) {
        break missingId;
      }

      id = R.id.item_category_name_label;
      TextView categoryNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DefaultCategoryItemBinding((ConstraintLayout) rootView, cardParent, childRecycler,
          categoryArrowImage, categoryImageView, categoryItemsCountLabel, categoryNameLabel);
    }
    // Example: if card_parent is found but child_recycler is not, id still holds child_recycler
    // here and the four later ids are never checked. getResourceName turns that id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
