/*
 * Sends the id of the account to switch to under the JSON key switch_to_id.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class SwitchAccountRequest {

    @SerializedName("switch_to_id")
    private String dealerUUID;

    public void setDealerUUID(String dealerUUID) {
        this.dealerUUID = dealerUUID;
    }
}
