/*
 * Binds the reward dialog's eight text views to their layout ids for ButterKnife, which loads this
 * class when the dialog calls ButterKnife.bind. No click listeners are set, since the dialog has
 * no bound buttons. unbind nulls the fields, so a later refill must bind again first.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RewardDialogFragment_ViewBinding implements Unbinder {
  private RewardDialogFragment target;

  public RewardDialogFragment_ViewBinding(RewardDialogFragment target, View source) {
    this.target = target;

    // title uses the progress_dialog_title id. Each lookup fails binding with an error naming the
    // field if its view is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.progress_dialog_title, "field 'title'", TextView.class);
    target.pendingPoint = Utils.findRequiredViewAsType(source, R.id.reward_pending_point, "field 'pendingPoint'", TextView.class);
    target.redeemablePoint = Utils.findRequiredViewAsType(source, R.id.reward_redeemable_point, "field 'redeemablePoint'", TextView.class);
    target.totalPoint = Utils.findRequiredViewAsType(source, R.id.reward_total_points, "field 'totalPoint'", TextView.class);
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'", TextView.class);
    target.pendingPointTitle = Utils.findRequiredViewAsType(source, R.id.reward_pending_point_title, "field 'pendingPointTitle'", TextView.class);
    target.redeemablePointTitle = Utils.findRequiredViewAsType(source, R.id.reward_redeemable_point_title, "field 'redeemablePointTitle'", TextView.class);
    target.totalPointTitle = Utils.findRequiredViewAsType(source, R.id.reward_total_point_title, "field 'totalPointTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardDialogFragment target = this.target;
    // Guards against a double unbind; both showWithState and onDestroyView call unbind on their
    // own paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pendingPoint = null;
    target.redeemablePoint = null;
    target.totalPoint = null;
    target.statusTitle = null;
    target.pendingPointTitle = null;
    target.redeemablePointTitle = null;
    target.totalPointTitle = null;
  }
}
