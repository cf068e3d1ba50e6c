/*
 * Builds the order-history screen in code: a horizontal distributor picker, a paged order list
 * with a shimmer placeholder, a status label and a date-range bar. The constructor reads the
 * logged-in session to pick a distributor id, initializes the view model with it, and starts
 * observing the paged list and the network-state LiveData. Without a distributor it only shows a
 * message. Data arrives in onOrdersLoaded and onNetworkStateChanged. Distributor taps, date picks
 * and retries go back to the view model, which invalidates its data source so new pages flow
 * through the same observers.
 */
package in.soltazo.dealer_connect.main.order_history.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import app.orders.OrdersDataSource;
import app.orders.OrderHistoryFragmentDirections;
import app.util3.AppLogger;
import app.util3.GlobalState;
import app.util3.ListUtils;
import app.util3.TextHelper;
import app.util2.RecyclerTouchListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.OrderHistoryRecyclerAdapter;
import in.soltazo.dealer_connect.adapter.SelectDistAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.response.OrderHistoryResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.util.Calendar;
import java.util.List;

public class OrderHistoryView extends FrameLayout {

    private static final String TAG = OrderHistoryView.class.getSimpleName();

    private final OrderHistoryViewModel viewModel;

    /**
     * Order number to open automatically once it appears in a loaded list; null or blank turns
     * that off.
     */
    private String orderId;
    /**
     * True only after observeData ran, which is only after the view model was initialized; it
     * gates the attach and detach hooks, since getPagedList is null otherwise.
     */
    private boolean observing;
    /**
     * Held as fields so removeObserver receives the same instances that observe registered.
     */
    private final Observer<PagedList<OrderHistoryResponse>> ordersObserver = this::onOrdersLoaded;
    private final Observer<NetworkState> networkStateObserver = this::onNetworkStateChanged;
    //views
    @BindView(R.id.order_history_recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.order_history_empty_label)
    TextView emptyLabel;
    @BindView(R.id.dist_recycler)
    RecyclerView distRecyclerView;
    @BindView(R.id.lin_range)
    LinearLayout rangeLayout;
    @BindView(R.id.range_text)
    TextView rangeText;

    //dimens
    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;

    //adaptors
    private SelectDistAdapter distAdapter = new SelectDistAdapter();
    /**
     * Field initializers run after super(context), so getContext() already returns the
     * constructor's context here.
     */
    private OrderHistoryRecyclerAdapter orderAdapter = new OrderHistoryRecyclerAdapter(getContext());

    public OrderHistoryView(Context context, OrderHistoryViewModel viewModel, String orderId) {

        super(context);

        this.viewModel = viewModel;
        this.orderId = orderId;
        // Inflates the layout into this FrameLayout itself, then fills the bound fields through
        // the generated binding.
        View view = inflate(context, R.layout.fragment_order_history, this);
        ButterKnife.bind(this, view);

        LoginResponse sessionData = DCApplication.getSessionManager().getLoginResponse();
        ConnectedDistributor distributor = sessionData != null ? sessionData.getSelectedDistributor() : null;
        // An empty string stands for no distributor, whether the session or its selected
        // distributor is missing.
        String distId = distributor != null ? String.valueOf(distributor.getDistID()) : "";

        setupDistRecycler();
        if (!TextHelper.isNullOrBlank(distId)) {
            // sessionData is non-null here because a non-blank distId can only come from it.
            if (sessionData.hasMultipleDistributor()) {
                distRecyclerView.setVisibility(VISIBLE);
                distAdapter.setItems(sessionData.getConnectedDistributors());
                // With several distributors the starting id is whatever the adapter reports as
                // selected after setItems, not the session's selected distributor.
                viewModel.initialize(distAdapter.getSelectedDistId());
            } else {
                distRecyclerView.setVisibility(GONE);
                viewModel.initialize(distId);
            }
            observeData();
        } else {
            // The view model is never initialized on this path, so observing stays false and the
            // lifecycle hooks leave it alone.
            showEmptyState(true, "Not assigned to any distributor.\nContact admin for more detail");
        }
        // Runs on both paths, so the list and its click handling exist even when nothing is
        // fetched.
        setupOrderRecycler();

        rangeLayout.setOnClickListener(this::onRangeClicked);
    }

