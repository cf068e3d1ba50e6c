/*
 * Carries the validity result for reward items: an overall invalid flag, a level string and a list
 * of RewardItemValidity entries.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RewardValidResponse extends BaseResponse {
    @SerializedName("is_invalid") boolean isInValid = false;
    @SerializedName("invalid_level") String invalidLevel = "";
    @SerializedName("data") ArrayList<RewardItemValidity> rewardItemValidity = new ArrayList<>();

    public ArrayList<RewardItemValidity> getRewardItemValidity() {
        // Gson replaces the initial list with null when data is sent as null, so an empty list is
        // returned in that case.
        return rewardItemValidity == null ? new ArrayList<>() : rewardItemValidity;
    }

    public String getInvalidLevel() {
        return invalidLevel;
    }

    public boolean isInValid() {
        return isInValid;
    }
}
