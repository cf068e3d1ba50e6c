package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Marks an order received. The caller passes the sequence of the order type's last process step,
 * which GetOrderRequest sends under "process_seq"; the order id goes under "ord_id" as in the other
 * order requests.
 */
public class ReceiveOrderRequest {

    @SerializedName("ord_id")
    private String orderId;

    @SerializedName("process_seq")
    private int processId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }
}
