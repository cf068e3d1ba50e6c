/*
 * Paged source for the reward catalogue. loadInitial requests page 1, loadAfter requests the key
 * it is given, and each result passes the next key to the paging library: 2 after the first page,
 * then key + 1. Loading stops once a page returns fewer than 10 items. Progress and errors go to
 * the static networkState LiveData, shared by every instance, so a screen keeps one stream even
 * after the factory creates a new source.
 */
package app.redeem;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.OrderService;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.RewardCatalogueRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.RewardCatalogueResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.PageKeyedDataSource;

public class RewardProductDataSource extends PageKeyedDataSource {
    /**
     * Being static, it keeps posting to the observers already attached when a fresh source
     * replaces this one.
     */
    public static MutableLiveData networkState = new MutableLiveData();

    /**
     * Set once a page returns fewer than 10 items; after that loadAfter() returns at once and never calls
     * its callback.
     */
    private boolean isLastPage = false;

    /**
     * Pages are only appended; nothing is ever loaded before the first page.
     */
    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {

    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        if (isLastPage) {
            AppLogger.logError("RewardProductDataSource", "Stop Loading at page: " + params.key);
            return;
        }

        AppLogger.logError("RewardProductDataSource", "Loading for page: " + params.key);
        RewardCatalogueRequest rewardCatalogueRequest = new RewardCatalogueRequest();
        // The key is the Integer given to an earlier onResult, starting at 2.
        rewardCatalogueRequest.setPageNumber((int) params.key);

        OrderService.loadRewardCatalogue(rewardCatalogueRequest, (pair, response) -> {
            handleAfterPageResult(callback, params, pair, (GenericResponse) response);
        });
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        // Only the initial load posts LOADING; later pages go straight to LOADED or error.
        networkState.postValue(NetworkState.LOADING_NETWORK_STATE);
        RewardCatalogueRequest rewardCatalogueRequest = new RewardCatalogueRequest();
        rewardCatalogueRequest.setPageNumber(1);

        OrderService.loadRewardCatalogue(rewardCatalogueRequest, (pair, response) -> {
            handleInitialResult(callback, pair, (GenericResponse) response);
        });

    }

    /**
     * A null pair means success; on failure the pair's second element, the error text, is posted
     * and onResult is not called.
     */
    private void handleInitialResult(PageKeyedDataSource.LoadInitialCallback callback, Pair pair, GenericResponse response) {
        if (pair == null) {
            // A null data payload becomes an empty list, which then posts EMPTY.
            List list = response.getData() == null ?
                    new ArrayList<>() : ((RewardCatalogueResponse) response.getData()).getRewardProductItems();
            AppLogger.logError("RewardProductDataSource", "Page size: " + list.size());
            // A page shorter than 10 items is the last one
            if(list.size() < 10)
                isLastPage = true;

            // A null previous key rules out loading backwards; next key 2 is passed even when
            // isLastPage has just been set.
            callback.onResult(list, null, 2);
            networkState.postValue(list.isEmpty() ? NetworkState.EMPTY_NETWORK_STATE : NetworkState.LOADED_NETWORK_STATE);
        } else
            networkState.postValue(NetworkState.error((String) pair.second));
    }

    private void handleAfterPageResult(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params, Pair pair, GenericResponse response) {
        if (pair == null) {
            List list = response.getData() == null ?
                    new ArrayList<>() : ((RewardCatalogueResponse) response.getData()).getRewardProductItems();
            AppLogger.logError("RewardProductDataSource", "Page size: " + list.size());
            if(list.size() < 10)
                isLastPage = true;

            // After page 3 with 10 items the next key is 4; with 7 items the key is still passed,
            // but loadAfter goes no further.
            callback.onResult(list, (int) params.key + 1);
            networkState.postValue(NetworkState.LOADED_NETWORK_STATE);
        } else
            networkState.postValue(NetworkState.error((String) pair.second));
    }
}
