/*
 * Finds the four views of the partner reward order summary layout inside a source view, stores
 * them in the target's fields, and sends taps on the submit button to the target's onClick. The
 * constructor does all the binding at once. unbind undoes it by clearing the fields and the
 * button's listener, and it may run only once per instance.
 */
package in.soltazo.dealer_connect.main.partners.reward_summary.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public class PartnerRewardOrderSummaryView_ViewBinding implements Unbinder {

    private PartnerRewardOrderSummaryView target;

    /**
     * Held apart from the target's submitButton field, so unbind can still remove the listener
     * after that field is nulled.
     */
    private View submitButtonView;

    public PartnerRewardOrderSummaryView_ViewBinding(
        final PartnerRewardOrderSummaryView target,
        View source
    ) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has the wrong
        // type; the quoted text names the field in that error.
        target.itemsRecyclerView = Utils
            .findRequiredViewAsType(
                source,
                R.id.items_recycler_view,
                "field 'itemsRecyclerView'",
                ShimmerRecyclerView.class
            );
        view = Utils
            .findRequiredView(
                source,
                R.id.cart_submit_order_button,
                "field 'submitButton' and method 'onClick'"
            );
        target.submitButton = Utils
            .castView(view, R.id.cart_submit_order_button, "field 'submitButton'", Button.class);
        submitButtonView = view;
        // ButterKnife's debouncing listener ignores further taps until the main thread has handled
        // the previous one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addressViewCard = Utils
            .findRequiredViewAsType(
                source,
                R.id.delivery_address_view,
                "field 'addressViewCard'",
                MaterialCardView.class
            );
        target.addressText = Utils
            .findRequiredViewAsType(
                source,
                R.id.delivery_address,
                "field 'addressText'",
                TextView.class
            );
    }

    @Override
    public void unbind() {
        PartnerRewardOrderSummaryView target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemsRecyclerView = null;
        target.submitButton = null;
        target.addressViewCard = null;
        target.addressText = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
