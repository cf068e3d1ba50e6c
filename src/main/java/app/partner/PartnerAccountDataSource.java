/*
 * Pages partner account lists from the backend for the paging library. loadInitial fetches page 1
 * and hands back 2 as the next key; each loadAfter fetches the page named by its key and returns
 * key + 1. Both paths send the shared request through PartnerApi.validateMobile with its page
 * number overwritten. They then report LOADING, LOADED, EMPTY or an error to an optional listener
 * tagged with sourcePosition. A page with fewer than 10 items sets lastPageReached, after which
 * loadAfter returns without loading or calling back.
 */
package app.partner;

import android.util.Pair;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerAccountResponse;

import java.util.ArrayList;
import java.util.List;

import api.PartnerApi;

import app.callbacks2.NetworkStateListener;

import androidx.paging.PageKeyedDataSource;

public class PartnerAccountDataSource extends PageKeyedDataSource {
    private PartnerOrdersRequest request;
    private final NetworkStateListener listener;
    /**
     * Only ever changes from false to true in this class, so paging again after a short page needs
     * a new data source.
     */
    private boolean lastPageReached = false;
    /**
     * Passed unchanged with every listener call, so the listener can tell which source reported.
     */
    private int sourcePosition;

    public PartnerAccountDataSource(PartnerOrdersRequest request, final NetworkStateListener listener, int sourcePosition) {
        this.request = request;
        this.listener = listener;
        this.sourcePosition = sourcePosition;
        // Reports LOADING at construction, before the paging library calls loadInitial, which
        // reports it again.
        if(listener != null)
            listener.onNetworkStateChanged(NetworkState.LOADING_NETWORK_STATE, sourcePosition);
    }

    /** Loads the first page. */
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        if(listener != null)
          listener.onNetworkStateChanged(NetworkState.LOADING_NETWORK_STATE, sourcePosition);
      // The page number is written into the request object itself, so any other holder of this
      // request sees it change.
      request.setPageNumber(1);
        PartnerApi.validateMobile(request, (errorMessage, response) -> handleInitialResponse(callback, errorMessage, (GenericResponse) response));
    }

    /** Loading earlier pages is not supported. */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }

    /** Loads the page following the given key. */
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // The callback is not invoked when stopping, so the paging library receives no further
        // page from this source.
        if(lastPageReached) {
            AppLogger.logError("PartnerAccountDataSource", "Stop Loading at page: " + params.key);
            return;
        } else AppLogger.logError("PartnerAccountDataSource", "Loading for page: " + params.key);

        request.setPageNumber((Integer) params.key);
        PartnerApi.validateMobile(request, (errorMessage, response) -> handlePageResponse(callback, params, errorMessage, (GenericResponse) response));
    }

    private void handlePageResponse(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params, Pair error, GenericResponse response) {
        if(error == null) {
            // A response with no data counts as an empty page, which also marks the last page.
            List data = response.getData() == null ? new ArrayList<>() : ((PartnerAccountResponse) response.getData()).getPartnerAccounts();
            AppLogger.logError("PartnerAccountDataSource", "Page size: " + data.size());
            // Example: a page of 10 items lets loading continue, while 9 or fewer mark the end; a
            // full final page ends paging only when the next load returns fewer.
            if(data.size() < 10)
                lastPageReached = true;

            // Example: a load for key 2 hands back 3 as the next key.
            callback.onResult(data, (Integer) params.key + 1);

        }

        // On failure the callback is not called; the error is reported to the listener instead.
        if (listener != null)
            listener.onNetworkStateChanged(error == null ? NetworkState.LOADED_NETWORK_STATE : NetworkState.error((String) error.second), sourcePosition);
    }

    private void handleInitialResponse(PageKeyedDataSource.LoadInitialCallback callback, Pair error, GenericResponse response) {
      if(error == null) {
            List data = response.getData() == null ? new ArrayList<>() : ((PartnerAccountResponse) response.getData()).getPartnerAccounts();
            AppLogger.logError("PartnerAccountDataSource", "Page size: " + data.size());
            if(data.size() < 10)
                lastPageReached = true;

            // null means there is no earlier page; 2 is the first key loadAfter receives, since
            // page 1 was just fetched.
            callback.onResult(data, null, 2);
            // Only the initial load can report EMPTY; later pages report LOADED even when they
            // hold nothing.
            if (data.isEmpty()) {
                if (listener != null)
                    listener.onNetworkStateChanged(NetworkState.EMPTY_NETWORK_STATE, sourcePosition);
            } else {
                if (listener != null)
                    listener.onNetworkStateChanged(NetworkState.LOADED_NETWORK_STATE, sourcePosition);
            }
        } else {
            if (listener != null)
                listener.onNetworkStateChanged(NetworkState.error((String) error.second), sourcePosition);
        }
    }

    /**
     * Takes effect on the next load, whose load method still sets the page number.
     */
    public void setRequest(PartnerOrdersRequest request) {
        this.request = request;
    }
}
