/*
 * Connects a RewardsView to its inflated layout. The constructor looks up each required child by
 * id, casts it and stores it in the matching field of the view. It also loads the selected and
 * unselected stroke drawables from the source's context. The total rewards label and the redeem
 * button forward clicks to the view's onClick through debouncing listeners, and their views are
 * kept so unbind can detach those listeners. unbind clears the stored fields and listeners and may
 * run only once; a second call throws IllegalStateException.
 */
package in.soltazo.dealer_connect.main.rewards.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class RewardsView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private RewardsView target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View totalRewardsLabelView;

  private View redeemNowButtonView;

  public RewardsView_ViewBinding(final RewardsView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string appears only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.total_rewards_label, "field 'totalRewardBalanceLabel' and method 'onClick'");
    target.totalRewardBalanceLabel = Utils.castView(view, R.id.total_rewards_label, "field 'totalRewardBalanceLabel'", TextView.class);
    totalRewardsLabelView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rewardBalanceTitle = Utils.findRequiredViewAsType(source, R.id.reward_balance_title, "field 'rewardBalanceTitle'", TextView.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'durationText'", TextView.class);
    target.dateRangeRewardBalanceTitle = Utils.findRequiredViewAsType(source, R.id.reward_balance_title_2, "field 'dateRangeRewardBalanceTitle'", TextView.class);
    target.dateRangeRewardBalance = Utils.findRequiredViewAsType(source, R.id.total_rewards_label_2, "field 'dateRangeRewardBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.redeem_now_button, "field 'redeemNowButton' and method 'onClick'");
    target.redeemNowButton = Utils.castView(view, R.id.redeem_now_button, "field 'redeemNowButton'", Button.class);
    redeemNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.status_spinner, "field 'statusSpinner'", Spinner.class);
    target.spinnerImage = Utils.findRequiredViewAsType(source, R.id.spinner_image, "field 'spinnerImage'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reward_history_recycler_new, "field 'recyclerView'", RecyclerView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
    target.recentTransactionBtn = Utils.findRequiredViewAsType(source, R.id.recent_text, "field 'recentTransactionBtn'", TextView.class);
    target.rewardDetailBtn = Utils.findRequiredViewAsType(source, R.id.reward_detail, "field 'rewardDetailBtn'", TextView.class);
    Context context = source.getContext();
    // These are resources rather than views, so unbind leaves both drawable fields as they are.
    target.selectedDrawable = ContextCompat.getDrawable(context, R.drawable.color_primary_round_stroke_bg);
    target.unSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.grey_round_stroke_bg);
  }

  @Override
  public void unbind() {
    RewardsView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalRewardBalanceLabel = null;
    target.rewardBalanceTitle = null;
    target.durationText = null;
    target.dateRangeRewardBalanceTitle = null;
    target.dateRangeRewardBalance = null;
    target.redeemNowButton = null;
    target.statusSpinner = null;
    target.spinnerImage = null;
    target.recyclerView = null;
    target.emptyLabel = null;
    target.recentTransactionBtn = null;
    target.rewardDetailBtn = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference target.
    totalRewardsLabelView.setOnClickListener(null);
    totalRewardsLabelView = null;
    redeemNowButtonView.setOnClickListener(null);
    redeemNowButtonView = null;
  }
}
