/*
 * Holds the date range and status filter for the rewards screen and builds two paged lists from
 * them: rewards through RewardDataSourceFactory and order history through
 * RewardOrderDataSourceFactory. loadRewards and loadHistory each create a factory, its paged
 * LiveData and the LiveData of its current source. The refresh and filter methods later push new
 * dates or statuses into the existing factory and invalidate the current source so the list
 * reloads. The load methods must run first, because the refresh and filter methods do nothing
 * until a factory exists and has published a source. startDate and endDate are shared by
 * formatting, loading and refreshing.
 */
package in.soltazo.dealer_connect.main.rewards.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.rest.request.reward.RewardDataRequest;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import rewarddata.RewardDataSource;
import rewarddata.RewardDataSourceFactory;

import app.rewards3.RewardOrderDataSourceFactory;

import app.util3.DateUtils;

public class RewardsViewModel extends ViewModel {
  /**
   * Only stored and read back through the getter and setter; filterRewards takes its own status
   * list and does not use this value.
   */
  private String statusFilter = "";

  /**
   * Null until loadRewards runs, and replaced each time it runs.
   */
  private LiveData rewardsPagedList;

  private LiveData historyPagedList;

  private LiveData rewardsNetworkState;

  private LiveData historyNetworkState;

  private RewardDataSourceFactory rewardsDataSource;

  private RewardOrderDataSourceFactory historyDataSource;

  /**
   * Null until setDefaultDateRange or setDateRange runs; while an end is null its format method
   * returns an empty string.
   */
  private Calendar startDate = null;

  private Calendar endDate = null;

  /**
   * The end of a range is 23:59:59 and the start is 00:00:00.000. The end's milliseconds keep the
   * value from getInstance. month is zero-based as in Calendar.MONTH, so day 5, month 2 is 5 March.
   */
  public Calendar buildCalendar(boolean endDate, int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();

    calendar.set(Calendar.HOUR_OF_DAY, endDate ? 23 : 0);
    calendar.set(Calendar.MINUTE, endDate ? 59 : 0);
    calendar.set(Calendar.SECOND, endDate ? 59 : 0);
    if (!endDate) {
      calendar.set(Calendar.MILLISECOND, 0);
    }
    calendar.set(Calendar.DAY_OF_MONTH, day);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.YEAR, year);

    return calendar;
  }

  public String formatStartDate(String pattern) {
    if (startDate != null) {
      return DateUtils.formatMillis(startDate.getTimeInMillis(), pattern);
    }

    return "";
  }

  public String formatEndDate(String pattern) {
    if (endDate != null) {
      return DateUtils.formatMillis(endDate.getTimeInMillis(), pattern);
    }

    return "";
  }

  public String getDateRange() {
    // Each end is formatted as dd-MMM-yy and the two are joined by " TO "; if either end is unset
    // the whole range is empty rather than half filled.
    if (!formatStartDate("dd-MMM-yy").isEmpty()
        && !formatEndDate("dd-MMM-yy").isEmpty()) {
      return String.format("%s TO %s", formatStartDate("dd-MMM-yy"), formatEndDate("dd-MMM-yy"));
    } else {
      return "";
    }
  }

  public void loadRewards(RewardDataRequest rewardDataRequest, RewardDataSource.Callback callback) {
    // A new factory is made on every call, so an earlier request and callback are replaced.
    rewardsDataSource = new RewardDataSourceFactory(rewardDataRequest, callback);

    rewardsNetworkState = rewardsDataSource.getSourceLiveData();

    // Placeholders are off, the first load asks for about ten items, and each later page holds
    // five.
    PagedList.Config config = new PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(5)
        .setInitialLoadSizeHint(10)
        .build();

    rewardsPagedList = new LivePagedListBuilder(rewardsDataSource, config).build();
  }

  public void loadHistory() {
    // If the dates are unset the factory receives empty strings, because the format methods return
    // "" for a null date.
    historyDataSource = new RewardOrderDataSourceFactory(formatStartDate("yyyy-MM-dd HH:mm:ss"),
        formatEndDate("yyyy-MM-dd HH:mm:ss"));

    historyNetworkState = historyDataSource.getLiveData();

    // Placeholders are on here, unlike the rewards list, with pages of three after an initial hint
    // of ten.
    PagedList.Config config = new PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPageSize(3)
        .setInitialLoadSizeHint(10)
        .build();

    historyPagedList = new LivePagedListBuilder(historyDataSource, config).build();
  }

  LiveData getHistoryPagedList() {
    return historyPagedList;
  }

  public LiveData getRewardsPagedList() {
    return rewardsPagedList;
  }

  public String getStatusFilter() {
    return statusFilter;
  }

  public void refreshHistory() {
    // Acts only after loadHistory has run and the factory has published its current source.
    if (historyDataSource != null
        && historyDataSource.getLiveData().getValue() != null) {
      if (startDate == null
          || endDate == null) {

        return;
      }

      // The dates reach the factory before invalidation, because invalidating makes the paged list
      // ask the factory for a replacement source.
      historyDataSource.setDates(DateUtils.formatMillis(startDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"),
          DateUtils.formatMillis(endDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));

      ((PageKeyedDataSource) historyDataSource.getLiveData().getValue()).invalidate();
    }
  }

  public void refreshRewards() {
    if (rewardsDataSource != null
        && rewardsDataSource.getSourceLiveData().getValue() != null) {
      // There is no null check on the dates here, so startDate and endDate must already be set,
      // for example by setDefaultDateRange.
      rewardsDataSource.setDateRange(DateUtils.formatMillis(startDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"),
          DateUtils.formatMillis(endDate.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));

      ((PageKeyedDataSource) rewardsDataSource.getSourceLiveData().getValue()).invalidate();
    }
  }

  public void filterRewards(ArrayList statusList) {
    if (rewardsDataSource != null
        && rewardsDataSource.getSourceLiveData().getValue() != null) {
      // Same order as the refresh methods: update the factory, then invalidate so the next source
      // uses the new status list.
      rewardsDataSource.setStatusList(statusList);

      ((PageKeyedDataSource) rewardsDataSource.getSourceLiveData().getValue()).invalidate();
    }
  }

  public void setDefaultDateRange() {
    startDate = DateUtils.getCalendarForMonth(false, true, -1);
    // The range ends at the current moment, not at 23:59:59 as buildCalendar would give.
    endDate = Calendar.getInstance();
  }

  void setDateRange(Calendar startDate, Calendar endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public void setStatusFilter(String statusFilter) {
    this.statusFilter = statusFilter;
  }
}