    private void observeData() {
        // The shimmer stays until the first list arrives in onOrdersLoaded.
        recyclerView.showShimmerAdapter();
        observing = true;
        // The activity is the lifecycle owner, so the context must be an AppCompatActivity.
        // Because the activity outlives this view, the observers are also removed by hand on
        // detach.
        viewModel.getPagedList().observe((AppCompatActivity) getContext(), ordersObserver);
        // Network state comes from a LiveData on OrdersDataSource itself rather than from the view
        // model.
        OrdersDataSource.networkState.observe((AppCompatActivity) getContext(), networkStateObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a reattach; an active observer then receives the latest value again.
        if (observing) {
            viewModel.getPagedList().observe((AppCompatActivity) getContext(), ordersObserver);
            OrdersDataSource.networkState.observe((AppCompatActivity) getContext(), networkStateObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (observing) {
            viewModel.getPagedList().removeObserver(ordersObserver);
            OrdersDataSource.networkState.removeObserver(networkStateObserver);
        }
        super.onDetachedFromWindow();
    }

    private void onOrdersLoaded(PagedList<OrderHistoryResponse> orders) {
        recyclerView.hideShimmerAdapter();
        orderAdapter.submitList(orders);
        // Runs on every new list, so the automatic navigation is tried each time pages arrive.
        openMatchingOrder(orders);
    }

    private void onNetworkStateChanged(NetworkState networkState) {
        if (networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo(TAG, "NETWORK : " + networkState.getStatus());
            // The range label is refreshed on every status change, so it shows the dates behind
            // the current load.
            rangeText.setText(viewModel.getDateRangeText());
            if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                // An empty-result status only shows the message while the adapter holds no items;
                // a list that already has orders stays visible.
                if ((orderAdapter.getCurrentList() == null) || (orderAdapter.getCurrentList().size() == 0)) {
                    // With a range set, the range text is added in brackets; with none, a plain
                    // message is shown.
                    if (!viewModel.getDateRangeText().isEmpty()) {
                        showEmptyState(true, "No orders found for given range (" + viewModel.getDateRangeText() + ")");
                    } else {
                        showEmptyState(true, "No orders found.");
                    }
                }
            } else if (networkState.getStatus() == NetworkState.Status.FAILED) {
                // The error message from the network state is shown in place of the list.
                showEmptyState(true, networkState.getErrorMessage());
            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                // RUNNING hides the list behind a loading label; any status not handled above
                // shows the list again.
                showEmptyState(true, "Loading...");
            } else {
                showEmptyState(false, "");
            }
        }
    }

    //onClicks
    private void onRangeClicked(View view) {
        showDateRangePicker();
    }

    private void onDateSelected(SmoothDateRangePickerFragment view, int startYear, int startMonth, int startDay,
                                int endYear, int endMonth, int endDay) {
        AppLogger.logInfo(TAG, "DATE SELECTED: " + startYear + " " + startMonth + " " + startDay + " " + endYear + " " +
                endMonth + " " + endDay);
        // Start is set to the first second of its day and end to its last, so the whole end day is
        // inside the range.
        Calendar calendarStart = viewModel.buildCalendar(false, startYear, startMonth, startDay);
        Calendar calendarEnd = viewModel.buildCalendar(true, endYear, endMonth, endDay);
        setDateRange(calendarStart, calendarEnd);
    }

    private void onDistributorSelected(int position) {
        AppLogger.logInfo(TAG, "FETCH HISTORY FOR: " + distAdapter.getSelectedFirmName());
        // Reads the id from the adapter's selection rather than from the tapped position; the view
        // model then reloads with it.
        viewModel.updateOrderId(distAdapter.getSelectedDistId());
        distRecyclerView.smoothScrollToPosition(position);
    }

    private void openMatchingOrder(List<OrderHistoryResponse> orders) {
        if (!TextHelper.isNullOrBlank(orderId)) {
            for (OrderHistoryResponse order : orders) {
                // Matches on the order-number string, while the detail screen receives both the
                // numeric id and that string.
                if (order.getOrderId().equals(orderId)) {
                    try {
                        // Failures such as no NavController being found are printed and swallowed;
                        // the loop stops after the first match either way.
                        Navigation.findNavController(this)
                                .navigate(OrderHistoryFragmentDirections.toSingleOrderDetail(String.valueOf(order.getId()), order.getOrderId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    //init setups
    private void setupDistRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        distRecyclerView.setLayoutManager(layoutManager);
        distRecyclerView.setAdapter(distAdapter);
        // Taps on a distributor come back through onDistributorSelected.
        distAdapter.setListener(this::onDistributorSelected);
    }

    private void setupOrderRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(orderAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Placeholders are enabled in the view model, so a valid position can still hold a
                // null item; both the index and the item are checked before navigating.
                if (orderAdapter != null && ListUtils.isValidIndex(orderAdapter.getCurrentList(), position)) {
                    OrderHistoryResponse item = (OrderHistoryResponse) orderAdapter.getCurrentList().get(position);
                    if (item != null) {
                        try {
                            // Finds the NavController from the tapped child view by walking up its
                            // parents.
                            Navigation.findNavController(view).navigate(OrderHistoryFragmentDirections.toSingleOrderDetail(String.valueOf(item.getId()), item.getOrderId()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Long press is ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        orderAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    /**
     * The label and the list are always shown opposite each other; the message is only applied
     * when the label is shown.
     */
    private void showEmptyState(boolean show, String message) {
        if (show) {
            emptyLabel.setVisibility(View.VISIBLE);
            emptyLabel.setText(message);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setDateRange(Calendar start, Calendar end) {
        // A range with either end missing clears both, so a half range never reaches the view
        // model; a reload follows either way.
        if (start != null && end != null) {
            viewModel.setDateRange(start, end);
            viewModel.refreshWithDateRange();
        } else {
            viewModel.setDateRange(null,null);
            viewModel.refreshWithDateRange();
        }
    }

    public void showDateRangePicker() {
        SmoothDateRangePickerFragment smoothDateRangePickerFragment = SmoothDateRangePickerFragment.newInstance(
                (view, startYear, startMonth, startDay, endYear, endMonth, endDay) ->
                        onDateSelected(view, startYear, startMonth, startDay, endYear, endMonth, endDay));
        // Dates after the current moment cannot be picked.
        smoothDateRangePickerFragment.setMaxDate(Calendar.getInstance());
        // Uses the activity's framework fragment manager, where the picker is shown under a fixed
        // tag.
        smoothDateRangePickerFragment.show(((AppCompatActivity) getContext()).getFragmentManager(), "smoothDateRangePicker");
    }

    public void refreshIfNeeded() {
        // A global flag read once: it is cleared before retrying, so only the first view to see it
        // triggers the reload.
        if (GlobalState.isRetrying) {
            GlobalState.isRetrying = false;
            viewModel.retry();
        }
    }
}
