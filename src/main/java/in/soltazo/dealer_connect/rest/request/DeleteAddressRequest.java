/*
 * Body for deleting an address, sending its id under the id key; the id is 0 if never set.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class DeleteAddressRequest {

    @SerializedName("id")
    private long addressId;

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }
}
