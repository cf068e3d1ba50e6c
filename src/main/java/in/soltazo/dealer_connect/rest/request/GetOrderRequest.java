/*
 * Query body keyed by ord_id, osd_id and sku_id strings plus an integer process_seq, each set
 * through its own setter. The doubled parentheses around the keys change nothing.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class GetOrderRequest {

    @SerializedName(("ord_id"))
    private String orderId;

    @SerializedName(("osd_id"))
    private String osdId;

    @SerializedName(("sku_id"))
    private String skuId;

    /**
     * Stays 0 when setProcessSeq isn't called.
     */
    @SerializedName(("process_seq"))
    private int processSeq;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOsdId(String osdId) {
        this.osdId = osdId;
    }

    public void setProcessSeq(int processSeq) {
        this.processSeq = processSeq;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
