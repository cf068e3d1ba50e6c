/*
 * Holds the lime catalogue's partner parameters, its two injected cart repositories and a paged
 * product list. Both repositories are set through setters and dereferenced without checks, so the
 * setters must run before any fetch method. setParams must also come before fetchCategories or
 * initPagedList, because those read the partner id and key when they are called. refresh,
 * deleteItem and filterProducts all reach the current data source through the factory's
 * getNetworkState value and invalidate it, so each does nothing until initPagedList has run and
 * that value is non-null.
 */
package in.soltazo.dealer_connect.main.catalogue.lime.mvvm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import api.CatalogueApi;
import app.callbacks2.PairResultListener;
import in.soltazo.dealer_connect.dao.CartRepository;
import in.soltazo.dealer_connect.dao.PartnersCartLocalRepository;
import in.soltazo.dealer_connect.rest.request.GetProductCategoryRequest;
import product.ProductDataSourceFactory;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

public class LimeCatalogueViewModel extends ViewModel {
    /**
     * Read by fetchCartData. The other repository below serves fetchLocalData and
     * fetchLocalCartData.
     */
    private CartRepository cartDao;
    private PartnersCartLocalRepository cartRepository;

    public LiveData fetchCartData(final String distributorId) {
        return cartDao.fetchAllCartData(distributorId);
    }

    public void fetchCategories(@NonNull final Context context, @NonNull final String distributorId, @NonNull final PairResultListener listener) {
        final GetProductCategoryRequest getProductCategoryRequest = new GetProductCategoryRequest();
        getProductCategoryRequest.setDistId(distributorId);
        // The partner values come from the last setParams call, or from the defaults 0 and "" if
        // it was never called.
        getProductCategoryRequest.setPartnerId(this.partnerId);
        getProductCategoryRequest.setPartnerKey(this.partnerKey);
        CatalogueApi.loadProductCategoryList(context, getProductCategoryRequest, listener);
    }

    private LiveData pagedList;
    private ProductDataSourceFactory dataSourceFactory;

    public List fetchLocalData(final String distributorId) { return cartRepository.fetchAllData(distributorId); }

    public LiveData fetchLocalCartData(final String distributorId) { return cartRepository.fetchAllCartData(distributorId); }

    LiveData getPagedList() { return pagedList; }

    /**
     * Only the first call builds anything. Later calls with another category, distributor or
     * filters are ignored, because the factory already exists.
     */
    public void initPagedList(int categoryId, String distributorId, ArrayList filters) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new ProductDataSourceFactory(categoryId, distributorId, "", this.partnerId, this.partnerKey, filters);
            // With placeholders on, the first load asks for about 10 items and each later page for
            // 5.
            final PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(true)
                    .setPageSize(5)
                    .setInitialLoadSizeHint(10)
                    .build();

            pagedList = new LivePagedListBuilder(dataSourceFactory, config).build();
        }
    }

    public void setCartRepository(PartnersCartLocalRepository repo) {
        cartRepository = repo;
    }

    public void setCartDao(CartRepository dao) {
        cartDao = dao;
    }

    public boolean isShowBack() {
        return showBack;
    }

    /**
     * Stores position as the factory's category id before invalidating, so the next load uses that
     * value.
     */
    void deleteItem(int position) {
        if (dataSourceFactory != null && dataSourceFactory.getNetworkState().getValue() != null) {
            dataSourceFactory.setCategoryId(position);
            ((PageKeyedDataSource) dataSourceFactory.getNetworkState().getValue()).invalidate();
        }
    }

    /**
     * Invalidating makes the paged list fetch again from a fresh data source created by the
     * factory.
     */
    public void refresh() {
        if (dataSourceFactory != null && dataSourceFactory.getNetworkState().getValue() != null) {
            ((PageKeyedDataSource) dataSourceFactory.getNetworkState().getValue()).invalidate();
        }
    }

    /**
     * Called by the fragment on each view creation. The stored values are read lazily by the
     * request methods.
     */
    public void setParams(boolean showBack, int partnerId, String partnerKey) {
        this.showBack = showBack;
        this.partnerId = partnerId;
        this.partnerKey = partnerKey;
    }

    private boolean showBack = false;
    private String partnerKey = "";
    private int partnerId = 0;

    /**
     * The search text is kept in the factory, so it also applies to later loads after
     * invalidation.
     */
    void filterProducts(String searchText) {
        if (dataSourceFactory != null && dataSourceFactory.getNetworkState().getValue() != null) {
            dataSourceFactory.setSearchText(searchText);
            ((PageKeyedDataSource) dataSourceFactory.getNetworkState().getValue()).invalidate();
        }
    }
}
