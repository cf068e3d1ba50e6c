package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class InvoiceItemAdapter$InvoiceItemVH_ViewBinding implements Unbinder {

    public InvoiceItemAdapter$InvoiceItemVH_ViewBinding(InvoiceItemAdapter$InvoiceItemVH target, View source) {
        // The order_id lookup runs on the source before the throw.
        TextView orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
        // the view holder has no field to take the view, so binding always fails
        throw null;
    }

    /**
     * No target is ever stored, so unbind always throws.
     */
    @Override public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
