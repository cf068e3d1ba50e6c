/*
 * Hosts the partner transaction screen. It reads a partner id, dealer name and reference id from
 * the navigation arguments, hands them to a view model, and returns one PartnerTransactionView
 * that is built once and reused whenever the fragment's view is recreated. A shared GlobalState
 * flag, set by that view before it navigates to validation, makes the next onCreateView refresh
 * the shown list and clear the flag.
 */
package in.soltazo.dealer_connect.main.partners.transaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;

import app.partners.PartnerTransactionFragmentArgs;
import app.partners.PartnerTransactionViewModel;

import app.util3.GlobalState;

public class PartnerTransactionFragment extends BaseMainFragment {

    private Context context;
    private String partnerId = "";
    private String dealerName = "";
    private String referenceId = "";
    private PartnerTransactionView transactionView;
    private PartnerTransactionViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which passes it to the view's constructor.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onPrepareOptionsMenu is never called.
        setHasOptionsMenu(true);

        // Without arguments the three fields stay empty strings and are passed to the view model
        // as such.
        if (getArguments() != null) {
            partnerId = PartnerTransactionFragmentArgs.fromBundle(getArguments()).getPartnerId();
            dealerName = PartnerTransactionFragmentArgs.fromBundle(getArguments()).getDealerName();
            referenceId = PartnerTransactionFragmentArgs
                .fromBundle(getArguments())
                .getReferenceId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model and view are built only on the first call; later calls return the same
        // view object.
        if (transactionView == null || viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(PartnerTransactionViewModel.class);
            viewModel.setPartnerId(partnerId);
            viewModel.setDealerName(dealerName);
            viewModel.setReferenceId(referenceId);

            transactionView = new PartnerTransactionView(context, viewModel);
        } else if (GlobalState.isDebugMode) {
            GlobalState.isDebugMode = false;
            // Reloads only the list of the tab currently selected in the view.
            transactionView.refresh();
        }

        return transactionView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        updateMainActivityUi(
            false,
            false,
            false,
            false,
            false
        );
    }
}
