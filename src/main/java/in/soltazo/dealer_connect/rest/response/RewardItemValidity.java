/*
 * Gson result of checking one reward item: its id, the quantity, an error message and an invalid
 * flag that starts false. The fields are package-private and are read through getters.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class RewardItemValidity {
    @SerializedName("error")
    String error;
    @SerializedName("id")
    int id;
    @SerializedName("qty")
    int qty;
    @SerializedName("is_invalid")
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
