/*
 * Binds the @BindView fields of a PartnerRedemptionDetailView to views found under a source view,
 * and clears them again. Each lookup fails at bind time if its id is missing from the layout or
 * has the wrong type. Unlike the order-detail binding, it sets no click listeners and reads no
 * resources. unbind can succeed only once; any later call throws IllegalStateException.
 */
package in.soltazo.dealer_connect.main.partners.transaction.redemption.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerRedemptionDetailView_ViewBinding implements Unbinder {
    private PartnerRedemptionDetailView view;

    /**
     * Every id below is required, so the inflated layout must contain all thirteen views,
     * including the three buttons.
     */
    public PartnerRedemptionDetailView_ViewBinding(PartnerRedemptionDetailView view, View source) {
        this.view = view;
        // The quoted text names the field in the error raised when a lookup fails.
        view.orderIdLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.single_order_id_label, "field 'orderIdLabel'", TextView.class);
        view.itemsCountLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.single_order_total_items_label, "field 'itemsCountLabel'", TextView.class);
        view.orderDateLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.single_order_placed_label, "field 'orderDateLabel'", TextView.class);
        view.orderStatusLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.single_order_status_label, "field 'orderStatusLabel'", TextView.class);
        view.updateDateLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.update_date_label, "field 'updateDateLabel'", TextView.class);
        view.rewardsLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.rewards_label, "field 'rewardsLabel'", TextView.class);
        view.rewardsValue = (TextView) Utils.findRequiredViewAsType(source, R.id.rewards_value, "field 'rewardsValue'", TextView.class);
        view.recyclerView = (ShimmerRecyclerView) Utils.findRequiredViewAsType(source, R.id.single_order_items_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
        view.bottomLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        view.cancelOrderButton = (Button) Utils.findRequiredViewAsType(source, R.id.cancel_order_button, "field 'cancelOrderButton'", Button.class);
        view.receiveOrderButton = (Button) Utils.findRequiredViewAsType(source, R.id.receive_order_button, "field 'receiveOrderButton'", Button.class);
        view.editOrderButton = (Button) Utils.findRequiredViewAsType(source, R.id.edit_order_button, "field 'editOrderButton'", Button.class);
        view.submittedByLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.single_order_submitted_by_label, "field 'submittedByLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        // The view is copied to a local so the field can be cleared before the view's fields are
        // nulled.
        PartnerRedemptionDetailView partnerRedemptionDetailView = this.view;
        if (partnerRedemptionDetailView != null) {
            this.view = null;
            partnerRedemptionDetailView.orderIdLabel = null;
            partnerRedemptionDetailView.itemsCountLabel = null;
            partnerRedemptionDetailView.orderDateLabel = null;
            partnerRedemptionDetailView.orderStatusLabel = null;
            partnerRedemptionDetailView.updateDateLabel = null;
            partnerRedemptionDetailView.rewardsLabel = null;
            partnerRedemptionDetailView.rewardsValue = null;
            partnerRedemptionDetailView.recyclerView = null;
            partnerRedemptionDetailView.bottomLayout = null;
            partnerRedemptionDetailView.cancelOrderButton = null;
            partnerRedemptionDetailView.receiveOrderButton = null;
            partnerRedemptionDetailView.editOrderButton = null;
            partnerRedemptionDetailView.submittedByLabel = null;
            // A successful unbind returns here, and the throw below is reached only when the view
            // was already cleared.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
