/*
 * Binds the sku_variation_item layout, a MaterialCardView card holding thirty-one required child
 * views for one product variant. These include cart quantity controls, price, MRP and GST labels,
 * stock and order counts, a chip strip, and a nested list of recommended items with its own
 * progress bar. inflate creates the card and bind resolves every id before building the holder.
 * The first id that cannot be found aborts bind with a NullPointerException naming it, so a caller
 * never gets a holder with a null field. The holder stores views only; it keeps no item data and
 * runs no listeners.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class SkuVariationItemBinding {
  /**
   * The card itself. It is reachable only through getRoot, and its children are exposed as the
   * public fields below.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout addCartView;

  /**
   * The four barriers are ConstraintLayout helpers used for positioning. They are bound like every
   * other view, so dropping one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierCenter;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierTopName;

  @NonNull
  public final ImageView cartItemMinusButton;

  @NonNull
  public final ImageView cartItemPlusButton;

  /**
   * Bound as an EditText despite the Label in its name, so the field accepts typed text as well as
   * text set in code.
   */
  @NonNull
  public final EditText cartItemQtyLabel;

  @NonNull
  public final HorizontalScrollView chipsList;

  @NonNull
  public final LinearLayout chipsListHolder;

  /**
   * An ImageView here, while SkuVariationSelectionDialogBinding binds the same R.id.divider
   * constant as a Barrier. The type depends on which layout the id sits in.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView favButton;

  @NonNull
  public final ImageView offerTag;

  @NonNull
  public final TextView qtyUnit;

  @NonNull
  public final TextView recommendedItemLabel;

  @NonNull
  public final ProgressBar recommendedItemProgress;

  /**
   * A nested list inside the card. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView recommendedItemRecycler;

  @NonNull
  public final TextView rewardPointLabel;

  @NonNull
  public final TextView shortPriceDescription;

  @NonNull
  public final TextView skuCategory;

  @NonNull
  public final TextView skuFactoryId;

  @NonNull
  public final TextView skuGstRate;

  @NonNull
  public final ImageView skuImage;

  @NonNull
  public final TextView skuMrp;

  @NonNull
  public final TextView skuMrpGstRate;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuOfferPrice;

  @NonNull
  public final TextView skuOfferPricePackage;

  @NonNull
  public final TextView skuOrderCount;

  @NonNull
  public final TextView skuStockCount;

  /**
   * Only bind calls this, after every lookup has returned a view, so all fields are non-null from
   * construction on.
   */
  private SkuVariationItemBinding(@NonNull MaterialCardView rootView, @NonNull Button addButton,
      @NonNull ConstraintLayout addCartView, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierCenter, @NonNull Barrier barrierLeft,
      @NonNull Barrier barrierTopName, @NonNull ImageView cartItemMinusButton,
      @NonNull ImageView cartItemPlusButton, @NonNull EditText cartItemQtyLabel,
      @NonNull HorizontalScrollView chipsList, @NonNull LinearLayout chipsListHolder,
      @NonNull ImageView divider, @NonNull ImageView favButton, @NonNull ImageView offerTag,
      @NonNull TextView qtyUnit, @NonNull TextView recommendedItemLabel,
      @NonNull ProgressBar recommendedItemProgress, @NonNull RecyclerView recommendedItemRecycler,
      @NonNull TextView rewardPointLabel, @NonNull TextView shortPriceDescription,
      @NonNull TextView skuCategory, @NonNull TextView skuFactoryId, @NonNull TextView skuGstRate,
      @NonNull ImageView skuImage, @NonNull TextView skuMrp, @NonNull TextView skuMrpGstRate,
      @NonNull TextView skuName, @NonNull TextView skuOfferPrice,
      @NonNull TextView skuOfferPricePackage, @NonNull TextView skuOrderCount,
      @NonNull TextView skuStockCount) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addCartView = addCartView;
    this.barrierBottom = barrierBottom;
    this.barrierCenter = barrierCenter;
    this.barrierLeft = barrierLeft;
    this.barrierTopName = barrierTopName;
    this.cartItemMinusButton = cartItemMinusButton;
    this.cartItemPlusButton = cartItemPlusButton;
    this.cartItemQtyLabel = cartItemQtyLabel;
    this.chipsList = chipsList;
    this.chipsListHolder = chipsListHolder;
    this.divider = divider;
    this.favButton = favButton;
    this.offerTag = offerTag;
    this.qtyUnit = qtyUnit;
    this.recommendedItemLabel = recommendedItemLabel;
    this.recommendedItemProgress = recommendedItemProgress;
    this.recommendedItemRecycler = recommendedItemRecycler;
    this.rewardPointLabel = rewardPointLabel;
    this.shortPriceDescription = shortPriceDescription;
    this.skuCategory = skuCategory;
    this.skuFactoryId = skuFactoryId;
    this.skuGstRate = skuGstRate;
    this.skuImage = skuImage;
    this.skuMrp = skuMrp;
    this.skuMrpGstRate = skuMrpGstRate;
    this.skuName = skuName;
    this.skuOfferPrice = skuOfferPrice;
    this.skuOfferPricePackage = skuOfferPricePackage;
    this.skuOrderCount = skuOrderCount;
    this.skuStockCount = skuStockCount;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card is returned, not the parent.
    View root = inflater.inflate(R.layout.sku_variation_item, parent, false);
    // With true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuVariationItemBinding bind(@NonNull View rootView) {
    int id;
    // Thirty-one lookups run in alphabetical order of id name, from add_button to sku_stock_count.
    // The first null breaks out, and any later ids are not checked.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_cart_view;
      ConstraintLayout addCartView = ViewBindings.findChildViewById(rootView, id);
      if (addCartView == null) {
        break missingId;
      }

      // A Barrier draws nothing on screen, yet it counts as required: a layout without
      // barrier_bottom fails here just as one without a button would.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_center;
      Barrier barrierCenter = ViewBindings.findChildViewById(rootView, id);
      if (barrierCenter == null) {
        break missingId;
      }

      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrier_top_name;
      Barrier barrierTopName = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopName == null) {
        break missingId;
      }

      id = R.id.cart_item_minus_button;
      ImageView cartItemMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (cartItemMinusButton == null) {
        break missingId;
      }

      id = R.id.cart_item_plus_button;
      ImageView cartItemPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPlusButton == null) {
        break missingId;
      }

      id = R.id.cart_item_qty_label;
      EditText cartItemQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartItemQtyLabel == null) {
        break missingId;
      }

      id = R.id.chips_list;
      HorizontalScrollView chipsList = ViewBindings.findChildViewById(rootView, id);
      if (chipsList == null) {
        break missingId;
      }

      id = R.id.chips_list_holder;
      LinearLayout chipsListHolder = ViewBindings.findChildViewById(rootView, id);
      if (chipsListHolder == null) {
        break missingId;
      }

      // The id constant is shared across layouts, and each binding resolves it only beneath its
      // own root.
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fav_button;
      ImageView favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      // AdapterApplicableSchemeItemBinding also binds R.id.offer_tag. The two do not conflict,
      // because each search is confined to its own rootView.
      id = R.id.offer_tag;
      ImageView offerTag = ViewBindings.findChildViewById(rootView, id);
      if (offerTag == null) {
        break missingId;
      }

      id = R.id.qty_unit;
      TextView qtyUnit = ViewBindings.findChildViewById(rootView, id);
      if (qtyUnit == null) {
        break missingId;
      }

      id = R.id.recommended_item_label;
      TextView recommendedItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemLabel == null) {
        break missingId;
      }

      // The progress bar and the recycler it accompanies are both required, even when a card shows
      // no recommendations.
      id = R.id.recommended_item_progress;
      ProgressBar recommendedItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemProgress == null) {
        break missingId;
      }

      id = R.id.recommended_item_recycler;
      RecyclerView recommendedItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemRecycler == null) {
        break missingId;
      }

      id = R.id.reward_point_label;
      TextView rewardPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointLabel == null) {
        break missingId;
      }

      id = R.id.short_price_description;
      TextView shortPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortPriceDescription == null) {
        break missingId;
      }

      id = R.id.sku_category;
      TextView skuCategory = ViewBindings.findChildViewById(rootView, id);
      if (skuCategory == null) {
        break missingId;
      }

      id = R.id.sku_factory_id;
      TextView skuFactoryId = ViewBindings.findChildViewById(rootView, id);
      if (skuFactoryId == null) {
        break missingId;
      }

      id = R.id.sku_gst_rate;
      TextView skuGstRate = ViewBindings.findChildViewById(rootView, id);
      if (skuGstRate == null) {
        break missingId;
      }

      id = R.id.sku_image;
      ImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_mrp;
      TextView skuMrp = ViewBindings.findChildViewById(rootView, id);
      if (skuMrp == null) {
        break missingId;
      }

      id = R.id.sku_mrp_gst_rate;
      TextView skuMrpGstRate = ViewBindings.findChildViewById(rootView, id);
      if (skuMrpGstRate == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.sku_offer_price;
      TextView skuOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuOfferPrice == null) {
        break missingId;
      }

      id = R.id.sku_offer_price_package;
      TextView skuOfferPricePackage = ViewBindings.findChildViewById(rootView, id);
      if (skuOfferPricePackage == null) {
        break missingId;
      }

      id = R.id.sku_order_count;
      TextView skuOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (skuOrderCount == null) {
        break missingId;
      }

      id = R.id.sku_stock_count;
      TextView skuStockCount = ViewBindings.findChildViewById(rootView, id);
      if (skuStockCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView. A plain CardView or
      // ConstraintLayout root throws ClassCastException.
      return new SkuVariationItemBinding((MaterialCardView) rootView, addButton, addCartView,
          barrierBottom, barrierCenter, barrierLeft, barrierTopName, cartItemMinusButton,
          cartItemPlusButton, cartItemQtyLabel, chipsList, chipsListHolder, divider, favButton,
          offerTag, qtyUnit, recommendedItemLabel, recommendedItemProgress, recommendedItemRecycler,
          rewardPointLabel, shortPriceDescription, skuCategory, skuFactoryId, skuGstRate, skuImage,
          skuMrp, skuMrpGstRate, skuName, skuOfferPrice, skuOfferPricePackage, skuOrderCount,
          skuStockCount);
    }
    // For example, if sku_image were missing, id would still hold R.id.sku_image here, and the
    // message would end in its package:id/sku_image name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
