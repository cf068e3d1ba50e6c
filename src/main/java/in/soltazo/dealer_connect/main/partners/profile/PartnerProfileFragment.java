/*
 * Hosts the partner profile screen. It keeps one PartnerProfileView and its PartnerViewModel
 * across view recreations. It adds an options menu whose payments item opens the view's payment
 * details, and it lets the view toggle that item's visibility. The visibility is kept in a static
 * flag, so a menu rebuilt later starts in the last state the view asked for.
 */
package in.soltazo.dealer_connect.main.partners.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.partner.model.PartnerViewModel;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.partners.profile.mvvm.PartnerProfileView;

import app.base.BaseMainFragment;

public class PartnerProfileFragment extends BaseMainFragment {

    private PartnerProfileView view;
    private PartnerViewModel viewModel;
    private Context context;
    /**
     * Shared by all instances. setPaymentsMenuVisible writes it and onCreateOptionsMenu reads it,
     * so a menu inflated after the view's first bind still shows the requested state.
     */
    public static boolean paymentsMenuVisible = false;

    private MenuItem paymentsMenuItem;

    public boolean isPaymentsEnabled() {
        if (view != null)
            return view.isPaymentsEnabled();
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onCreateView can build the profile view with the host context.
        // PartnerProfileView.updatePaymentsMenu later casts that context to AppCompatActivity.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This will register Menu in your Fragment
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.partner_profile_menu, menu);
        paymentsMenuItem = menu.findItem(R.id.payments);
        paymentsMenuItem.setVisible(paymentsMenuVisible);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later call, such as returning from the back stack, the existing view is returned
        // and only its profile and summary are reloaded. The first call builds the view model and
        // the view.
        if (view != null && viewModel != null) {
            view.refreshProfile();
            view.loadSummary(false);
        } else {
            viewModel = ViewModelProviders.of(this).get(PartnerViewModel.class);
            view = new PartnerProfileView(context, viewModel);
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item == paymentsMenuItem && view != null) {
            view.showPaymentDetails();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Runs each time the menu is prepared and passes all five flags to the base class as
        // false.
        super.updateMainActivityUi(false, false, false, false, false);
    }

    public void setPaymentsMenuVisible(boolean paymentsMenuVisible) {
        PartnerProfileFragment.paymentsMenuVisible = paymentsMenuVisible;
        // The item is null until onCreateOptionsMenu runs. Until then only the static flag
        // changes, and it is applied when the menu is inflated.
        if (paymentsMenuItem != null) paymentsMenuItem.setVisible(paymentsMenuVisible);
    }
}
