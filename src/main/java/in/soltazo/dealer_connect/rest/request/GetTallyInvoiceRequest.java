package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class GetTallyInvoiceRequest {
    /**
     * The key here is order_id, not ord_id as in the other order requests.
     */
    @c_2(("order_id"))
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
