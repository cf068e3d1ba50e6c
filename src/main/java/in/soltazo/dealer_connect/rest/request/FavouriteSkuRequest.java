/*
 * Carries a SKU id and a dist_id for a favourite-SKU call, each with a plain getter and setter
 * that store values as given.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class FavouriteSkuRequest {

    @SerializedName("sku_id")
    private String skuId;

    @SerializedName("dist_id")
    private String distId;

    public String getDistId() {
        return distId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
