/*
 * Shows a dealer's outstanding balance card and a paged list of pending bills for one distributor,
 * as a FrameLayout driven by a BalanceViewModel. The constructor inflates and binds the layout,
 * attaches both adapters, then reads the session's login response to choose three things: whether
 * the balance card shows, whether the distributor picker shows, and which distributor id starts
 * the view model. Only after that init does observeData link the paged list to the bills adapter,
 * and two static LiveData on PaymentPageDataSource to the network-state and balance handlers. All
 * three are scoped to the host activity's lifecycle. Tapping another distributor runs
 * fetchHistory, which asks the view model to reload with the newly selected id.
 */
package in.soltazo.dealer_connect.main.balance.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.payment.PaymentPageDataSource;
import app.util3.AppLogger;
import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.PendingBillsPagedAdapter;
import in.soltazo.dealer_connect.adapter.SelectDistAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.response.Balance;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import androidx.paging.PagedList;

/**
 * The host context must be an AppCompatActivity, because every observer call casts getContext() to
 * one to use as the LifecycleOwner.
 */
public class BalanceView extends FrameLayout {

    private static final String TAG = "BalanceView";

    @BindView(R.id.dist_recycler)
    RecyclerView distRecyclerView;
    @BindView(R.id.payment_outstanding_view)
    CardView outStandingView;
    @BindView(R.id.outstanding_amount)
    TextView outstandingBalanceLabel;
    @BindView(R.id.credit_limit)
    TextView creditLimit;
    @BindView(R.id.outstanding_date)
    TextView outstandingDate;
    @BindView(R.id.outstanding_source)
    TextView outstandingSource;
    @BindView(R.id.transaction_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_empty)
    TextView emptyLabel;
    @BindView(R.id.progress_loading)
    ProgressBar progressBar;

    @BindString(R.string.rs_format)
    String rsFormat;
    @BindColor(R.color.red_color_light)
    int redColor;
    @BindColor(R.color.white)
    int whiteColor;

    private BalanceViewModel viewModel;

    /**
     * Created at field init so setupAdapters can attach it and set its click listener before any
     * distributor list or data arrives.
     */
    private SelectDistAdapter distAdapter = new SelectDistAdapter();
    private PendingBillsPagedAdapter pendingBillsAdapter = new PendingBillsPagedAdapter();

    public BalanceView(Context context, BalanceViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        // Inflating into this must come before ButterKnife.bind, because binding looks the
        // annotated ids up in the inflated children and fails when they are absent.
        View.inflate(context, R.layout.fragment_balance, this);
        ButterKnife.bind(this, this);

        // Runs before distAdapter.setItems below, so the selection listener is already in place
        // when items are loaded.
        setupAdapters();

        LoginResponse response = DCApplication.getSessionManager().getLoginResponse();
        boolean hasPaymentModule = DCApplication.getSessionManager().getLoginResponse().showPaymentModule();
        outStandingView.setVisibility(hasPaymentModule ? VISIBLE : GONE);

        ConnectedDistributor dist = response.getSelectedDistributor();
        // A missing selected distributor yields an empty id, which sends control to the
        // empty-state branch and skips view model init entirely.
        String distId = dist != null ? String.valueOf(dist.getDistID()) : "";
        if (!TextHelper.isNullOrBlank(distId)) {
            // With several distributors, the view model starts from the adapter's selected id
            // rather than the session's selected one. A single distributor hides the picker and
            // uses the session id directly.
            if (response.hasMultipleDistributor()) {
                distRecyclerView.setVisibility(VISIBLE);
                distAdapter.setItems(response.getConnectedDistributors());
                viewModel.init(distAdapter.getSelectedDistId());
            } else {
                distRecyclerView.setVisibility(GONE);
                viewModel.init(distId);
            }
            // Must follow init, because getPagedList returns null until init has built the list.
            observeData();
        } else {
            // No observers are registered in this branch, so the message stays until the view is
            // rebuilt.
            showEmptyState(true, "Not assigned to any distributor.\nContact admin for more detail");
        }
    }

