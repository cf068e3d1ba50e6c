/*
 * Looks up each annotated view of a cart-row holder in the inflated row and stores it on that
 * holder, then clears those references again when the row is unbound. The constructor fills all
 * ten fields by resource id, each lookup failing when the view is missing or has the wrong type.
 * unbind may run only once: it nulls its own target first and throws if called again.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PartnerOrderSummaryRecyclerAdapter$PartnerCartVH_ViewBinding implements Unbinder {

    /**
     * Holder whose fields this binding filled; null once unbind has run, which is how a second
     * unbind is detected.
     */
    private PartnerOrderSummaryRecyclerAdapter.PartnerCartVH target;

    public PartnerOrderSummaryRecyclerAdapter$PartnerCartVH_ViewBinding(PartnerOrderSummaryRecyclerAdapter.PartnerCartVH target, View source) {
        this.target = target;

        // The quoted field names are only used in the error message when a required view cannot be
        // found or cast.
        target.productImageView = Utils.findRequiredViewAsType(source, R.id.cart_item_image_view, "field 'productImageView'", ImageView.class);
        target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_product_name_label, "field 'productNameLabel'", TextView.class);
        target.productCategoryLabel = Utils.findRequiredViewAsType(source, R.id.sku_category, "field 'productCategoryLabel'", TextView.class);
        target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_quantity_label, "field 'quantityLabel'", TextView.class);
        target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.reward_point_label, "field 'rewardLabel'", TextView.class);
        target.minusButton = Utils.findRequiredViewAsType(source, R.id.cart_item_minus_button, "field 'minusButton'", ImageView.class);
        target.qtyUnit = Utils.findRequiredViewAsType(source, R.id.qty_unit, "field 'qtyUnit'", TextView.class);
        target.plusButton = Utils.findRequiredViewAsType(source, R.id.cart_item_plus_button, "field 'plusButton'", ImageView.class);
        target.cartItemQty = Utils.findRequiredViewAsType(source, R.id.cart_item_qty_label, "field 'cartItemQty'", EditText.class);
        target.customSkuTag = Utils.findRequiredViewAsType(source, R.id.custom_sku_tag, "field 'customSkuTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        PartnerOrderSummaryRecyclerAdapter.PartnerCartVH target = this.target;
        // A second unbind fails loudly instead of silently nulling fields of a holder that may
        // already be bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImageView = null;
        target.productNameLabel = null;
        target.productCategoryLabel = null;
        target.quantityLabel = null;
        target.rewardLabel = null;
        target.minusButton = null;
        target.qtyUnit = null;
        target.plusButton = null;
        target.cartItemQty = null;
        target.customSkuTag = null;
    }
}
