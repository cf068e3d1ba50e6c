package in.soltazo.dealer_connect.dao.edt_ord_cart;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.dao.BaseRepository;

/**
 * Cart-edit operations added on top of the base CRUD methods for EditCart.
 */
public interface EditCartRepository extends BaseRepository<EditCart> {
    /**
     * Delete Table Items
     */
    void deleteTable();

    /**
     * @param clientId selected client Id
     */
    LiveData fetchAllCartData(String clientId);


    /**
     * @param skuId selected sku Id
     **/
    EditCart fetchSingleCartItem(String skuId);
}
