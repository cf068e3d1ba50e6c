/*
 * Connects the filter sheet to its layout. The constructor finds the two lists and four text views
 * by id and reads the margin dimension. unbind clears the view fields, and a second call throws.
 */
package in.soltazo.dealer_connect.payment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PaymentTransactionFilterDialogFragment_ViewBinding implements Unbinder {
    private PaymentTransactionFilterDialogFragment target;

    /**
     * This runs from the fragment's ButterKnife.bind call in onViewCreated, so every id must exist
     * in the sheet layout or binding fails at once with the quoted field name.
     */
    public PaymentTransactionFilterDialogFragment_ViewBinding(PaymentTransactionFilterDialogFragment target, View source) {
        this.target = target;
        target.statusRecyclerView = Utils.findRequiredViewAsType(source, R.id.status_filter_recycler_view, "field 'statusRecyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.filterErrorText = Utils.findRequiredViewAsType(source, R.id.filter_error_text, "field 'filterErrorText'", TextView.class);
        target.applyFilterButton = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'applyFilterButton'", TextView.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_reset_filter_button, "field 'resetButton'", TextView.class);
        target.filterLabel = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_filter_label, "field 'filterLabel'", TextView.class);
        // getDimensionPixelSize turns the dimension into whole pixels, and this int stays set
        // after unbind.
        target.recyclerViewMargin = source.getContext().getResources().getDimensionPixelSize(in.soltazo.dealer_connect.R.dimen.recycler_view_margin);
    }

    @Override
    public void unbind() {
        PaymentTransactionFilterDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.statusRecyclerView = null;
        target.recyclerView = null;
        target.filterErrorText = null;
        target.applyFilterButton = null;
        target.resetButton = null;
        target.filterLabel = null;
    }
}
