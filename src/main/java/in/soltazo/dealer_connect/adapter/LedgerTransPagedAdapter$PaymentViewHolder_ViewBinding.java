/*
 * Fills a ledger transaction row holder with its six text views, found by id in the row. It also
 * sets the rs_format string, read from the row's resources. unbind nulls the six view fields, and
 * a second call throws because target was cleared by the first.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class LedgerTransPagedAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private LedgerTransPagedAdapter.PaymentViewHolder target;

  @UiThread
  public LedgerTransPagedAdapter$PaymentViewHolder_ViewBinding(LedgerTransPagedAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds another view type. Some field names
    // differ from their ids; for example, dateLabel comes from balance_date.
    target.balanceType = Utils.findRequiredViewAsType(source, R.id.balance_type, "field 'balanceType'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.balance_date, "field 'dateLabel'", TextView.class);
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.balance_amount, "field 'amountLabel'", TextView.class);
    target.transRefLabel = Utils.findRequiredViewAsType(source, R.id.balance_trans_ref, "field 'transRefLabel'", TextView.class);
    target.transTypeLabel = Utils.findRequiredViewAsType(source, R.id.trans_type, "field 'transTypeLabel'", TextView.class);
    target.balanceModeLabel = Utils.findRequiredViewAsType(source, R.id.balance_mode, "field 'balanceModeLabel'", TextView.class);
    // The format string is read once per holder from the row's context, so bind can reuse it for
    // every amount without looking up the resource again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rsFormat = res.getString(R.string.rs_format);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerTransPagedAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceType = null;
    target.dateLabel = null;
    target.amountLabel = null;
    target.transRefLabel = null;
    target.transTypeLabel = null;
    target.balanceModeLabel = null;
  }
}
