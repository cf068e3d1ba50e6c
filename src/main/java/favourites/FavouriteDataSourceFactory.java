/*
 * Makes a new FavouriteDataSource for the stored distributor each time the paging library calls
 * create, and publishes the newest one through sourceLiveData.
 */
package favourites;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

public class FavouriteDataSourceFactory extends DataSource.Factory {

    private FavouriteDataSource currentSource;
    private MutableLiveData sourceLiveData = new MutableLiveData();
    private String distributorId;

    public FavouriteDataSourceFactory(String distributorId) {
        this.distributorId = distributorId;
    }

    @Override
    public DataSource create() {
        currentSource = new FavouriteDataSource(distributorId);
        // postValue delivers on the main thread later, so observers can receive the source after
        // create has already returned it.
        sourceLiveData.postValue(currentSource);
        return currentSource;
    }

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }
}
