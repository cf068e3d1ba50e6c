/*
 * Connects an OrderVH to its transaction row. The constructor finds the seven text views by id and
 * also reads three colour resources, primary, red and green, from the view's context into the
 * holder's int fields. unbind clears the view fields once and throws if it is called again.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PaymentTransactionPagedAdapter$OrderVH_ViewBinding implements Unbinder {
    private PaymentTransactionPagedAdapter.OrderVH target;

    public PaymentTransactionPagedAdapter$OrderVH_ViewBinding(PaymentTransactionPagedAdapter.OrderVH target, View source) {
        this.target = target;
        // If any of these ids is missing from the row layout, the constructor fails straight away
        // and names the quoted field in the message.
        target.transactionId = Utils.findRequiredViewAsType(source, R.id.trans_id, "field 'transactionId'", TextView.class);
        target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.trans_amount, "field 'transactionAmount'", TextView.class);
        target.transactionMode = Utils.findRequiredViewAsType(source, R.id.trans_mode, "field 'transactionMode'", TextView.class);
        target.transactionBeneficiary = Utils.findRequiredViewAsType(source, R.id.trans_beneficiary, "field 'transactionBeneficiary'", TextView.class);
        target.transactionDate = Utils.findRequiredViewAsType(source, R.id.trans_date, "field 'transactionDate'", TextView.class);
        target.transactionPaymentLink = Utils.findRequiredViewAsType(source, R.id.trans_link, "field 'transactionPaymentLink'", TextView.class);
        target.transactionStatus = Utils.findRequiredViewAsType(source, R.id.trans_status, "field 'transactionStatus'", TextView.class);
        // Colours are resolved once per holder here through ContextCompat, so bind only applies
        // the stored ints and does not look up a resource for each row.
        Context context = source.getContext();
        target.colorTheme = ContextCompat.getColor(context, in.soltazo.dealer_connect.R.color.colorPrimary);
        target.redColor = ContextCompat.getColor(context, in.soltazo.dealer_connect.R.color.red);
        target.greenColor = ContextCompat.getColor(context, in.soltazo.dealer_connect.R.color.green);
    }

    @Override
    public void unbind() {
        PaymentTransactionPagedAdapter.OrderVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The three colour fields are plain ints and stay as they are; only the view references
        // are dropped.
        this.target = null;
        target.transactionId = null;
        target.transactionAmount = null;
        target.transactionMode = null;
        target.transactionBeneficiary = null;
        target.transactionDate = null;
        target.transactionPaymentLink = null;
        target.transactionStatus = null;
    }
}
