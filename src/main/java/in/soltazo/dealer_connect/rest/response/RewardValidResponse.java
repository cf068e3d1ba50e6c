package in.soltazo.dealer_connect.rest.response;

import java.util.ArrayList;

import json.JsonKey;

public class RewardValidResponse extends BaseResponse {
    @JsonKey("is_invalid") boolean isInValid = false;
    @JsonKey("invalid_level") String invalidLevel = "";
    @JsonKey("data") ArrayList<RewardItemValidity> rewardItemValidity = new ArrayList<>();

    public ArrayList<RewardItemValidity> getRewardItemValidity() {
        // A null list gives a fresh empty list that is not stored, so anything added to it is
        // lost.
        return rewardItemValidity == null ? new ArrayList<>() : rewardItemValidity;
    }

    public String getInvalidLevel() {
        return invalidLevel;
    }

    public boolean isInValid() {
        return isInValid;
    }
}
