/*
 * Holds the address id that the server returns under the "address_id" JSON key.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class CreateAddressResponse {
    @SerializedName("address_id")
    long addressID;

    public long getAddressID() {
        return addressID;
    }
}
