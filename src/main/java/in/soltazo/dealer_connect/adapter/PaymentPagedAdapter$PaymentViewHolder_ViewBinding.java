/*
 * Looks up the payment type label in the source view by id and then throws a NullPointerException.
 * The constructor therefore never returns, and the label is not stored anywhere. unbind throws
 * IllegalStateException on every call.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PaymentPagedAdapter$PaymentViewHolder_ViewBinding implements Unbinder {

    public PaymentPagedAdapter$PaymentViewHolder_ViewBinding(PaymentPagedAdapter$PaymentViewHolder
                                                                     target, View source) {

        TextView paymentTypeLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.payment_type_label, "field 'paymentTypeLabel'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
