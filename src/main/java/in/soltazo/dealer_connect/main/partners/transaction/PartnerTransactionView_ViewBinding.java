package in.soltazo.dealer_connect.main.partners.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.soltazo.dealer_connect.R;

import l1.b_2;
import l1.c_2;

/**
 * Looks up each view of PartnerTransactionView by id and wires the login button's click to
 * target.onClick. unbind() undoes all of it and may run only once.
 */
public class PartnerTransactionView_ViewBinding implements Unbinder {
    private PartnerTransactionView target;

    public PartnerTransactionView_ViewBinding(PartnerTransactionView target, View source) {
        this.target = target;

        target.chipGroup = c_2.c(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
        target.chipOrder = c_2.c(source, R.id.chip_order, "field 'chipOrder'", Chip.class);
        target.chipRedemption = c_2.c(source, R.id.chip_redemption, "field 'chipRedemption'", Chip.class);
        target.chipAccount = c_2.c(source, R.id.chip_accounts, "field 'chipAccount'", Chip.class);
        target.orderRecycler = c_2.c(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.rewardRecycler = c_2.c(source, R.id.redemption_recycler, "field 'rewardRecycler'", RecyclerView.class);
        target.accountRecycler = c_2.c(source, R.id.account_recycler, "field 'accountRecycler'", RecyclerView.class);
        target.emptyLabel = c_2.c(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
        View view;
        // The looked-up view is also kept in loginButtonView so that unbind() can still reach it
        // and detach the listener after target.loginButton has been cleared.
        view = c_2.b(source, R.id.login_button, "field 'loginButton' and method 'onClick'");
        target.loginButton = c_2.a(view, R.id.login_button, "field 'loginButton'", FloatingActionButton.class);
        loginButtonView = view;
        // The listener captures target, so the view keeps the target alive until unbind() removes
        // the listener.
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    private View loginButtonView;

    @Override
    public void unbind() {
        PartnerTransactionView target = this.target;
        // target is nulled on the first call, so a second unbind() throws.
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

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
