/*
 * Connects a ProductDescriptionView to its inflated layout in the ButterKnife style. The
 * constructor finds each required view by id and stores it in the target's fields. It routes
 * clicks on the quantity button to target.handleClickEvent through a debouncing listener, then
 * reads two colors, a margin and a format string from resources. unbind nulls the view fields and
 * detaches that listener. It may run only once per binding, since a second call throws.
 */
package in.soltazo.dealer_connect.main.product_description.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

import me.relex.circleindicator.CircleIndicator;

public class ProductDescriptionView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and checks it to reject a repeated call.
   */
  private ProductDescriptionView target;

  /**
   * The quantity button, kept as a plain View so unbind can remove its click listener.
   */
  private View addToCartView;

  public ProductDescriptionView_ViewBinding(ProductDescriptionView target, View source) {
    this.target = target;

    // Every lookup below is required. A missing id or a view of another type throws, with the
    // quoted text naming the field, so the layout must contain all these ids.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.productImagesViewPager = Utils.findRequiredViewAsType(source, R.id.product_description_images_pager, "field 'productImagesViewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.product_description_images_circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.categoryNameLabel = Utils.findRequiredViewAsType(source, R.id.product_description_category_name_label, "field 'categoryNameLabel'", TextView.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_description_product_name_label, "field 'productNameLabel'", TextView.class);
    target.productViewVariantLabel = Utils.findRequiredViewAsType(source, R.id.product_description_view_variant_label, "field 'productViewVariantLabel'", TextView.class);
    target.productSkuIdLabel = Utils.findRequiredViewAsType(source, R.id.product_description_sku_id, "field 'productSkuIdLabel'", TextView.class);
    target.productDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.product_description_product_description_label, "field 'productDescriptionLabel'", TextView.class);
    target.productAmountMRPLabel = Utils.findRequiredViewAsType(source, R.id.product_description_product_mrp_label, "field 'productAmountMRPLabel'", TextView.class);
    target.productAmountLabel = Utils.findRequiredViewAsType(source, R.id.product_description_product_amount_label, "field 'productAmountLabel'", TextView.class);
    target.productOfferAmountLabel = Utils.findRequiredViewAsType(source, R.id.product_description_product_offer_amount_label, "field 'productOfferAmountLabel'", TextView.class);
    target.productOfferPriceLabel = Utils.findRequiredViewAsType(source, R.id.product_description_product_offer_price_label, "field 'productOfferPriceLabel'", TextView.class);
    target.productStockLabel = Utils.findRequiredViewAsType(source, R.id.product_description_product_stock_label, "field 'productStockLabel'", TextView.class);
    target.associateProductsReyclerView = Utils.findRequiredViewAsType(source, R.id.product_description_associate_products_recycler_viw, "field 'associateProductsReyclerView'", RecyclerView.class);
    target.schemesLabel = Utils.findRequiredViewAsType(source, R.id.product_description_schemes, "field 'schemesLabel'", TextView.class);
    target.schemesReyclerView = Utils.findRequiredViewAsType(source, R.id.product_description_schemes_recycler, "field 'schemesReyclerView'", RecyclerView.class);
    target.attributesRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_description_attributes_recycler_view, "field 'attributesRecyclerView'", RecyclerView.class);
    // The three packing info lines are bound with findRequiredView, which does no type check, so
    // any View type with these ids satisfies them.
    target.packingInfoTextLine1 = Utils.findRequiredView(source, R.id.packing_info_text_line_1, "field 'packingInfoTextLine1'");
    target.packingInfoTextLine2 = Utils.findRequiredView(source, R.id.packing_info_text_line_2, "field 'packingInfoTextLine2'");
    target.packingInfoTextLine3 = Utils.findRequiredView(source, R.id.packing_info_text_line_3, "field 'packingInfoTextLine3'");
    // A ConstraintLayout Group applies its visibility to all the views it references, so the view
    // can show or hide the SKU variant block through this one field.
    target.skuVariantGroup = Utils.findRequiredViewAsType(source, R.id.sku_variant_group, "field 'skuVariantGroup'", Group.class);
    target.packingInfoText = Utils.findRequiredViewAsType(source, R.id.packing_info_text, "field 'packingInfoText'", TextView.class);
    target.unitMRP = Utils.findRequiredViewAsType(source, R.id.unit_mrp_text, "field 'unitMRP'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price_text, "field 'unitPrice'", TextView.class);
    target.unitType = Utils.findRequiredViewAsType(source, R.id.unit_type_text, "field 'unitType'", TextView.class);
    target.unitSize = Utils.findRequiredViewAsType(source, R.id.unit_size_text, "field 'unitSize'", TextView.class);
    // product_description_select_qty_button is both the addToCartButton field and a click source,
    // so it is found once and then cast to Button.
    View view = Utils.findRequiredView(source, R.id.product_description_select_qty_button, "field 'addToCartButton' and method 'handleClickEvent'");
    target.addToCartButton = Utils.castView(view, R.id.product_description_select_qty_button, "field 'addToCartButton'", Button.class);
    addToCartView = view;
    // A click that arrives before the previous one has been handled is dropped, so a double tap
    // does not run handleClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
    target.recommendedItemProgress = Utils.findRequiredViewAsType(source, R.id.recommended_item_progress, "field 'recommendedItemProgress'", ProgressBar.class);
    target.recommendedItemLabel = Utils.findRequiredViewAsType(source, R.id.recommended_item_label, "field 'recommendedItemLabel'", TextView.class);
    target.recommendedItemRecycler = Utils.findRequiredViewAsType(source, R.id.recommended_item_recycler, "field 'recommendedItemRecycler'", RecyclerView.class);
    target.favButton = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'favButton'", ImageView.class);
    // Like the packing lines, pricingInfoTextLine1 is bound as a plain View with no type check.
    target.pricingInfoTextLine1 = Utils.findRequiredView(source, R.id.price_description_text_line_1, "field 'pricingInfoTextLine1'");
    target.priceDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.price_description_label, "field 'priceDescriptionLabel'", TextView.class);
    // Resource values are resolved from the layout's context once, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved color int and works across API levels, whereas
    // Resources.getColor with a theme argument needs a newer API.
    target.redColor = ContextCompat.getColor(context, R.color.red);
    target.greenColor = ContextCompat.getColor(context, R.color.green);
    // The dimension is converted to whole pixels for the current screen density.
    target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.recycler_view_margin);
    target.rsFormat = res.getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    ProductDescriptionView target = this.target;
    // A second unbind fails here because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The colors, margin and format string stay on the target.
    target.scrollView = null;
    target.productImagesViewPager = null;
    target.circleIndicator = null;
    target.categoryNameLabel = null;
    target.productNameLabel = null;
    target.productViewVariantLabel = null;
    target.productSkuIdLabel = null;
    target.productDescriptionLabel = null;
    target.productAmountMRPLabel = null;
    target.productAmountLabel = null;
    target.productOfferAmountLabel = null;
    target.productOfferPriceLabel = null;
    target.productStockLabel = null;
    target.associateProductsReyclerView = null;
    target.schemesLabel = null;
    target.schemesReyclerView = null;
    target.attributesRecyclerView = null;
    target.packingInfoTextLine1 = null;
    target.packingInfoTextLine2 = null;
    target.packingInfoTextLine3 = null;
    target.skuVariantGroup = null;
    target.packingInfoText = null;
    target.unitMRP = null;
    target.unitPrice = null;
    target.unitType = null;
    target.unitSize = null;
    target.addToCartButton = null;
    target.recommendedItemProgress = null;
    target.recommendedItemLabel = null;
    target.recommendedItemRecycler = null;
    target.favButton = null;
    target.pricingInfoTextLine1 = null;
    target.priceDescriptionLabel = null;

    // The anonymous listener holds the target, so detaching it stops the button from referencing
    // the view after unbind.
    addToCartView.setOnClickListener(null);
    addToCartView = null;
  }
}
