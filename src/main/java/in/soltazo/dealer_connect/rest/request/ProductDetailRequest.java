package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

public class ProductDetailRequest {
    @JsonKey("id")
    private String id;

    @JsonKey("dist_id")
    private String distId;

    public void setDistId(String distId) {
        this.distId = distId;
    }

    /**
     * The SKU id is stored in the field that goes under the "id" key.
     */
    public void setSkuId(String skuId) {
        this.id = skuId;
    }
}
