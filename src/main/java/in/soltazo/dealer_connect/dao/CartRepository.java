/*
 * Exposes the Cart DAO to callers through BaseRepository plus a few Cart queries, and adds no
 * caching, threading or checks of its own. It offers no wrapper for the DAO's long id lookup or
 * for fetchTotalCount.
 */
package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.Cart;

import java.util.List;

/**
 * Forwards every call to the Cart DAO unchanged, so return values, null results, exceptions and
 * threading rules are exactly the DAO's.
 */
public class CartRepository implements BaseRepository<Cart> {
    private final CartDao cartDao;

    public CartRepository(CartDao cartDao) {
        // The DAO is supplied by the caller and kept for the repository's lifetime.
        this.cartDao = cartDao;
    }

    public void deleteTable() {
        cartDao.deleteTable();
    }

    public LiveData fetchAllCartData(String clientId) {
        return cartDao.fetchAllCartData(clientId);
    }

    /**
     * Looks up by skuId.
     */
    public Cart fetchSingleCartItem(String skuId) {
        // Uses the DAO's String overload, not the one that looks up by long id.
        return cartDao.fetchSingleCartById(skuId);
    }

    public int getTotalCount(String clientId) {
        return cartDao.getTotalCount(clientId);
    }

    @Override
    public int delete(Cart cart) {
        return cartDao.delete(cart);
    }

    @Override
    public long insert(Cart cart) {
        return cartDao.insert(cart);
    }

    @Override
    public int update(Cart cart) {
        return cartDao.update(cart);
    }

    @Override
    public int delete(List<Cart> cartList) {
        return cartDao.delete(cartList);
    }

    @Override
    public long[] insert(List<Cart> cartList) {
        return cartDao.insert(cartList);
    }
}
