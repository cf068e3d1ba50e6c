package app.rewards;

import androidx.lifecycle.MutableLiveData;

public class RewardCatalogueFactory extends x0.d_2.a_2
{
    private RewardCatalogueDataSource dataSource;
    private MutableLiveData liveData = new MutableLiveData();

    @Override
    public x0.d_2 a() {
        // Each call makes a fresh data source and publishes it through liveData.
        dataSource = new RewardCatalogueDataSource();
        liveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }
}
