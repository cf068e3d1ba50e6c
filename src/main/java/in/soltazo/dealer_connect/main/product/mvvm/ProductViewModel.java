/*
 * Supplies the product list screen with a paged LiveData of products and with cart data from a
 * local and a remote repository. initPagedList builds one ProductDataSourceFactory and wraps it in
 * a LivePagedListBuilder. The update methods then change that factory's parameters and invalidate
 * the current data source so the list reloads. The two repositories and sessionConfig are plain
 * fields set from outside, and each must be set before any method that reads it is called, or that
 * call throws NullPointerException.
 */
package in.soltazo.dealer_connect.main.product.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import androidx.paging.PageKeyedDataSource;

import product.ProductDataSourceFactory;
import product.ProductFragmentArgs;

import in.soltazo.dealer_connect.dao.PartnersCartLocalRepository;

import java.util.ArrayList;
import java.util.List;

import in.soltazo.dealer_connect.dao.CartRepository;

public class ProductViewModel extends ViewModel {

  /**
   * Both stay null until initPagedList runs, so getPagedList returns null before then.
   */
  private LiveData pagedList, networkState;
  private PartnersCartLocalRepository cartRepository;
  public ProductFragmentArgs sessionConfig;
  private ProductDataSourceFactory dataSourceFactory;

  private CartRepository remoteRepository;

  public LiveData getRemoteCartData(String cartId)
  {
    return remoteRepository.fetchAllCartData(cartId);
  }

  public List getLocalData(String cartId)
  {
    return cartRepository.fetchAllData(cartId);
  }

  public LiveData getLocalCartData(String cartId)
  {
    return cartRepository.fetchAllCartData(cartId);
  }

  LiveData getPagedList() {
    return pagedList;
  }

  public void initPagedList(int categoryId,String query,ArrayList filterList)
  {
    // The list is built only once per ViewModel. Later calls leave it untouched whatever arguments
    // they pass, so changed filters or queries must go through the update methods instead.
    if (dataSourceFactory == null)
    {
      dataSourceFactory = new ProductDataSourceFactory(
              categoryId,query,"",sessionConfig.getPartnerId(),sessionConfig.getPartnerKey(),filterList);
      networkState = dataSourceFactory.getNetworkState();
      // Pages hold 5 items, the first load asks for 10, and placeholders are enabled.
      PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPageSize(5)
                .setInitialLoadSizeHint(10).build();
      pagedList = (new LivePagedListBuilder(dataSourceFactory, pagedListConfig)).build();
    }
  }


  public void setCartRepository(PartnersCartLocalRepository cartRepository) {
    this.cartRepository = cartRepository;
  }

  public void setRemoteRepository(CartRepository remoteRepository) {
    this.remoteRepository = remoteRepository;
   }

  public boolean isSessionActive(){
    return sessionConfig.isPartner();
  }


  void invalidateDataSource() {
    // Nothing happens until the factory exists and its network-state LiveData holds a value.
    if (dataSourceFactory!=null && dataSourceFactory.getNetworkState().getValue() != null)
    {
      ((PageKeyedDataSource) dataSourceFactory.getNetworkState().getValue()).invalidate();
    }
  }

  void updateItems(String cartId,ArrayList filtersId) {
    if (dataSourceFactory!=null && dataSourceFactory.getNetworkState().getValue() != null)
    {
      // Filters are set before invalidate so that the data source the builder next creates from
      // the factory sees them.
      dataSourceFactory.setFilters(cartId,filtersId);
      ((PageKeyedDataSource) dataSourceFactory.getNetworkState().getValue()).invalidate();
     }
  }

  void updateQuery(String text,String cartId) {
    if (dataSourceFactory!=null && dataSourceFactory.getNetworkState().getValue() != null)
    {
      dataSourceFactory.setSortBy(text,cartId);
      ((PageKeyedDataSource) dataSourceFactory.getNetworkState().getValue()).invalidate();
     }
  }

  void removeItem(String cartId) {
    if (dataSourceFactory!=null && dataSourceFactory.getNetworkState().getValue() != null)
    {
      dataSourceFactory.setSearchText(cartId);
      ((PageKeyedDataSource) dataSourceFactory.getNetworkState().getValue()).invalidate();
     }
  }

}
