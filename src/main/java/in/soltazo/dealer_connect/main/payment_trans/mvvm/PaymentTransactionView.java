/*
 * Builds the payment transaction screen as a FrameLayout. The constructor inflates and binds the
 * layout, then sets a default date range from DateUtils.getCalendarForMonth with offset -1. It
 * next takes the distributor id from the session and, if there is one, requests the payment
 * gateways. Only a successful gateway response with at least one active gateway leads
 * loadTransactions to build the paged list in the view model and observe it. After that, date,
 * search and filter changes go to the view model, which edits its stored request and invalidates
 * the data source. Network states from paging come back on the UI thread and drive the empty
 * label.
 */
package in.soltazo.dealer_connect.main.payment_trans.mvvm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import app.util3.DateUtils;
import app.util3.KeyboardUtils;
import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.SelectDistAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.payment.adapter.PaymentTransactionPagedAdapter;
import in.soltazo.dealer_connect.payment.dialog.PaymentTransactionFilterDialogFragment;
import in.soltazo.dealer_connect.payment.rest.res.PaymentGatewayResponse;
import in.soltazo.dealer_connect.rest.request.PaymentRequest;
import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;
import in.soltazo.dealer_connect.rest.response.ActivityTypeResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.navigation.Navigation;

import app.dialog2.DialogHelper;

import payment.PaymentApi;

public class PaymentTransactionView extends FrameLayout {
    @BindView(R.id.search_back_button)
    ImageView backButton;
    @BindView(R.id.search_clear_button)
    ImageView clearButton;
    @BindView(R.id.date_filter)
    ImageView dateFilter;
    @BindView(R.id.dist_recycler)
    RecyclerView distRecyclerView;
    @BindView(R.id.transaction_recycler)
    RecyclerView transactionRecycler;
    @BindView(R.id.range_label)
    TextView rangeLabel;
    @BindView(R.id.empty_label)
    TextView emptyLabel;
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    @BindView(R.id.filter_applied_view)
    View filterAppliedView;

    private SelectDistAdapter distAdapter = new SelectDistAdapter();
    private PaymentTransactionPagedAdapter transactionAdapter = new PaymentTransactionPagedAdapter();
    private PaymentTransactionViewModel viewModel;

    /**
     * The four status choices handed to the filter dialog, rebuilt with every flag false each time
     * gateways load.
     */
    private ArrayList<ActivityTypeResponse> activityTypes = new ArrayList<>();
    /**
     * Set when a payment link is opened in another activity; refreshIfNeeded clears it and
     * reloads.
     */
    private boolean needsRefresh = false;
    /**
     * Both bounds are kept as "yyyy-MM-dd HH:mm:ss" strings, because loadTransactions copies them
     * into a new request and updateDateRangeLabel parses them back.
     */
    private String startDate;
    private String endDate;

