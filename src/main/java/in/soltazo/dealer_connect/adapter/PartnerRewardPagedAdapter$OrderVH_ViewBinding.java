/*
 * Fills an OrderVH holder's label views from an inflated reward row, and resolves its four status
 * colours from resources. Views are required lookups, so a missing id throws during construction.
 * unbind nulls the view fields once, and a repeated call throws because the target is already
 * cleared.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerRewardPagedAdapter$OrderVH_ViewBinding implements Unbinder {
  private PartnerRewardPagedAdapter.OrderVH target;

  public PartnerRewardPagedAdapter$OrderVH_ViewBinding(PartnerRewardPagedAdapter.OrderVH target,
      View source) {
    this.target = target;

    target.rewardTitleLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_title, "field 'rewardTitleLabel'", TextView.class);
    target.rewardPointLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_points, "field 'rewardPointLabel'", TextView.class);
    target.rewardIdLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_id, "field 'rewardIdLabel'", TextView.class);
    target.rewardDateLabel = Utils.findRequiredViewAsType(source, R.id.reward_history_date, "field 'rewardDateLabel'", TextView.class);
    target.rewardStatusLabel = Utils.findRequiredViewAsType(source, R.id.reward_status, "field 'rewardStatusLabel'", TextView.class);
    // The colours are resolved from the row's own context, once per holder, so they follow the
    // theme of the screen that inflated it. ContextCompat handles the colour lookup across API
    // levels.
    Context context = source.getContext();
    target.colorTheme = ContextCompat.getColor(context, R.color.colorPrimary);
    target.redColor = ContextCompat.getColor(context, R.color.red);
    target.orangeColor = ContextCompat.getColor(context, R.color.orange);
    target.greenColor = ContextCompat.getColor(context, R.color.green);
  }

  @Override
  public void unbind() {
    PartnerRewardPagedAdapter.OrderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are released here. The colour fields are plain ints and keep their
    // values.
    target.rewardTitleLabel = null;
    target.rewardPointLabel = null;
    target.rewardIdLabel = null;
    target.rewardDateLabel = null;
    target.rewardStatusLabel = null;
  }
}
