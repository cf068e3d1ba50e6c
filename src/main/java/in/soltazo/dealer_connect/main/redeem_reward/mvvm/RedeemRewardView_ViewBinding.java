/*
 * Connects RedeemRewardView's annotated fields to views in its inflated layout when
 * ButterKnife.bind is called on it, and clears them on unbind.
 */
package in.soltazo.dealer_connect.main.redeem_reward.mvvm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class RedeemRewardView_ViewBinding implements Unbinder {
  private RedeemRewardView target;

  public RedeemRewardView_ViewBinding(RedeemRewardView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails at bind time.
    target.rewardBalanceLabel = Utils.findRequiredViewAsType(source, R.id.reward_balance_title, "field 'rewardBalanceLabel'", AppCompatTextView.class);
    target.rewardBalancel = Utils.findRequiredViewAsType(source, R.id.reward_balance, "field 'rewardBalancel'", AppCompatTextView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'emptyLabel'", TextView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_redeem_now_input, "field 'searchInput'", AppCompatEditText.class);
    target.redeemRecycler = Utils.findRequiredViewAsType(source, R.id.reward_history_recycler, "field 'redeemRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedeemRewardView target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the view no longer holds its children through them.
    target.rewardBalanceLabel = null;
    target.rewardBalancel = null;
    target.emptyLabel = null;
    target.searchInput = null;
    target.redeemRecycler = null;
  }
}