    public PaymentTransactionView(Context context, PaymentTransactionViewModel viewModel, int distId) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_payment_transaction, this);
        // Must come after inflate, because binding looks up the inflated children by id and fails
        // if any is missing.
        ButterKnife.bind(this, this);

        needsRefresh = false;
        // The first argument is false for the start bound and true for the end bound, the same
        // convention onDateRangeSelected uses with getCalendarForDate.
        startDate = DateUtils.formatMillis(
                DateUtils.getCalendarForMonth(false, false, -1).getTimeInMillis(),
                "yyyy-MM-dd HH:mm:ss");
        endDate = DateUtils.formatMillis(
                DateUtils.getCalendarForMonth(true, false, -1).getTimeInMillis(),
                "yyyy-MM-dd HH:mm:ss");

        initActivityTypes();
        // Needs startDate and endDate assigned above, since the label is formatted from them.
        updateDateRangeLabel();
        setupDistributorList();
        setupTransactionList();
        setupListeners();

        LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
        ConnectedDistributor selectedDistributor = loginResponse.getSelectedDistributor();
        // With no selected distributor the id is empty, which sends the flow into the "Not
        // assigned" branch below.
        String selectedDistId = selectedDistributor != null ? String.valueOf(selectedDistributor.getDistID()) : "";

        viewModel.setDistId(selectedDistId);

        if (!TextHelper.isNullOrBlank(viewModel.getDistId())) {
            if (loginResponse.hasMultipleDistributor()) {
                distRecyclerView.setVisibility(VISIBLE);
                distAdapter.setItems(loginResponse.getConnectedDistributors());

                // Picks the entry whose id matches the fragment argument, stopping at the first
                // match; with no match (for example an argument of 0) setSelection is not called.
                for (int i = 0; i < loginResponse.getConnectedDistributors().size(); i++) {
                    if (((ConnectedDistributor) loginResponse.getConnectedDistributors().get(i)).getDistID() == distId) {
                        distAdapter.setSelection(i);
                        break;
                    }
                }

                // With several distributors, the adapter's selection replaces the session id set
                // above.
                viewModel.setDistId(distAdapter.getSelectedDistId());
            } else {
                distRecyclerView.setVisibility(GONE);
            }

            // Transactions are requested only from onGatewaysLoaded, after this call succeeds.
            loadGateways();
        } else {
            // Without a distributor no gateway or transaction request is ever made, and the filter
            // stays as laid out.
            transactionRecycler.setVisibility(GONE);
            updateEmptyState(true, "Not assigned to any distributor.\nContact admin for more detail");
        }

        filterLayout.setOnClickListener(view -> openFilterDialog(context, viewModel, view));

        dateFilter.setOnClickListener(v -> onDateFilterClick(v));
    }

    private void onBackClick(View backButton) {
        KeyboardUtils.hideKeyboardFromView(backButton, getContext());
        try {
            // findNavController throws IllegalStateException when the view is not inside a
            // navigation host, so the error is printed and ignored.
            Navigation.findNavController(backButton).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClearClick(View clearButton) {
        // Clearing the text fires afterTextChanged, so applySearch runs with blank input, hides
        // this button and resets the search.
        searchInput.setText("");
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false leaves other editor actions to their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboardFromView(v, getContext());
            applySearch();
            return true;
        }
        return false;
    }

    private void openFilterDialog(Context context, PaymentTransactionViewModel viewModel, View v) {
        // Passes the stored gateways, which is an empty list before any load, so the dialog can be
        // opened before gateways arrive.
        PaymentTransactionFilterDialogFragment
                .show(context, viewModel.getGateways(), activityTypes,
                        (modeIds, paymentDistIds, filterByStatus) -> applyFilters(viewModel, modeIds, paymentDistIds, filterByStatus));
    }

    private void onDateFilterClick(View v) {
        showDateRangePicker();
    }

    private void applyFilters(PaymentTransactionViewModel viewModel, ArrayList modeIds,
                              ArrayList paymentDistIds, ArrayList statusFilters) {
        // The lists must be stored before applyFiltersToRequest, which copies them into the
        // request and reloads.
        viewModel.setModeIds(modeIds);
        viewModel.setPaymentDistIds(paymentDistIds);
        viewModel.setStatusFilters(statusFilters);
        viewModel.applyFiltersToRequest();

        // Mode ids are left out of this test, so unticking gateways alone shows no indicator,
        // while a status list of [2] shows it.
        if (viewModel.getPaymentDistIds().isEmpty() && viewModel.getStatusFilters().isEmpty()) {
            filterAppliedView.setVisibility(GONE);
        } else {
            filterAppliedView.setVisibility(VISIBLE);
        }
    }

    private void onDateRangeSelected(SmoothDateRangePickerFragment view, int startYear
            , int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        AppLogger.logInfo("PaymentTransactionView", "DATE SELECTED: " + startYear + " " + startMonth + " " + startDay + " " + endYear + " " + endMonth + " " + endDay);
        Calendar calendarForStart = DateUtils.getCalendarForDate(false, startYear, startMonth, startDay);
        Calendar calendarForEnd = DateUtils.getCalendarForDate(true, endYear, endMonth, endDay);
        startDate = DateUtils.formatMillis(calendarForStart.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        endDate = DateUtils.formatMillis(calendarForEnd.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");

        // Before the paged list exists this is a no-op, but the fields above still change, so the
        // next loadTransactions uses the picked range.
        viewModel.setDateRange(startDate, endDate);
        updateDateRangeLabel();
    }

    private void onPaymentRefreshed(Pair error, GenericResponse response) {
        // Only a successful payment refresh reloads the list; an error leaves it unchanged.
        if (error == null) {
            viewModel.refresh();
        }
    }

    public void showDateRangePicker() {
        SmoothDateRangePickerFragment dpd = SmoothDateRangePickerFragment.newInstance(this::onDateRangeSelected);
        // Caps the range at the current moment, so future dates cannot be picked.
        dpd.setMaxDate(Calendar.getInstance());

        // Assumes the context is an AppCompatActivity and uses its framework fragment manager,
        // matching the picker's fragment type.
        dpd.show(((AppCompatActivity) getContext()).getFragmentManager(), "smoothDateRangePicker");
    }

    private void onDistributorSelected(int position) {
        KeyboardUtils.hideKeyboardFromView(searchInput, getContext());

        AppLogger.logInfo("PaymentTransactionView", "FETCH HISTORY FOR: " + distAdapter.getSelectedFirmName());

        distRecyclerView.smoothScrollToPosition(position);
        // A new distributor reloads gateways, and a successful load rebuilds the paged list with
        // mode, distributor and status filters reset.
        viewModel.setDistId(distAdapter.getSelectedDistId());
        loadGateways();
    }

    private void openLink(String paymentLink, DialogInterface dialog, int which) {
        // Set before launching the viewer, so the fragment's onResume sees it on return.
        needsRefresh = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentLink));
        getContext().startActivity(intent);
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
    }

    private void confirmOpenLink(String message, String paymentLink) {
        // Confirm opens the link, and cancel only closes the dialog.
        DialogHelper.showPaymentLinkConfirmation(getContext(), message, (dialog, which) -> openLink(paymentLink, dialog, which),
                (dialog1, which1) -> onDialogCancel(dialog1, which1));
    }

    private void initActivityTypes() {
        activityTypes.clear();
        activityTypes.add(new ActivityTypeResponse(1, "PENDING", false));
        activityTypes.add(new ActivityTypeResponse(2, "SUCCESS", false));
        activityTypes.add(new ActivityTypeResponse(3, "FAILED", false));
        activityTypes.add(new ActivityTypeResponse(4, "CANCELLED", false));
    }

    private void setupDistributorList() {
        // Distributors scroll sideways, and selection changes arrive through
        // onDistributorSelected.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        distRecyclerView.setLayoutManager(layoutManager);
        distRecyclerView.setAdapter(distAdapter);
        distAdapter.setListener(position -> onDistributorSelected(position));
    }

    private void setupTransactionList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        transactionRecycler.setLayoutManager(layoutManager);
        transactionRecycler.setNestedScrollingEnabled(true);
        transactionRecycler.setAdapter(transactionAdapter);


        transactionAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });

        // Rows hand back a message and a link, and the link opens only after confirmation.
        transactionAdapter.setListener((message, paymentLink) -> confirmOpenLink(message, paymentLink));
    }

    /**
     * The label and the list are mutually exclusive: one is shown and the other hidden.
     */
    private void updateEmptyState(boolean isEmpty, String message) {
        if (isEmpty) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(message);
            transactionRecycler.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            transactionRecycler.setVisibility(VISIBLE);
        }
    }

    private void updateDateRangeLabel() {
        // Converts both stored bounds from "yyyy-MM-dd HH:mm:ss" to "dd-MMM-yy" and joins them
        // with "TO".
        String range = String.format("%s TO %s",
                DateUtils.convertDateFormat(startDate,
                        "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy"),
                DateUtils.convertDateFormat(endDate,
                        "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy"));
        rangeLabel.setText(range);
    }

    private void applySearch() {
        String keyword = TextHelper.getTrimmedText(searchInput);
        // Blank input still reaches the view model, so the search is cleared rather than left at
        // the previous keyword.
        if (!TextHelper.isNullOrBlank(keyword)) {
            clearButton.setVisibility(VISIBLE);
            if (keyword.length() >= 1) {
                viewModel.setSearchText(keyword);
            }
        } else {
            clearButton.setVisibility(GONE);
            viewModel.setSearchText(keyword);
        }
    }

    private void loadGateways() {
        PaymentRequest request = new PaymentRequest();
        request.setDistId(viewModel.getDistId());

        // The filter stays hidden until a successful load finds active gateways, and remains
        // hidden on error or when none are active.
        filterLayout.setVisibility(GONE);

        PaymentApi.submitPaymentWithProgress(getContext(), request, true,
                (error, response) -> onGatewaysLoaded(error, (GenericResponse) response));
    }

    private void loadTransactions() {
        PaymentTransactionRequest request = new PaymentTransactionRequest();
        request.setDistId(viewModel.getDistId());
        // Takes the view's own date fields, so a range picked before this point still applies.
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setPaymentDistId(viewModel.getPaymentDistIds());
        request.setFilterByStatus(viewModel.getStatusFilters());
        request.setModeId(viewModel.getModeIds());
        // Every new paged list starts with an empty search, whatever the search box currently
        // holds.
        request.setSearchText("");

        // A distributor id that does not parse becomes 0, and the same id returns with each
        // network state so onNetworkStateChanged can drop stale ones.
        viewModel.initPagedList(request, TextHelper.parseIntOrDefault(viewModel.getDistId(), 0),
                (state, retryActionId) -> postNetworkState(state, retryActionId));
        // Uses the activity as lifecycle owner, and each call observes the new LiveData that
        // initPagedList just created.
        viewModel.getPagedList().observe((AppCompatActivity) getContext(), pagedList -> submitPagedList((androidx.paging.PagedList) pagedList));
    }

    private void setupListeners() {
        backButton.setOnClickListener(v -> onBackClick(v));
        clearButton.setOnClickListener(v -> onClearClick(v));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every text change, so each keystroke invalidates the data source once
                // the paged list exists.
                triggerSearch(PaymentTransactionView.this);
            }
        });

        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private static void triggerSearch(PaymentTransactionView paymentTransactionView) {
        paymentTransactionView.applySearch();
    }

    private static Boolean isActiveGateway(PaymentGatewayResponse gateway) {
        // A gateway counts only when it has records and is in UPI mode; any other gateway is
        // dropped from the list and its modes.
        if (!gateway.getRecords().isEmpty() && gateway.isUpiMode())
            return true;
        return false;
    }

    private void onGatewaysLoaded(Pair error, GenericResponse response) {
        if (error == null) {
            List activeGateways = CollectionsKt.filter((Iterable) response.getData(),
                    gateway -> isActiveGateway((PaymentGatewayResponse) gateway));
            viewModel.setGateways((ArrayList) activeGateways);
            // Resets the status choices, so a fresh gateway load starts with none ticked.
            initActivityTypes();

            if (activeGateways.isEmpty()) {
                updateEmptyState(true, "Payment information not available.\n" +
                        "Please contact admin for support.");
            } else {
                updateEmptyState(false, "");
                filterLayout.setVisibility(VISIBLE);
                filterAppliedView.setVisibility(GONE);

                // Starts with every active gateway's mode selected; active gateways with mode ids
                // 3 and 7 give [3, 7].
                viewModel.setModeIds((ArrayList) CollectionsKt
                        .map(activeGateways, gateway -> ((PaymentGatewayResponse) gateway).getModeId()));
                // Distributor and status filters are reset, so the indicator hidden above matches
                // the request built next.
                viewModel.setPaymentDistIds(new ArrayList<>());
                viewModel.setStatusFilters(new ArrayList<>());

                loadTransactions();
            }
        }
    }

    private void onNetworkStateChanged(NetworkState networkState, int distID) {
        if (networkState != null && networkState.getStatus() != null) {
            // Ignores states for a distributor no longer selected; if the user switches from 12 to
            // 15 while 12 is still loading, the state for 12 is dropped.
            if (distID == TextHelper.parseIntOrDefault(viewModel.getDistId(), 0)) {

                AppLogger.logInfo("PaymentTransactionView",
                        String.format("NETWORK STATE FOR PAYMENT TRANSACTION : %s", networkState.getStatus()));

                if (networkState.getStatus() == NetworkState.Status.FAILED) {
                    updateEmptyState(true, networkState.getErrorMessage());
                } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                    updateEmptyState(false, "");
                } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                    updateEmptyState(true, "No payment history available.");
                } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                    // While a page is loading the list is hidden and the label shows the loading
                    // text.
                    updateEmptyState(true, "Loading Payment Transactions...");
                }
            }
        }
    }

    private void postNetworkState(NetworkState networkState, int distId) {
        ((AppCompatActivity) getContext()).runOnUiThread(() -> onNetworkStateChanged(networkState, distId));
    }

    private void submitPagedList(androidx.paging.PagedList reports) {
        transactionAdapter.submitList(reports);
    }

    public void refreshIfNeeded() {
        if (needsRefresh) {
            // Cleared before the request, so another resume during the call does not send a second
            // one.
            needsRefresh = false;

            PaymentRequest request = new PaymentRequest();
            request.setDistId(viewModel.getDistId());

            // Uses submitPayment without the progress flag, and the response only decides whether
            // onPaymentRefreshed reloads the list.
            PaymentApi.submitPayment(getContext(), request, (error, response) ->
                    onPaymentRefreshed(error, (GenericResponse) response));
        }
    }
}
