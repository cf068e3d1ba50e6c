/*
 * Marks one address as default by its id and an address type code; the id is a long and both are 0
 * until set.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class SetDefaultAddressRequest {

    @SerializedName("addr_id")
    private long addressId;

    @SerializedName("type")
    private int addressType;

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }
}
