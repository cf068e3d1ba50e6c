package in.soltazo.dealer_connect.dao.custom_attrib;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.dao.BaseDao;

import java.util.List;

/**
 * Room DAO for SkuConfig rows. A cart's rows are identified by cartId together with the isPartner
 * and isEditCart flags.
 */
public interface SkuConfigDao extends BaseDao<SkuConfig> {
    LiveData fetchAllConfig(long cartId, boolean isPartner, boolean isEditCart);

    List<SkuConfig> fetchAllConfigList(long cartId, boolean isPartner, boolean isEditCart);

    //Fetch single item from SkuConfig where id = id
    SkuConfig fetchSingleConfigItem(long id);

    //Fetch single item from SkuConfig where id = id
    LiveData fetchSingleConfigItemLive(long id);

    /**
     * Removes only rows matching all three values. The same cartId under other flag values is
     * kept.
     */
    void deleteCart(long cartId, boolean isPartner, boolean isEditCart);

    /**
     * Ignores cartId and clears every cart under this flag pair.
     */
    void deleteAllCart(boolean isPartner, boolean isEditCart);

    void deleteTable();
}
