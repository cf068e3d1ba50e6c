package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class CancelOrderRequest {

    /**
     * The order id is kept as a String and is null until setOrderId is called.
     */
    @c_2("ord_id")
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
