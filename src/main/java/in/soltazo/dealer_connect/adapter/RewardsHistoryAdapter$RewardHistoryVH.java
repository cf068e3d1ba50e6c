/*
 * Package-private abstract holder; its sole constructor hands RecyclerView.ViewHolder a null item
 * view.
 */
package in.soltazo.dealer_connect.adapter;

import androidx.recyclerview.widget.RecyclerView;

abstract class RewardsHistoryAdapter$RewardHistoryVH extends RecyclerView.ViewHolder {
    protected RewardsHistoryAdapter$RewardHistoryVH() {
        super(null);
    }
}
