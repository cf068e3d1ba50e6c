/*
 * Each load calls OrderService.loadRewardData with the shared request and handles the reply in
 * onInitialPageLoaded or onPageLoaded. These hand the list to the paging callback and report a
 * NetworkState through Callback. Page keys are integers: the first load uses page 1 and names 2 as
 * the next key, and each later load names key + 1. A page of fewer than 10 entries sets stopped,
 * after which loadAfter returns without fetching. The first successful load also posts reward
 * point details to the cached LiveData in RewardsFragment.
 */
package rewarddata;

import android.util.Pair;

import androidx.paging.PageKeyedDataSource;
import app.util3.AppLogger;

import in.soltazo.dealer_connect.main.rewards.RewardsFragment;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.reward.RewardDataRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.RewardHistoryResponse;

import api.OrderService;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the dealer's reward transactions for the request's dates and statuses forward from page 1;
 * loading backwards does nothing.
 */
public class RewardDataSource extends PageKeyedDataSource {

    /**
     * Receives each network state with its message; the message is empty except on failure.
     */
    public interface Callback {
        void onStateChanged(NetworkState state, String message);
    }

    private final RewardDataRequest request;
    private final Callback callback;
    // set once a page with fewer than 10 entries arrives, i.e. the last page
    private boolean stopped = false;

    RewardDataSource(RewardDataRequest request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * A null callback is allowed; states are then dropped.
     */
    private void postState(NetworkState state, String message) {
        if (callback != null) {
            callback.onStateChanged(state, message);
        }
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback loadCallback) {
        postState(NetworkState.LOADING_NETWORK_STATE, "");
        // Resets the page number, since the shared request may still hold a later page from an
        // earlier load.
        request.setPageNumber(1);
        OrderService.loadRewardData(request, (pair, response) -> this.onInitialPageLoaded(loadCallback, pair, (GenericResponse) response));
    }

    @Override
    public void loadBefore(LoadParams params, LoadCallback loadCallback) {

    }

    @Override
    public void loadAfter(LoadParams params, LoadCallback loadCallback) {
        // Returning here sends no request and delivers no items to loadCallback.
        if (stopped) {
            AppLogger.logError("RewardDataSource", "Stop Loading at page: " + params.key);
            return;
        } else {
            AppLogger.logError("RewardDataSource", "Loading for page: " + params.key);
        }
        // The request object is shared; its page number is whichever load ran last.
        request.setPageNumber((Integer) params.key);
        OrderService.loadRewardData(request, (pair, response) -> this.onPageLoaded(loadCallback, params, pair, (GenericResponse) response));
    }

    private void onPageLoaded(final LoadCallback loadCallback, final LoadParams<Integer> params, final Pair<Integer, String> pair, final GenericResponse response) {
        if (pair == null) {
            // Null data yields an empty list, which counts as a short page and so also stops
            // further loading.
            List pageResponse = response.getData() == null ? new ArrayList<>() : ((RewardHistoryResponse) response.getData()).getRewardsTransactions();
            AppLogger.logError("RewardDataSource", "Page size: " + pageResponse.size());
            if (pageResponse.size() < 10) {
                stopped = true;
            }
            // The next key is one past the current one; for example, page 3 names 4.
            loadCallback.onResult(pageResponse, params.key + 1);
            postState(NetworkState.LOADED_NETWORK_STATE, "");
        } else {
            // The error text goes both into NetworkState.error and out as the separate message;
            // loadCallback is not called.
            postState(NetworkState.error(pair.second), pair.second);
        }
    }

    private void onInitialPageLoaded(LoadInitialCallback loadCallback, Pair<Integer, String> pair, GenericResponse response) {
        if (pair == null) {
            final List pageResponse = response.getData() == null ? new ArrayList<>() : ((RewardHistoryResponse) response.getData()).getRewardsTransactions();
            AppLogger.logError("RewardDataSource", "Page size: " + pageResponse.size());
            if (pageResponse.size() < 10) {
                stopped = true;
            }
            // There is no previous key, since loadBefore does nothing; the next key, 2, follows
            // page 1.
            loadCallback.onResult(pageResponse, null, 2);
            // Reward point details are cached only when present.
            if (response.getData() != null && ((RewardHistoryResponse) response.getData()).getRewardPointDetails() != null) {
                RewardsFragment.getCachedRewardPoints().postValue(((RewardHistoryResponse) response.getData()).getRewardPointDetails());
            }
            // EMPTY is reported only for an empty first page; later pages always report LOADED on
            // success.
            if (pageResponse.isEmpty()) {
                postState(NetworkState.EMPTY_NETWORK_STATE, "");
            } else {
                postState(NetworkState.LOADED_NETWORK_STATE, "");
            }
        } else {
            // On failure the callback is not called.
            postState(NetworkState.error(pair.second), pair.second);
        }
    }
}
