package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class GetOrderRequest {

    @c_2(("ord_id"))
    private String orderId;

    @c_2(("osd_id"))
    private String osdId;

    @c_2(("sku_id"))
    private String skuId;

    /**
     * processSeq defaults to 0, and the three ids stay null unless their setters are called.
     */
    @c_2(("process_seq"))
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
