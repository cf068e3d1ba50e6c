/*
 * Repository-side counterpart of RewardProductDao, declaring the same three calls over
 * BaseRepository's writes.
 */
package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.RewardProduct;

public interface RewardProductRepository extends BaseRepository<RewardProduct>{
    void deleteTable();

    LiveData fetchAllData();

    RewardProduct fetchSingleItem(int id);
}