    private void observeData() {
        LiveData<PagedList> paymentLiveData = viewModel.getPagedList();
        paymentLiveData.observe((AppCompatActivity) getContext(), pendingBillsAdapter::submitList);

        // Network state and balance are read from static fields of PaymentPageDataSource, not from
        // the view model, so they are shared by any holder of that class.
        LiveData<NetworkState> networkStateLiveData = PaymentPageDataSource.networkState;
        networkStateLiveData.observe((AppCompatActivity) getContext(), this::handleNetworkState);

        LiveData<Balance> balanceLiveData = PaymentPageDataSource.balance;
        balanceLiveData.observe((AppCompatActivity) getContext(), this::showBalance);
    }

    /**
     * Null states or statuses are ignored. FAILED always shows the error text. RUNNING shows a
     * loading message only while no bills are listed, otherwise leaving the screen as is. Any
     * other status shows the list or "No records found." depending on whether the adapter holds
     * items.
     */
    private void handleNetworkState(@Nullable NetworkState networkState) {
        if (networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo(TAG, "NETWORK : " + networkState.getStatus());
            if (networkState.getStatus() == NetworkState.Status.FAILED) {
                showEmptyState(true, networkState.getErrorMessage());
            } else {
                if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                    // getCurrentList is null before the first submitList, hence the null check
                    // ahead of the size check.
                    if (pendingBillsAdapter.getCurrentList() == null || pendingBillsAdapter.getCurrentList().size() <= 0)
                        showEmptyState(true, "Loading Balance...");
                } else {
                    if (pendingBillsAdapter.getCurrentList() == null || pendingBillsAdapter.getCurrentList().size() == 0)
                        showEmptyState(true, "No records found.");
                    else showEmptyState(false, "");
                }
            }
        }
    }

    private void showBalance(Balance balance) {
        if (balance != null) {
            // The amount is prefixed with the rupee sign and formatted by TextHelper.formatAmount.
            // The credit limit line below uses the same scheme.
            outstandingBalanceLabel.setText(String.format("\u20B9%s", TextHelper.formatAmount(balance.getClosingBalance())));
            creditLimit.setText(String.format("Credit Limit: \u20B9%s", TextHelper.formatAmount(balance.getCreditLimit())));

            if (!TextHelper.isNullOrBlank(balance.getLastUpdated())) {
                outstandingDate.setVisibility(VISIBLE);
                // The timestamp must arrive in "yyyy-MM-dd HH:mm:ss" form; it is redisplayed as
                // day, short month name, year and 12-hour time with an AM/PM marker.
                String updateDate = DateUtils.convertDateFormat(balance.getLastUpdated(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm aa");
                outstandingDate.setText(String.format("As of %s", updateDate));
            } else {
                // INVISIBLE rather than GONE keeps the label's space so the card layout does not
                // shift.
                outstandingDate.setVisibility(INVISIBLE);
            }

            if (!TextHelper.isNullOrBlank(balance.getSource())) {
                outstandingSource.setVisibility(VISIBLE);
                outstandingSource.setText(String.format("Source: %s", balance.getSource()));
            } else {
                outstandingSource.setVisibility(INVISIBLE);
            }

        } else {
            // A null balance shows dash placeholders for both amounts.
            outstandingBalanceLabel.setText("- -");
            creditLimit.setText("- -");
            outstandingDate.setVisibility(INVISIBLE);
        }
    }

    /**
     * The position only drives the scroll. The id to load is read from the adapter's current
     * selection, so the adapter must update its selection before calling the listener.
     */
    private void fetchHistory(int position) {
        AppLogger.logInfo(TAG, "FETCH HISTORY FOR: " + distAdapter.getSelectedFirmName());
        viewModel.refreshHistory(distAdapter.getSelectedDistId());
        distRecyclerView.smoothScrollToPosition(position);
    }

    private void setupAdapters() {
        distRecyclerView.setAdapter(distAdapter);
        // The listener receives the tapped position and hands it to fetchHistory.
        distAdapter.setListener(this::fetchHistory);

        // Nested scrolling is off so the bills list scrolls together with its parent rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(pendingBillsAdapter);
        pendingBillsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    /**
     * The progress bar is hidden on every call, whichever state is chosen. When not empty, the
     * message argument is ignored.
     */
    private void showEmptyState(boolean isEmpty, String emptyMessage) {
        progressBar.setVisibility(GONE);
        if (isEmpty) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(emptyMessage);
            recyclerView.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }
}
