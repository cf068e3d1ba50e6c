package in.soltazo.dealer_connect.main.favourite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import favourites.FavouriteDataSourceFactory;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

public class FavouriteViewModel extends ViewModel {

    private LiveData pagedList;
    private LiveData networkState;
    private FavouriteDataSourceFactory repository;

    LiveData getPagedList() {
        return pagedList;
    }

    // HELPER METHODS TO FETCH DATA
    public void initProducts(String distributorId) {

        // ONLY THE FIRST CALL BUILDS THE FACTORY. A LATER CALL WITH A DIFFERENT DISTRIBUTOR ID
        // KEEPS THE FIRST ONE.
        if (repository == null) {

            repository = new FavouriteDataSourceFactory(distributorId);
            networkState = repository.getSourceLiveData();

            // CREATING PAGED LIST BY DEFINING CONFIG AND LIFECYCLE DATA SOURCE
            PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(true)
                    .setPageSize(5)
                    .setInitialLoadSizeHint(10)
                    .build();

            pagedList = (new LivePagedListBuilder(repository, config)).build();
        }
    }

    // TO INVALIDATE PAGED DATA SOURCE AND REFRESH DATA
    void invalidatePages() {
        // THIS DOES NOTHING BEFORE INITPRODUCTS HAS RUN, OR WHILE THE FACTORY HOLDS NO SOURCE YET.
        if (repository != null) {
            // THE DATA SOURCE MAY NOT BE CREATED YET
            if (repository.getSourceLiveData().getValue() != null) {
                ((PageKeyedDataSource) repository.getSourceLiveData().getValue()).invalidate();
            }
        }
    }

}
