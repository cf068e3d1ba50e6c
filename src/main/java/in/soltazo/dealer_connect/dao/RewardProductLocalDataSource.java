/*
 * Implements RewardProductRepository by passing every call straight to the RewardProductDao given
 * at construction and returning its result, adding nothing of its own. With RewardProductDao_Impl
 * underneath, writes run in their own transactions and fetchAllData stays live.
 */
package in.soltazo.dealer_connect.dao;

import androidx.lifecycle.LiveData;

import in.soltazo.dealer_connect.models.RewardProduct;

import java.util.List;

public class RewardProductLocalDataSource implements RewardProductRepository {
    private final RewardProductDao rewardProductDao;

    public RewardProductLocalDataSource(RewardProductDao rewardProductDao) {
        this.rewardProductDao = rewardProductDao;
    }

    @Override
    public void deleteTable() {
        rewardProductDao.deleteTable();
    }

    @Override
    public LiveData fetchAllData() {
        return rewardProductDao.fetchAllData();
    }

    /**
     * The id is forwarded unchanged. RewardProductDao_Impl matches it against the productId
     * column, not the id key, and returns null when no row matches.
     */
    @Override
    public RewardProduct fetchSingleItem(int id) {
        return rewardProductDao.fetchSingleItem(id);
    }

    @Override
    public int delete(RewardProduct rewardProduct) {
        return rewardProductDao.delete(rewardProduct);
    }

    @Override
    public long insert(RewardProduct rewardProduct) {
        return rewardProductDao.insert(rewardProduct);
    }

    @Override
    public int update(RewardProduct rewardProduct) {
        return rewardProductDao.update(rewardProduct);
    }

    @Override
    public int delete(List<RewardProduct> rewardProductList) {
        return rewardProductDao.delete(rewardProductList);
    }

    @Override
    public long[] insert(List<RewardProduct> rewardProductList) {
        return rewardProductDao.insert(rewardProductList);
    }
}
