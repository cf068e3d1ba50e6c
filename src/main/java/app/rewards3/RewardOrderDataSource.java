/*
 * Loads the dealer's reward order history page by page for androidx paging. The first load asks
 * OrderService for page 1, and each later load asks for the page number carried in the key. Every
 * request uses the date range held in static fields. Replies come through a callback whose first
 * argument is null on success and otherwise holds the error text in its second element. Progress
 * goes out on the static rewardState.
 */
package app.rewards3;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource;
import app.util3.AppLogger;

import in.soltazo.dealer_connect.main.rewards.RewardsFragment;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.RewardHistoryResponse;

import api.OrderService;

import java.util.ArrayList;
import java.util.List;

public class RewardOrderDataSource extends PageKeyedDataSource {
    /**
     * Shared by every instance and written with postValue, so it can be set from any thread. It
     * carries LOADING, LOADED, EMPTY or an error holding the failure text.
     */
    public static MutableLiveData rewardState = new MutableLiveData();
    /**
     * Static, so setDates on any instance changes the range used by all instances for requests
     * built afterwards.
     */
    private static String startDate = "";
    private static String endDate = "";
    // set once a page with fewer than 10 entries arrives, i.e. the last page
    private boolean stopped = false;

    RewardOrderDataSource(final String startDate, final String endDate) {
        this.setDates(startDate, endDate);
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        rewardState.postValue(NetworkState.LOADING_NETWORK_STATE);
        final OrderHistoryRequest request = new OrderHistoryRequest();
        // The initial load always asks for page 1, whatever size paging requests.
        request.setPageNumber(1);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        OrderService.loadOrderHistory(request, (pair, response) -> this.onInitialPageLoaded(callback, pair, (GenericResponse) response));

    }

    /**
     * No pages are loaded before the first one, which also hands paging a null previous key.
     */
    @Override
    public void loadBefore(LoadParams params, LoadCallback callback) {

    }

    @Override
    public void loadAfter(LoadParams params, LoadCallback callback) {
        // Once a short page has arrived, this returns without sending a request, so no further
        // pages are appended.
        if (stopped) {
            AppLogger.logError("RewardOrderDataSource", "Stop Loading at page: " + params.key);
            return;
        } else {
            AppLogger.logError("RewardOrderDataSource", "Loading for page: " + params.key);
        }
        final OrderHistoryRequest request = new OrderHistoryRequest();
        request.setPageNumber((Integer) params.key);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        OrderService.loadOrderHistory(request, (pair, response) -> this.onPageLoaded(callback, params, pair, (GenericResponse) response));
    }

    private void onPageLoaded(final LoadCallback callback, final LoadParams<Integer> params, final Pair<Integer, String> pair, final GenericResponse response) {
        if (pair == null) {

            // A reply without data counts as an empty page.
            List pageResponse = response.getData() == null ? new ArrayList<>() : ((RewardHistoryResponse) response.getData()).getRewardOrderList();
            AppLogger.logError("RewardOrderDataSource", "Page size: " + pageResponse.size());
            // Fewer than 10 entries marks the last page. With pages of 10, 10 and 4 entries, the
            // third page sets stopped, and the load for page 4 is never sent.
            if (pageResponse.size() < 10) {
                stopped = true;
            }
            // The next key is this page's number plus one; page 2 leads to 3.
            callback.onResult(pageResponse, params.key + 1);
            rewardState.postValue(NetworkState.LOADED_NETWORK_STATE);
        } else {
            rewardState.postValue(NetworkState.error(pair.second));
        }
    }

    private void onInitialPageLoaded(LoadInitialCallback callback, Pair<Integer, String> pair, GenericResponse response) {
        if (pair == null) {
            final List pageResponse = response.getData() == null ? new ArrayList<>() : ((RewardHistoryResponse) response.getData()).getRewardOrderList();
            AppLogger.logError("RewardOrderDataSource", "Page size: " + pageResponse.size());
            if (pageResponse.size() < 10) {
                stopped = true;
            }
            // There is no previous key, and the next key is 2 because page 1 was just loaded.
            callback.onResult(pageResponse, null, 2);
            // The reward point details that come with the first page are pushed into the rewards
            // screen's cached value, but only when the reply carries them.
            if (response.getData() != null && ((RewardHistoryResponse) response.getData()).getRewardPointDetails() != null) {
                RewardsFragment.getCachedRewardPoints().setValue(((RewardHistoryResponse) response.getData()).getRewardPointDetails());
            }
            // An empty first page posts EMPTY instead of LOADED.
            if (pageResponse.isEmpty()) {
                rewardState.postValue(NetworkState.EMPTY_NETWORK_STATE);
            } else {
                rewardState.postValue(NetworkState.LOADED_NETWORK_STATE);
            }
        } else {
            rewardState.postValue(NetworkState.error(pair.second));
        }
    }

    /**
     * Writes the static fields, not per-instance ones.
     */
    void setDates(final String startDate, final String endDate) {
        RewardOrderDataSource.startDate = startDate;
        RewardOrderDataSource.endDate = endDate;
    }
}
