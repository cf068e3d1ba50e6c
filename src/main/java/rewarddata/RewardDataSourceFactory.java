package rewarddata;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import in.soltazo.dealer_connect.rest.request.reward.RewardDataRequest;

import java.util.ArrayList;

/**
 * Builds the reward transaction sources from one shared request; the dates and statuses set here
 * are written into that request, so they feed the next create().
 */
public class RewardDataSourceFactory extends DataSource.Factory {
    private MutableLiveData sourceLiveData = new MutableLiveData();
    private RewardDataSource dataSource;
    private final RewardDataRequest request;
    private final RewardDataSource.Callback callback;

    public RewardDataSourceFactory(RewardDataRequest request, RewardDataSource.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public DataSource create() {
        // Each create() builds a fresh source and publishes it through sourceLiveData.
        dataSource = new RewardDataSource(request, callback);
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }

    public void setDateRange(final String startDate, final String endDate) {
        request.setStartDate(startDate);
        request.setEndDate(endDate);
    }

    public void setStatusList(ArrayList statusList) {
        request.setStatus(statusList);
    }
}
