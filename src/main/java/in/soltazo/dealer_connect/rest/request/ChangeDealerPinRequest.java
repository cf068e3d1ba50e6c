/*
 * Request body holding the old and new PIN, which Gson writes under old_pin and new_pin. A field
 * that is never set stays null.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class ChangeDealerPinRequest {

    @SerializedName("old_pin")
    private String oldPin;

    @SerializedName("new_pin")
    private String newPin;

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }
}
