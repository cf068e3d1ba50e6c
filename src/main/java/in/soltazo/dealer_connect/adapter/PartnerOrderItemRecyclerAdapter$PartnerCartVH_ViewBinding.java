/*
 * Binds a PartnerCartVH holder's five view fields to child views of its row layout by id, and
 * clears them again on unbind. The constructor does every lookup at once and fails if any view is
 * missing or has the wrong type. Unbind works only once per instance, because a second call finds
 * target null and throws.
 */
package in.soltazo.dealer_connect.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerOrderItemRecyclerAdapter$PartnerCartVH_ViewBinding implements Unbinder {
    private PartnerOrderItemRecyclerAdapter.PartnerCartVH target;

    /**
     * Each findRequiredViewAsType call looks up an id inside source and casts the view. The quoted
     * string names the field in the error raised when the view is absent or mismatched, so a
     * layout without custom_sku_tag fails here, not later in bind.
     */
    public PartnerOrderItemRecyclerAdapter$PartnerCartVH_ViewBinding(PartnerOrderItemRecyclerAdapter.PartnerCartVH target2, android.view.View source) {
        this.target = target2;
        target2.productImageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.cart_item_image_view, "field 'productImageView'", ImageView.class);
        target2.productNameLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.cart_item_product_name_label, "field 'productNameLabel'", TextView.class);
        target2.quantityLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.cart_item_quantity_label, "field 'quantityLabel'", TextView.class);
        target2.rewardLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.reward_point_label, "field 'rewardLabel'", TextView.class);
        target2.customSku = (Button) Utils.findRequiredViewAsType(source, R.id.custom_sku_tag, "field 'customSku'", Button.class);
    }

    @Override
    public void unbind() {
        // Setting target to null before clearing the fields is what makes a second unbind throw
        // IllegalStateException instead of clearing again silently.
        PartnerOrderItemRecyclerAdapter.PartnerCartVH target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.productImageView = null;
            target2.productNameLabel = null;
            target2.quantityLabel = null;
            target2.rewardLabel = null;
            target2.customSku = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
