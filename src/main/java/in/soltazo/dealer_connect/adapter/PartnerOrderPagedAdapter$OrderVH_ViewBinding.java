/*
 * Fills an OrderVH holder's five text views from its row layout and reads four color resources
 * into its int fields, all inside the constructor. The lookups throw if a view is missing or has
 * an unexpected type. Unbind clears only the view references, keeps the color values, and throws
 * if it is called a second time.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerOrderPagedAdapter$OrderVH_ViewBinding implements Unbinder {
    private PartnerOrderPagedAdapter.OrderVH target;

    public PartnerOrderPagedAdapter$OrderVH_ViewBinding(PartnerOrderPagedAdapter.OrderVH target2, android.view.View source) {
        this.target = target2;
        target2.rewardTitleLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.reward_history_title, "field 'rewardTitleLabel'", TextView.class);
        target2.rewardPointLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.reward_history_points, "field 'rewardPointLabel'", TextView.class);
        target2.rewardIdLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.reward_history_id, "field 'rewardIdLabel'", TextView.class);
        target2.rewardDateLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.reward_history_date, "field 'rewardDateLabel'", TextView.class);
        target2.rewardStatusLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.reward_status, "field 'rewardStatusLabel'", TextView.class);
        // Colors are resolved through the row view's own context, and each result is stored as a
        // plain int in the holder.
        Context context = source.getContext();
        target2.colorTheme = ContextCompat.getColor(context, R.color.colorPrimary);
        target2.redColor = ContextCompat.getColor(context, R.color.red);
        target2.orangeColor = ContextCompat.getColor(context, R.color.orange);
        target2.greenColor = ContextCompat.getColor(context, R.color.green);
    }

    @Override
    public void unbind() {
        // The color ints are not reset because they are plain values that hold no reference to the
        // view tree.
        PartnerOrderPagedAdapter.OrderVH target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.rewardTitleLabel = null;
            target2.rewardPointLabel = null;
            target2.rewardIdLabel = null;
            target2.rewardDateLabel = null;
            target2.rewardStatusLabel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
