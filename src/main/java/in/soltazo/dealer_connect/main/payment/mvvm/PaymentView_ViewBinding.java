/*
 * Binds PaymentView's nine view fields to views in its inflated layout, then clears them again.
 * The constructor looks each one up by id in source, requiring it to exist and have the expected
 * type. unbind sets all nine fields to null and forgets the target, so a second unbind throws
 * IllegalStateException.
 */
package in.soltazo.dealer_connect.main.payment.mvvm;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PaymentView_ViewBinding implements Unbinder {
    private PaymentView target;

    public PaymentView_ViewBinding(PaymentView target, View source) {
        this.target = target;

        // The quoted field description goes into the error thrown when the view is missing or has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.transaction_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.paymentGatewayView = Utils.findRequiredViewAsType(source, R.id.payment_gateway_view, "field 'paymentGatewayView'", MaterialCardView.class);
        target.paymentHistoryView = Utils.findRequiredViewAsType(source, R.id.payment_transaction_view, "field 'paymentHistoryView'", ConstraintLayout.class);
        target.distRecyclerView = Utils.findRequiredViewAsType(source, R.id.dist_recycler, "field 'distRecyclerView'", RecyclerView.class);
        target.recyclerViewGatewayType = Utils.findRequiredViewAsType(source, R.id.recycler_gateway_type, "field 'recyclerViewGatewayType'", RecyclerView.class);
        target.recyclerViewGatewayDetail = Utils.findRequiredViewAsType(source, R.id.recycler_gateway_detail, "field 'recyclerViewGatewayDetail'", RecyclerView.class);
        target.emptyTxtLabel = Utils.findRequiredViewAsType(source, R.id.text_empty_txn, "field 'emptyTxtLabel'", TextView.class);
        target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyLabel'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PaymentView target = this.target;
        // Guards against a second unbind, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binding keeps no reference
        // to the view.
        this.target = null;

        target.recyclerView = null;
        target.paymentGatewayView = null;
        target.paymentHistoryView = null;
        target.distRecyclerView = null;
        target.recyclerViewGatewayType = null;
        target.recyclerViewGatewayDetail = null;
        target.emptyTxtLabel = null;
        target.emptyLabel = null;
        target.progressBar = null;
    }
}
