/*
 * Holds the chosen date range and exposes a LiveData of paged reward orders built from
 * RewardOrderDataSourceFactory. init must run first: it creates the factory with empty dates, and
 * the paged list on top of it. setDateRange only stores the calendars. updateDates passes them to
 * the factory as formatted strings and invalidates the current data source, so a new source loads
 * with those dates. refresh invalidates without changing the dates, and getDateRangeText formats
 * the stored range for display.
 */
package in.soltazo.dealer_connect.main.reward_order_history.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.rewards3.RewardOrderDataSourceFactory;
import app.util3.DateUtils;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.Calendar;

public class RewardOrderHistoryViewModel extends ViewModel {

    private LiveData networkState;
    private LiveData pagedList;
    private Calendar startDate = null;
    private Calendar endDate = null;
    private RewardOrderDataSourceFactory dataSourceFactory;

    private String formatEndDate() {
        String formattedDate = "";
        if (endDate != null) {
            formattedDate = DateUtils.formatMillis(endDate.getTimeInMillis(), "dd-MMM-yy");
        }
        return formattedDate;
    }

    private String formatStartDate() {
        String formattedDate = "";
        if (startDate != null) {
            formattedDate = DateUtils.formatMillis(startDate.getTimeInMillis(), "dd-MMM-yy");
        }
        return formattedDate;
    }

    String getDateRangeText() {
        // If either date is unset the result is empty, which the view reads as "no range chosen".
        if (formatStartDate().isEmpty() || formatEndDate().isEmpty()) {
            return "";
        }
        // Two spaces on each side of TO, with both dates in dd-MMM-yy form.
        return String.format("%s  TO  %s", formatStartDate(), formatEndDate());
    }

    LiveData getPagedList() {
        return pagedList;
    }

    /**
     * Starts from the current moment, so milliseconds keep their present value. isEndDate true
     * gives 23:59:59 of the given day; false gives 00:00:00.
     */
    Calendar getCalendar(boolean isEndDate, int yearStart, int monthOfYearStart, int dayOfMonthStart) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, (isEndDate) ? 23 : 0);
        date.set(Calendar.MINUTE, (isEndDate) ? 59 : 0);
        date.set(Calendar.SECOND, (isEndDate) ? 59 : 0);
        date.set(Calendar.DAY_OF_MONTH, dayOfMonthStart);
        date.set(Calendar.MONTH, monthOfYearStart);
        date.set(Calendar.YEAR, yearStart);
        return date;
    }

    public void init() {
        dataSourceFactory = new RewardOrderDataSourceFactory("", "");
        networkState = dataSourceFactory.getLiveData();
        // Placeholders on, pages of 3 items, and a hint of 10 items for the first load.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(3)
                .setInitialLoadSizeHint(10)
                .build();
        pagedList = new LivePagedListBuilder(dataSourceFactory, config).build();
    }

    void refresh() {
        // Does nothing until the factory has published a data source; otherwise it invalidates the
        // current one so it loads again.
        if (dataSourceFactory != null && dataSourceFactory.getLiveData().getValue() != null) {
            PageKeyedDataSource pagedDataSource = (PageKeyedDataSource) dataSourceFactory.getLiveData().getValue();
            pagedDataSource.invalidate();
        }
    }

    void updateDates() {
        // Before the factory has published a data source this returns early. Dates stored by
        // setDateRange are then not sent, although getDateRangeText already shows them.
        if (dataSourceFactory == null || dataSourceFactory.getLiveData().getValue() == null) {
            return;
        }
        if (startDate == null || endDate == null) {
            dataSourceFactory.setDates("", "");
        } else {
            // Sent in yyyy-MM-dd HH:mm:ss form, so an end calendar from getCalendar(true, ...)
            // ends in 23:59:59.
            String beginDateStr = DateUtils.formatMillis(startDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
            String endDateStr = DateUtils.formatMillis(endDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
            dataSourceFactory.setDates(beginDateStr, endDateStr);
        }
        // Invalidating makes the LivePagedListBuilder ask the factory for a new data source, which
        // delivers a fresh PagedList to getPagedList() observers.
        PageKeyedDataSource pagedDataSource = (PageKeyedDataSource) dataSourceFactory.getLiveData().getValue();
        pagedDataSource.invalidate();
    }

    void setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
