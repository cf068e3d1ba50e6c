/*
 * Generated ButterKnife binding for PartnerRewardCatalogueView. The constructor looks up five
 * views in the source by id and assigns them to the target's package-visible fields, and unbind
 * clears those fields again.
 */
package in.soltazo.dealer_connect.main.partners.redeem.mvvm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerRewardCatalogueView_ViewBinding implements Unbinder {
  private PartnerRewardCatalogueView target;

  public PartnerRewardCatalogueView_ViewBinding(PartnerRewardCatalogueView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view has another
    // type; the quoted field name goes into that error message.
    target.rewardBalanceLabel = Utils.findRequiredViewAsType(source, R.id.reward_balance_title, "field 'rewardBalanceLabel'", AppCompatTextView.class);
    target.rewardBalancel = Utils.findRequiredViewAsType(source, R.id.reward_balance, "field 'rewardBalancel'", AppCompatTextView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'emptyLabel'", TextView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_redeem_now_input, "field 'searchInput'", AppCompatEditText.class);
    target.redeemRecycler = Utils.findRequiredViewAsType(source, R.id.reward_history_recycler, "field 'redeemRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartnerRewardCatalogueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a second unbind reaches the exception
    // above.
    this.target = null;

    target.rewardBalanceLabel = null;
    target.rewardBalancel = null;
    target.emptyLabel = null;
    target.searchInput = null;
    target.redeemRecycler = null;
  }
}
