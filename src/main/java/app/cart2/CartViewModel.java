/*
 * ViewModel exposing cart data: rows for one scheme come from an injected CartRepository, and the
 * cart list from the session manager's LiveData. setRepository must run before getAllCartData,
 * since the constructor leaves the repository unset.
 */
package app.cart2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.app.DCApplication;

import in.soltazo.dealer_connect.dao.CartRepository;

public class CartViewModel extends ViewModel {
    private CartRepository repository;

    public CartViewModel() {

    }

    public LiveData getAllCartData(String schemeCode) {
        return repository.fetchAllCartData(schemeCode);
    }

    public LiveData getCartItems() { return DCApplication.getSessionManager().getCartLiveData();}

    public void setRepository(CartRepository repository) {
        this.repository = repository;
    }
}
