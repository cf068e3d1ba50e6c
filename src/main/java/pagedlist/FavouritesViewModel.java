/*
 * Builds a LiveData of paged favourites from a RewardCatalogueFactory, using pages of 10, a
 * prefetch distance of 3 and placeholders. The build happens once per ViewModel. The class also
 * keeps an int page counter that callers set and read. getFavourites returns null until initialize
 * has run.
 */
package pagedlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import app.rewards.RewardCatalogueFactory;

public class FavouritesViewModel
        extends ViewModel {

    /**
     * Changed only by setCurrentPage; nothing in this class reads it apart from the getter.
     */
    private int currentPage;
    private RewardCatalogueFactory dataSourceFactory;
    private LiveData pagedList;
    private LiveData favourites;

    public LiveData getFavourites() {
        return favourites;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public void initialize() {
        // The null check makes repeat calls keep the existing factory and LiveData instead of
        // building new ones.
        if (dataSourceFactory == null) {
            dataSourceFactory = new RewardCatalogueFactory();
            pagedList = dataSourceFactory.getLiveData();

            PagedList.Config pagedListConfig =
                    (new PagedList.Config.Builder())
                            .setEnablePlaceholders(true)
                            .setPrefetchDistance(3)
                            .setPageSize(10).build();

            favourites =  (new LivePagedListBuilder(dataSourceFactory, pagedListConfig)).build();


        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
