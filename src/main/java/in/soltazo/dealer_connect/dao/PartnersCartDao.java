/*
 * Declares cart storage calls on top of BaseDao's generic writes: a table wipe, reads filtered by
 * role, and lookups of one item by productId or by id.
 */
package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.PartnersCart;

import java.util.List;

public interface PartnersCartDao extends BaseDao<PartnersCart>{

    void deleteTable();

    LiveData fetchAllCartData(String role);

    List<PartnersCart>fetchAllData(String role);

    PartnersCart fetchSingleCartItem(long productId);

    PartnersCart fetchSingleCartById(long id);
}
