/*
 * Pages partner orders from PartnerApi into the paging library, keyed by page number. loadInitial
 * requests page 1 and passes 2 as the next key; each loadAfter requests its key and passes key +
 * 1. A page shorter than 10 items sets endReached, after which loadAfter returns without calling
 * back. Each stage is also reported, with requestType, to the optional NetworkStateListener as
 * loading, empty, loaded or error. loadBefore does nothing, so paging only moves forward.
 */
package orders;

import android.util.Pair;

import api.PartnerApi;

import app.callbacks2.NetworkStateListener;
import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerOrderResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.PageKeyedDataSource;

public class PartnerOrderDataSource extends PageKeyedDataSource {
    private final NetworkStateListener networkStateCallback;
    private PartnerOrdersRequest request;
    /**
     * Becomes true after any page of fewer than 10 items and stays true for this instance.
     */
    private boolean endReached = false;
    private int requestType;

    public PartnerOrderDataSource(PartnerOrdersRequest request,
                                  NetworkStateListener networkStateCallback, int requestType) {
        this.request = request;
        this.networkStateCallback = networkStateCallback;
        this.requestType = requestType;
        // Loading is reported at construction as well as in loadInitial.
        if (networkStateCallback != null)
            networkStateCallback.onNetworkStateChanged(
                    NetworkState.LOADING_NETWORK_STATE, requestType);
    }

    @Override
    public void loadAfter(LoadParams loadParams, LoadCallback loadCallback) {
        // Returning without invoking loadCallback delivers nothing for this key, so no further
        // pages are requested through it.
        if (endReached) {
            AppLogger.logError("PartnerOrderDataSource",
                    "Stop Loading at page: " + (loadParams.key));
            return;
        }
        AppLogger.logError("PartnerOrderDataSource", "Loading for page: " + (loadParams.key));


        // The request object is changed in place, so its page number is that of the most recent
        // load started.
        request.setPageNumber((Integer) loadParams.key);
        PartnerApi.loadPartnerOrderList(request, (errorInfo, response) ->
                onPageLoaded(loadCallback, loadParams, errorInfo, (GenericResponse<PartnerOrderResponse>) response));
    }

    @Override
    public void loadBefore(LoadParams loadParams, LoadCallback loadCallback) {
    }

    @Override
    public void loadInitial(LoadInitialParams loadInitialParams, LoadInitialCallback loadInitialCallback) {
        if (networkStateCallback != null)
            networkStateCallback.onNetworkStateChanged(
                    NetworkState.LOADING_NETWORK_STATE, requestType);

        // Pages are numbered from 1, which is why onInitialLoaded passes 2 as the next key.
        request.setPageNumber(1);
        PartnerApi.loadPartnerOrderList(request, (errorInfo, response) -> onInitialLoaded(loadInitialCallback, errorInfo, (GenericResponse<PartnerOrderResponse>) response));
    }

    private void onInitialLoaded(LoadInitialCallback loadInitialCallback,
                                 Pair<? extends Integer, String> errorInfo,
                                 GenericResponse<PartnerOrderResponse> response) {
        if (errorInfo == null) {
            // A response with no data counts as a page of zero items, which sets endReached and
            // reports the empty state.
            List gridItems = response.getData() == null ?
                    new ArrayList<>() : response.getData().getPartnerOrders();
            AppLogger.logError("PartnerOrderDataSource", "Page size: " + gridItems.size());
            // Example: a page of 7 items sets endReached, so the next loadAfter stops. A page of
            // exactly 10 leaves it false, and the following request may return 0 items and set it
            // then.
            if (gridItems.size() < 10)
                endReached = true;
            // The previous key is null because there is nothing before page 1, matching the empty
            // loadBefore.
            loadInitialCallback.onResult(gridItems, null, 2);
            if (gridItems.isEmpty()) {
                if (networkStateCallback != null)
                    networkStateCallback.onNetworkStateChanged(
                            NetworkState.EMPTY_NETWORK_STATE, requestType);
            } else {
                if (networkStateCallback != null)
                    networkStateCallback.onNetworkStateChanged(
                            NetworkState.LOADED_NETWORK_STATE, requestType);
            }
        } else {
            // On error loadInitialCallback is never invoked; errorInfo.second is passed to
            // NetworkState.error.
            if (networkStateCallback != null)
                networkStateCallback.onNetworkStateChanged(
                        NetworkState.error(errorInfo.second), requestType);
        }
    }

    private void onPageLoaded(LoadCallback loadCallback, LoadParams loadParams, Pair<? extends Integer, String> errorInfo, GenericResponse<PartnerOrderResponse> response) {
        if (errorInfo == null) {
            List gridItems = response.getData() == null ?
                    new ArrayList<>() : response.getData().getPartnerOrders();
            AppLogger.logError("PartnerOrderDataSource", "Page size: " + gridItems.size());
            if (gridItems.size() < 10)
            {
                endReached = true;
            }
            // The next key is the current key plus one, so page 3 yields 4.
            loadCallback.onResult(gridItems, ((Integer) loadParams.key) + 1);
        }

        // Reported after every page response; a response with errorInfo set reports the error state.
        if (networkStateCallback != null)
            networkStateCallback.onNetworkStateChanged(errorInfo == null ?
                    NetworkState.LOADED_NETWORK_STATE : NetworkState.error(errorInfo.second), requestType);
    }

    /**
     * Replaces the request used by later loads; each load then sets its own page number on it.
     */
    public void setRequest(PartnerOrdersRequest request) {
        this.request = request;
    }
}
