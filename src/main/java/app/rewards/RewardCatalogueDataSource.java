/*
 * Supplies the partner reward catalogue to the paging library one page at a time. loadInitial
 * requests page 1 and loadAfter requests the page named by the key. Each response goes to a
 * handler that passes the items to the paging callback and posts a NetworkState on the static
 * LiveData. A page with fewer than 10 items sets endReached, and after that loadAfter only logs.
 * loadBefore is empty, so paging only moves forward.
 */
package app.rewards;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerReqardCategoryRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardCategoryResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

import java.util.ArrayList;
import java.util.List;

import api.PartnerApi;

public class RewardCatalogueDataSource extends PageKeyedDataSource
{
    private static final String TAG = "PartnerRewardCatalogueD";
    /**
     * Once set to true it stays true for this instance. Only a new instance from the factory
     * starts over.
     */
    private boolean endReached = false;
    /**
     * Static, so every instance posts to the same LiveData. Observers see whatever state the most
     * recent instance posted.
     */
    public static MutableLiveData networkState = new MutableLiveData();

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback pageLoadCallback) {
        // LOADING is posted before the request goes out, so observers can show progress while it
        // runs.
        networkState.postValue(NetworkState.LOADING_NETWORK_STATE);
        PartnerReqardCategoryRequest request = new PartnerReqardCategoryRequest();
        request.setPageNumber(1);
        request.setSessionKey(DCApplication.getSessionKey(false));
        PartnerApi.loadRewardCategories(request, (result, response) -> onInitialPageLoaded(pageLoadCallback, result, (GenericResponse) response));
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback pageLoadCallback) {
        // Past the end, the callback is never called, so the paging library gets no further page
        // for this key.
        if (endReached) {
            AppLogger.logError(TAG, "Stop Loading at page: " + params.key);
        } else {
            AppLogger.logError(TAG, "Loading for page: " + params.key);
            PartnerReqardCategoryRequest request = new PartnerReqardCategoryRequest();
            // The key is 2 after the initial load, and after that it is the previous key plus 1.
            request.setPageNumber((int) params.key);
            request.setSessionKey(DCApplication.getSessionKey(false));
            PartnerApi.loadRewardCategories(request, (result, response) -> onPageLoaded(pageLoadCallback, params, result, (GenericResponse) response));
        }
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback pageLoadCallback) {
    }

    // A null result means the request succeeded; otherwise its second element holds the error message.
    private void onInitialPageLoaded(PageKeyedDataSource.LoadInitialCallback pageLoadCallback, Pair result, GenericResponse response) {
        if (result == null) {
            // Null response data is treated as an empty page.
            List<PartnerRewardProductItem> rewardCategories = ((PartnerRewardCategoryResponse) response.getData()) == null ? new ArrayList<>() : ((PartnerRewardCategoryResponse) response.getData()).getPartnerRewardProductItems();
            AppLogger.logError(TAG, "Page size: " + rewardCategories.size());
            // A page of 7 marks the end. A page of exactly 10 does not, so one more request is
            // made, and it may return nothing.
            if (rewardCategories.size() < 10) {
                endReached = true;
            }
            // No previous key because page 1 is the first page. The next key is 2, which loadAfter
            // requests.
            pageLoadCallback.onResult(rewardCategories, null, 2);
            // Only the first page tells an empty catalogue apart from a loaded one.
            if (rewardCategories.isEmpty()) {
                networkState.postValue(NetworkState.EMPTY_NETWORK_STATE);
            } else {
                networkState.postValue(NetworkState.LOADED_NETWORK_STATE);
            }
        } else {
            // On failure the paging callback is not called. The error message comes from the
            // second element of the result pair.
            networkState.postValue(NetworkState.error((String) result.second));
        }
    }

    private void onPageLoaded(PageKeyedDataSource.LoadCallback pageLoadCallback, PageKeyedDataSource.LoadParams params, Pair result, GenericResponse response) {
        if (result == null) {
            List<PartnerRewardProductItem> rewardCategories = ((PartnerRewardCategoryResponse) response.getData()) == null ? new ArrayList<>() : ((PartnerRewardCategoryResponse) response.getData()).getPartnerRewardProductItems();
            AppLogger.logError(TAG, "Page size: " + rewardCategories.size());
            if (rewardCategories.size() < 10) {
                endReached = true;
            }
            // The next key is the current key plus 1 (page 3 yields 4). The key is passed even
            // after the end is reached, and loadAfter then stops.
            pageLoadCallback.onResult(rewardCategories, (int) params.key + 1);
            // Later pages always post LOADED, even when they come back empty.
            networkState.postValue(NetworkState.LOADED_NETWORK_STATE);
        } else {
            networkState.postValue(NetworkState.error((String) result.second));
        }
    }
}
