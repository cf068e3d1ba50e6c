/*
 * Generated ButterKnife binding for PartnerRewardHistoryView. The constructor finds the range
 * label, the list and the empty label by id and assigns them to the view's fields; unbind sets
 * them to null.
 */
package in.soltazo.dealer_connect.main.partners.redeem.rwd_history.mvvm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerRewardHistoryView_ViewBinding implements Unbinder {
  private PartnerRewardHistoryView target;

  public PartnerRewardHistoryView_ViewBinding(PartnerRewardHistoryView target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes findRequiredViewAsType throw, naming the field in
    // the message.
    target.rangeLabel = Utils.findRequiredViewAsType(source, R.id.range_label, "field 'rangeLabel'", TextView.class);
    target.rewardRecycler = Utils.findRequiredViewAsType(source, R.id.redemption_recycler, "field 'rewardRecycler'", RecyclerView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerRewardHistoryView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rangeLabel = null;
    target.rewardRecycler = null;
    target.emptyLabel = null;
  }
}
