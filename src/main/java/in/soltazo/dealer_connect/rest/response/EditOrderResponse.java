/*
 * Carries the order_alias value from a JSON response and exposes it through getOrderId. It is
 * Serializable, so Java serialization can write it.
 */
package in.soltazo.dealer_connect.rest.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EditOrderResponse implements Serializable {

    public String getOrderId() {
        return orderId;
    }

    @SerializedName("order_alias")
    private String orderId;
}
