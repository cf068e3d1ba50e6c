package in.soltazo.dealer_connect.rest.response;

import java.io.Serializable;

import k9.c_2;

public class EditOrderResponse implements Serializable {

    public String getOrderId() {
        return orderId;
    }

    @c_2("order_alias")
    private String orderId;
}
