/*
 * Keeps paging state (current page, total pages, a loading flag) in plain fields that callers read
 * and set. Cart queries for a customer id are forwarded to a CartRepository.
 */
package cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.dao.CartRepository;

public class CartViewModel extends ViewModel {
  private int currentPage = 0, totalPages = 0;
  private boolean isLoading = false;
  private CartRepository repository;

  /**
   * repository starts null, so setRepository must run first or this throws NullPointerException.
   */
  public LiveData getCartData(String customerId){
    return repository.fetchAllCartData(customerId);
  }

  public int getTotalPages() {
    return totalPages;
  }

  public int getCurrentPage() {
    return currentPage;
  }

  public void setRepository(CartRepository repository) {
    this.repository = repository;
  }

  public boolean isLoading()
  {
    return isLoading;
  }

  public void setTotalPages(int totalPages) {
    this.totalPages = totalPages;
  }

  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }

  public void setLoading(boolean loading) {
    isLoading = loading;
  }
}
