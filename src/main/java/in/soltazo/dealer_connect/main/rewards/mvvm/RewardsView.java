/*
 * Renders the rewards screen as a FrameLayout whose RecyclerView switches between two tabs: recent
 * transactions (tab 0, a paged list from the view model) and order history (tab 1, loaded on first
 * selection). The constructor inflates and binds the layout, builds the first RewardDataRequest
 * from the view model's dates and filter, starts loadRewards, and subscribes to shared LiveData
 * with the host activity as lifecycle owner. Master data from OrderService fills the balance label
 * and the reward-type spinner that drives filtering. A picked date range updates the request,
 * publishes it through RewardsFragment and refreshes the current tab, while network states toggle
 * an empty-state label.
 */
package in.soltazo.dealer_connect.main.rewards.mvvm;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import app.util2.RecyclerTouchListener;

import app.util3.AppLogger;
import app.util3.DateUtils;
import app.util3.ListUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.RewardOrderHistoryRecyclerAdapter;
import in.soltazo.dealer_connect.adapter.RewardsHistoryPagedAdapter;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.RewardDialogFragment;
import in.soltazo.dealer_connect.main.rewards.RewardsFragment;
import in.soltazo.dealer_connect.main.rewards.RewardsFragmentDirections;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.models.RewardTypeModel;
import in.soltazo.dealer_connect.rest.request.reward.RewardDataRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.RewardMasterDataResponse;
import in.soltazo.dealer_connect.rest.response.RewardPoints;
import in.soltazo.dealer_connect.rest.response.reward.RewardOrderHistoryResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import api.OrderService;

import app.rewards3.RewardOrderDataSource;

import androidx.navigation.Navigation;

import in.soltazo.dealer_connect.main.rewards.RewardFilterState;

/**
 * Built only from code, so it has no XML-inflation constructors. The Context must be an
 * AppCompatActivity, because several methods cast getContext() or the stored context to it.
 */
@SuppressLint("ViewConstructor")
public class RewardsView extends FrameLayout {

    @BindView(R.id.reward_history_recycler_new)
    RecyclerView recyclerView;
    @BindView(R.id.duration_label)
    TextView durationText;
    @BindView(R.id.empty_label)
    TextView emptyLabel;
    @BindView(R.id.total_rewards_label_2)
    TextView dateRangeRewardBalance;
    @BindView(R.id.reward_balance_title_2)
    TextView dateRangeRewardBalanceTitle;
    @BindView(R.id.reward_balance_title)
    TextView rewardBalanceTitle;
    @BindView(R.id.total_rewards_label)
    TextView totalRewardBalanceLabel;
    @BindView(R.id.redeem_now_button)
    Button redeemNowButton;
    @BindView(R.id.spinner_image)
    ImageView spinnerImage;
    @BindView(R.id.status_spinner)
    Spinner statusSpinner;
    @BindView(R.id.reward_detail)
    TextView rewardDetailBtn;
    @BindView(R.id.recent_text)
    TextView recentTransactionBtn;
    @BindDrawable(R.drawable.color_primary_round_stroke_bg)
    Drawable selectedDrawable;
    @BindDrawable(R.drawable.grey_round_stroke_bg)
    Drawable unSelectedDrawable;

    /**
     * One mutable request for the life of the view. applyDateRange changes its fields and then
     * posts this same object through RewardsFragment's static LiveData.
     */
    RewardDataRequest rewardDataRequest = new RewardDataRequest();

    private RewardsHistoryPagedAdapter recentHistoryAdapter = new RewardsHistoryPagedAdapter();
    /**
     * Created in the constructor. Its current list stays null until tab 1 is first opened, and the
     * tab click uses that to decide whether to start loading.
     */
    private RewardOrderHistoryRecyclerAdapter orderHistoryAdapter = null;
    /**
     * Set by bindMasterData; it stays null until the OrderService response arrives, and the
     * balance-label click checks for that.
     */
    private RewardMasterDataResponse masterData;
    private RewardsViewModel viewModel;
    private List<RewardTypeModel> rewardTypes = new ArrayList<>();
    /**
     * Filled together with statusLists by setUpSpinnerAdapter, so spinner position i maps to
     * rewardTypeNames.get(i) and statusLists.get(i).
     */
    private ArrayList<String> rewardTypeNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> statusLists = new ArrayList<>();
    private Context context;
    /**
     * 0 means recent transactions and 1 means order history. It is read by the row-click handler,
     * updateTabStyles, applyDateRange, handleOrderState and RewardsFragment.onViewCreated.
     */
    public int selectedTab = 0;

