/*
 * Renders the payment screen for the dealer's selected distributor. It shows a horizontal
 * distributor picker when several distributors are connected, the payment gateways with their
 * details, and a paged transaction history for UPI gateways of mode kind 3. The constructor reads
 * the session's login response, picks a distributor and fetches gateways; onGatewaysLoaded keeps
 * only gateways with records and passes them to setPaymentGatewayData, which may start
 * loadTransactions. Pages come from PaymentViewModel as LiveData observed against the hosting
 * activity, while load states arrive through dispatchTransactionState on the UI thread. Opening a
 * payment link sets shouldRefresh, so the next refreshPaymentGateways call reissues the payment
 * request and reloads the history.
 */
package in.soltazo.dealer_connect.main.payment.mvvm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import app.util3.DateUtils;
import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.SelectDistAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.payment.adapter.PaymentGatewayAdapter;
import in.soltazo.dealer_connect.payment.adapter.PaymentGatewayDetailAdapter;
import in.soltazo.dealer_connect.payment.adapter.PaymentTransactionPagedAdapter;
import in.soltazo.dealer_connect.payment.rest.res.PaymentGatewayResponse;
import in.soltazo.dealer_connect.rest.request.PaymentRequest;
import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.paging.PagedList;

import app.dialog2.DialogHelper;

import payment.PaymentApi;

public class PaymentView extends FrameLayout {
    private final SelectDistAdapter distAdapter = new SelectDistAdapter();
    private final PaymentGatewayAdapter gatewayAdapter = new PaymentGatewayAdapter();
    private final PaymentTransactionPagedAdapter transactionAdapter = new PaymentTransactionPagedAdapter();
    @BindView(R.id.transaction_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.payment_gateway_view)
    MaterialCardView paymentGatewayView;
    @BindView(R.id.payment_transaction_view)
    ConstraintLayout paymentHistoryView;
    @BindView(R.id.dist_recycler)
    RecyclerView distRecyclerView;
    /**
     * Payment Gateways Recycler Views
     **/
    @BindView(R.id.recycler_gateway_type)
    RecyclerView recyclerViewGatewayType;
    @BindView(R.id.recycler_gateway_detail)
    RecyclerView recyclerViewGatewayDetail;
    /**
     * Payment Transactions
     **/
    @BindView(R.id.text_empty_txn)
    TextView emptyTxtLabel;
    @BindView(R.id.text_empty)
    TextView emptyLabel;
    @BindView(R.id.progress_loading)
    ProgressBar progressBar;
    /**
     * Not final because each gateway load or selection swaps in a fresh detail adapter.
     */
    private PaymentGatewayDetailAdapter gatewayDetailAdapter = new PaymentGatewayDetailAdapter();
    /**
     * Shared with the hosting fragment, so the distributor id set here is what loadTransactions
     * and refreshPaymentGateways later read.
     */
    PaymentViewModel viewModel;
    /**
     * Bounds of the transaction window in "yyyy-MM-dd HH:mm:ss". They are computed once here, so a
     * view the fragment keeps reuses its first window.
     */
    private String startDate;
    private String endDate;
    // Set when a payment link is opened, so the gateways are checked again on resume
    private boolean shouldRefresh = false;

    public PaymentView(Context context, PaymentViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_payment, this);
        // Must follow inflate so the bound fields resolve against the inflated layout; every
        // method below relies on them.
        ButterKnife.bind(this, this);
        shouldRefresh = false;
        // Start and end differ only in the first flag passed to getCalendarForMonth.
        startDate = DateUtils.formatMillis(
                DateUtils.getCalendarForMonth(false, false, -1).getTimeInMillis(),
                "yyyy-MM-dd HH:mm:ss"
        );
        endDate = DateUtils.formatMillis(
                DateUtils.getCalendarForMonth(true, false, -1).getTimeInMillis(),
                "yyyy-MM-dd HH:mm:ss"
        );
        // The distributor adapter is attached before the constructor fills it with connected
        // distributors.
        setupDistributorList();
        setUpAdapters();

