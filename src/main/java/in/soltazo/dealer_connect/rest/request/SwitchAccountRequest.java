package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

public class SwitchAccountRequest {

    /**
     * The dealer UUID goes under the "switch_to_id" key.
     */
    @JsonKey("switch_to_id")
    private String dealerUUID;

    public void setDealerUUID(String dealerUUID) {
        this.dealerUUID = dealerUUID;
    }
}
