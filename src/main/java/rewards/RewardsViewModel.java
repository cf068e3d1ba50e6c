/*
 * Holds the reward screen's data source and chosen address, exposes the stored reward products as
 * LiveData, converts them into cart entries, and resets both the local table and the session's
 * address state. setDataSource must be called before getRewardProducts or clearRewards.
 */
package rewards;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.RewardProductLocalDataSource;
import in.soltazo.dealer_connect.models.RewardProduct;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.request.SchemeCart;

import java.util.ArrayList;
import java.util.List;

public class RewardsViewModel extends ViewModel {

    private RewardProductLocalDataSource dataSource;
    private Address address;

    public void setDataSource(RewardProductLocalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return this.address;
    }

    public LiveData getRewardProducts() {
        return this.dataSource.fetchAllData();
    }

    public List toSchemeCarts(ArrayList products) {
        List carts = new ArrayList<>();

        // Each element must be a RewardProduct, or the loop throws ClassCastException; an empty
        // list yields an empty result.
        for (RewardProduct p : (ArrayList<RewardProduct>) products) {
            SchemeCart cart = new SchemeCart();
            // Only the product id and quantity are copied, so other product fields never reach the
            // cart.
            cart.setProductId(p.getProductId());
            cart.setQty(p.getQty());

            carts.add(cart);
        }

        return carts;
    }

    /**
     * Empties the local table, then clears the session's temporary address and sets its last ship
     * and depot addresses to -1.
     */
    public void clearRewards() {
        this.dataSource.deleteTable();
        DCApplication.getSessionManager().setTempAddress(null);
        DCApplication.getSessionManager().setLastShipAddress(-1L);
        DCApplication.getSessionManager().setLastDepoAddress(-1L);
    }
}
