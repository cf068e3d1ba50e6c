package in.soltazo.dealer_connect.dao.edt_ord_cart;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Repository that forwards every call unchanged to the DAO. It adds no caching, threading or
 * validation, so each method blocks on the caller's thread, except fetchAllCartData, which returns
 * LiveData.
 */
public class EditCartDataSource implements EditCartRepository {
    private final EditCartDAO editCartDAO;

    public EditCartDataSource(EditCartDAO editCartDAO) {
        this.editCartDAO = editCartDAO;
    }

    /**
     * Delete Table Items
     */
    @Override
    public void deleteTable() {
        // Removes rows for every client, not just the selected one.
        editCartDAO.deleteTable();
    }

    /**
     * @param clientId selected client Id
     */
    @Override
    public LiveData fetchAllCartData(String clientId) {
        // A null clientId gives an empty list.
        return editCartDAO.fetchAllCartData(clientId);
    }

    /**
     * @param skuId selected sku Id
     **/
    @Override
    public EditCart fetchSingleCartItem(String skuId) {
        // The result can be null when no row matches.
        return editCartDAO.fetchSingleCartItem(skuId);
    }

    /**
     * @param object Db object needs to delete
     **/
    @Override
    public int delete(EditCart object) {
        return editCartDAO.delete(object);
    }

    /**
     * @param object Db object needs to insert
     **/
    @Override
    public long insert(EditCart object) {
        return editCartDAO.insert(object);
    }

    /**
     * @param object Db object needs to update
     **/
    @Override
    public int update(EditCart object) {
        return editCartDAO.update(object);
    }


    /**
     * @param obj Db object needs to delete
     **/
    @Override
    public int delete(List<EditCart> obj) {
        return editCartDAO.delete(obj);
    }

    /**
     * @param obj Db object needs to insert
     **/
    @Override
    public long[] insert(List<EditCart> obj) {
        return editCartDAO.insert(obj);
    }
}
