/*
 * A FrameLayout that shows paged reward orders in a shimmer recycler, a tappable date range bar
 * and a status label. The constructor inflates the layout, binds the views, sets up the recycler
 * and starts observing two sources: the view model's paged list and the rewardState LiveData
 * shared through RewardOrderDataSource. Those observers are removed on detach and added again on
 * attach. Each new PagedList goes to the adapter and may open the detail of the order passed in.
 * Each network state updates the range text and the label. A picked range becomes two Calendars in
 * the view model, which then reloads the data.
 */
package in.soltazo.dealer_connect.main.reward_order_history.mvvm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import app.util2.RecyclerTouchListener;
import app.rewards3.RewardOrderDataSource;
import app.rewards3.RewardsNavigation;
import androidx.navigation.Navigation;
import app.util3.AppLogger;
import app.util3.GlobalState;
import app.util3.ListUtils;
import androidx.paging.PagedList;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.RewardOrderHistoryRecyclerAdapter;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.response.reward.RewardOrderHistoryResponse;

import java.util.Calendar;
import java.util.List;

public class RewardOrderHistoryView extends FrameLayout {

    @BindView(R.id.order_history_recycler_view)
    ShimmerRecyclerView recyclerView;

    @BindView(R.id.order_history_empty_label)
    TextView emptyLabel;

    @BindView(R.id.lin_range)
    LinearLayout rangeLayout;

    @BindView(R.id.range_text)
    TextView rangeText;

    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;

    /**
     * Field initializers run after super(context) in the constructor, so getContext() already
     * returns the context passed in.
     */
    private RewardOrderHistoryRecyclerAdapter adapter = new RewardOrderHistoryRecyclerAdapter(getContext());

    private RewardOrderHistoryViewModel viewModel;
    private String orderId;
    /**
     * Kept in final fields so that the exact instances added in observeViewModel and
     * onAttachedToWindow can be removed in onDetachedFromWindow.
     */
    private final Observer pagedListObserver = obj -> onPagedListLoaded((PagedList) obj);
    private final Observer rewardStateObserver = obj -> onNetworkStateChanged((NetworkState) obj);

    public RewardOrderHistoryView(Context context, RewardOrderHistoryViewModel viewModel, String orderId) {
        super(context);
        this.orderId = orderId;
        this.viewModel = viewModel;

        // Inflation must come first, because ButterKnife.bind looks the ids up among the inflated
        // children. Binding must in turn come before setupRecyclerView and observeViewModel, which
        // use the bound fields.
        View.inflate(context, R.layout.fragment_order_history, this);
        ButterKnife.bind(this, this);

        setupRecyclerView();
        observeViewModel();

        rangeLayout.setOnClickListener(this::onRangeClicked);
    }

