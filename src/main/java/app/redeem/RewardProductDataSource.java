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

import app.paging.f_2;

public class RewardProductDataSource extends f_2 {
    /**
     * Static, so every source shares it; a new source made by the factory reports to the same
     * LiveData as the one it replaces.
     */
    public static MutableLiveData networkState = new MutableLiveData();

    /**
     * Set once a page returns fewer than 10 items; after that p() returns at once and never calls
     * its callback.
     */
    private boolean isLastPage = false;

    @Override
    public void q(@NonNull f_2.f_3 params, @NonNull f_2.a_2 callback) {

    }

    @Override
    public void p(@NonNull f_2.f_3 params, @NonNull f_2.a_2 callback) {
        if (isLastPage) {
            AppLogger.logError("RewardProductDataSource", "Stop Loading at page: " + params.a);
            return;
        }

        AppLogger.logError("RewardProductDataSource", "Loading for page: " + params.a);
        RewardCatalogueRequest rewardCatalogueRequest = new RewardCatalogueRequest();
        // The page number comes from the key handed on by the previous load.
        rewardCatalogueRequest.setPageNumber((int) params.a);

        OrderService.loadRewardCatalogue(rewardCatalogueRequest, (pair, response) -> {
            handleAfterPageResult(callback, params, pair, (GenericResponse) response);
        });
    }

    @Override
    public void r(@NonNull f_2.e_2 params, @NonNull f_2.c_2 callback) {
        networkState.k(NetworkState.LOADING_NETWORK_STATE);
        RewardCatalogueRequest rewardCatalogueRequest = new RewardCatalogueRequest();
        rewardCatalogueRequest.setPageNumber(1);

        OrderService.loadRewardCatalogue(rewardCatalogueRequest, (pair, response) -> {
            handleInitialResult(callback, pair, (GenericResponse) response);
        });

    }

    private void handleInitialResult(f_2.c_2 callback, Pair pair, GenericResponse response) {
        // A null pair means success; otherwise pair.second holds the error message.
        if (pair == null) {
            // A response without a payload counts as an empty page, which also ends paging.
            List list = response.getT() == null ?
                    new ArrayList<>() : ((RewardCatalogueResponse) response.getT()).getRewardProductItems();
            AppLogger.logError("RewardProductDataSource", "Page size: " + list.size());
            // A page shorter than 10 items is the last one
            if(list.size() < 10)
                isLastPage = true;

            // Page 1 was just loaded, so 2 is handed on as the next page key.
            callback.a(list, null, 2);
            // An empty first page reports the empty state instead of loaded.
            networkState.k(list.isEmpty() ? NetworkState.EMPTY_NETWORK_STATE : NetworkState.LOADED_NETWORK_STATE);
        } else
            networkState.k(NetworkState.error((String) pair.second));
    }

    private void handleAfterPageResult(f_2.a_2 callback, f_2.f_3 params, Pair pair, GenericResponse response) {
        if (pair == null) {
            List list = response.getT() == null ?
                    new ArrayList<>() : ((RewardCatalogueResponse) response.getT()).getRewardProductItems();
            AppLogger.logError("RewardProductDataSource", "Page size: " + list.size());
            if(list.size() < 10)
                isLastPage = true;

            // The next key is the current page plus one, for example page 3 hands on 4.
            callback.a(list, (int) params.a + 1);
        }

        networkState.k(NetworkState.LOADED_NETWORK_STATE);
    }
}
