/*
 * Copies the views and resource values that an OrderSummaryOverViewView needs into that object's
 * fields, looking each view up by id inside a given source hierarchy. The constructor does all
 * binding at once, so every listed id must exist in the layout before the target can use these
 * fields. unbind() is the matching teardown: it nulls the same view fields and then marks the
 * binding as spent, so it can run only once per instance.
 */
package in.soltazo.dealer_connect.main.order_summary_scheme.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public class OrderSummaryOverViewView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind(); null afterwards, which is how a repeated unbind() is
     * detected.
     */
    private OrderSummaryOverViewView target;

    /**
     * Searches source, not the target, for each id, so source must already contain the inflated
     * layout with every id below.
     */
    public OrderSummaryOverViewView_ViewBinding(OrderSummaryOverViewView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the found view is not of the given
        // class; the quoted field description is what appears in that error, so it should match
        // the field name.
        target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'deliveryAddress'", TextView.class);
        target.deliveryAddressLabel = Utils.findRequiredViewAsType(source, R.id.delivery_address_label, "field 'deliveryAddressLabel'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_recycler_view, "field 'itemsRecyclerView'", RecyclerView.class);
        target.totalPricelabel = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalPricelabel'", TextView.class);
        target.discountValueLabel = Utils.findRequiredViewAsType(source, R.id.discount_value, "field 'discountValueLabel'", TextView.class);
        target.discountTitleLabel = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discountTitleLabel'", TextView.class);
        target.discountView = Utils.findRequiredViewAsType(source, R.id.discount_view, "field 'discountView'", RelativeLayout.class);
        target.payeableAmountLabel = Utils.findRequiredViewAsType(source, R.id.amount_payeable, "field 'payeableAmountLabel'", TextView.class);
        target.cardEmployee = Utils.findRequiredViewAsType(source, R.id.employee_view, "field 'cardEmployee'", MaterialCardView.class);
        target.spinnerEmployee = Utils.findRequiredViewAsType(source, R.id.spinner_employee, "field 'spinnerEmployee'", Spinner.class);
        target.cardVolume = Utils.findRequiredViewAsType(source, R.id.volume_view, "field 'cardVolume'", MaterialCardView.class);
        target.recyclerVolume = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerVolume'", RecyclerView.class);
        target.payableView = Utils.findRequiredViewAsType(source, R.id.payeable_view, "field 'payableView'", LinearLayout.class);
        target.viewDetails = Utils.findRequiredViewAsType(source, R.id.button_view_details, "field 'viewDetails'", Button.class);
        target.submitOrder = Utils.findRequiredViewAsType(source, R.id.cart_submit_order_button, "field 'submitOrder'", Button.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.rewardCardView = Utils.findRequiredViewAsType(source, R.id.reward_view, "field 'rewardCardView'", MaterialCardView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", MaterialCardView.class);
        target.stdRewardPointsView = Utils.findRequiredViewAsType(source, R.id.std_points_view, "field 'stdRewardPointsView'", LinearLayout.class);
        target.stdRewardPointsLabel = Utils.findRequiredViewAsType(source, R.id.std_points, "field 'stdRewardPointsLabel'", TextView.class);
        target.bonusRewardPointsView = Utils.findRequiredViewAsType(source, R.id.bonus_points_view, "field 'bonusRewardPointsView'", LinearLayout.class);
        target.bonusRewardPointsLabel = Utils.findRequiredViewAsType(source, R.id.bonus_points, "field 'bonusRewardPointsLabel'", TextView.class);
        target.totalRewardPointsLabel = Utils.findRequiredViewAsType(source, R.id.total_points, "field 'totalRewardPointsLabel'", TextView.class);
        target.taxView = Utils.findRequiredViewAsType(source, R.id.tax_view, "field 'taxView'", LinearLayout.class);
        target.appliedTax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'appliedTax'", TextView.class);
        target.viewSchemes = Utils.findRequiredViewAsType(source, R.id.view_schemes, "field 'viewSchemes'", ImageView.class);
        target.cardOrderSchemes = Utils.findRequiredViewAsType(source, R.id.card_order_schemes, "field 'cardOrderSchemes'", MaterialCardView.class);
        target.consViewScheme = Utils.findRequiredViewAsType(source, R.id.cons_view_scheme, "field 'consViewScheme'", ConstraintLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.schemeDashLine = Utils.findRequiredView(source, R.id.scheme_dash_line, "field 'schemeDashLine'");
        target.schemeRecyclerView = Utils.findRequiredViewAsType(source, R.id.scheme_recycler_view, "field 'schemeRecyclerView'", RecyclerView.class);
        target.termsConditionsBtn = Utils.findRequiredViewAsType(source, R.id.terms_btn, "field 'termsConditionsBtn'", TextView.class);

        // Resources come from the source view's context, so configuration-specific values such as
        // dimensions and strings follow that context.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to a whole pixel count for the current
        // display density, rounding and never returning zero for a non-zero size.
        target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
        target.rsFormat = res.getString(R.string.rs_format);

        // Both address strings are loaded up front, so the view can choose between the pickup and
        // delivery wording without reading resources again.
        target.stringPickupAddress = res.getString(R.string.pickup_address);
        target.stringDeliveryAddress = res.getString(R.string.shipto_address);
    }

    @Override
    public void unbind() {
        // Reading the field into a local first lets the null check and the reset of this.target
        // happen before any target field is cleared.
        OrderSummaryOverViewView target = this.target;
        // A second call after a successful unbind() fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the margin, format and address strings set in the
        // constructor stay on the target.
        target.deliveryAddress = null;
        target.deliveryAddressLabel = null;
        target.comment = null;
        target.itemsRecyclerView = null;
        target.totalPricelabel = null;
        target.discountValueLabel = null;
        target.discountTitleLabel = null;
        target.discountView = null;
        target.payeableAmountLabel = null;
        target.cardEmployee = null;
        target.spinnerEmployee = null;
        target.cardVolume = null;
        target.recyclerVolume = null;
        target.payableView = null;
        target.viewDetails = null;
        target.submitOrder = null;
        target.nestedScrollView = null;
        target.rewardCardView = null;
        target.priceView = null;
        target.stdRewardPointsView = null;
        target.stdRewardPointsLabel = null;
        target.bonusRewardPointsView = null;
        target.bonusRewardPointsLabel = null;
        target.totalRewardPointsLabel = null;
        target.taxView = null;
        target.appliedTax = null;
        target.viewSchemes = null;
        target.cardOrderSchemes = null;
        target.consViewScheme = null;
        target.schemeDashLine = null;
        target.schemeRecyclerView = null;
        target.termsConditionsBtn = null;
    }
}
