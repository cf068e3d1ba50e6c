/*
 * Holds the paging setup and filter state for the order history. initialize creates the
 * data-source factory and a LiveData of paged lists. Later calls change the factory's distributor
 * id or date strings and then invalidate the current data source, so the paged list rebuilds from
 * the factory with the new values. The chosen dates are kept as Calendars for the range label.
 * Until initialize runs, the update, retry and refresh calls do nothing.
 */
package in.soltazo.dealer_connect.main.order_history.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.soltazo.dealer_connect.rest.response.OrderHistoryResponse;

import app.orders.OrdersDataSourceFactory;
import app.util3.DateUtils;

import java.util.Calendar;

public class OrderHistoryViewModel extends ViewModel {

    private OrdersDataSourceFactory dataSourceFactory;

    private LiveData<PagedList<OrderHistoryResponse>> pagedList;
    private LiveData networkState;

    private String orderId = "";
    private Calendar startDate = null;
    private Calendar endDate = null;

    /**
     * Short display form for the range label; empty when no end date is set.
     */
    private String formatEndDate() {
        return (endDate != null) ? DateUtils.formatMillis(endDate.getTimeInMillis(), "dd-MMM-yy") : "";
    }

    private String formatStartDate() {
        return (startDate != null) ? DateUtils.formatMillis(startDate.getTimeInMillis(), "dd-MMM-yy") : "";
    }

    public void updateOrderId(String id) {
        // Acts only once the factory has published a current data source; otherwise the new id is
        // not even stored.
        if ((dataSourceFactory != null) && (dataSourceFactory.getSourceLiveData().getValue() != null)) {
            this.orderId = id;
            // The id is set on the factory before invalidating, because invalidation makes the
            // paged list ask the factory for a new source.
            dataSourceFactory.setDistId(id);
            ((DataSource) dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        }
    }

    String getDateRangeText() {
        // Both ends must be set; with only one, the text is empty.
        if (!formatStartDate().isEmpty() && !formatEndDate().isEmpty()) {
            return formatStartDate() + "  TO  " + formatEndDate();
        }
        return "";
    }

    LiveData<PagedList<OrderHistoryResponse>> getPagedList() {
        return pagedList;
    }

    /**
     * month is used as Calendar's zero-based month. A start time is 00:00:00 and an end time is
     * 23:59:59, on whatever day, month and year are given.
     */
    Calendar buildCalendar(boolean forEnd, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, forEnd ? 23 : 0);
        calendar.set(Calendar.MINUTE, (forEnd ? 59 : 0));
        calendar.set(Calendar.SECOND, (forEnd ? 59 : 0));
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        return calendar;
    }

    public void initialize(String getOrderId) {
        this.orderId = getOrderId;
        // The id goes in as the factory's third argument, with empty date strings, so the first
        // load has no date filter.
        dataSourceFactory = new OrdersDataSourceFactory("", "", getOrderId);
        networkState = dataSourceFactory.getSourceLiveData();
        // Placeholders are on, pages hold 3 items, and the initial load hint is 10.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)            // enabled placeholders
                .setPageSize(3)
                .setInitialLoadSizeHint(10)
                .build();

        pagedList = new LivePagedListBuilder(dataSourceFactory, config).build();
    }

    void retry() {
        // Reloads with unchanged filters by invalidating the current source.
        if ((dataSourceFactory != null) && (dataSourceFactory.getSourceLiveData().getValue() != null)) {
            ((DataSource) dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        }
    }

    void refreshWithDateRange() {
        if ((dataSourceFactory != null) && (dataSourceFactory.getSourceLiveData().getValue() != null)) {
            // Dates are sent as full timestamps, so an end built by buildCalendar covers its whole
            // day; without both ends, the filter becomes empty strings.
            if (startDate != null && endDate != null) {
                String startString = DateUtils.formatMillis(startDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
                String endString = DateUtils.formatMillis(endDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
                dataSourceFactory.setDates(startString, endString);
            } else {
                dataSourceFactory.setDates("", "");
            }
            ((DataSource) dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        }
    }

    void setDateRange(Calendar start, Calendar end) {
        // Only stores the dates; refreshWithDateRange must follow for a reload to happen.
        startDate = start;
        endDate = end;
    }
}
