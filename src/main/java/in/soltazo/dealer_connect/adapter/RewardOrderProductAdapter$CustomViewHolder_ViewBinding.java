/*
 * Wires a CustomViewHolder to the ten views of its order row. The constructor runs during the
 * holder's own construction via ButterKnife.bind. It fills every field before the adapter binds an
 * OrderHistory into the holder. unbind gives the views back by clearing those fields. After that,
 * the holder's bind would fail on its first field access, so a holder must not be bound again once
 * its binding is released.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

/**
 * Fills CustomViewHolder's ten fields from the item view.
 */
public class RewardOrderProductAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this.
   */
  private RewardOrderProductAdapter.CustomViewHolder target;

  /**
   * Every lookup is required and type-checked. adapter_order_history_item must hold offer_tag and
   * reward_icon as ImageButtons and the other eight as TextView or ImageView as declared, or
   * construction throws.
   */
  public RewardOrderProductAdapter$CustomViewHolder_ViewBinding(RewardOrderProductAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.order_detail_product_item_name_label, "field 'productNameLabel'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.order_detail_product_item_image_view, "field 'productImageView'", ImageView.class);
    target.productQtyLabel = Utils.findRequiredViewAsType(source, R.id.order_detail_product_item_qty_label, "field 'productQtyLabel'", TextView.class);
    target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.reward_point_label, "field 'rewardLabel'", TextView.class);
    target.batchNo = Utils.findRequiredViewAsType(source, R.id.order_detail_product_item_batch_label, "field 'batchNo'", TextView.class);
    target.invoiceNo = Utils.findRequiredViewAsType(source, R.id.order_detail_product_item_invoice_label, "field 'invoiceNo'", TextView.class);
    target.freeTag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'freeTag'", TextView.class);
    // offer_tag and reward_icon are checked as ImageButton. If the layout declares either one as a
    // plain ImageView, the type check fails and construction throws.
    target.offerTag = Utils.findRequiredViewAsType(source, R.id.offer_tag, "field 'offerTag'", ImageButton.class);
    target.rewardIcon = Utils.findRequiredViewAsType(source, R.id.reward_icon, "field 'rewardIcon'", ImageButton.class);
    // All ten views are set before the constructor returns, so the holder's bind can use any of
    // them without null checks.
    target.pointsRedeemed = Utils.findRequiredViewAsType(source, R.id.points_redeemed, "field 'pointsRedeemed'", TextView.class);
  }

  /**
   * Nulls all ten view references and drops the target. A second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    RewardOrderProductAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameLabel = null;
    target.productImageView = null;
    target.productQtyLabel = null;
    target.rewardLabel = null;
    target.batchNo = null;
    target.invoiceNo = null;
    target.freeTag = null;
    target.offerTag = null;
    target.rewardIcon = null;
    target.pointsRedeemed = null;
  }
}
