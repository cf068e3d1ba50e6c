/*
 * Connects a FilterViewHolder to the views in its row layout. The constructor looks up the label
 * text view and the nested list by id and stores them in the holder's fields, and unbind clears
 * them again. unbind works once per binding, and a second call throws.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PaymentGatewayFilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
    private PaymentGatewayFilterAdapter.FilterViewHolder target;

    /**
     * Each lookup fails at once if the id is missing or the view has another type, and the quoted
     * field name goes into the error message.
     */
    public PaymentGatewayFilterAdapter$FilterViewHolder_ViewBinding(PaymentGatewayFilterAdapter.FilterViewHolder target, View source) {
        this.target = target;
        target.itemLabel = Utils.findRequiredViewAsType(source, R.id.filter_item_label, "field 'itemLabel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_filter_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaymentGatewayFilterAdapter.FilterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemLabel = null;
        target.recyclerView = null;
    }
}
