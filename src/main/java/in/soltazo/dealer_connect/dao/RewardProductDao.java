/*
 * Declares reward product storage beyond BaseDao's writes: a table wipe, a LiveData of all rows,
 * and a single-item lookup.
 */
package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.RewardProduct;

public interface RewardProductDao extends BaseDao<RewardProduct> {
    void deleteTable();

    LiveData fetchAllData();

    RewardProduct fetchSingleItem(int id);
}
