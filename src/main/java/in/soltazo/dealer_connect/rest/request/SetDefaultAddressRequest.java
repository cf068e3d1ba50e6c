package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

public class SetDefaultAddressRequest {

    /**
     * addressId is a long. Both fields default to 0 until set.
     */
    @JsonKey("addr_id")
    private long addressId;

    @JsonKey("type")
    private int addressType;

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }
}
