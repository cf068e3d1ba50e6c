/*
 * Adds to BaseRepository's generic writes a table wipe, reads filtered by role as LiveData or a
 * list, and a lookup by productId.
 */
package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.PartnersCart;

import java.util.List;

public interface PartnersCartLocalRepository extends BaseRepository<PartnersCart> {
    void deleteTable();

    LiveData fetchAllCartData(String role);

    List<PartnersCart> fetchAllData(String role);

    PartnersCart fetchSingleCartItem(long productId);
}
