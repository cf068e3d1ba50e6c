/*
 * Connects each view field of EditOrderRecyclerAdapter.CartViewHolder to a view in the inflated
 * row, and fills its two price-format strings from the row's resources. The constructor does all
 * lookups in one pass, and unbind later drops the view references. The holder calls this through
 * ButterKnife.bind, so it must run before bind() touches any field.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class EditOrderRecyclerAdapter$CartViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private EditOrderRecyclerAdapter.CartViewHolder target;

  public EditOrderRecyclerAdapter$CartViewHolder_ViewBinding(EditOrderRecyclerAdapter.CartViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the row layout lacks the id or holds a view of
    // another type, so the holder is never left half-bound.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.cart_item_image_view, "field 'productImageView'", ImageView.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_product_name_label, "field 'productNameLabel'", TextView.class);
    target.productCategoryLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_product_category_label, "field 'productCategoryLabel'", TextView.class);
    target.skuMRP = Utils.findRequiredViewAsType(source, R.id.sku_mrp, "field 'skuMRP'", TextView.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_quantity_label, "field 'quantityLabel'", TextView.class);
    target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.reward_point_label, "field 'rewardLabel'", TextView.class);
    target.perfLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_perf_label, "field 'perfLabel'", TextView.class);
    target.skuMRPGSTRate = Utils.findRequiredViewAsType(source, R.id.sku_mrp_gst_rate, "field 'skuMRPGSTRate'", TextView.class);
    target.skuGSTRate = Utils.findRequiredViewAsType(source, R.id.sku_gst_rate, "field 'skuGSTRate'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.sku_total_price, "field 'totalAmount'", TextView.class);
    target.minusButton = Utils.findRequiredViewAsType(source, R.id.cart_item_minus_button, "field 'minusButton'", ImageView.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.cart_item_plus_button, "field 'plusButton'", ImageView.class);
    target.customSkuTag = Utils.findRequiredViewAsType(source, R.id.custom_sku_tag, "field 'customSkuTag'", ImageView.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.cart_item_remove_button, "field 'removeButton'", ImageView.class);
    target.cartItemQty = Utils.findRequiredViewAsType(source, R.id.cart_item_qty_label, "field 'cartItemQty'", EditText.class);
    target.qtyUnit = Utils.findRequiredViewAsType(source, R.id.qty_unit, "field 'qtyUnit'", TextView.class);

    // The format strings come from the row view's own context, so they follow that context's
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // mrpRSFormat is used for list or MRP prices and cartRsFormat for the unit price shown in
    // quantityLabel.
    target.mrpRSFormat = res.getString(R.string.mrp_rs_format);
    target.cartRsFormat = res.getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    EditOrderRecyclerAdapter.CartViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure while nulling them still counts as
    // unbound.
    this.target = null;

    // Only view references are dropped; the two format strings stay on the holder.
    target.productImageView = null;
    target.productNameLabel = null;
    target.productCategoryLabel = null;
    target.skuMRP = null;
    target.quantityLabel = null;
    target.rewardLabel = null;
    target.perfLabel = null;
    target.skuMRPGSTRate = null;
    target.skuGSTRate = null;
    target.totalAmount = null;
    target.minusButton = null;
    target.plusButton = null;
    target.customSkuTag = null;
    target.removeButton = null;
    target.cartItemQty = null;
    target.qtyUnit = null;
  }
}
