/*
 * Connects a PartnerCartVH to its row views. The constructor runs from ButterKnife.bind in the
 * holder's constructor, looks up each view in the inflated row and stores it in the holder's
 * fields. The adapter's bind then reads those fields, so it must not run on a holder whose binding
 * has been released by unbind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

/**
 * Binds the four PartnerCartVH views by id from adapter_partner_order_item, the layout this
 * adapter inflates.
 */
public class PartnerRewardOrderItemAdapter$PartnerCartVH_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder, and null once unbound.
   */
  private PartnerRewardOrderItemAdapter.PartnerCartVH target;

  public PartnerRewardOrderItemAdapter$PartnerCartVH_ViewBinding(
      PartnerRewardOrderItemAdapter.PartnerCartVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the field in that error.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.cart_item_image_view, "field 'productImageView'", ImageView.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_product_name_label, "field 'productNameLabel'", TextView.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_quantity_label, "field 'quantityLabel'", TextView.class);
    target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.reward_point_label, "field 'rewardLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerRewardOrderItemAdapter.PartnerCartVH target = this.target;
    // Calling unbind twice throws. The target is cleared first, then each view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageView = null;
    target.productNameLabel = null;
    target.quantityLabel = null;
    target.rewardLabel = null;
  }
}
