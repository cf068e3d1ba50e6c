/*
 * Binds the order_id key of an order placement reply to a string field.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderResponse {
    @SerializedName("order_id")
    private String orderId;
}
