/*
 * Finds the five text views of a reward history row by id and copies them into a RewardHistoryVH.
 * It also stores red and green colour values resolved from the row's context. unbind releases the
 * view fields but leaves the colour ints, which hold no view references. A second unbind throws
 * because the stored target is already null.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PartnerRewardsHistoryAdapter$RewardHistoryVH_ViewBinding implements Unbinder {
    private PartnerRewardsHistoryAdapter.RewardHistoryVH target;

    public PartnerRewardsHistoryAdapter$RewardHistoryVH_ViewBinding(PartnerRewardsHistoryAdapter.RewardHistoryVH target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type.
        target.rewardTitleLabel = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.reward_history_title, "field 'rewardTitleLabel'", AppCompatTextView.class);
        target.rewardPointLabel = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.reward_history_points, "field 'rewardPointLabel'", AppCompatTextView.class);
        target.rewardIdLabel = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.reward_history_id, "field 'rewardIdLabel'", AppCompatTextView.class);
        target.rewardDateLabel = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.reward_history_date, "field 'rewardDateLabel'", AppCompatTextView.class);
        target.rewardStatusLabel = (AppCompatTextView) Utils.findRequiredViewAsType(source, R.id.reward_status, "field 'rewardStatusLabel'", AppCompatTextView.class);
        // Colours are read once per holder from the row's context, so bind can apply them without
        // looking up resources.
        Context context = source.getContext();
        target.redColor = ContextCompat.getColor(context, R.color.red);
        target.greenColor = ContextCompat.getColor(context, R.color.green);
    }

    @Override
    public void unbind() {
        PartnerRewardsHistoryAdapter.RewardHistoryVH target = this.target;
        // Clearing target before the fields makes a repeat unbind fail here rather than write to a
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rewardTitleLabel = null;
        target.rewardPointLabel = null;
        target.rewardIdLabel = null;
        target.rewardDateLabel = null;
        target.rewardStatusLabel = null;

    }
}
