/*
 * Paging factory that makes a new RewardProductDataSource on each create() and posts it to
 * sourceLiveData, so callers can observe the current source.
 */
package app.redeem;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

public class RewardProductDataSourceFactory extends DataSource.Factory {

    private RewardProductDataSource currentSource;

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }

    private MutableLiveData sourceLiveData;

    public RewardProductDataSourceFactory() {
        this.sourceLiveData = new MutableLiveData();
    }

    @NonNull
    @Override
    public DataSource create() {
        // The paging library calls create() again after each invalidation, so the posted source
        // changes over time.
        currentSource = new RewardProductDataSource();
        sourceLiveData.postValue(currentSource);
        return currentSource;
    }
}
