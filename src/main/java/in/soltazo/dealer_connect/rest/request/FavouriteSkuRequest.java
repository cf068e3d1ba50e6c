package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

/**
 * Both ids are Strings and stay null until their setters are called.
 */
public class FavouriteSkuRequest {

    @c_2("sku_id")
    private String skuId;

    @c_2("dist_id")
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
