/*
 * Hosts the ledger screen: onCreateView builds a fragment-scoped LedgerViewModel and a LedgerView
 * from the context saved in onAttach. showDatePicker forwards to that view. Options are enabled so
 * onPrepareOptionsMenu runs, and it calls updateMainActivityUi with only its last flag true.
 */
package in.soltazo.dealer_connect.main.balance.ledger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.main.balance.ledger.mvvm.LedgerView;
import in.soltazo.dealer_connect.main.balance.ledger.mvvm.LedgerViewModel;

import app.base.BaseMainFragment;

public class LedgerFragment extends BaseMainFragment {

    private Context context;
    private LedgerView ledgerView;
    private LedgerViewModel viewModel;

    public void showDatePicker() {
        // ledgerView is null until onCreateView runs, and a call before then does nothing.
        if (ledgerView != null) {
            ledgerView.showDatePicker();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(LedgerViewModel.class);
        return ledgerView = new LedgerView(context, viewModel);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, true);
    }

}
