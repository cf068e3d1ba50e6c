/*
 * Holds one partner SKU as Gson reads it from JSON. The string getters return each value through
 * TextHelper.trimOrEmpty, while the numeric fields come back as stored and stay 0 when their keys
 * are absent.
 */
package in.soltazo.dealer_connect.models;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class PartnerSkuResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("disp_name")
    private String displayName;
    @SerializedName("imgs")
    private String productImage;
    @SerializedName("name")
    private String name;
    @SerializedName("sku_id")
    private int skuId;

    @SerializedName("points")
    private int rewardPoints;

    @SerializedName("prd_desc")
    private String desc;

    /**
     * Kept as a String, unlike the int sku_id, and returned through trimOrEmpty like the other
     * text fields.
     */
    @SerializedName("sku_factory_id")
    private String skuFactoryId;

    public String getSkuFactoryId(){
        String id= TextHelper.trimOrEmpty(skuFactoryId);
        return id;
    }

    public String getDesc() {
        String text= TextHelper.trimOrEmpty(desc);
        return text;
    }

    public int getId() {
        return id;
    }

    public String getProductImage() {
        return TextHelper.trimOrEmpty(productImage);
    }

    public String getName() {
        return TextHelper.trimOrEmpty(name);
    }

    public int getSkuId() {
        return skuId;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public String getDisplayName() {
        return TextHelper.trimOrEmpty(displayName);
    }
}
