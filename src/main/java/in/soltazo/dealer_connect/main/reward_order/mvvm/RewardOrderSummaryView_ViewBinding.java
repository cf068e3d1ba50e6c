/*
 * Binds the four @BindView fields of RewardOrderSummaryView from the inflated layout and sends
 * debounced taps on the submit button to its onClick. ButterKnife.bind in the view's constructor
 * reaches this class. unbind clears the fields and the listener, and it throws if called a second
 * time.
 */
package in.soltazo.dealer_connect.main.reward_order.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RewardOrderSummaryView_ViewBinding implements Unbinder {
    private RewardOrderSummaryView target;

    /**
     * Held separately so unbind can clear the listener after the target's submitButton is nulled.
     */
    private View submitButtonView;

    /**
     * Here view is the root to search. A missing id or a view of the wrong type throws, and the
     * message names the field.
     */
    public RewardOrderSummaryView_ViewBinding(RewardOrderSummaryView target, View view) {
        this.target = target;

        target.itemsRecyclerView = Utils.findRequiredViewAsType(view, R.id.items_recycler_view, "field 'itemsRecyclerView'", ShimmerRecyclerView.class);
        View view1 = Utils.findRequiredView(view, R.id.cart_submit_order_button, "field 'submitButton' and method 'onClick'");
        target.submitButton = Utils.castView(view1, R.id.cart_submit_order_button, "field 'submitButton'", Button.class);
        submitButtonView = view1;
        // The debouncing listener ignores further taps until the main thread has handled the
        // previous one, so a double tap submits once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View v) {
                                         target.onClick(v);
                                     }
                                 });

        target.addressViewCard = Utils.findRequiredViewAsType(view, R.id.delivery_address_view, "field 'addressViewCard'", MaterialCardView.class);
        target.addressText = Utils.findRequiredViewAsType(view, R.id.delivery_address, "field 'addressText'", TextView.class);
    }

    @Override
    public void unbind() {
        RewardOrderSummaryView target = this.target;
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
