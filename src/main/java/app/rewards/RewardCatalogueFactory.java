/*
 * Makes a new RewardCatalogueDataSource each time paging asks for one, keeps the latest one, and
 * posts it to LiveData so observers can reach the current source.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;

public class RewardCatalogueFactory extends androidx.paging.DataSource.Factory
{
    private RewardCatalogueDataSource dataSource;
    private MutableLiveData liveData = new MutableLiveData();

    @Override
    public androidx.paging.DataSource create() {
        dataSource = new RewardCatalogueDataSource();
        liveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }
}
