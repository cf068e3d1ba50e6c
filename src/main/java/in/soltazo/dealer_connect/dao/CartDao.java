package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.Cart;

/**
 * Room-style DAO for Cart rows. fetchSingleCartById(String) matches on skuId, the long form on the
 * row id.
 */
public interface CartDao extends BaseDao<Cart> {

    void deleteTable();

    LiveData fetchAllCartData(String clientId);

    Cart fetchSingleCartById(String skuId);

    Cart fetchSingleCartById(long id);

    LiveData fetchTotalCount(String clientId);

    int getTotalCount(String clientId);
}
