/*
 * Gives typed access to the views of the recommended_sku_item_new layout, whose root is a
 * MaterialCardView. The views are an add Button, a nested ConstraintLayout, a Barrier, minus and
 * plus ImageViews, a quantity EditText, a HorizontalScrollView, a LinearLayout, six TextViews and
 * an ImageView. inflate builds the layout and passes its root to bind. bind resolves the fifteen
 * views by id in a fixed order and returns a binding only if every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class RecommendedSkuItemBinding {
  private final MaterialCardView rootView;

  public final Button addButton;

  public final ConstraintLayout addCartView;

  /**
   * A Barrier is a ConstraintLayout helper view with its own id, so it is found and held like any
   * other view even though it draws nothing.
   */
  public final Barrier bottomBarrier;

  public final ImageView cartItemMinusButton;

  public final ImageView cartItemPlusButton;

  /**
   * Typed EditText, not TextView, so the cast in bind fails with ClassCastException if the
   * cart_item_qty_label view is not an EditText or a subclass.
   */
  public final EditText cartItemQtyLabel;

  /**
   * Only references are stored for chipsList and chipsListHolder; this class adds no children to
   * either.
   */
  public final HorizontalScrollView chipsList;

  public final LinearLayout chipsListHolder;

  public final TextView qtyUnit;

  public final TextView skuFactoryId;

  public final ImageView skuImage;

  public final TextView skuName;

  public final TextView skuOfferPrice;

  public final TextView skuOfferPricePackage;

  public final TextView stockText;

  /**
   * The parameters are positional, and several types repeat, such as six TextViews and three
   * ImageViews. bind must keep this order, or the wrong views end up in the fields.
   */
  private RecommendedSkuItemBinding(MaterialCardView rootView, Button addButton,
      ConstraintLayout addCartView, Barrier bottomBarrier, ImageView cartItemMinusButton,
      ImageView cartItemPlusButton, EditText cartItemQtyLabel, HorizontalScrollView chipsList,
      LinearLayout chipsListHolder, TextView qtyUnit, TextView skuFactoryId, ImageView skuImage,
      TextView skuName, TextView skuOfferPrice, TextView skuOfferPricePackage,
      TextView stockText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addCartView = addCartView;
    this.bottomBarrier = bottomBarrier;
    this.cartItemMinusButton = cartItemMinusButton;
    this.cartItemPlusButton = cartItemPlusButton;
    this.cartItemQtyLabel = cartItemQtyLabel;
    this.chipsList = chipsList;
    this.chipsListHolder = chipsListHolder;
    this.qtyUnit = qtyUnit;
    this.skuFactoryId = skuFactoryId;
    this.skuImage = skuImage;
    this.skuName = skuName;
    this.skuOfferPrice = skuOfferPrice;
    this.skuOfferPricePackage = skuOfferPricePackage;
    this.stockText = stockText;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static RecommendedSkuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout file is recommended_sku_item_new, so bind's ids must all exist in that layout.
    // The root is built unattached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recommended_sku_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecommendedSkuItemBinding bind(View rootView) {
    int id;
    // Because id is set before each lookup, a missing stock_text after fourteen successful lookups
    // leaves id at R.id.stock_text, and the exception reports that name.
    missingId: {
      id = R.id.add_button;
      Button addButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_cart_view;
      ConstraintLayout addCartView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addCartView == null) {
        break missingId;
      }

      // The Barrier follows the same rule as the other views: without bottom_barrier in the
      // layout, bind throws, even though no other field depends on it here.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.cart_item_minus_button;
      ImageView cartItemMinusButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cartItemMinusButton == null) {
        break missingId;
      }

      id = R.id.cart_item_plus_button;
      ImageView cartItemPlusButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cartItemPlusButton == null) {
        break missingId;
      }

      id = R.id.cart_item_qty_label;
      EditText cartItemQtyLabel = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cartItemQtyLabel == null) {
        break missingId;
      }

      id = R.id.chips_list;
      HorizontalScrollView chipsList = (HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipsList == null) {
        break missingId;
      }

      id = R.id.chips_list_holder;
      LinearLayout chipsListHolder = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipsListHolder == null) {
        break missingId;
      }

      id = R.id.qty_unit;
      TextView qtyUnit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (qtyUnit == null) {
        break missingId;
      }

      id = R.id.sku_factory_id;
      TextView skuFactoryId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skuFactoryId == null) {
        break missingId;
      }

      id = R.id.sku_image;
      ImageView skuImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.sku_offer_price;
      TextView skuOfferPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skuOfferPrice == null) {
        break missingId;
      }

      id = R.id.sku_offer_price_package;
      TextView skuOfferPricePackage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skuOfferPricePackage == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      // Runs only once all fifteen lookups pass. The root is then cast to MaterialCardView, which
      // throws ClassCastException if the layout's root is a different type.
      return new RecommendedSkuItemBinding((MaterialCardView) rootView, addButton, addCartView,
          bottomBarrier, cartItemMinusButton, cartItemPlusButton, cartItemQtyLabel, chipsList,
          chipsListHolder, qtyUnit, skuFactoryId, skuImage, skuName, skuOfferPrice,
          skuOfferPricePackage, stockText);
    }
    // getResourceName gives the id's package:type/entry name and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
