/*
 * Wraps a local reward product store so a screen can insert products or clear the table.
 */
package app.reward2;

import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.dao.RewardProductLocalDataSource;
import in.soltazo.dealer_connect.models.RewardProduct;

public class RewardProductViewModel extends ViewModel {
    /**
     * Must be set through setLocalDataSource before clearTable or insertProduct, which both
     * dereference it.
     */
    private RewardProductLocalDataSource localDataSource;

    public void clearTable() {
        localDataSource.deleteTable();
    }

    public void setLocalDataSource(RewardProductLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    public void insertProduct(RewardProduct product) {
        localDataSource.insert(product);
    }
}
