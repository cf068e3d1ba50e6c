/*
 * Connects a PartnerTransactionView to the child views found under a given root. The constructor
 * looks up each required view by id, assigns it to the target's fields and routes login button
 * clicks to target.onClick. unbind() reverses this once, clearing every field and the click
 * listener so the binding no longer holds the views.
 */
package in.soltazo.dealer_connect.main.partners.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerTransactionView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value marks the binding as already
     * cleared.
     */
    private PartnerTransactionView target;

    public PartnerTransactionView_ViewBinding(PartnerTransactionView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent under source or the
        // view has another type, so the layout must contain all nine views.
        target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
        target.chipOrder = Utils.findRequiredViewAsType(source, R.id.chip_order, "field 'chipOrder'", Chip.class);
        target.chipRedemption = Utils.findRequiredViewAsType(source, R.id.chip_redemption, "field 'chipRedemption'", Chip.class);
        target.chipAccount = Utils.findRequiredViewAsType(source, R.id.chip_accounts, "field 'chipAccount'", Chip.class);
        target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.rewardRecycler = Utils.findRequiredViewAsType(source, R.id.redemption_recycler, "field 'rewardRecycler'", RecyclerView.class);
        target.accountRecycler = Utils.findRequiredViewAsType(source, R.id.account_recycler, "field 'accountRecycler'", RecyclerView.class);
        target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onClick'");
        target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", FloatingActionButton.class);
        // The raw view is kept so that unbind() can remove the listener even after
        // target.loginButton has been cleared.
        loginButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Declared after the constructor but with no initializer, so the value set there is not reset.
     */
    private View loginButtonView;

    @Override
    public void unbind() {
        PartnerTransactionView target = this.target;
        // A second unbind() call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chipGroup = null;
        target.chipOrder = null;
        target.chipRedemption = null;
        target.chipAccount = null;
        target.orderRecycler = null;
        target.rewardRecycler = null;
        target.accountRecycler = null;
        target.emptyLabel = null;
        target.loginButton = null;

        // Removing the listener drops the anonymous listener's captured reference to the target.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
