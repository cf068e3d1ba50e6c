/*
 * Binds the five text views of a reward history row, plus four resolved color ints, into
 * RewardsHistoryPagedAdapter.RewardHistoryVH, and clears the views on unbind. The constructor must
 * run before the holder's bind method, which reads both the views and the colors. Unbind may run
 * only once, since a second call finds the stored holder cleared and throws IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RewardsHistoryPagedAdapter$RewardHistoryVH_ViewBinding implements Unbinder {
  private RewardsHistoryPagedAdapter.RewardHistoryVH holder;

  @UiThread
  public RewardsHistoryPagedAdapter$RewardHistoryVH_ViewBinding(
      RewardsHistoryPagedAdapter.RewardHistoryVH holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row layout or the view there is not a
    // TextView; the quoted field name appears only in that error.
    holder.rewardTitleLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_title, "field 'rewardTitleLabel'", TextView.class);
    holder.rewardPointLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_points, "field 'rewardPointLabel'", TextView.class);
    holder.rewardIdLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_id, "field 'rewardIdLabel'", TextView.class);
    holder.rewardDateLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_date, "field 'rewardDateLabel'", TextView.class);
    holder.rewardStatusLabel = Utils.findRequiredViewAsType(source, R.id.reward_status, "field 'rewardStatusLabel'", TextView.class);
    // Colors are resolved through ContextCompat from the row view's own context, so their values
    // follow that context's resources. Resolving them once here saves each bind from looking them
    // up again.
    Context context = source.getContext();
    holder.colorTheme = ContextCompat.getColor(context, R.color.colorPrimary);
    holder.redColor = ContextCompat.getColor(context, R.color.red);
    holder.orangeColor = ContextCompat.getColor(context, R.color.orange);
    holder.greenColor = ContextCompat.getColor(context, R.color.green);
  }

  @Override public void unbind() {
    RewardsHistoryPagedAdapter.RewardHistoryVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Only the five view fields are nulled. The color ints stay, because they are plain values
    // that hold no reference to the view tree.
    this.holder = null;

    holder.rewardTitleLabel = null;
    holder.rewardPointLabel = null;
    holder.rewardIdLabel = null;
    holder.rewardDateLabel = null;
    holder.rewardStatusLabel = null;
  }
}
