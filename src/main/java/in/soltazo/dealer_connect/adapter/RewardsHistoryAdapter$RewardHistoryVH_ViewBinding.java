/*
 * Binding class for RewardsHistoryAdapter$RewardHistoryVH. Its constructor looks up the
 * reward_history_title AppCompatTextView in the row, which throws if that view is absent or of
 * another class, and then throws. Unbind keeps no holder and throws IllegalStateException every
 * time it is called.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RewardsHistoryAdapter$RewardHistoryVH_ViewBinding implements Unbinder {
  @UiThread
  public RewardsHistoryAdapter$RewardHistoryVH_ViewBinding(RewardsHistoryAdapter$RewardHistoryVH target,
      View source) {
    AppCompatTextView rewardTitleLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_title, "field 'rewardTitleLabel'", AppCompatTextView.class);
    // The holder has no field to receive the view, so binding always fails here.
    throw null;
  }

  @Override public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
