/*
 * Binds a RewardsHistoryView to its layout by looking up the shimmer recycler view under
 * reward_history_recycler_new. Utils.findRequiredViewAsType throws if that view is missing or is
 * of another type.
 */
package in.soltazo.dealer_connect.main.rewards_history.mvvm;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

public class RewardsHistoryView_ViewBinding implements Unbinder {

  public RewardsHistoryView_ViewBinding(RewardsHistoryView target, View source) {

    ShimmerRecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.reward_history_recycler_new, "field 'recyclerView'", ShimmerRecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
