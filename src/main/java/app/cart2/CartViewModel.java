package app.cart2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.app.DCApplication;

import cart.CartDao2;

public class CartViewModel extends ViewModel {
    private CartDao2 repository;

    public CartViewModel() {

    }

    /**
     * setRepository must be called before this, because the constructor leaves the repository
     * unset.
     */
    public LiveData getAllCartData(String schemeCode) {
        return repository.fetchAllCartData(schemeCode);
    }

    public LiveData getCartItems() { return DCApplication.getSessionManager().getCartLiveData();}

    public void setRepository(CartDao2 repository) {
        this.repository = repository;
    }
}
