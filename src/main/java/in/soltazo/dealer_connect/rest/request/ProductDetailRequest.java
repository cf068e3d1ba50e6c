/*
 * Identifies one product for a detail call by id and dist_id.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class ProductDetailRequest {
    @SerializedName("id")
    private String id;

    @SerializedName("dist_id")
    private String distId;

    public void setDistId(String distId) {
        this.distId = distId;
    }

    /**
     * Stores the SKU id in the field serialized as id.
     */
    public void setSkuId(String skuId) {
        this.id = skuId;
    }
}
