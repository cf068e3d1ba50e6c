/*
 * Creates the SKU data sources for the Paging library and gives each one the same request and
 * callback. Every create() replaces the remembered source and posts it to a LiveData, so observers
 * can reach the current source. The two setters change filters on the shared request object, which
 * the current source already holds.
 */
package in.soltazo.dealer_connect.main.v2Catalogue.skuList;

import androidx.lifecycle.MutableLiveData;

import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductSKUsRequest;

import java.util.ArrayList;

import androidx.paging.DataSource;

public class SkuVariationDataSourceFactory extends DataSource.Factory {

    private MutableLiveData<SkuVariationDataSource> pagedList;

    private SkuVariationDataSource dataSource;
    private SkuVariationDataSource.NetworkStateCallback callback;
    private GetProductSKUsRequest request;

    public SkuVariationDataSourceFactory(GetProductSKUsRequest request, SkuVariationDataSource.NetworkStateCallback callback) {
        pagedList = new MutableLiveData<>();

        this.request = request;
        this.callback = callback;
    }

    @Override
    public DataSource create() {
        dataSource = new SkuVariationDataSource(request, callback);
        // postValue delivers on the main thread later, so an observer may receive the source after
        // create() has already returned it.
        pagedList.postValue(dataSource);

        return dataSource;
    }

    public MutableLiveData<SkuVariationDataSource> getPagedList() {
        return pagedList;
    }

    /**
     * The request is the same object every source holds, so the change applies to the next page
     * load. create() must have run first, or dataSource is still null.
     */
    public void setAttributes(ArrayList attributes) {
        this.request.setAttributes(attributes);
        dataSource.setRequest(request);
    }

    public void setSearchText(String searchText) {
        // Same order and precondition as setAttributes: create() must have run, or dataSource is
        // still null.
        this.request.setSearchText(searchText);
        dataSource.setRequest(request);
    }
}
