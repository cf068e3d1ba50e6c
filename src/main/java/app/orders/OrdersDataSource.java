/*
 * Pages order history from the server for a date range and distributor id. It loads page 1 first
 * and then later pages on demand, moving forward only. Each load builds an OrderHistoryRequest and
 * passes it to OrderApi.loadOrderHistory. The reply is handled in a callback that hands the rows
 * to the paging library together with the next page number. Progress, emptiness and errors are
 * published through the shared networkState LiveData. A page with fewer than 10 rows sets
 * endReached, and after that loadAfter stops issuing requests.
 */
package app.orders;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.List;

import api.OrderApi;

public class OrdersDataSource extends PageKeyedDataSource {

    /**
     * Static, so every instance shares one LiveData and observers attached once see the states
     * that any instance posts.
     */
    public static MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    /**
     * The filter values are static too: the constructor and setters write class-wide fields, so
     * the latest values apply to all instances.
     */
    private static String startDate = "";
    private static String endDate = "";
    private static String distId = "";

    private boolean endReached = false;

    OrdersDataSource(String startDate, String endDate, String distId) {
        OrdersDataSource.distId = distId;
        setDates(startDate, endDate);
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {

        AppLogger.logError("OrdersDataSource", "Loading for page: 1");

        networkState.postValue(NetworkState.LOADING_NETWORK_STATE);

        OrderHistoryRequest orderHistoryRequest = new OrderHistoryRequest();
        orderHistoryRequest.setPageNumber(1);
        orderHistoryRequest.setStartDate(startDate);
        orderHistoryRequest.setEndDate(endDate);
        orderHistoryRequest.setDistId(distId);

        OrderApi.loadOrderHistory(orderHistoryRequest, (errorMsg, response) -> onLoadInitialResponse(callback, errorMsg, (GenericResponse) response));

    }

    // Loads the page after the given key
    @Override
    public void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {

        if (endReached) {
            AppLogger.logError("OrdersDataSource", "Stop Loading at page: " + params.key);
            return;
        }

        AppLogger.logError("OrdersDataSource", "Loading for page: " + params.key);

        OrderHistoryRequest orderHistoryRequest = new OrderHistoryRequest();
        // The key is the page number handed on by the previous callback, which is 2 after the
        // initial load.
        orderHistoryRequest.setPageNumber(((Integer) params.key));
        orderHistoryRequest.setStartDate(startDate);
        orderHistoryRequest.setEndDate(endDate);
        orderHistoryRequest.setDistId(distId);

        OrderApi.loadOrderHistory(orderHistoryRequest, (errorMsg, response) -> onLoadAfterResponse(callback, params, errorMsg, (GenericResponse) response));

    }

    @Override
    public void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {

    }

    private void onLoadAfterResponse(@NonNull LoadCallback callback, @NonNull LoadParams params, Pair errorMsg, GenericResponse response) {

        if (errorMsg == null) {

            // A null data list is treated as an empty page.
            List data = response.getData() == null ? new ArrayList<>() : (List) response.getData();

            AppLogger.logError("OrdersDataSource", "Page size: " + data.size());

            // Example: a page of 7 rows is short of 10, so it counts as the last page and the next
            // loadAfter returns at once.
            if (data.size() < 10) {
                endReached = true;
            }

            // The next key is the current page plus one, so page 2 yields key 3.
            callback.onResult(data, ((Integer) params.key).intValue() + 1);
            networkState.postValue(NetworkState.LOADED_NETWORK_STATE);
        } else {
            networkState.postValue(NetworkState.error(((String) errorMsg.second)));
        }

    }

    private void onLoadInitialResponse(@NonNull LoadInitialCallback callback, Pair errorMsg, GenericResponse response) {

        if (errorMsg == null) {

            List data = response.getData() == null ? new ArrayList<>() : (List) response.getData();

            AppLogger.logError("OrdersDataSource", "Page size: " + data.size());

            if (data.size() < 10) {
                endReached = true;
            }

            // There is no previous key, since earlier pages are never loaded; the next key is page
            // 2.
            callback.onResult(data, null, 2);

            if (data.isEmpty()) {
                // Only the first page reports EMPTY, which tells the screen that there are no
                // orders at all for the filters.
                networkState.postValue(NetworkState.EMPTY_NETWORK_STATE);
            } else {
                networkState.postValue(NetworkState.LOADED_NETWORK_STATE);
            }
        } else {
            networkState.postValue(NetworkState.error(((String) errorMsg.second)));
        }

    }

    void setDates(String startDate, String endDate) {
        OrdersDataSource.startDate = startDate;
        OrdersDataSource.endDate = endDate;
    }

    public void setDistId(String distId) {
        OrdersDataSource.distId = distId;
    }
}
