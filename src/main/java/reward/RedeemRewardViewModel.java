package reward;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import app.redeem.RewardProductDataSourceFactory;

/**
 * The reward products the dealer can redeem, paged, and the points balance shown above them.
 */
public class RedeemRewardViewModel
        extends ViewModel {

    private int redeemablePoints;
    private RewardProductDataSourceFactory dataSourceFactory;
    private LiveData<PagedList> rewardProducts;

    public int getRedeemablePoints() {
        return redeemablePoints;
    }

    public void setRedeemablePoints(int redeemablePoints) {
        this.redeemablePoints = redeemablePoints;
    }

    public LiveData<PagedList> getRewardProducts() {
        return rewardProducts;
    }

    /**
     * The null check means repeated calls keep the first factory and the first LiveData.
     */
    public void init() {
        if (dataSourceFactory == null) {
            dataSourceFactory = new RewardProductDataSourceFactory();

            // Loads pages of 10 items with placeholders on and a prefetch distance of 3.
            PagedList.Config pagedListConfig =
                    (new PagedList.Config.Builder())
                            .setEnablePlaceholders(true)
                            .setPrefetchDistance(3)
                            .setPageSize(10).build();

            rewardProducts = (new LivePagedListBuilder(dataSourceFactory, pagedListConfig)).build();
        }
    }
}
