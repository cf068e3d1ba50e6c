/*
 * Holds one output product entry that Gson builds from JSON. It keeps a numeric id, a separate
 * string sku id, the factory SKU id, display name, description, images, price and quantity. It is
 * a plain holder whose getters and setters carry no logic.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import com.google.gson.annotations.SerializedName;

public class SchemeOutputSku {

    @SerializedName("disp_name")
    private String dispName;

    @SerializedName("qty")
    private double qty;

    /**
     * id is numeric while skuId below is a String. The two come from different JSON keys and are
     * never compared or linked here.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("sku_factory_id")
    private String skuFactoryId;

    /**
     * Price and quantity are stored separately. Nothing here multiplies them into a total.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("imgs")
    private String imgs;

    @SerializedName("sku_id")
    private String skuId;

    @SerializedName("prd_desc")
    private String prdDesc;

    /**
     * The printed label is SchemeOutputItem rather than the class name, and every field appears
     * under its JSON key.
     */
    @Override
    public String toString() {
        return
                "SchemeOutputItem{" +
                        "imgs = '" + imgs + '\'' +
                        ",prd_desc = '" + prdDesc + '\'' +
                        ",price = '" + price + '\'' +
                        ",sku_factory_id = '" + skuFactoryId + '\'' +
                        ",qty = '" + qty + '\'' +
                        ",disp_name = '" + dispName + '\'' +
                        ",sku_id = '" + skuId + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    /**
     * Returns null when the JSON omitted disp_name, since no default is assigned.
     */
    public String getDispName() {
        return dispName;
    }

    public int getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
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

    public String getSkuId() {
        return skuId;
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

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
