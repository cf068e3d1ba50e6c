/*
 * Connects the thirteen view fields of TallyInvoiceView to the views with matching ids in the
 * given source view, and sets them all back to null on unbind. A second unbind throws, because the
 * target reference is cleared the first time.
 */
package in.soltazo.dealer_connect.main.tally_invoice.mvvm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class TallyInvoiceView_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call; it doubles as the
     * already-cleared flag.
     */
    private TallyInvoiceView target;

    /**
     * Each lookup throws as soon as an id is absent from source or its view is not of the
     * requested class, naming the field in the message. Fields assigned before the failing one
     * keep their values.
     */
    public TallyInvoiceView_ViewBinding(TallyInvoiceView target, View source) {
        this.target = target;

        target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycler_view, "field 'filterRecyclerView'", RecyclerView.class);
        target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
        target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
        target.invoiceNum = Utils.findRequiredViewAsType(source, R.id.invoice_num, "field 'invoiceNum'", TextView.class);
        target.invoiceDate = Utils.findRequiredViewAsType(source, R.id.invoice_date, "field 'invoiceDate'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.invoicedAmount = Utils.findRequiredViewAsType(source, R.id.invoiced_amount, "field 'invoicedAmount'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.paymentId = Utils.findRequiredViewAsType(source, R.id.payment_id, "field 'paymentId'", TextView.class);
        target.paymentIdLabel = Utils.findRequiredViewAsType(source, R.id.payment_id_label, "field 'paymentIdLabel'", TextView.class);
        target.orderDataLabel = Utils.findRequiredViewAsType(source, R.id.order_data_label, "field 'orderDataLabel'", TextView.class);
        target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.invoice_item_data_recycler, "field 'dataRecycler'", RecyclerView.class);
        target.ledgerRecycler = Utils.findRequiredViewAsType(source, R.id.ledger_recycler_view, "field 'ledgerRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TallyInvoiceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments TallyInvoiceView's bound fields are null, so any of its methods
        // that touch a view, such as showInvoice, would fail with a NullPointerException.
        target.filterRecyclerView = null;
        target.orderId = null;
        target.orderDate = null;
        target.invoiceNum = null;
        target.invoiceDate = null;
        target.amount = null;
        target.invoicedAmount = null;
        target.discount = null;
        target.paymentId = null;
        target.paymentIdLabel = null;
        target.orderDataLabel = null;
        target.dataRecycler = null;
        target.ledgerRecycler = null;
    }
}
