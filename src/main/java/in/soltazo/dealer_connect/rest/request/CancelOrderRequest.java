/*
 * Body for cancelling an order, carrying only its id under ord_id.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest {

    @SerializedName("ord_id")
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