    private void observeViewModel() {
        // The shimmer placeholder stays until the first PagedList arrives; onPagedListLoaded hides
        // it.
        recyclerView.showShimmerAdapter();
        // The observers are bound to the hosting activity while this view is attached. The
        // context must be an AppCompatActivity, or the cast throws.
        viewModel.getPagedList().observe((AppCompatActivity) getContext(), pagedListObserver);
        RewardOrderDataSource.rewardState.observe((AppCompatActivity) getContext(), rewardStateObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // LiveData ignores a second observe with the same owner and observer instance. Attaching
        // right after the constructor therefore does not double the callbacks, and after a detach
        // it resubscribes.
        viewModel.getPagedList().observe((AppCompatActivity) getContext(), pagedListObserver);
        RewardOrderDataSource.rewardState.observe((AppCompatActivity) getContext(), rewardStateObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // rewardState is a static LiveData, shared by every instance. Without this removal it
        // would keep calling into a detached view for as long as the activity lives.
        viewModel.getPagedList().removeObserver(pagedListObserver);
        RewardOrderDataSource.rewardState.removeObserver(rewardStateObserver);
        super.onDetachedFromWindow();
    }

    private void onPagedListLoaded(PagedList pagedList) {
        recyclerView.hideShimmerAdapter();
        // scrollToOrder then walks the same PagedList just handed to the adapter.
        adapter.submitList(pagedList);
        scrollToOrder(pagedList);
    }

    private void onNetworkStateChanged(NetworkState networkState) {
        // A null state, or one with a null status, changes nothing on screen.
        if (networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo("RewardOrderHistoryView", "NETWORK : " + networkState.getStatus());

            // Refreshed on every state change, so the bar shows the range last stored with
            // setDateRange, or an empty text when no range is set.
            rangeText.setText(viewModel.getDateRangeText());

            // The empty message appears only when the adapter holds no items. With a range set,
            // the text ends in the view model's "dd-MMM-yy  TO  dd-MMM-yy" string in parentheses;
            // otherwise it is a plain message.
            if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                if (adapter.getCurrentList() == null || adapter.getCurrentList().size() == 0) {
                    if (!viewModel.getDateRangeText().isEmpty()) {
                        showEmptyState(true, "No orders found for given range (" + viewModel.getDateRangeText() + ")");
                    } else {
                        showEmptyState(true, "No orders found.");
                    }
                }
            } else if (networkState.getStatus() == NetworkState.Status.FAILED) {
                showEmptyState(true, networkState.getErrorMessage());
            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                // Only SUCCESS_EMPTY, FAILED and RUNNING show the label. Any other status hides it
                // and shows the list again.
                showEmptyState(true, "Loading...");
            } else {
                showEmptyState(false, "");
            }
        }
    }

    private void onRangeClicked(View view) {
        showDateRangePicker();
    }

    /**
     * Start becomes 00:00:00 and end 23:59:59 of their days, via getCalendar. Month values are
     * handed on unchanged to Calendar.MONTH.
     */
    private void onDateRangeSelected(SmoothDateRangePickerFragment view, int yearStart, int monthOfYearStart, int dayOfMonthStart, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        AppLogger.logInfo("RewardOrderHistoryView", "DATE SELECTED: " + yearStart + " " + monthOfYearStart + " " + dayOfMonthStart + " " + yearEnd + " " + monthOfYearEnd + " " + dayOfMonthEnd);
        applyDateRange(viewModel.getCalendar(false, yearStart, monthOfYearStart, dayOfMonthStart), viewModel.getCalendar(true, yearEnd, monthOfYearEnd, dayOfMonthEnd));
    }

    /**
     * Compares each item's id, as text, with orderId and opens the detail of the first match only.
     * It runs on every list delivery, and does nothing when orderId is null or empty.
     */
    private void scrollToOrder(List orderHistoryResponses) {
        if (!TextUtils.isEmpty(orderId)) {
            for (Object object : orderHistoryResponses) {
                RewardOrderHistoryResponse history = (RewardOrderHistoryResponse) object;
                if (String.valueOf(history.getId()).equals(orderId)) {
                    try {
                        // Navigation errors, such as no NavController being found for this view,
                        // are printed and swallowed, so the list still shows.
                        Navigation.findNavController(this).navigate(RewardsNavigation.toRewardOrderDetail(history.getId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }
    }

    /**
     * A vertical linear list. Nested scrolling is off so the list does not take part in a parent's
     * nested scroll.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is checked against the adapter's current list before get. Null
                // entries at that position are skipped and do not navigate.
                if (adapter != null && ListUtils.isValidIndex(adapter.getCurrentList(), position)) {
                    RewardOrderHistoryResponse response = (RewardOrderHistoryResponse) adapter.getCurrentList().get(position);
                    if (response != null) {
                        try {
                            Navigation.findNavController(view)
                                    .navigate(RewardsNavigation.toRewardOrderDetail(response.getId()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    /**
     * With show false the text argument is not used; the label is hidden and the list shown.
     */
    private void showEmptyState(boolean show, String text) {
        if (show) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(text);
            recyclerView.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * If either end is missing, both are cleared, so the view model never holds half a range.
     * updateDates then sends empty dates.
     */
    private void applyDateRange(Calendar start, Calendar end) {
        if (start != null && end != null) {
            viewModel.setDateRange(start, end);
            viewModel.updateDates();
        } else {
            viewModel.setDateRange(null, null);
            viewModel.updateDates();
        }
    }

    public void showDateRangePicker() {
        SmoothDateRangePickerFragment dpd = SmoothDateRangePickerFragment.newInstance(this::onDateRangeSelected);
        // Today is the latest date that can be picked, so a range cannot reach into the future.
        dpd.setMaxDate(Calendar.getInstance());
        // Shown through the activity's framework FragmentManager, hence the AppCompatActivity cast
        // on the context.
        dpd.show(((AppCompatActivity) getContext()).getFragmentManager(), "smoothDateRangePicker");
    }

    public void refreshIfNeeded() {
        // The shared flag is cleared before refreshing, so one retry request causes one reload
        // even if several views check it.
        if (GlobalState.isRetrying) {
            GlobalState.isRetrying = false;
            viewModel.refresh();
        }
    }
}
