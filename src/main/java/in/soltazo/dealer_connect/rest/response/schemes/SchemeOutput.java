/*
 * Holds one product entry that Gson builds from a scheme's JSON output. It keeps the display name,
 * product description, images, ids, HSN code, GST rate, quantity and several prices. The discount
 * fields sit alongside the old and new prices. There is no logic beyond getters and setters, and
 * toString prints only the price and discount figures.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import com.google.gson.annotations.SerializedName;

public class SchemeOutput {

    @SerializedName("disp_name")
    private String dispName;

    /**
     * newPrice and oldPrice are both read straight from the JSON. Nothing here works out one from
     * the other or checks the discount fields against them.
     */
    @SerializedName("new_price")
    private double newPrice;

    @SerializedName("gst_rate")
    private double gstRate;

    @SerializedName("qty")
    private double qty;

    @SerializedName("old_price")
    private double oldPrice;

    @SerializedName("id")
    private int id;

    @SerializedName("sku_factory_id")
    private String skuFactoryId;

    @SerializedName("hsn_code")
    private String hsnCode;

    @SerializedName("price")
    private double price;

    /**
     * Holds the images value exactly as the JSON string delivers it, with no splitting or parsing
     * here.
     */
    @SerializedName("imgs")
    private String imgs;

    @SerializedName("percent_discount_applied")
    private double percentDiscountApplied;

    @SerializedName("percent_discount_applied_value")
    private double percentDiscountAppliedValue;

    @SerializedName("prd_desc")
    private String prdDesc;

    /**
     * Prints only the four price and discount values, labelled with their JSON keys, and leaves
     * out the ids, names and quantity.
     */
    @Override
    public String toString() {
        return
                "SchemeOutput{" +
                        "percent_discount_applied_value = '" + percentDiscountAppliedValue + '\'' +
                        ",old_price = '" + oldPrice + '\'' +
                        ",new_price = '" + newPrice + '\'' +
                        ",percent_discount_applied = '" + percentDiscountApplied + '\'' +
                        "}";
    }

    public String getDispName() {
        return dispName;
    }

    public int getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public double getNewPrice() {
        return newPrice;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public double getPercentDiscountApplied() {
        return percentDiscountApplied;
    }

    public double getPercentDiscountAppliedValue() {
        return percentDiscountAppliedValue;
    }

    public String getPrdDesc() {
        return prdDesc;
    }

    public double getPrice() {
        return price;
    }

    public double getQty() {
        return qty;
    }

    public String getSkuFactoryId() {
        return skuFactoryId;
    }

    public void setDispName(String dispName) {
        this.dispName = dispName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * The argument is an int and is widened to double when assigned, so a fractional price can
     * only enter through Gson, not through this setter.
     */
    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * Also takes an int. A value such as 12 is stored as 12.0, so a fractional percentage cannot
     * be set this way.
     */
    public void setPercentDiscountApplied(int percentDiscountApplied) {
        this.percentDiscountApplied = percentDiscountApplied;
    }

    /**
     * Takes an int like the other discount setter, and the value is widened to double when stored.
     */
    public void setPercentDiscountAppliedValue(int percentDiscountAppliedValue) {
        this.percentDiscountAppliedValue = percentDiscountAppliedValue;
    }

    public void setPrdDesc(String prdDesc) {
        this.prdDesc = prdDesc;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setSkuFactoryId(String skuFactoryId) {
        this.skuFactoryId = skuFactoryId;
    }
}
