package app.redeem;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.paging.d_2;

public class RewardProductDataSourceFactory extends d_2.a_2 {

    private RewardProductDataSource currentSource;

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }

    private MutableLiveData sourceLiveData;

    public RewardProductDataSourceFactory() {
        this.sourceLiveData = new MutableLiveData();
    }

    /**
     * Every call creates a new source and publishes it, so observers of sourceLiveData see the
     * latest one.
     */
    @NonNull
    @Override
    public d_2 a() {
        currentSource = new RewardProductDataSource();
        sourceLiveData.k(currentSource);
        return currentSource;
    }
}
