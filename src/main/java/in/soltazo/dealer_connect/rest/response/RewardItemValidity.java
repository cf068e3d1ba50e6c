package in.soltazo.dealer_connect.rest.response;

import json.JsonKey;

/**
 * Per-item check result. Missing keys leave isInvalid false, so the item counts as valid, and id
 * and qty read 0.
 */
public class RewardItemValidity {
    @JsonKey("error")
    String error;
    @JsonKey("id")
    int id;
    @JsonKey("qty")
    int qty;
    @JsonKey("is_invalid")
    boolean isInvalid = false;

    public String getError() {
        return error;
    }

    public int getId() {
        return id;
    }

    public int getQty() {
        return qty;
    }

    public boolean isInvalid() {
        return isInvalid;
    }
}
