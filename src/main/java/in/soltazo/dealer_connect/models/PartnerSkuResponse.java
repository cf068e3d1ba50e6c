package in.soltazo.dealer_connect.models;

import app.util3.TextHelper;

import k9.c_2;

/**
 * Has no setters. String getters go through TextHelper.trimOrEmpty, so callers get its result
 * rather than the raw field. Numeric fields read 0 when never assigned.
 */
public class PartnerSkuResponse {
    @c_2("id")
    private int id;
    @c_2("disp_name")
    private String displayName;
    @c_2("imgs")
    private String productImage;
    @c_2("name")
    private String name;
    @c_2("sku_id")
    private int skuId;

    @c_2("points")
    private int rewardPoints;

    @c_2("prd_desc")
    private String desc;

    @c_2("sku_factory_id")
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
