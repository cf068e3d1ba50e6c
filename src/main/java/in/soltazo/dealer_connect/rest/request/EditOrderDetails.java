package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class EditOrderDetails {

    @c_2("id")
    private String skuId;

    /**
     * A double, so fractional quantities can be held; it defaults to 0.
     */
    @c_2("qty")
    private double qty;

    public double getQty() {
        return qty;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
