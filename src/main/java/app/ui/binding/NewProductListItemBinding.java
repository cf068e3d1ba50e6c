/*
 * Gives typed access to the views of the new_product_list_item layout, whose root is a
 * MaterialCardView holding three TextViews and an ImageView. inflate builds the layout and passes
 * its root to bind. bind finds the four views by id and throws a NullPointerException naming the
 * first one absent; otherwise it passes them, with the root, to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class NewProductListItemBinding {
  private final MaterialCardView rootView;

  public final TextView itemCountLabel;

  public final TextView itemDescLabel;

  public final ImageView itemImageView;

  public final TextView itemNameLabel;

  private NewProductListItemBinding(MaterialCardView rootView, TextView itemCountLabel,
      TextView itemDescLabel, ImageView itemImageView, TextView itemNameLabel) {
    this.rootView = rootView;
    this.itemCountLabel = itemCountLabel;
    this.itemDescLabel = itemDescLabel;
    this.itemImageView = itemImageView;
    this.itemNameLabel = itemNameLabel;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static NewProductListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false applies parent's layout params while leaving attachment to
    // the caller. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewProductListItemBinding bind(View rootView) {
    int id;
    // If item_image_view is missing while both labels before it exist, id still holds
    // R.id.item_image_view when the block is left, so the message names it.
    missingId: {
      id = R.id.item_count_label;
      TextView itemCountLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemCountLabel == null) {
        break missingId;
      }

      id = R.id.item_desc_label;
      TextView itemDescLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemDescLabel == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      ImageView itemImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.item_name_label;
      TextView itemNameLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView only after the four lookups pass; a different root
      // type throws ClassCastException.
      return new NewProductListItemBinding((MaterialCardView) rootView, itemCountLabel, itemDescLabel, itemImageView,
          itemNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
