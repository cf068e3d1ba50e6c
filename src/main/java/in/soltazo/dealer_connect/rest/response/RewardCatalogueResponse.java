/*
 * Extends BaseResponse with the reward catalogue items from "data" and the "total_records" count.
 * The list starts empty and the count starts at 0 before Gson fills them.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardCatalogueResponse extends BaseResponse {
    @SerializedName("data")
    private List<RewardProductItem> rewardProductItems = new ArrayList<>();

    @SerializedName("total_records")
    private int totalRecords = 0;

    public List<RewardProductItem> getRewardProductItems() {
        return rewardProductItems;
    }

    public int getTotalRecords() {
        return totalRecords;
    }
}
