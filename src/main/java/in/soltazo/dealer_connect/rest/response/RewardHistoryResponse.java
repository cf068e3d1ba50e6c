/*
 * Serializable reward history read through Gson: a point summary, a list of point transactions and
 * a list of reward orders. The getters return the stored values, which are null for any key
 * missing from the JSON.
 */
package in.soltazo.dealer_connect.rest.response;

import in.soltazo.dealer_connect.rest.response.reward.RewardOrderHistoryResponse;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardHistoryResponse implements Serializable {
    @SerializedName("points_count")
    private RewardPoints rewardPointDetails;

    @SerializedName("transaction_data")
    private List<RewardsTransaction> rewardsTransactions;

    /**
     * Package-private and, unlike the other two fields, has no setter.
     */
    @SerializedName("reward_order_data")
    List<RewardOrderHistoryResponse> rewardOrderList;

    public List<RewardOrderHistoryResponse> getRewardOrderList() {
        return rewardOrderList;
    }

    public RewardPoints getRewardPointDetails() {
        return rewardPointDetails;
    }

    public List<RewardsTransaction> getRewardsTransactions() {
        return rewardsTransactions;
    }

    public void setRewardPointDetails(RewardPoints rewardPointDetails) {
        this.rewardPointDetails = rewardPointDetails;
    }

    public void setRewardsTransactions(List<RewardsTransaction> rewardsTransactions) {
        this.rewardsTransactions = rewardsTransactions;
    }
}
