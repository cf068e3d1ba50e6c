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

import app.paging.f_2;

/**
 * Pages partner accounts by page number from 1. A page with fewer than 10 items marks the end,
 * after which later loads are skipped.
 */
public class PartnerAccountDataSource extends f_2 {
    private PartnerOrdersRequest request;
    private final NetworkStateListener listener;
    private boolean lastPageReached = false;
    private int sourcePosition;

    public PartnerAccountDataSource(PartnerOrdersRequest request, final NetworkStateListener listener, int sourcePosition) {
        this.request = request;
        this.listener = listener;
        this.sourcePosition = sourcePosition;
        // Loading is reported at construction, before any load call runs.
        if(listener != null)
            listener.onNetworkStateChanged(NetworkState.LOADING_NETWORK_STATE, sourcePosition);
    }

    /** Loads the first page. */
    @Override
    public void r(f_2.e_2 params, f_2.c_2 callback) {
        if(listener != null)
          listener.onNetworkStateChanged(NetworkState.LOADING_NETWORK_STATE, sourcePosition);
      // The initial load always restarts at page 1, whatever the params say.
      request.setPageNumber(1);
        PartnerApi.loadPartnerOrders(request, (errorMessage, response) -> handleInitialResponse(callback, errorMessage, (GenericResponse) response));
    }

    /** Loading earlier pages is not supported. */
    @Override
    public void q(f_2.f_3 params, f_2.a_2 callback) {
    }

    /** Loads the page following the given key. */
    @Override
    public void p(f_2.f_3 params, f_2.a_2 callback) {
        // Once the end is reached, the callback is not invoked, so this source delivers no further
        // items.
        if(lastPageReached) {
            AppLogger.logError("PartnerAccountDataSource", "Stop Loading at page: " + params.a);
            return;
        } else AppLogger.logError("PartnerAccountDataSource", "Loading for page: " + params.a);

        request.setPageNumber((Integer) params.a);
        PartnerApi.loadPartnerOrders(request, (errorMessage, response) -> handlePageResponse(callback, params, errorMessage, (GenericResponse) response));
    }

    private void handlePageResponse(f_2.a_2 callback, f_2.f_3 params, Pair error, GenericResponse response) {
        if(error == null) {
            List data = response.getT() == null ? new ArrayList<>() : ((PartnerAccountResponse) response.getT()).getPartnerAccounts();
            AppLogger.logError("PartnerAccountDataSource", "Page size: " + data.size());
            // A last page of exactly 10 items does not end paging. Only the next request,
            // returning 0 to 9 items, does.
            if(data.size() < 10)
                lastPageReached = true;

            // The next key is the current page plus one; for example, loading page 3 hands back
            // key 4.
            callback.a(data, (Integer) params.a + 1);

        }

        // This runs whether or not the request failed. On failure the callback is not called.
        if (listener != null)
            listener.onNetworkStateChanged(NetworkState.LOADED_NETWORK_STATE, sourcePosition);
    }

    private void handleInitialResponse(f_2.c_2 callback, Pair error, GenericResponse response) {
      if(error == null) {
            List data = response.getT() == null ? new ArrayList<>() : ((PartnerAccountResponse) response.getT()).getPartnerAccounts();
            AppLogger.logError("PartnerAccountDataSource", "Page size: " + data.size());
            if(data.size() < 10)
                lastPageReached = true;

            // There is no previous key, and the next key is 2 because page 1 was just loaded.
            callback.a(data, null, 2);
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

    public void setRequest(PartnerOrdersRequest request) {
        this.request = request;
    }
}
