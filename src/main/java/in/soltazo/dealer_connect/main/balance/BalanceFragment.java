/*
 * Shows the balance screen and adds a menu entry that navigates to the ledger. The context
 * captured in onAttach and a view model scoped to this fragment are used to build BalanceView in
 * onCreateView. Options are enabled in onCreate, and the inflated ledger item is kept so that a
 * later selection can be matched to it. A selected item triggers navigation through the controller
 * that owns balanceView. onPrepareOptionsMenu passes five false flags to the base class's
 * updateMainActivityUi.
 */
package in.soltazo.dealer_connect.main.balance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.balance.mvvm.BalanceView;
import in.soltazo.dealer_connect.main.balance.mvvm.BalanceViewModel;

import app.payment.LedgerNavigation;

import app.base.BaseMainFragment;

public class BalanceFragment extends BaseMainFragment {

    private Context context;
    private MenuItem ledgerMenuItem;

    private BalanceView balanceView;
    private BalanceViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which runs after onAttach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.balance_menu, menu);

        // Kept so onOptionsItemSelected can match the selected item by identity.
        ledgerMenuItem = menu.findItem(R.id.ledger_menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == ledgerMenuItem) {
            try {
                // Needs balanceView to be attached to a navigation host; a failed lookup or
                // navigation is caught and printed, and the app does not crash.
                NavController navController = Navigation.findNavController(balanceView);
                navController.navigate(LedgerNavigation.toLedgerAction());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always defers to the base class, so its result is returned even after navigating.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(BalanceViewModel.class);
        // Stored so the menu handler can find the nav controller from this view.
        return balanceView = new BalanceView(context, viewModel);
    }

}
