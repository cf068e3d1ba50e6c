/*
 * Binds one sku_bundle_item card: an image, a name, a factory id, a quantity and two price labels,
 * plus a horizontal scroll view and a LinearLayout for chips. Unlike the ConstraintLayout roots of
 * the other screens, the root is a MaterialCardView, which getRoot returns directly. inflate
 * creates the card detached, optionally adds it to parent, and passes it to bind, which finds the
 * eight children by id in order. bind returns a holder only when every child is found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class SkuBundleItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * chips_list is the scroll view and chips_list_holder is the LinearLayout; the two ids are bound
   * to separate fields.
   */
  @NonNull
  public final HorizontalScrollView chipsScroll;

  @NonNull
  public final LinearLayout chipsHolder;

  @NonNull
  public final TextView skuFactoryId;

  @NonNull
  public final ImageView skuImage;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuOfferPrice;

  @NonNull
  public final TextView skuOfferPricePackage;

  @NonNull
  public final TextView skuQty;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private SkuBundleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontalScrollView chipsScroll, @NonNull LinearLayout chipsHolder,
      @NonNull TextView skuFactoryId, @NonNull ImageView skuImage, @NonNull TextView skuName,
      @NonNull TextView skuOfferPrice, @NonNull TextView skuOfferPricePackage,
      @NonNull TextView skuQty) {
    this.rootView = rootView;
    this.chipsScroll = chipsScroll;
    this.chipsHolder = chipsHolder;
    this.skuFactoryId = skuFactoryId;
    this.skuImage = skuImage;
    this.skuName = skuName;
    this.skuOfferPrice = skuOfferPrice;
    this.skuOfferPricePackage = skuOfferPricePackage;
    this.skuQty = skuQty;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given with attachToParent false, the card gets layout params from parent but
    // is not added to it.
    View root = inflater.inflate(R.layout.sku_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuBundleItemBinding bind(@NonNull View rootView) {
    int id;
    // Order: scroll view, chip holder, factory id, image, name, offer price, package price,
    // quantity. For example, if sku_offer_price_package is missing, the first six bind and the
    // error names that id.
    missingId: {
      id = R.id.chips_list;
      HorizontalScrollView chipsScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chipsScroll == null) {
        break missingId;
      }

      id = R.id.chips_list_holder;
      LinearLayout chipsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipsHolder == null) {
        break missingId;
      }

      id = R.id.sku_factory_id;
      TextView skuFactoryId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuFactoryId == null) {
        break missingId;
      }

      id = R.id.sku_image;
      ImageView skuImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.sku_offer_price;
      TextView skuOfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuOfferPrice == null) {
        break missingId;
      }

      id = R.id.sku_offer_price_package;
      TextView skuOfferPricePackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuOfferPricePackage == null) {
        break missingId;
      }

      id = R.id.sku_qty;
      TextView skuQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuQty == null) {
        break missingId;
      }

      // The root cast is to MaterialCardView, so binding fails with ClassCastException if the
      // layout's top element is anything else.
      return new SkuBundleItemBinding((MaterialCardView) rootView, chipsScroll, chipsHolder,
          skuFactoryId, skuImage, skuName, skuOfferPrice, skuOfferPricePackage, skuQty);
    }
    // Always names the view whose lookup returned null, since only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
