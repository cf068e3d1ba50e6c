/*
 * Implements ButterKnife's Unbinder for PaymentTransactionView. The constructor finds each bound
 * view in the inflated source by id and assigns it to the target's package-visible fields, and
 * unbind sets those fields back to null. The findRequired helpers throw with the quoted field
 * description when an id is missing or the view has another type, so the layout must contain all
 * ten ids. A second unbind call fails.
 */
package in.soltazo.dealer_connect.main.payment_trans.mvvm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PaymentTransactionView_ViewBinding implements Unbinder {
    private PaymentTransactionView target;

    public PaymentTransactionView_ViewBinding(PaymentTransactionView target, View source) {
        this.target = target;

        // The quoted text appears in the exception message when lookup or the type check fails.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.search_back_button, "field 'backButton'", ImageView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
        target.clearButton = Utils.findRequiredViewAsType(source, R.id.search_clear_button, "field 'clearButton'", ImageView.class);
        target.dateFilter = Utils.findRequiredViewAsType(source, R.id.date_filter, "field 'dateFilter'", ImageView.class);

        target.distRecyclerView = Utils.findRequiredViewAsType(source, R.id.dist_recycler, "field 'distRecyclerView'", RecyclerView.class);
        target.rangeLabel = Utils.findRequiredViewAsType(source, R.id.range_label, "field 'rangeLabel'", TextView.class);
        target.transactionRecycler = Utils.findRequiredViewAsType(source, R.id.transaction_recycler, "field 'transactionRecycler'", RecyclerView.class);
        target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", RelativeLayout.class);
        // Declared as a plain View, so no type check or cast is needed.
        target.filterAppliedView = Utils.findRequiredView(source, R.id.filter_applied_view, "field 'filterAppliedView'");
    }

    @Override
    public void unbind() {
        PaymentTransactionView target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the check above.
        this.target = null;

        // Drops every view reference, so the target no longer holds the view hierarchy.
        target.backButton = null;
        target.searchInput = null;
        target.clearButton = null;
        target.dateFilter = null;
        target.distRecyclerView = null;
        target.rangeLabel = null;
        target.transactionRecycler = null;
        target.emptyLabel = null;
        target.filterLayout = null;
        target.filterAppliedView = null;
    }
}
