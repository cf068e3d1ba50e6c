/*
 * Ties one RewardSummaryVH to its five row views. Construction happens through ButterKnife.bind in
 * the holder's constructor, and it writes each view into the holder before the adapter's bind
 * reads them. unbind reverses this once.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

/**
 * Maps the RewardSummaryVH fields by id to views in adapter_reward_order_summary_item.
 */
public class PartnerRewardOrderSummaryAdapter$RewardSummaryVH_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeat call is detected.
   */
  private PartnerRewardOrderSummaryAdapter.RewardSummaryVH target;

  public PartnerRewardOrderSummaryAdapter$RewardSummaryVH_ViewBinding(
      PartnerRewardOrderSummaryAdapter.RewardSummaryVH target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id, or a view of another class, throws
    // during construction.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemQty = Utils.findRequiredViewAsType(source, R.id.item_qty, "field 'itemQty'", TextView.class);
    target.itemPoints = Utils.findRequiredViewAsType(source, R.id.item_points, "field 'itemPoints'", TextView.class);
    target.itemTotalPoints = Utils.findRequiredViewAsType(source, R.id.item_total_points, "field 'itemTotalPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerRewardOrderSummaryAdapter.RewardSummaryVH target = this.target;
    // A second unbind throws. After the first one, the holder's five view fields are null, so a
    // later bind would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemName = null;
    target.itemQty = null;
    target.itemPoints = null;
    target.itemTotalPoints = null;
  }
}
