package favourites;

import androidx.lifecycle.y_2;

import app.paging.DataSource;

/**
 * Each create() call builds a fresh source for the same distributor.
 */
public class FavouriteDataSourceFactory extends DataSource.DataSourceFactory {

    private FavouriteDataSource currentSource;
    private y_2 sourceLiveData = new y_2();
    private String distributorId;

    public FavouriteDataSourceFactory(String distributorId) {
        this.distributorId = distributorId;
    }

    @Override
    public DataSource create() {
        currentSource = new FavouriteDataSource(distributorId);
        // The newest source is always the last value given to sourceLiveData.
        sourceLiveData.k(currentSource);
        return currentSource;
    }

    public y_2 getSourceLiveData() {
        return sourceLiveData;
    }
}
