/*
 * Loads order-history summary pages for one distributor and date range into a PageKeyedDataSource,
 * using page numbers as keys. loadInitial requests page 1 and reports next key 2, and each
 * loadAfter requests its key and reports key plus one. A page with fewer than 10 items sets
 * endReached, after which loadAfter returns without a request. Results arrive through
 * AccountService callbacks, and the handlers post LOADING, LOADED, EMPTY or an error into the
 * static loadState. That LiveData is shared by every instance, so it reflects whichever source
 * posted last.
 */
package app.ledger;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util3.AppLogger;

import api.AccountService;

import androidx.paging.PageKeyedDataSource;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;

public class LedgerDataSource extends PageKeyedDataSource
{
    /**
     * Once true it stays true for this instance; only a new instance starts paging again.
     */
    private boolean endReached = false;
    private String startDate;
    private String endDate;
    /**
     * The filter values are read when each request is built, so setters change only requests made
     * later.
     */
    private String distId = "";
    public static MutableLiveData loadState = new MutableLiveData();

    public void setDistId(@NonNull String distId)
    {
        this.distId = distId;
    }

    public LedgerDataSource(String distId, String startDate, String endDate)
    {
        super();
        // Every new instance, including one made for a refresh, resets the shared state to
        // loading.
        loadState.postValue(NetworkState.LOADING_NETWORK_STATE);
        this.distId = distId;
        this.startDate =startDate;
        this.endDate = endDate;
    }

    /**
     * Paging only moves forward: loadInitial passes a null previous key, so nothing is loaded
     * before page 1.
     */
    @Override
    public void loadBefore(@NonNull LoadParams loadParams, @NonNull LoadCallback loadCallback)
    {
    }


    private void handleAfterPage(LoadCallback loadCallback, LoadParams loadParams, Pair pair, GenericResponse item)
    {
        // A null pair means success. Otherwise pair.second holds the error message, only the error
        // state is posted, and the callback gets no page.
        if (pair == null)
        {
            ArrayList list = item.getData() == null ? new ArrayList<>() : (ArrayList) item.getData();
            AppLogger.logError("LedgerDataSource", "Page size: " + list.size());
            // Assumes full pages of 10. For example, a page with 7 items sets endReached, so the
            // next loadAfter stops at once.
            if (list.size() < 10)
                endReached = true;
            // Key 3 yields next key 4.
            loadCallback.onResult(list, ((Integer) loadParams.key).intValue() + 1);
            loadState.postValue(NetworkState.LOADED_NETWORK_STATE);
        }
        else
            loadState.postValue(NetworkState.error(((String) pair.second)));
    }

    @Override
    public void loadAfter(@NonNull LoadParams loadParams, @NonNull LoadCallback loadCallback)
    {
        if (endReached) {
            AppLogger.logError("LedgerDataSource", "Stop Loading at page: " + loadParams.key);
            // Returns without calling loadCallback, so the pager receives no further pages.
            return;
        }
        AppLogger.logError("LedgerDataSource", "Loading for page: " + loadParams.key);

        OrderHistoryRequest ordersRequest = new OrderHistoryRequest();
        ordersRequest.setPageNumber((Integer) loadParams.key);
        ordersRequest.setDistId(distId);
        ordersRequest.setStartDate(startDate);
        ordersRequest.setEndDate(endDate);

        // The lambda carries loadParams so that the handler can derive the next key.
        AccountService.fetchOrderHistorySummary(ordersRequest, (c,t)->handleAfterPage(loadCallback, loadParams, c, (GenericResponse) t));
    }

    private void handleInitialPage(LoadInitialCallback callback, Pair pair, GenericResponse item)
    {
        if (pair == null)
        {
            ArrayList list = item.getData() == null ? new ArrayList<>() : (ArrayList) item.getData();
            AppLogger.logError("LedgerDataSource", "Page size: " + list.size());
            if (list.size() < 10)
                endReached = true;
            // Page 1 has been loaded, so next key 2 is what the first loadAfter will request.
            callback.onResult(list, null, 2);
            // An empty first page posts EMPTY instead of LOADED.
            if (list.isEmpty())
                loadState.postValue(NetworkState.EMPTY_NETWORK_STATE);
            else
                loadState.postValue(NetworkState.LOADED_NETWORK_STATE);
        }
        else
            loadState.postValue(NetworkState.error(((String) pair.second)));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams loadInitialParams, @NonNull LoadInitialCallback callback)
    {
        AppLogger.logError("LedgerDataSource", "Loading for page: 1");

        loadState.postValue(NetworkState.LOADING_NETWORK_STATE);

            OrderHistoryRequest ordersRequest = new OrderHistoryRequest();
            ordersRequest.setPageNumber(1);
            ordersRequest.setStartDate(startDate);
            ordersRequest.setEndDate(endDate);
            ordersRequest.setDistId(distId);
            AccountService.fetchOrderHistorySummary(ordersRequest, (c,t)->handleInitialPage(callback, c, (GenericResponse) t));
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }
}