    /**
     * Held in fields so the same instances can be removed in onDetachedFromWindow and added again
     * in onAttachedToWindow.
     */
    private final Observer<Object> rewardStateObserver = s -> handleOrderState(viewModel, (NetworkState) s);
    private final Observer<RewardPoints> rewardPointsObserver = points -> bindRewardPoints(points);

    @SuppressLint("ClickableViewAccessibility")
    public RewardsView(Context context,
                       RewardsViewModel viewModel, FragmentManager fragmentManager) {
        super(context);
        this.viewModel = viewModel;
        this.context = context;

        inflate(context, R.layout.fragment_rewards_new, this);
        ButterKnife.bind(this, this);

        // Placeholder text until bindMasterData writes the redeemable points.
        totalRewardBalanceLabel.setText(" -- --");

        orderHistoryAdapter = new RewardOrderHistoryRecyclerAdapter(getContext());

        // Sets the layout manager and attaches the recent-history adapter, so tab 0 is the list
        // shown first.
        setupHistoryRecycler();

        // Uses the same pattern as applyDateRange, so requests built here and after a date pick
        // share one date format.
        rewardDataRequest.setStartDate(viewModel.formatStartDate("yyyy-MM-dd HH:mm:ss"));
        rewardDataRequest.setEndDate(viewModel.formatEndDate("yyyy-MM-dd HH:mm:ss"));
        rewardDataRequest.setRewardType(viewModel.getStatusFilter());
        rewardDataRequest.setStatus(new ArrayList<>());
        durationText.setText(viewModel.getDateRange());

        // The load callback goes through postNetworkState, which updates the empty-state label on
        // the UI thread.
        viewModel.loadRewards(
                rewardDataRequest,
                (s, e) -> postNetworkState(context, viewModel, s, e)
        );

        // The activity is the lifecycle owner, so this subscription lasts until it is removed.
        // Observing again with the same observer and owner in onAttachedToWindow is accepted by
        // LiveData without adding a second subscription.
        RewardOrderDataSource.rewardState.observe((AppCompatActivity) getContext(), rewardStateObserver);

        // getCachedRewardPoints() may swap in a new holder seeded with RewardPoints.getInstance()
        // if the current one is empty.
        RewardsFragment.getCachedRewardPoints().observe((AppCompatActivity) getContext(), rewardPointsObserver);

        observeRewards();

        recentTransactionBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before updateTabStyles, which reads selectedTab to show the spinner and its
                // image.
                selectedTab = 0;
                showRecentTransactions();
                updateTabStyles(recentTransactionBtn, rewardDetailBtn);
            }
        });

        rewardDetailBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 1;
                // Order history is loaded the first time tab 1 is chosen, while
                // orderHistoryAdapter.getCurrentList() is still null. Later switches only reattach the adapter
                // and refresh.
                if (orderHistoryAdapter.getCurrentList() == null)
                    observeOrderDetails();
                else
                    showOrderDetailsList();
                // Runs after selectedTab becomes 1, so updateTabStyles hides the spinner and its
                // image.
                updateTabStyles(rewardDetailBtn, recentTransactionBtn);
            }
        });

        recyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(
                        getContext(),
                        recyclerView,
                        new RecyclerTouchListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Only order-history rows navigate; clicks on tab 0 rows are
                                // ignored.
                                if (selectedTab == 1) {
                                    if (orderHistoryAdapter != null &&
                                            ListUtils.isValidIndex(orderHistoryAdapter.getCurrentList(), position)) {

                                        RewardOrderHistoryResponse orderHistoryResponse = (RewardOrderHistoryResponse) orderHistoryAdapter.getCurrentList().get(position);
                                        // A PagedList returns null for placeholder positions that
                                        // are not loaded yet, so clicking such a row does nothing.
                                        if (orderHistoryResponse != null) {
                                            try {
                                                Navigation.findNavController(view)
                                                        .navigate(RewardsFragmentDirections.toRewardOrderDetailFragment(orderHistoryResponse.getId()));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        })
        );
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RewardOrderDataSource.rewardState.observe((AppCompatActivity) getContext(), rewardStateObserver);
        RewardsFragment.getCachedRewardPoints().observe((AppCompatActivity) getContext(), rewardPointsObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Paired with onAttachedToWindow: while detached, this view receives no state or point
        // updates.
        RewardOrderDataSource.rewardState.removeObserver(rewardStateObserver);
        RewardsFragment.getCachedRewardPoints().removeObserver(rewardPointsObserver);
        super.onDetachedFromWindow();
    }

    private void onDateSelected(SmoothDateRangePickerFragment view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd,
                                int dayOfMonthEnd) {
        AppLogger.logInfo(
                "RewardsView", "DATE SELECTED: " +
                year + " " + monthOfYear + " " + dayOfMonth + " " + yearEnd + " " +
                        monthOfYearEnd + " " + dayOfMonthEnd
        );

        // The flag passed to buildCalendar is false for the range start and true for the range
        // end; the picker's year, month and day values are passed through unchanged.
        Calendar startCal = viewModel.buildCalendar(false, year, monthOfYear, dayOfMonth);
        Calendar endCal = viewModel.buildCalendar(true, yearEnd, monthOfYearEnd, dayOfMonthEnd);
        applyDateRange(startCal, endCal);
    }

    public void showDateRangePicker() {
        SmoothDateRangePickerFragment datePickerDialog = SmoothDateRangePickerFragment.newInstance(this::onDateSelected);
        // Dates after the current moment cannot be picked.
        datePickerDialog.setMaxDate(Calendar.getInstance());

        datePickerDialog.show(((AppCompatActivity) getContext()).getFragmentManager(), "smoothDateRangePicker");
    }

    @OnClick
    public void onClick(View view) {

        if (view.getId() == R.id.redeem_now_button) {
            try {
                // If master data has not arrived yet, masterData is null; the resulting exception
                // is caught and printed, and no navigation happens.
                Navigation.findNavController(view).navigate(
                        RewardsFragmentDirections
                                .toRedeemRewardFragment(
                                        masterData.getRewardPointDetails()
                                                .getRedeemablePoints()
                                )
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else if (view.getId() == R.id.total_rewards_label) {

            // Before master data arrives, the balance label shows the error dialog instead of the
            // summary.
            if (masterData != null) {

                int pendingRewards = masterData.getRewardPointDetails().getPendingPoints();
                int redeemableRewards = masterData.getRewardPointDetails().getRedeemablePoints();
                int totalRewards = masterData.getRewardPointDetails().getTotalPoints();

                new RewardDialogFragment.RewardInfo(context).setTitle("Reward Summary")
                        .setPendingPoints(pendingRewards)
                        .setRedeemablePoints(redeemableRewards)
                        .setTotalPoints(totalRewards).self().show();

            } else {
                showErrorDialog(getContext(), "Oop's something went wrong");
            }
        }
    }

    private static void onEmptyDialogAction(View view, Dialog dialog) {

    }

    private void onMasterDataResponse(Pair s, GenericResponse e) {
        // The response is bound only when the pair is null and the response carries data; any
        // other combination is ignored.
        if (s == null && e != null && e.getData() != null) {
            bindMasterData((RewardMasterDataResponse) e.getData());
        }
    }

    public void observeErrors() {
        // The callback hands the raw response to onMasterDataResponse, which binds it as
        // RewardMasterDataResponse.
        OrderService.loadOrders(context, (pair, response) -> onMasterDataResponse(pair, (GenericResponse) response));
    }

    public void showErrorDialog(Context context, String message) {
        // The Ok action calls onEmptyDialogAction, which does nothing.
        DCAlertDialogFragment.showAligned(context, 0,
                "Reward Summary",
                message, null, "Ok",
                null,
                (view, InnerDialog) -> onEmptyDialogAction(view, InnerDialog),
                null, true);
    }

    private void showRecentTransactions() {
        // The RecyclerView is shared between tabs, so the adapter is swapped back and the empty
        // label cleared before tab 0 is reloaded.
        recyclerView.setAdapter(recentHistoryAdapter);
        showEmptyState(false, "");
        viewModel.refreshRewards();
    }

    public void showOrderDetailsList() {
        // Public so RewardsFragment.onViewCreated can restore tab 1 on a reused view.
        recyclerView.setAdapter(orderHistoryAdapter);
        showEmptyState(false, "");
        viewModel.refreshHistory();
    }

    private void updateTabStyles(TextView selectedView, TextView unselectedView) {
        selectedView.setBackground(selectedDrawable);
        selectedView.setTextColor(getResources().getColor(R.color.white));
        unselectedView.setBackground(unSelectedDrawable);
        unselectedView.setTextColor(getResources().getColor(R.color.gunmetal));

        // Depends on selectedTab, so callers must set the tab before calling this method.
        spinnerImage.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
        statusSpinner.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
    }


    @SuppressLint("DefaultLocale")
    private void showRewardBalance(int pendingRewards, int redeemableRewards, int returnedPoint, int totalPoint) {
        // Only the redeemable count is shown; the click listener below opens the summary dialog
        // with pending, redeemable and total counts.
        dateRangeRewardBalance.setText(String.valueOf(redeemableRewards));
        // The listener is replaced on each update, so the dialog shows the latest points.
        dateRangeRewardBalance.setOnClickListener(view -> showSummaryDialog(pendingRewards, redeemableRewards, totalPoint, view));
    }

    private void showSummaryDialog(int pendingRewards, int redeemableRewards, int totalPoint, View viewId) {
        new RewardDialogFragment.RewardInfo(context).setTitle("Reward Summary")
                .setPendingPoints(pendingRewards)
                .setRedeemablePoints(redeemableRewards)
                .setTotalPoints(totalPoint).self().show();
    }

    private void setupHistoryRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(recentHistoryAdapter);
        recentHistoryAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);

            }
        });

    }

    /**
     * The label and the list are never visible together: showing a message hides the list, and
     * hiding it shows the list.
     */
    private void showEmptyState(boolean isEmptyStateVisible, String message) {
        if (isEmptyStateVisible) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(message);
            recyclerView.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    private void bindMasterData(RewardMasterDataResponse response) {
        try {
            // Assigned first, so masterData stays set even if a later step throws and the
            // exception is caught below.
            this.masterData = response;
            rewardTypes = response.getRewardTypeModel();

            // Formats the redeemable points with the device's default locale.
            totalRewardBalanceLabel.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d", response.getRewardPointDetails().getRedeemablePoints()
                    )
            );

            // setUpSpinnerAdapter appends to the name and status lists, so each call adds entries
            // rather than replacing them.
            setUpSpinnerAdapter(response.getRewardTypeModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyDateRange(Calendar startCal, Calendar endCal) {
        // If either end is missing, the request is left unchanged and the label reads "Total
        // Points".
        if (startCal != null && endCal != null) {
            String startDate = DateUtils.formatMillis(startCal.getTimeInMillis(), "dd-MMM-yy");
            String endDate = DateUtils.formatMillis(endCal.getTimeInMillis(), "dd-MMM-yy");

            // Shared static state; RewardsFragment.onCreate sets it back to false.
            RewardFilterState.dateFilterApplied = true;
            rewardDataRequest.setStartDate(DateUtils.formatMillis(startCal.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
            rewardDataRequest.setEndDate(DateUtils.formatMillis(endCal.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
            rewardDataRequest.setUpdatedField("DATE");
            // The posted value is this same mutable object, with its date fields already updated.
            RewardsFragment.getPointsLiveData().setValue(rewardDataRequest);

            // Only the active tab is refreshed here. The view model's range is set either way, and
            // switching tabs calls refresh on the other list.
            switch (selectedTab) {
                case 0: {
                    viewModel.setDateRange(startCal, endCal);
                    viewModel.refreshRewards();
                    durationText.setText(viewModel.getDateRange());
                }
                break;

                case 1: {
                    viewModel.setDateRange(startCal, endCal);
                    viewModel.refreshHistory();
                    durationText.setText(viewModel.getDateRange());
                }
            }


        } else {
            durationText.setText("Total Points");
        }
    }


    @SuppressLint("CheckResult")
    private void observeOrderDetails() {
        // Runs only from the first tab-1 click. Each call adds a new lambda observer with the
        // activity as owner.
        viewModel.loadHistory();
        recyclerView.setAdapter(orderHistoryAdapter);
        viewModel.getHistoryPagedList().observe((AppCompatActivity) getContext(), pagedList ->
                updateRecentList((androidx.paging.PagedList) pagedList)
        );
    }

    @SuppressLint("CheckResult")
    private void setUpSpinnerAdapter(ArrayList<RewardTypeModel> reversedListArray) {
        // Every reward type contributes one name and one status list, so both lists grow together.
        for (RewardTypeModel myListArrays : reversedListArray) {

            rewardTypeNames.add(myListArrays.getName());
            statusLists.add(myListArrays.getStatusList());
        }

        // The image beside the spinner opens its dropdown through onSpinnerImageClick.
        spinnerImage.setOnClickListener(view -> onSpinnerImageClick(view));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.spinner_text, rewardTypeNames);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        statusSpinner.setAdapter(adapter);
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                AppLogger.logInfo("RewardsView",
                        "SELECTED: " + i + " -> " + statusLists.get(i));
                // Position i is valid for both lists, because they were filled in the same loop.
                viewModel.setStatusFilter(rewardTypeNames.get(i));
                viewModel.filterRewards(statusLists.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void onSpinnerImageClick(View view) {
        statusSpinner.performClick();
    }

    @SuppressLint("CheckResult")
    private void observeRewards() {
        recyclerView.setAdapter(recentHistoryAdapter);
        // updateDetailList feeds recentHistoryAdapter, while updateRecentList feeds
        // orderHistoryAdapter.
        viewModel.getRewardsPagedList().observe((AppCompatActivity) getContext(), (pagedList -> {
            updateDetailList((androidx.paging.PagedList) pagedList);
        }));
    }

    private void updateRecentList(androidx.paging.PagedList pagedList) {
        this.orderHistoryAdapter.submitList(pagedList);
    }

    private void updateDetailList(androidx.paging.PagedList pagedList) {
        this.recentHistoryAdapter.submitList(pagedList);
    }

    private void showNetworkState(NetworkState networkState, RewardsViewModel viewModel) {
        if (networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo(
                    "RewardsView", String.format(
                            "NETWORK STATE FOR : %s : %s",
                            viewModel.getStatusFilter(),
                            networkState.getStatus()
                    )
            );

            // FAILED shows the error message, SUCCESS_LOADED shows the list, SUCCESS_EMPTY shows
            // the no-history text, and RUNNING shows a loading text. Any other status leaves the
            // view as it is.
            if (networkState.getStatus() == NetworkState.Status.FAILED) {
                showEmptyState(true, networkState.getErrorMessage());
            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                showEmptyState(false, "");
            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                showEmptyState(true, "No reward history available for selected date.");
            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                showEmptyState(true, "Loading Reward History...");
            }
        }
    }

    private void postNetworkState(
            Context context, RewardsViewModel viewModel, NetworkState networkState, String message) {
        ((AppCompatActivity) context).runOnUiThread(
                () -> showNetworkState(networkState, viewModel)
        );
    }

    private void handleOrderState(RewardsViewModel viewModel, NetworkState networkState) {
        // Reacts only while tab 1 is selected; tab 0 states come through postNetworkState instead.
        if (selectedTab == 1 && networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo("RewardsView", "NETWORK : " + networkState.getStatus());
            if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                showEmptyState(true, "No orders found.");

                // When the recent-transactions adapter has no items, the message names the range,
                // for example "No orders found for given range (…)" using
                // viewModel.getDateRange(). An empty range string keeps the plain message.
                if (recentHistoryAdapter.getCurrentList() == null || recentHistoryAdapter.getCurrentList().size() == 0) {
                    if (!viewModel.getDateRange().isEmpty())
                        showEmptyState(true, "No orders found for given range (" + viewModel.getDateRange() + ")");
                    else
                        showEmptyState(true, "No orders found.");
                }

            } else if (networkState.getStatus() == NetworkState.Status.FAILED) {
                showEmptyState(true, networkState.getErrorMessage());
            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                showEmptyState(true, "Loading...");
            } else {
                // Any other status, such as SUCCESS_LOADED, hides the label and shows the list.
                showEmptyState(false, "");
            }
        }
    }


    private void bindRewardPoints(RewardPoints rewardPoints) {
        // Called by rewardPointsObserver for each value of the cached points LiveData; a null
        // value here would throw inside the observer.
        showRewardBalance(rewardPoints.getPendingPoints(), rewardPoints.getRedeemablePoints(), rewardPoints.getReturnedPoints(), rewardPoints.getTotalPoints());
    }

}
