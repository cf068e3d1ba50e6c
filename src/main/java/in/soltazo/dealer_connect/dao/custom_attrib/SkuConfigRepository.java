package in.soltazo.dealer_connect.dao.custom_attrib;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.dao.BaseRepository;

import java.util.List;

/**
 * Same operations as SkuConfigDao without the isPartner flag. The implementation chooses that
 * value.
 */
public interface SkuConfigRepository extends BaseRepository<SkuConfig> {
    LiveData fetchAllConfig(long cartId, boolean isEditCart);
    List<SkuConfig> fetchAllConfigList(long cartId, boolean isEditCart);

    //Fetch single item from SkuConfig where id = id
     SkuConfig fetchSingleConfigItem(long id);

    //Fetch single item from SkuConfig where id = id
    LiveData fetchSingleConfigItemLive(long id);

    void deleteCart(long cartId,  boolean isEditCart);

    void deleteAllCart( boolean isEditCart);

    void deleteTable();
}
