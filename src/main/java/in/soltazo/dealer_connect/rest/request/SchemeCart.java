/*
 * One cart line sent to scheme and rule requests: product id, a fractional quantity, a comment
 * with its type, and per-SKU custom attributes.
 */
package in.soltazo.dealer_connect.rest.request;

import in.soltazo.dealer_connect.rest.request.attribute_config.SkuConfigPayload;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SchemeCart {
    @SerializedName(value = "id")
    private int productId;

    /**
     * A double so quantities such as 2.5 can be sent.
     */
    @SerializedName(value = "qty")
    private double qty;

    @SerializedName(value = "comment_type")
    private int type;

    @SerializedName(value = "sku_comment")
    private String skuComment;

    @SerializedName(value = "custom_attrs")
    private ArrayList<SkuConfigPayload> skuConfigs = new ArrayList<>();

    /**
     * Falls back to a fresh empty list when the field was set to null; that list is not stored, so
     * items added to it are lost and the next call returns another new list.
     */
    public ArrayList<SkuConfigPayload> getSkuConfigs() {
        if (skuConfigs == null)
            return new ArrayList<>();
        return skuConfigs;
    }

    public int getProductId() {
        return productId;
    }

    public double getQty() {
        return qty;
    }

    public String getSkuComment() {
        return skuComment;
    }

    public int getType() {
        return type;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setSkuComment(String skuComment) {
        this.skuComment = skuComment;
    }

    public void setSkuConfigs(ArrayList<SkuConfigPayload> skuConfigs) {
        this.skuConfigs = skuConfigs;
    }

    public void setType(int type) {
        this.type = type;
    }
}
