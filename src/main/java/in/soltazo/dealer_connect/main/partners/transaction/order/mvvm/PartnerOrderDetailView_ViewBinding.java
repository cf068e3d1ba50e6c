/*
 * Binds a PartnerOrderDetailView to the views found under a given source view, and undoes that
 * binding later. The constructor looks up each required view by id and stores it in the target's
 * field. It gives the edit button a debounced click listener that forwards to the target's
 * handleClick, and reads two colors and a format string from the source view's context. unbind can
 * run only once after construction: it nulls the view fields, detaches the click listener and
 * forgets the target, and a second call throws IllegalStateException.
 */
package in.soltazo.dealer_connect.main.partners.transaction.order.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerOrderDetailView_ViewBinding implements Unbinder {
    /**
     * The bound view; unbind sets it to null, and that null is how a repeated unbind is detected.
     */
    private PartnerOrderDetailView target;

    /**
     * Holds the edit button separately from target.editOrderButton so unbind can still remove its
     * listener after the target's field has been nulled.
     */
    private View editOrderButtonView;

    public PartnerOrderDetailView_ViewBinding(PartnerOrderDetailView target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call fails at bind time if the id is missing or the view has
        // the wrong type, and the quoted text names the field in that error, so the layout must
        // contain every id listed here.
        target.orderIdLabel = Utils.findRequiredViewAsType(source, R.id.single_order_id_label, "field 'orderIdLabel'", TextView.class);
        target.invoiceIdLabel = Utils.findRequiredViewAsType(source, R.id.single_order_invoice_id_label, "field 'invoiceIdLabel'", TextView.class);
        target.itemsCountLabel = Utils.findRequiredViewAsType(source, R.id.single_order_total_items_label, "field 'itemsCountLabel'", TextView.class);
        target.orderDateLabel = Utils.findRequiredViewAsType(source, R.id.single_order_placed_label, "field 'orderDateLabel'", TextView.class);
        target.invoiceDateLabel = Utils.findRequiredViewAsType(source, R.id.single_order_invoice_date_label, "field 'invoiceDateLabel'", TextView.class);
        target.orderStatusLabel = Utils.findRequiredViewAsType(source, R.id.single_order_status_label, "field 'orderStatusLabel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.single_order_items_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
        target.submittedByLabel = Utils.findRequiredViewAsType(source, R.id.single_order_submitted_by_label, "field 'submittedByLabel'", TextView.class);
        target.rewardsLabel = Utils.findRequiredViewAsType(source, R.id.rewards_label, "field 'rewardsLabel'", TextView.class);
        target.rewardsValue = Utils.findRequiredViewAsType(source, R.id.rewards_value, "field 'rewardsValue'", TextView.class);
        target.rewardsDealerLabel = Utils.findRequiredViewAsType(source, R.id.rewards_dealer_label, "field 'rewardsDealerLabel'", TextView.class);
        target.rewardsDealerValue = Utils.findRequiredViewAsType(source, R.id.rewards_dealer_value, "field 'rewardsDealerValue'", TextView.class);
        target.updateDateLabel = Utils.findRequiredViewAsType(source, R.id.update_date_label, "field 'updateDateLabel'", TextView.class);
        target.singleOrderPaidAmountPaidLabel = Utils.findRequiredViewAsType(source, R.id.single_order_paid_amount_paid_label, "field 'singleOrderPaidAmountPaidLabel'", TextView.class);
        target.singleOrderPaidAmountPaid = Utils.findRequiredViewAsType(source, R.id.single_order_paid_amount_paid, "field 'singleOrderPaidAmountPaid'", TextView.class);
        target.invoiceCard = Utils.findRequiredViewAsType(source, R.id.invoice_card, "field 'invoiceCard'", CardView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        // The edit button is looked up once because the same view serves both the field and the
        // click handler, which is why the error text names both.
        View view = Utils.findRequiredView(source, R.id.edit_order_button, "field 'editOrderButton' and method 'handleClick'");
        target.editOrderButton = Utils.castView(view, R.id.edit_order_button, "field 'editOrderButton'", Button.class);
        editOrderButtonView = view;
        // DebouncingOnClickListener collapses rapid repeated taps so handleClick runs once per
        // burst. The anonymous listener also keeps a reference to target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClick(clickedView);
            }
        });
        target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", EditText.class);
        target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycler_view, "field 'mediaRecyclerView'", RecyclerView.class);

        // Resources come from the source view's context, so the colors and string follow that
        // view's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();

        // These are plain values rather than views, so unbind leaves them in place.
        target.redColor = ContextCompat.getColor(context, R.color.red_palette);
        target.greenColor = ContextCompat.getColor(context, R.color.dark_green);
        target.rsFormat = res.getString(R.string.rs_format);
    }

    @Override
    public void unbind() {
        PartnerOrderDetailView target = this.target;
        // A second unbind, or one after the target was cleared, throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderIdLabel = null;
        target.invoiceIdLabel = null;
        target.itemsCountLabel = null;
        target.orderDateLabel = null;
        target.invoiceDateLabel = null;
        target.orderStatusLabel = null;
        target.recyclerView = null;
        target.submittedByLabel = null;
        target.rewardsLabel = null;
        target.rewardsValue = null;
        target.rewardsDealerLabel = null;
        target.rewardsDealerValue = null;
        target.updateDateLabel = null;
        target.singleOrderPaidAmountPaidLabel = null;
        target.singleOrderPaidAmountPaid = null;
        target.invoiceCard = null;
        target.bottomLayout = null;
        target.editOrderButton = null;
        target.billNo = null;
        target.mediaRecyclerView = null;

        // Removing the listener drops the listener's reference to the target, so a late click
        // cannot call handleClick on a view whose fields are now null.
        editOrderButtonView.setOnClickListener(null);
        editOrderButtonView = null;
    }
}
