/*
 * Adapts SkuConfigDao to SkuConfigRepository by forwarding each call and fixing isPartner to false
 * for every cart-scoped read and delete. Lookups by id and the entity insert, update and delete
 * pass straight through, so they are not limited to non-partner rows.
 */
package in.soltazo.dealer_connect.dao.custom_attrib;

import androidx.lifecycle.LiveData;

import java.util.List;

public class SkuConfigDataSource implements SkuConfigRepository {
    private final SkuConfigDao configDao;

    public SkuConfigDataSource(SkuConfigDao configDao) {
        this.configDao = configDao;
    }

    @Override
    public void deleteAllCart(boolean isEditCart) {
        // Clears every non-partner cart with this isEditCart value; partner rows stay.
        configDao.deleteAllCart(false, isEditCart);
    }

    @Override
    public void deleteCart(long cartId, boolean isEditCart) {
        configDao.deleteCart(cartId, false, isEditCart);
    }

    @Override
    public void deleteTable() {
        configDao.deleteTable();
    }

    @Override
    public LiveData fetchAllConfig(long cartId, boolean isEditCart) {
        return configDao.fetchAllConfig(cartId, false, isEditCart);
    }

    @Override
    public List<SkuConfig> fetchAllConfigList(long cartId, boolean isEditCart) {
        return configDao.fetchAllConfigList(cartId, false, isEditCart);
    }

    @Override
    public SkuConfig fetchSingleConfigItem(long id) {
        // Not filtered by isPartner, so it can return a partner row.
        return configDao.fetchSingleConfigItem(id);
    }

    @Override
    public LiveData fetchSingleConfigItemLive(long id) {
        return configDao.fetchSingleConfigItemLive(id);
    }

    @Override
    public int delete(SkuConfig items) {
        return configDao.delete(items);
    }

    @Override
    public long insert(SkuConfig item) {
        return configDao.insert(item);
    }

    @Override
    public int update(SkuConfig item) {
        return configDao.update(item);
    }

    @Override
    public int delete(List<SkuConfig> items) {
        return configDao.delete(items);
    }

    @Override
    public long[] insert(List<SkuConfig> item) {
        return configDao.insert(item);
    }
}
