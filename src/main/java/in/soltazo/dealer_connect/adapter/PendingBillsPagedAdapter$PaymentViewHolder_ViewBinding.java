/*
 * Finds the seven text views of a pending bill row by id and stores them in a
 * PendingBillsPagedAdapter.PaymentViewHolder. It then reads the rs_format string from the row's
 * resources. Every lookup runs in the constructor, so a layout missing any id fails while the
 * holder is built. unbind nulls the view fields and the stored target once; a second call throws.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PendingBillsPagedAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
    private PendingBillsPagedAdapter.PaymentViewHolder target;

    public PendingBillsPagedAdapter$PaymentViewHolder_ViewBinding(PendingBillsPagedAdapter.PaymentViewHolder target, View source) {
        this.target = target;
        // Each lookup throws with the quoted field name when the id is absent or the view is not a
        // TextView.
        target.amountLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.amount, "field " +
                "'amountLabel'", TextView.class);
        target.transStatus = (TextView) Utils.findRequiredViewAsType(source, R.id.trans_status, "field " +
                "'transStatus'", TextView.class);
        target.orderId = (TextView) Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'",
                TextView.class);
        target.billNo = (TextView) Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'",
                TextView.class);
        target.billDate = (TextView) Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'billDate'"
                , TextView.class);
        target.dueDate = (TextView) Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'",
                TextView.class);
        target.overdueText =  (TextView) Utils.findRequiredViewAsType(source, R.id.overdue_text, "field 'overdueText'",
                TextView.class);

        // The format string comes from the row's context resources. unbind leaves it set because
        // it holds no view.
        Resources res = source.getContext().getResources();
        target.rsFormat = res.getString(R.string.rs_format);
    }

    @Override
    public void unbind() {
        PendingBillsPagedAdapter.PaymentViewHolder target = this.target;

        // target is cleared before the fields, so a repeat unbind stops here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.amountLabel = null;
        target.transStatus = null;
        target.orderId = null;
        target.billNo = null;
        target.billDate = null;
        target.dueDate = null;
        target.overdueText = null;
    }
}
