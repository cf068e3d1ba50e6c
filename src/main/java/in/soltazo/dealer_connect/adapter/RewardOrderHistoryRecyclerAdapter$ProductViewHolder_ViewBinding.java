/*
 * Binds the five TextView fields of RewardOrderHistoryRecyclerAdapter.ProductViewHolder to the
 * views of one order history row, and clears them again. The constructor looks up each view by id
 * in the source view and stores it on the holder. unbind() nulls the same fields and works only
 * once, because it first drops its own holder reference.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RewardOrderHistoryRecyclerAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private RewardOrderHistoryRecyclerAdapter.ProductViewHolder target;

  public RewardOrderHistoryRecyclerAdapter$ProductViewHolder_ViewBinding(RewardOrderHistoryRecyclerAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the row or the view is not a
    // TextView, and it uses the quoted field name in that error.
    target.orderIdLabel = Utils.findRequiredViewAsType(source, R.id.order_history_item_id_label, "field 'orderIdLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.order_history_item_date_label, "field 'dateLabel'", TextView.class);
    target.dealerNameLabel = Utils.findRequiredViewAsType(source, R.id.dealer_name_label, "field 'dealerNameLabel'", TextView.class);
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.order_history_amount_label, "field 'amountLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardOrderHistoryRecyclerAdapter.ProductViewHolder target = this.target;
    // A second unbind() finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIdLabel = null;
    target.dateLabel = null;
    target.dealerNameLabel = null;
    target.amountLabel = null;
    target.statusLabel = null;
  }
}
