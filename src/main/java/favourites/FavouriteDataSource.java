/*
 * Loads a distributor's favourite products from the catalogue API page by page for the paging
 * library, with page numbers starting at 1. The initial load requests page 1 and names 2 as the
 * next key, and each later load requests params.key and names key + 1. A page of fewer than 10
 * items sets lastPageReached, after which loadAfter only logs and makes no request. Loading,
 * loaded, empty and error states go to one static LiveData that every instance shares.
 */
package favourites;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import api.CatalogueApi;

import androidx.paging.PageKeyedDataSource;
import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.GetAllFavSkuRequest;
import in.soltazo.dealer_connect.rest.response.AllFavouriteSkuResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.List;

public class FavouriteDataSource extends PageKeyedDataSource {

    /**
     * Static, so every instance, including each new one the factory creates, posts to this same
     * LiveData, and observers see whatever was posted last.
     */
    public static MutableLiveData liveNetworkState = new MutableLiveData();
    private String distributorId = "";

    /**
     * Never reset within an instance; only a new instance starts paging again from page 1.
     */
    private boolean lastPageReached = false;


    /**
     * Posting LOADING here lets observers show progress as soon as the source exists, before
     * loadInitial runs.
     */
    FavouriteDataSource(String distributorId) {
        liveNetworkState.postValue(NetworkState.LOADING_NETWORK_STATE);
        this.distributorId = distributorId;
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        liveNetworkState.postValue(NetworkState.LOADING_NETWORK_STATE);

        final GetAllFavSkuRequest request = new GetAllFavSkuRequest();
        request.setDistId(distributorId);
        request.setPageNumber(1);
        CatalogueApi.loadFavourites(request, (error, response) -> {
            onInitialPageLoaded(callback, error, (GenericResponse) response);
        });
    }


    /**
     * Null data counts as an empty page. For example, 7 items set lastPageReached, deliver the
     * list with next key 2 and post LOADED, while 0 items post EMPTY instead.
     */
    private void onInitialPageLoaded(LoadInitialCallback callback, Pair error, GenericResponse response) {

        if (error == null) {

            List rewardResponseList = new ArrayList<>();
            if (response.getData() != null) {
                rewardResponseList = ((AllFavouriteSkuResponse) response.getData()).getFavouriteProductResponses();
            }
            AppLogger.logError("FavouriteDataSource", "Page size: " + rewardResponseList.size());
            // A page shorter than 10 items is the last one
            if (rewardResponseList.size() < 10) lastPageReached = true;
            // A null previous key means no earlier pages are offered, and 2 is the page loadAfter
            // will request first.
            callback.onResult(rewardResponseList, null, 2);

            if (rewardResponseList.isEmpty()) {
                liveNetworkState.postValue(NetworkState.EMPTY_NETWORK_STATE);
            } else {
                liveNetworkState.postValue(NetworkState.LOADED_NETWORK_STATE);
            }
        } else
            liveNetworkState.postValue(NetworkState.error((String) error.second));

    }

    @Override
    public void loadAfter(LoadParams params, LoadCallback callback) {
        // Once the last page was seen, neither a request nor a callback is made, so the paging
        // library receives no further items.
        if (lastPageReached) AppLogger.logError("Stopped", "Loading at " + params.key);
        else {

            AppLogger.logError("Still", "Loading at " + params.key);

            final GetAllFavSkuRequest request = new GetAllFavSkuRequest();
            request.setDistId(distributorId);
            // The key is the Integer page number set by the previous load: 2 after the initial
            // load, then one higher for each page.
            request.setPageNumber((Integer) params.key);
            CatalogueApi.loadFavourites(request, (error, response) -> {
                onNextPageLoaded(callback, params, error, (GenericResponse) response);

            });
        }
    }

    /**
     * Pages are only appended, so this stays empty and nothing is loaded before page 1.
     */
    @Override
    public void loadBefore(LoadParams params, LoadCallback callback) {

    }

    /**
     * With key 3, a full page of 10 items delivers next key 4, while 4 items also set
     * lastPageReached so the later call for key 4 stops. Unlike the initial load, an empty page
     * here posts LOADED rather than EMPTY.
     */
    private void onNextPageLoaded(LoadCallback callback, LoadParams params, Pair error, GenericResponse response) {
        if (error == null) {
            List rewardResponseList = new ArrayList<>();
            if (response.getData() != null) {
                rewardResponseList = ((AllFavouriteSkuResponse) response.getData()).getFavouriteProductResponses();
            }


            AppLogger.logError("FavouriteDataSource", "Page size: " + rewardResponseList.size());
            // A page shorter than 10 items is the last one
            if (rewardResponseList.size() < 10) lastPageReached = true;
            callback.onResult(rewardResponseList, ((Integer) params.key) + 1);
            liveNetworkState.postValue(NetworkState.LOADED_NETWORK_STATE);
        } else {
            // On error the callback is not invoked, so this page yields no items.
            liveNetworkState.postValue(NetworkState.error((String) error.second));
        }
    }
}
