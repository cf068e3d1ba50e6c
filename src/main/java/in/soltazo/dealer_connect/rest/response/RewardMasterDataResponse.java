/*
 * Serializable reward master data read through Gson: the point summary and the list of reward
 * types. The getters fall back to a zeroed RewardPoints or a new empty list, so callers never get
 * null from them.
 */
package in.soltazo.dealer_connect.rest.response;

import in.soltazo.dealer_connect.models.RewardTypeModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public class RewardMasterDataResponse implements Serializable {

    @SerializedName("points_count")
    private RewardPoints rewardPointDetails;

    @SerializedName("rewards_structure_data")
    private ArrayList<RewardTypeModel> rewardTypeModel = new ArrayList<>();


    public RewardPoints getRewardPointDetails() {
        // A missing summary gives a new all-zero RewardPoints from getInstance each call; nothing
        // is stored back into the field.
        return this.rewardPointDetails == null ? RewardPoints.getInstance() : rewardPointDetails;
    }

    //------------------------------------------------------------------------------------------

    public ArrayList<RewardTypeModel> getRewardTypeModel() {
        // A null list gives a fresh empty list on every call, so adding to it does not change this
        // response.
        return this.rewardTypeModel == null ? new ArrayList<>() : rewardTypeModel;
    }

    public List<RewardTypeModel> getValidRewardTypeModel() {
        // Keeps only the types named "All", "Pending", "Returned" or "Redeemable", ignoring case,
        // in their original order, and returns them as a new list.
        return CollectionsKt.filter(rewardTypeModel, model -> model.getName().equalsIgnoreCase("All") || model.getName().equalsIgnoreCase("Pending") || model.getName().equalsIgnoreCase("Returned") || model.getName().equalsIgnoreCase("Redeemable"));
    }
}
