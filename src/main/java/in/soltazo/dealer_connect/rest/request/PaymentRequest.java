/*
 * Payment list request: the inherited page_no plus a dist_id that stays null until setDistId is
 * called.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest extends PageNumberRequest {
    public void setDistId(String distId) {
        this.distId = distId;
    }

    @SerializedName("dist_id")
    private String distId;
}
