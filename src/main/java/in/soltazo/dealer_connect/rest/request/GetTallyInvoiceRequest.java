/*
 * Carries one order id under order_id, unlike the ord_id key used by CancelOrderRequest and
 * EditOrderRequest.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class GetTallyInvoiceRequest {
    @SerializedName(("order_id"))
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
