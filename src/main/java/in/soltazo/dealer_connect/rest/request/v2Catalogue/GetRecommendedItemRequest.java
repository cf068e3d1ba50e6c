/*
 * Request body pairing a dist_id with a sku_id; both strings start null and, under Gson's default
 * settings, are left out of the JSON until set.
 */
package in.soltazo.dealer_connect.rest.request.v2Catalogue;

import com.google.gson.annotations.SerializedName;

public final class GetRecommendedItemRequest {
    @SerializedName("dist_id")
    private String distId;
    @SerializedName("sku_id")
    private String skuId;

    public GetRecommendedItemRequest() {
    }

    public final String getDistId() {
        return this.distId;
    }

    public final String getSkuId() {
        return this.skuId;
    }

    public final void setDistId(String distId) {
        this.distId = distId;
    }

    public final void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
