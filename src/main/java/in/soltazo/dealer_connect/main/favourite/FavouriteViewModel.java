package in.soltazo.dealer_connect.main.favourite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import favourites.FavouriteDataSourceFactory;

import app.paging.e_2;
import app.paging.f_2;
import app.paging.i_2;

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
            i_2.e_2 config = new i_2.e_2.a_2()
                    .b(true)
                    .d(5)
                    .c(10)
                    .a();

            pagedList = (new e_2(repository, config)).a();
        }
    }

    // TO INVALIDATE PAGED DATA SOURCE AND REFRESH DATA
    void invalidatePages() {
        // THIS DOES NOTHING BEFORE INITPRODUCTS HAS RUN, OR WHILE THE FACTORY HOLDS NO SOURCE YET.
        if (repository != null) {
            // THE DATA SOURCE MAY NOT BE CREATED YET
            if (repository.getSourceLiveData().getValue() != null) {
                ((f_2) repository.getSourceLiveData().getValue()).b();
            }
        }
    }

}
