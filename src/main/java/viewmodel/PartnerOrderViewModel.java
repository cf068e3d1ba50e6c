package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import in.soltazo.dealer_connect.dao.PartnersCartLocalDataSource;
import in.soltazo.dealer_connect.models.PartnersCart;

/**
 * State of the partner order summary screen: the partners cart and its reward points.
 */
public class PartnerOrderViewModel extends ViewModel {

    private PartnersCartLocalDataSource dataSource;

    public void setDataSource(PartnersCartLocalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * setDataSource must be called first.
     */
    public LiveData<List> getCartItems(String clientUUID) {
        return dataSource.fetchAllCartData(clientUUID);
    }

    /**
     * The sum of reward points times quantity. The cast truncates each item before summing.
     */
    public int calculateRewardPoints(List cartItems) {
        int totalPoints = 0;
        if (cartItems != null) {
            for (Object item : cartItems) {
                PartnersCart cart = (PartnersCart) item;
                totalPoints += (int) (cart.getRewardPoints() * cart.getQty());
            }
        }
        return totalPoints;
    }
}
