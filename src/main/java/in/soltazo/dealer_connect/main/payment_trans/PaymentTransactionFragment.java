/*
 * Runs the payment transaction screen. onCreate reads a distributor id from the navigation
 * arguments. The first onCreateView then builds a fragment-scoped view model and a
 * PaymentTransactionView from the context saved in onAttach, the view model and that id. Later
 * onCreateView calls return the same view instead of building a new one, and both that path and
 * onResume ask it to refresh when a payment link was opened. openDateFilter only forwards to the
 * view's date picker, and does nothing until the view exists.
 */
package in.soltazo.dealer_connect.main.payment_trans;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseMainFragment;

import app.payment.transactions.PaymentTransactionFragmentArgs;

import in.soltazo.dealer_connect.main.payment_trans.mvvm.PaymentTransactionView;
import in.soltazo.dealer_connect.main.payment_trans.mvvm.PaymentTransactionViewModel;

public class PaymentTransactionFragment extends BaseMainFragment {
    private PaymentTransactionView transactionView;
    private PaymentTransactionViewModel viewModel;
    private Context context;

    /**
     * Stays 0 when the fragment has no arguments, and is used only to preselect an entry in the
     * view's distributor strip.
     */
    private int distId = 0;

    public void openDateFilter() {
        if (transactionView != null) {
            transactionView.showDateRangePicker();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables options-menu callbacks, so onPrepareOptionsMenu runs and pushes this screen's
        // flags to the main activity UI.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            PaymentTransactionFragmentArgs args = PaymentTransactionFragmentArgs.fromBundle(getArguments());
            distId = args.getDistId();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields outlive the fragment's view, so coming back from the back stack reuses the
        // existing view with its list, dates and filters intact.
        if (transactionView == null || viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PaymentTransactionViewModel.class);
            transactionView = new PaymentTransactionView(context, viewModel, distId);
        } else {
            // The reused view reloads only if a payment link was opened since the last check.
            transactionView.refreshIfNeeded();
        }
        return transactionView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from the browser that openLink started, this reloads the gateways and
        // then invalidates the transaction list.
        if (transactionView != null) {
            transactionView.refreshIfNeeded();
        }
    }
}
