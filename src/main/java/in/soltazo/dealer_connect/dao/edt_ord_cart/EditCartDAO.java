/*
 * Declares data access for EditCart rows on top of BaseDao: clearing the table, observing one
 * client's items, and looking up single rows.
 */
package in.soltazo.dealer_connect.dao.edt_ord_cart;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.dao.BaseDao;

public interface EditCartDAO extends BaseDao<EditCart> {

    void deleteTable();

    LiveData fetchAllCartData(String clientId);

    EditCart fetchSingleCartById(long id);

    EditCart fetchSingleCartItem(String skuId);

}
