package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

/**
 * Carries only the order_id value of the reply, held as a String.
 */
public class PlaceOrderResponse {
    @c_2("order_id")
    private String orderId;
}
