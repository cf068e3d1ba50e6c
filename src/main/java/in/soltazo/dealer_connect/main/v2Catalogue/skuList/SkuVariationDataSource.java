/*
 * Pages SKU results from CatalogueApi into the Paging library, moving forward only by page number.
 * loadInitial requests page 1 and hands back next key 2; each loadAfter requests the key it is
 * given and hands back key+1. Both paths change the page number on one shared request object
 * before calling CatalogueApi.loadSkus. Progress goes to an optional NetworkStateCallback. Once a
 * page returns fewer than PAGE_SIZE items, reachedEnd stops later loadAfter calls from issuing
 * requests.
 */
package in.soltazo.dealer_connect.main.v2Catalogue.skuList;

import android.util.Pair;

import api.CatalogueApi;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductSKUsRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.ProductSKUResponse;

import java.util.ArrayList;
import java.util.List;

import app.util3.AppLogger;

import androidx.paging.PageKeyedDataSource;

public class SkuVariationDataSource extends PageKeyedDataSource {

    /**
     * Threshold for spotting the last page: a page with fewer items than this ends paging. This
     * class does not write the value into the request.
     */
    private final static int PAGE_SIZE = 10;

    /**
     * May be null; every use of it in this class is guarded by a null check.
     */
    private NetworkStateCallback callback;
    private GetProductSKUsRequest request;
    /**
     * Per-instance flag; each new source created by the factory starts at false.
     */
    private boolean reachedEnd = false;

    public SkuVariationDataSource(GetProductSKUsRequest request, NetworkStateCallback callback) {
        this.request = request;
        this.callback = callback;

        // Reports LOADING with count -1 as soon as the source is built, before loadInitial runs.
        if (callback != null) {
            this.callback.onNetworkStateChanged(
                    NetworkState.LOADING_NETWORK_STATE, -1
            );
        }
    }

    public void setRequest(GetProductSKUsRequest request) {
        this.request = request;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

        // Once the end has been reached, no request is made and the library callback is never
        // called, so no further page is appended.
        if (reachedEnd) {
            AppLogger.logError("Stopped", "Loading at " + params.key);
        } else {
            AppLogger.logError("Still", "Loading at " + params.key);
            // params.key is the page key handed out by the previous load, for example 2 after the
            // initial load.
            request.setPageNumber((Integer) params.key);
            CatalogueApi.loadSkus(request, (error, response) -> handleAfterPage(callback, params, error, (GenericResponse) response));
        }
    }

    private void handleAfterPage(PageKeyedDataSource.LoadCallback loadCallback,
                                 PageKeyedDataSource.LoadParams loadParams,
                                 Pair<String, String> error,
                                 GenericResponse response)
    {
        if (error == null) {
            // A response with no data body counts as an empty page, which also sets reachedEnd.
            List skus = response.getData() == null ? new ArrayList<>() : ((ProductSKUResponse) response.getData()).getSkus();
            AppLogger.logError("SKUVariationDataSource", "Page size: " + skus.size());

            // a short page means there is nothing more to load
            if (skus.size() < PAGE_SIZE) {
                reachedEnd = true;
            }

            // The next key is this page's key plus one, e.g. page 2 yields key 3.
            loadCallback.onResult(skus, ((Integer) loadParams.key) + 1);
        }

        // Reported with count -1 (total unchanged): LOADED on success, the error on failure.
        if (this.callback != null) {
            this.callback.onNetworkStateChanged(
                    error == null ? NetworkState.LOADED_NETWORK_STATE : NetworkState.error(error.second),
                    -1
            );
        }
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams params,
                  PageKeyedDataSource.LoadInitialCallback callback)
    {

        if (this.callback != null) {
            this.callback.onNetworkStateChanged(
                    NetworkState.LOADING_NETWORK_STATE,
                    -1
            );
        }

        // Always restarts at page 1 on the shared request, overwriting whatever page an earlier
        // loadAfter set.
        request.setPageNumber(1);
        CatalogueApi.loadSkus(request, (error, response) -> handleInitialPage(callback, error, (GenericResponse) response));
    }

    private void handleInitialPage(PageKeyedDataSource.LoadInitialCallback callback,
                                   Pair<String, String> error,
                                   GenericResponse response) {

        if (error == null) {
            List skus = response.getData() == null ? new ArrayList<>() : ((ProductSKUResponse) response.getData()).getSkus();
            AppLogger.logError("SKUVariationDataSource", "Page size: " + skus.size());

            if (skus.size() < PAGE_SIZE) {
                reachedEnd = true;
            }

            // no previous page; the next page to load is 2
            callback.onResult(skus, null, 2);

            // An empty first page reports EMPTY with count 0. A non-empty one reports LOADED with
            // the total record count from the response.
            if (skus.isEmpty()) {
                if (this.callback != null) {
                    this.callback.onNetworkStateChanged(
                            NetworkState.EMPTY_NETWORK_STATE,
                            0
                    );
                }
            } else {
                // skus is non-empty only when getData() was non-null, so this cast is reached only
                // when a response body exists.
                if (this.callback != null) {
                    this.callback.onNetworkStateChanged(
                            NetworkState.LOADED_NETWORK_STATE,
                            ((ProductSKUResponse) response.getData()).getTotalRecords()
                    );
                }
            }
        } else {
            // On failure onResult is not called. The state is built from error.second and reported
            // with count 0.
            if (this.callback != null) {
                this.callback.onNetworkStateChanged(
                        NetworkState.error(error.second),
                        0
                );
            }
        }

    }

    /**
     * Count is the total record count after a successful non-empty first page, 0 after an empty or
     * failed first page, and -1 for loading states and later pages.
     */
    public static interface NetworkStateCallback {
        void onNetworkStateChanged(NetworkState networkState, int count);
    }

}
