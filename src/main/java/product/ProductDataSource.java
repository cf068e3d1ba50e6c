/*
 * Loads the product catalogue page by page for the paging library. loadInitial requests page 1 and
 * loadAfter requests each later page. Both build a GetProductRequest from the same category,
 * distributor, sort, filter, search and partner fields and hand the reply to a handler. The
 * handler passes the items to the paging callback with the next page key and publishes a
 * NetworkState on the static networkState LiveData. A page shorter than 10 items sets endReached,
 * after which loadAfter sends no more requests.
 */
package product;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.CatalogueApi;

import androidx.paging.PageKeyedDataSource;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.GetProductRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ProductListResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductDataSource extends PageKeyedDataSource {

    /**
     * Static, so every instance shares one LiveData, including instances created after
     * invalidation; observers see the state posted most recently by any of them.
     */
    public static MutableLiveData networkState = new MutableLiveData();
    private String distId = "";
    public String sortBy = "";
    public String sortByType = "";
    public ArrayList<ArrayList<Long>> filterByValue = new ArrayList<>();
    public String filterBy = "";
    public String searchText = "";
    public String partnerKey = "";
    public int partnerId = 0;

    private int categoryId;

    /**
     * Set to true once a page returns fewer than 10 items and never cleared in this class, so only
     * a new instance loads past that point.
     */
    private boolean endReached = false;

    /**
     * partnerKey and partnerId are not taken here; the factory sets them with setPartner right
     * after construction. postValue is used because LiveData accepts it from any thread.
     */
    ProductDataSource(int categoryID, String distID, String sortBy, String filterBy, String sortByType, String searchText, ArrayList<ArrayList<Long>> filterByValue) {
        networkState.postValue(NetworkState.LOADING_NETWORK_STATE);
        distId = distID;
        this.sortBy = sortBy;
        this.filterBy = filterBy;
        this.sortByType = sortByType;
        this.categoryId = categoryID;
        this.searchText = searchText;
        this.filterByValue = filterByValue;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams params, @NonNull final LoadInitialCallback callback) {
        networkState.postValue(NetworkState.LOADING_NETWORK_STATE);
        GetProductRequest request = new GetProductRequest();
        request.setCategoryId(categoryId);
        request.setDistId(distId);
        request.setPageNumber(1);
        request.setSortBy(sortBy);
        request.setSortByType(sortByType);
        request.setFilterBy(filterBy);
        request.setSearchText(searchText);
        request.setPartnerKey(partnerKey);
        request.setPartnerId(partnerId);
        request.setFilterByValue(filterByValue);

        // The raw lambda arguments are cast to the types the handler expects; results arrive
        // through this callback, so loadInitial returns before any items exist.
        CatalogueApi.loadProducts(request, (error, response1) -> handleInitialResponse(callback, (Pair<String, String>) error, (GenericResponse) response1));

    }

    /**
     * A null error means success, and missing data becomes an empty list rather than a failure,
     * which leads to the EMPTY state. On error the paging callback is not called and only
     * error.second is published.
     */
    private void handleInitialResponse(@NonNull LoadInitialCallback callback, Pair<String, String> error, GenericResponse response1) {
        if (error == null) {
            List responseItems;
            if (response1.getData() == null)
                responseItems = new ArrayList<>();
            else
                responseItems = ((ProductListResponse) response1.getData()).getProductResponseList();
            AppLogger.logError("ProductDataSource", "Page size: " + responseItems.size());
            // fewer than 10 items means this was the last page
            if (responseItems.size() < 10)
                endReached = true;
            // no previous page; the next page to load is 2
            callback.onResult(responseItems, null, 2);

            if (responseItems.isEmpty())
                networkState.setValue(NetworkState.EMPTY_NETWORK_STATE);
            else
                networkState.setValue(NetworkState.LOADED_NETWORK_STATE);
        } else {
            networkState.setValue(NetworkState.error(error.second));
        }
    }


    /**
     * Left empty: loadInitial hands back a null previous key, so the paging library does not ask
     * for earlier pages.
     */
    @Override
    public void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
    }

    @Override
    public void loadAfter(@NonNull final LoadParams params, @NonNull final LoadCallback callback) {
        // Returns without calling the callback, so nothing more is appended. Example: page 3
        // returns 7 items, endReached becomes true, and the load for page 4 stops here.
        if (endReached) {
            AppLogger.logError("ProductDataSource", "Stop Loading at page: " + params.key);
            return;
        }

        AppLogger.logError("ProductDataSource", "Loading for page: " + params.key);

        GetProductRequest request = new GetProductRequest();
        request.setCategoryId(categoryId);
        request.setDistId(distId);
        request.setPageNumber((Integer) params.key);
        request.setSortBy(sortBy);
        request.setSortByType(sortByType);
        request.setFilterBy(filterBy);
        request.setSearchText(searchText);
        request.setPartnerKey(partnerKey);
        request.setPartnerId(partnerId);
        request.setFilterByValue(filterByValue);

        CatalogueApi.loadProducts(request, (error, response1) -> handleAfterResponse(callback, params, (Pair<String, String>) error, (GenericResponse) response1));

    }

    private void handleAfterResponse(@NonNull LoadCallback callback, @NonNull LoadParams params, Pair<String, String> error, GenericResponse response1) {
        if (error == null) {
            List responseItems;
            if (response1.getData() == null)
                responseItems = new ArrayList<>();
            else {
                responseItems = ((ProductListResponse) response1.getData()).getProductResponseList();
            }
            AppLogger.logError("ProductDataSource", "Page size: " + responseItems.size());
            if (responseItems.size() < 10)
                endReached = true;
            // The next key is the current one plus one, e.g. page 2 yields key 3.
            callback.onResult(responseItems, (Integer) params.key + 1);
            // LOADED is published even for an empty page; only loadInitial reports EMPTY.
            networkState.setValue(NetworkState.LOADED_NETWORK_STATE);
        } else {
            networkState.setValue(NetworkState.error(error.second));
        }
    }

    /**
     * Only requests built after this call use the new values; pages already delivered stay as they
     * were.
     */
    void updateFilters(String sortBy, String filterBy, String sortByType, ArrayList<ArrayList<Long>> filterByValue) {
        this.sortBy = sortBy;
        this.filterBy = filterBy;
        this.sortByType = sortByType;
        this.filterByValue = filterByValue;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setPartner(String partnerKey, int partnerId) {
        this.partnerKey = partnerKey;
        this.partnerId = partnerId;
    }
}
