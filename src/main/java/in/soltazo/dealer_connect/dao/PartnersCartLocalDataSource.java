/*
 * Implements the cart repository interface by handing each call, unchanged, to the PartnersCartDao
 * given at construction and returning its result. It adds no caching, validation or threading, so
 * the DAO's threading rules and null results pass straight through to callers.
 */
package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.PartnersCart;

import java.util.List;

public class PartnersCartLocalDataSource implements PartnersCartLocalRepository {
    /**
     * Set once in the constructor and never replaced; every method reads through it.
     */
    private final PartnersCartDao partnersCartDao;

    public PartnersCartLocalDataSource(PartnersCartDao partnersCartDao) {
        this.partnersCartDao = partnersCartDao;
    }

    @Override
    public void deleteTable() {
        partnersCartDao.deleteTable();
    }

    /**
     * Returns the DAO's LiveData as is, so observers get whatever value type and update behaviour
     * the DAO provides for this role.
     */
    @Override
    public LiveData fetchAllCartData(String role) {
        return partnersCartDao.fetchAllCartData(role);
    }

    @Override
    public List<PartnersCart> fetchAllData(String role) {
        return partnersCartDao.fetchAllData(role);
    }

    @Override
    public PartnersCart fetchSingleCartItem(long productId) {
        return partnersCartDao.fetchSingleCartItem(productId);
    }

    @Override
    public int delete(PartnersCart partnersCart) {
        return partnersCartDao.delete(partnersCart);
    }

    @Override
    public long insert(PartnersCart partnersCart) {
        return partnersCartDao.insert(partnersCart);
    }

    @Override
    public int update(PartnersCart partnersCart) {
        return partnersCartDao.update(partnersCart);
    }

    @Override
    public int delete(List<PartnersCart> partnersCartList) {
        return partnersCartDao.delete(partnersCartList);
    }

    @Override
    public long[] insert(List<PartnersCart> partnersCartList) {
        return partnersCartDao.insert(partnersCartList);
    }
}
