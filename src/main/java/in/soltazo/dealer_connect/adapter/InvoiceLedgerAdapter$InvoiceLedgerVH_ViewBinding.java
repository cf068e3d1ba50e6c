/*
 * Looks up the label and amount views of one ledger row by id and stores them in the holder's two
 * fields. unbind nulls both fields, and a second unbind throws because target is already cleared.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class InvoiceLedgerAdapter$InvoiceLedgerVH_ViewBinding implements Unbinder {
  private InvoiceLedgerAdapter.InvoiceLedgerVH target;

  @UiThread
  public InvoiceLedgerAdapter$InvoiceLedgerVH_ViewBinding(InvoiceLedgerAdapter.InvoiceLedgerVH target, View source) {
    this.target = target;

    // Both lookups throw if the row layout lacks the id or holds a view of a different type.
    target.amountLable = Utils.findRequiredViewAsType(source, R.id.amount_label, "field 'amountLable'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceLedgerAdapter.InvoiceLedgerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountLable = null;
    target.amount = null;
  }
}
