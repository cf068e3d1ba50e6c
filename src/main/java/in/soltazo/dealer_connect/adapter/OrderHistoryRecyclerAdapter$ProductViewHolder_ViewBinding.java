/*
 * Binds a ProductViewHolder's eight TextView fields to views found by id in the row view and reads
 * the currency format string from resources, and unbind later drops those view references. Each
 * binding object can be unbound only once, because unbind clears its own target and a second call
 * then finds it null and throws.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class OrderHistoryRecyclerAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryRecyclerAdapter.ProductViewHolder target;

  public OrderHistoryRecyclerAdapter$ProductViewHolder_ViewBinding(
      OrderHistoryRecyclerAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from the row layout or its view is
    // not a TextView, and the quoted field text is used in that error message.
    target.orderIdLabel = Utils.findRequiredViewAsType(source, R.id.order_history_item_id_label, "field 'orderIdLabel'", TextView.class);
    target.itemsLabel = Utils.findRequiredViewAsType(source, R.id.order_history_items_label, "field 'itemsLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.order_history_item_date_label, "field 'dateLabel'", TextView.class);
    target.dealerNameLabel = Utils.findRequiredViewAsType(source, R.id.dealer_name_label, "field 'dealerNameLabel'", TextView.class);
    target.returnLabel = Utils.findRequiredViewAsType(source, R.id.return_label, "field 'returnLabel'", TextView.class);
    target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.reward_label, "field 'rewardLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TextView.class);
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.order_history_amount_label, "field 'amountLabel'", TextView.class);
    Context context = source.getContext();
    // rsFormat holds a String rather than a view, so unbind leaves it in place.
    target.rsFormat = context.getResources().getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    OrderHistoryRecyclerAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind hit the null check above
    // instead of nulling the fields again.
    this.target = null;

    target.orderIdLabel = null;
    target.itemsLabel = null;
    target.dateLabel = null;
    target.dealerNameLabel = null;
    target.returnLabel = null;
    target.rewardLabel = null;
    target.statusLabel = null;
    target.amountLabel = null;
  }
}
