/*
 * One line of an edited order: a SKU id sent under the id key and a quantity as a double, so
 * fractional amounts like 2.5 pass unchanged.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class EditOrderDetails {

    @SerializedName("id")
    private String skuId;

    @SerializedName("qty")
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
