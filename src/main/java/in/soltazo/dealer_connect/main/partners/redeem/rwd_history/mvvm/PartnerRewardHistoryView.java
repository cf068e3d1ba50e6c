/*
 * Shows the reward redemption history for a date range. The constructor sets a default range,
 * labels it and hands a PartnerOrdersRequest to the view model, which builds the paged list.
 * Network states come back through a listener and are moved onto the UI thread, where they switch
 * between the list and a message. The paged list is observed with the activity as owner, so the
 * observer is removed on detach and added again on attach. Picking a new range rewrites both
 * bounds, passes them to the view model and relabels the header.
 */
package in.soltazo.dealer_connect.main.partners.redeem.rwd_history.mvvm;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;
import app.util3.AppLogger;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.PartnerRewardPagedAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;

import androidx.paging.PagedList;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import java.util.Calendar;

public class PartnerRewardHistoryView extends FrameLayout {

    private PartnerRewardHistoryViewModel viewModel;
    private PartnerRewardPagedAdapter adapter = new PartnerRewardPagedAdapter();

    @BindView(R.id.range_label)
    TextView rangeLabel;

    @BindView(R.id.redemption_recycler)
    RecyclerView rewardRecycler;

    @BindView(R.id.empty_label)
    TextView emptyLabel;

    /**
     * Both hold the yyyy-MM-dd HH:mm:ss pattern; the request sends them as they are and
     * updateRangeLabel parses them with that pattern, so every writer must keep it.
     */
    private String startDate, endDate;

    /**
     * Held so the same observer instance can be removed on detach and added back on attach.
     */
    private Observer pagedListObserver;

    public PartnerRewardHistoryView(Context context, PartnerRewardHistoryViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;

        inflate(context, R.layout.fragment_rwd_history, this);
        ButterKnife.bind(this, this);

        startDate = DateUtils.formatMillis(DateUtils.getCalendarForMonth(false, false, -1).getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        endDate = DateUtils.formatMillis(DateUtils.getCalendarForMonth(true, false, -1).getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");

        updateRangeLabel();
        setupRecycler();
        loadOrders();
    }

    private void loadOrders() {
        PartnerOrdersRequest request = new PartnerOrdersRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setSearchText("");
        request.setSessionKey(DCApplication.getSessionKey(false));

        // Request code 6 travels with every state the listener reports; handleNetworkState drops
        // any other code, so both places must change together.
        viewModel.setup(request, 6, (networkState, requestCode) -> {
            postNetworkState(networkState, requestCode);
        });

        pagedListObserver = (pagedList) -> {
            submitPagedList((PagedList) pagedList);
        };
        // getContext must be an AppCompatActivity here or the cast throws; that activity, not the
        // fragment, is the lifecycle owner.
        viewModel.getPagedList().observe((AppCompatActivity) getContext(), pagedListObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the observer is already registered with this owner, and LiveData
        // ignores a repeated observe with the same observer and owner.
        if (pagedListObserver != null) {
            viewModel.getPagedList().observe((AppCompatActivity) getContext(), pagedListObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pagedListObserver != null) {
            // Removing it keeps a detached view from receiving lists while the activity stays
            // alive.
            viewModel.getPagedList().removeObserver(pagedListObserver);
        }
        super.onDetachedFromWindow();
    }

    private void handleNetworkState(NetworkState networkState, int requestCode) {
        if (networkState == null || networkState.getStatus() == null || requestCode != 6) {
            return;
        }

        AppLogger.logInfo("PartnerRewardHistoryView",
                String.format("NETWORK STATE FOR PARTNER REWARD : %s", networkState.getStatus()));

        // Statuses not named below leave the current message unchanged; RUNNING hides the list
        // even when items are already shown.
        if (networkState.getStatus() == NetworkState.Status.FAILED) {
            showMessage(true, networkState.getErrorMessage());
        } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
            showMessage(false, "");
        } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
            showMessage(true, "No reward history available.");
        } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
            showMessage(true, "Loading Reward History...");
        }
    }

    private void postNetworkState(NetworkState networkState, int requestCode) {
        ((AppCompatActivity) getContext()).runOnUiThread(() -> {
            handleNetworkState(networkState, requestCode);
        });
    }

    private void submitPagedList(PagedList redemptions) {
        adapter.submitList(redemptions);
    }

    private void onDateRangeSelected(SmoothDateRangePickerFragment view, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        AppLogger.logInfo("PartnerRewardHistoryView", "DATE SELECTED: " + startYear + " " + startMonth + " " + startDay + " " + endYear + " " + endMonth + " " + endDay);

        // The picker's values go straight to getCalendarForDate, with the false flag for the start
        // and true for the end.
        Calendar startCalendar = DateUtils.getCalendarForDate(false, startYear, startMonth, startDay);
        Calendar endCalendar = DateUtils.getCalendarForDate(true, endYear, endMonth, endDay);

        startDate = DateUtils.formatMillis(startCalendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        endDate = DateUtils.formatMillis(endCalendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");

        // The view model reloads only if its data source already holds an instance; see
        // updateDateRange.
        viewModel.updateDateRange(startDate, endDate);
        updateRangeLabel();
    }

    private void setupRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rewardRecycler.setLayoutManager(llm);
        // Nested scrolling is enabled here, while the catalogue list disables it.
        rewardRecycler.setNestedScrollingEnabled(true);
        rewardRecycler.setAdapter(adapter);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    private void showMessage(boolean visible, String text) {
        if (visible) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(text);
            rewardRecycler.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            rewardRecycler.setVisibility(VISIBLE);
        }
    }

    private void updateRangeLabel() {
        // Each bound is parsed with the stored pattern and shown as dd-MMM-yy, the two joined by
        // TO.
        rangeLabel.setText(String.format("%s TO %s",
                DateUtils.convertDateFormat(startDate, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy"),
                DateUtils.convertDateFormat(endDate, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy")));
    }

    public void showDatePicker() {
        SmoothDateRangePickerFragment dateRangePicker = SmoothDateRangePickerFragment.newInstance(this::onDateRangeSelected);
        // The maximum date is the current moment, so days after today cannot be picked.
        dateRangePicker.setMaxDate(Calendar.getInstance());
        // The picker is shown through the activity's framework fragment manager under a fixed tag.
        dateRangePicker.show(((AppCompatActivity) getContext()).getFragmentManager(), "smoothDateRangePicker");
    }
}
