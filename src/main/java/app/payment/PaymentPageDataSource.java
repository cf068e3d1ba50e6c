/*
 * Pages transactions for a distId through AccountService, starting at page 1 and asking for the
 * next page number after each result. Both loads post progress to the static networkState LiveData
 * and the latest balance to the static balance LiveData, which every instance shares. Success is
 * signalled by a null error pair, while a non-null pair carries the error message in its second
 * field. A page with fewer than 10 transactions sets stopped, after which loadAfter returns
 * without calling its callback, so no further pages are delivered.
 */
package app.payment;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import api.AccountService;

import androidx.paging.PageKeyedDataSource;
import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.PaymentRequest;
import in.soltazo.dealer_connect.rest.response.BalanceResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

public class PaymentPageDataSource extends PageKeyedDataSource {
    /**
     * These fields are static, so observers see whichever instance posted last; the constructor
     * already posts LOADING before any request is made.
     */
    public static MutableLiveData networkState = new MutableLiveData();
    public static MutableLiveData balance = new MutableLiveData();
    // set once a page with fewer than 10 entries arrives, i.e. the last page
    private boolean stopped = false;
    private String distId = "";

    public PaymentPageDataSource(String distId) {
        networkState.postValue(NetworkState.LOADING_NETWORK_STATE);
        this.distId = distId;
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        networkState.postValue(NetworkState.LOADING_NETWORK_STATE);
        PaymentRequest request = new PaymentRequest();
        request.setPageNumber(1);
        request.setDistId(distId);
        // The first request is always for page 1, and its callback hands 2 to the pager as the
        // next key.
        AccountService.submitPayment(request, (pair, response) -> this.onInitialPageLoaded(callback, pair, (GenericResponse) response));
    }

    /**
     * Left empty because the initial result passes null as the previous key, so paging only moves
     * forward.
     */
    @Override
    public void loadBefore(LoadParams params, LoadCallback callback) {

    }

    @Override
    public void loadAfter(LoadParams params, LoadCallback callback) {

        // Once stopped is set, this returns without invoking the callback, so nothing is appended
        // after the short page.
        if (stopped) {
            AppLogger.logError("Stopped", "Loading at " + params.key);
            return;
        } else
            AppLogger.logError("Still", "Loading at " + params.key);

        PaymentRequest request = new PaymentRequest();
        // params.key is the next key from the previous onResult, for example 2 after the initial
        // load, then 3.
        request.setPageNumber((Integer) params.key);
        request.setDistId(distId);
        AccountService.submitPayment(request, (pair, response) -> this.onPageLoaded(callback, params, pair, (GenericResponse) response));
    }

    /**
     * On success, delivers the page with key + 1 as the next key, so page 3 yields key 4. On
     * error, it only posts the error state and leaves the callback uncalled.
     */
    private void onPageLoaded(LoadCallback callback, LoadParams<Integer> params, Pair<Integer, String> pair, GenericResponse response) {
        if (pair == null) {
            BalanceResponse balanceResponse = (BalanceResponse) response.getData();
            // Fewer than 10 items marks the last page, while a page of exactly 10 leaves stopped
            // false and loading continues.
            if (balanceResponse.getTransactionData().size() < 10) {
                stopped = true;
                AppLogger.logError("Stopped", "Loading at size " + balanceResponse.getTransactionData().size());
            }
            callback.onResult(balanceResponse.getTransactionData(), params.key + 1);
            networkState.postValue(NetworkState.LOADED_NETWORK_STATE);
            balance.postValue(balanceResponse.getBalance());
        } else {
            networkState.postValue(NetworkState.error(pair.second));
        }
    }

    /**
     * Follows the same flow as onPageLoaded, but passes null as the previous key and 2 as the next
     * key, posts EMPTY instead of LOADED when the first page has no items, and clears the balance
     * on error.
     */
    private void onInitialPageLoaded(LoadInitialCallback callback, Pair<Integer, String> pair, GenericResponse response) {
        if (pair == null) {
            BalanceResponse balanceResponse = (BalanceResponse) response.getData();
            if (balanceResponse.getTransactionData().size() < 10) {
                stopped = true;
                AppLogger.logError("Stopped", "Loading at size " + balanceResponse.getTransactionData().size());
            }
            callback.onResult(balanceResponse.getTransactionData(), null, 2);
            if (balanceResponse.getTransactionData().isEmpty()) {
                networkState.postValue(NetworkState.EMPTY_NETWORK_STATE);
            } else {
                networkState.postValue(NetworkState.LOADED_NETWORK_STATE);
            }
            balance.postValue(balanceResponse.getBalance());
        } else {
            networkState.postValue(NetworkState.error(pair.second));
            balance.postValue(null);
        }
    }

    /**
     * Only affects requests this instance makes afterwards; pages already delivered are unchanged.
     */
    public void setDistId(String distId) {
        this.distId = distId;
    }
}