        //Load Payment Gateway for selected distId
        LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
        ConnectedDistributor selectedDist = loginResponse.getSelectedDistributor();
        // Empty when the session has no selected distributor, which leads to the "not assigned"
        // empty state below.
        String distributorId = selectedDist!=null ? String.valueOf(selectedDist.getDistID()) : "";
        viewModel.setDistId(selectedDist!=null ? String.valueOf(selectedDist.getDistID()) : "");
        if (!TextHelper.isNullOrBlank(distributorId)) {
            // With several distributors, the adapter's own selection overrides the session's
            // selected distributor for both the view model and the fetch.
            if (loginResponse.hasMultipleDistributor()) {
                distRecyclerView.setVisibility(VISIBLE);
                distAdapter.setItems(loginResponse.getConnectedDistributors());
                viewModel.setDistId(distAdapter.getSelectedDistId());
                fetchPaymentGateways(distAdapter.getSelectedDistId());
            } else {
                distRecyclerView.setVisibility(GONE);
                fetchPaymentGateways(distributorId);
            }
        } else {
            paymentGatewayView.setVisibility(GONE);
            showGatewayEmptyState(true, "Not assigned to any distributor.\nContact admin for more detail");
        }
    }

    private void setUpAdapters() {
        recyclerViewGatewayType.setAdapter(gatewayAdapter);
        recyclerView.setAdapter(transactionAdapter);

        transactionAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });
        // A link from a transaction row is opened only after the user confirms in a dialog.
        transactionAdapter.setListener((message, url) ->
                showOpenLinkDialog(message, url));
    }

    /**
     * Both branches hide the gateway card and the spinner; onGatewaysLoaded shows the card itself
     * after filling it.
     */
    private void showGatewayEmptyState(boolean isEmpty, String message) {
        progressBar.setVisibility(GONE);
        if (isEmpty) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(message);
            paymentGatewayView.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            paymentGatewayView.setVisibility(GONE);
        }
    }

    private void showTransactionEmptyState(boolean isEmpty, String message) {
        progressBar.setVisibility(GONE);
        if (isEmpty) {
            emptyTxtLabel.setVisibility(VISIBLE);
            emptyTxtLabel.setText(message);
            recyclerView.setVisibility(GONE);
        } else {
            emptyTxtLabel.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    private void fetchPaymentGateways(String distributorId) {
        // Hidden while loading, so gateways of the previously chosen distributor are not shown for
        // the new one.
        paymentGatewayView.setVisibility(GONE);
        PaymentRequest request = new PaymentRequest();
        request.setDistId(distributorId);

        // The response is handled in onGatewaysLoaded.
        PaymentApi.submitPaymentWithProgress(getContext(),
                request, true, (error, result) -> onGatewaysLoaded(error, (GenericResponse) result));
    }

    private void loadTransactions(int modeId) {
        //Initial Load Transactions
        PaymentTransactionRequest request = new PaymentTransactionRequest();
        request.setDistId(viewModel.getDistId());
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        // Filters the history to the one selected mode id and status 1, with no payment
        // distributor filter and an empty search.
        request.setModeId(new ArrayList<>(Collections.singletonList(modeId)));
        request.setPaymentDistId(new ArrayList<>());
        request.setFilterByStatus(new ArrayList<>(Collections.singletonList(1)));
        request.setSearchText("");

        showTransactionEmptyState(true, "Loading Transactions...");
        // fetchTransactions replaces the LiveData, so observers on the old one are removed first
        // and an older paged list cannot reach the adapter. The casts require the hosting context
        // to be an AppCompatActivity.
        if (viewModel.getTransactions() != null) {
            viewModel.getTransactions().removeObservers((AppCompatActivity) getContext());
        }
        // The distributor id is also passed as an int tag and echoed back with each state.
        // Example: after switching from "12" to "15", states tagged 12 are dropped by
        // onTransactionStateChanged. A non-numeric id parses to 0.
        viewModel.fetchTransactions(request, TextHelper.parseIntOrDefault(viewModel.getDistId(), 0),
                this::dispatchTransactionState);
        viewModel.getTransactions().observe((AppCompatActivity) getContext(),
                value -> submitTransactionList((PagedList) value));
    }

    /**
     * Gateways with an empty records list are left out of the screen.
     */
    private static Boolean hasGatewayDetails(PaymentGatewayResponse item) {
        return !item.getRecords().isEmpty();
    }

    private void onGatewaysLoaded(Pair response, GenericResponse apiResponse) {
        // The first argument is the error pair; only a null error is handled, so on an error the
        // card stays as fetchPaymentGateways left it.
        if (response == null) {
            List<PaymentGatewayResponse> gateways = CollectionsKt.filter((Iterable) apiResponse.getData(),
                    item -> hasGatewayDetails((PaymentGatewayResponse) item));
            if (gateways.isEmpty()) {
                showGatewayEmptyState(true, "Payment information not available. Please contact admin for support.");
                // Without any gateway there is no mode to show history for, so the history panel
                // is hidden too.
                paymentHistoryView.setVisibility(GONE);
            } else {
                showGatewayEmptyState(false, "");
                setPaymentGatewayData(gateways);
                paymentGatewayView.setVisibility(VISIBLE);
            }
        }
    }

    private void onTransactionStateChanged(NetworkState networkState, int distId) {
        // Drops states without a status and states tagged with a distributor that is no longer
        // selected.
        if (networkState == null
                || networkState.getStatus() == null
                || distId != TextHelper.parseIntOrDefault(viewModel.getDistId(), 0)) return;

        AppLogger.logInfo("PaymentView",
                String.format("NETWORK STATE FOR PAYMENT TRANSACTION : %s", networkState.getStatus()));

        if (networkState.getStatus() == NetworkState.Status.FAILED) {
            showTransactionEmptyState(true, networkState.getErrorMessage());
        } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
            showTransactionEmptyState(false, "");
        } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
            showTransactionEmptyState(true, "No payment history available.");
        } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
            showTransactionEmptyState(true, "Loading Payment Transactions...");
        }
    }

    /**
     * Posts to the UI thread so the view changes run there, whichever thread the listener is
     * called from.
     */
    private void dispatchTransactionState(NetworkState networkState,
                                          int distId) {
        ((AppCompatActivity) getContext()).runOnUiThread(() ->
                onTransactionStateChanged(networkState, distId));
    }

    private void submitTransactionList(PagedList paymentTransactionList) {
        transactionAdapter.submitList(paymentTransactionList);
    }

    private void onPaymentRequestResponse(Pair error, GenericResponse response) {
        if (error == null) {
            // On success, the current data source is invalidated so the history reloads with the
            // same request.
            viewModel.retry();
        }
    }

    private void setPaymentGatewayData(List<PaymentGatewayResponse> gateways) {
        gatewayAdapter.replaceItems(gateways);
        if (!gateways.isEmpty()) {
            gatewayDetailAdapter = new PaymentGatewayDetailAdapter();
            recyclerViewGatewayDetail.setAdapter(gatewayDetailAdapter);
            // Keeps the adapter's previous selection if it still fits the new list, otherwise
            // falls back to the first gateway. Example: selection 3 with two gateways gives
            // position 0.
            final int gatewayPosition = (gatewayAdapter.getSelectedPosition() < gateways.size())
                    ? gatewayAdapter.getSelectedPosition() : 0;

            gatewayDetailAdapter.setPaymentTypeAndItems(gateways.get(gatewayPosition).getModeKind(),
                    gateways.get(gatewayPosition).getRecords());
            // History is shown only for a UPI gateway whose mode kind is 3; any other gateway
            // hides the history panel.
            if (gateways.get(gatewayPosition).isUpiMode() && gateways.get(gatewayPosition).getModeKind() == 3) {
                loadTransactions(gateways.get(gatewayPosition).getModeId());
                paymentHistoryView.setVisibility(VISIBLE);
            } else {
                paymentHistoryView.setVisibility(GONE);
            }
        }

        // The listener captures this gateways list and is set again on every load, so a tap always
        // indexes the latest list.
        gatewayAdapter.setSelectListener(position -> onGatewaySelected(gateways, position));
    }

    private void onDistributorSelected(int position) {
        AppLogger.logInfo("PaymentView", "FETCH HISTORY FOR: " + distAdapter.getSelectedFirmName());
        viewModel.setDistId(distAdapter.getSelectedDistId());
        distRecyclerView.smoothScrollToPosition(position);
        // The view model id is updated first, so the history loaded after the gateways arrive uses
        // the new distributor.
        fetchPaymentGateways(distAdapter.getSelectedDistId());
    }

    private void onGatewaySelected(List<PaymentGatewayResponse> gateways, int position) {
        // A new adapter for each selection, so details from the previous gateway are never mixed
        // in.
        gatewayDetailAdapter = new PaymentGatewayDetailAdapter();
        recyclerViewGatewayDetail.setAdapter(gatewayDetailAdapter);
        // Hides the transaction list with a blank label until loadTransactions reports a state or
        // the history panel is hidden.
        showTransactionEmptyState(true, "");

        gatewayDetailAdapter.setPaymentTypeAndItems(gateways.get(position).getModeKind(),
                gateways.get(position).getRecords());
        if (gateways.get(position).isUpiMode() && gateways.get(position).getModeKind() == 3) {
            loadTransactions(gateways.get(position).getModeId());
            paymentHistoryView.setVisibility(VISIBLE);
        } else {
            paymentHistoryView.setVisibility(GONE);
        }
    }

    private static void ignoreDialogClick(DialogInterface dialog, int which) {

    }

    private void showOpenLinkDialog(String message, String url) {
        DialogHelper.showPaymentLinkConfirmation(getContext(), message,
                (dialog, which) -> openPaymentLink(url, dialog, which),
                PaymentView::ignoreDialogClick);
    }

    private void openPaymentLink(String url, DialogInterface dialog, int which) {
        // Set before leaving the app, so the host's onResume triggers refreshPaymentGateways when
        // the user returns.
        shouldRefresh = true;
        Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Opened with ACTION_VIEW, so whichever app handles the URL's scheme receives it.
        getContext().startActivity(urlIntent);
    }

    private void setupDistributorList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        distRecyclerView.setLayoutManager(layoutManager);
        distRecyclerView.setAdapter(distAdapter);
        distAdapter.setListener(this::onDistributorSelected);
    }

    public void refreshPaymentGateways() {
        // The flag is cleared before the request, so a second resume does not repeat it.
        if (shouldRefresh) {
            shouldRefresh = false;
            PaymentRequest request = new PaymentRequest();
            request.setDistId(viewModel.getDistId());
            PaymentApi.submitPayment(getContext(), request,
                    (error, result) -> onPaymentRequestResponse(error, (GenericResponse) result));
        }
    }
}
