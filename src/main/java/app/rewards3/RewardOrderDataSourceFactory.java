/*
 * Creates a new RewardOrderDataSource with the current dates each time paging asks for one, and
 * keeps the latest one. It also posts that source on liveData so that observers can reach the
 * active source.
 */
package app.rewards3;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

public class RewardOrderDataSourceFactory extends DataSource.Factory {
    private MutableLiveData liveData = new MutableLiveData();
    private RewardOrderDataSource dataSource;
    private String startDate;
    private String endDate;

    public RewardOrderDataSourceFactory(final String startDate, final String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public DataSource create() {
        dataSource = new RewardOrderDataSource(this.startDate, this.endDate);
        liveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }

    /**
     * Stores the dates for the next create and pushes them to the latest source. create must have
     * run first, because dataSource is null until then.
     */
    public void setDates(final String startDate, final String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        dataSource.setDates(this.startDate, this.endDate);
    }
}
