package in.soltazo.dealer_connect.rest.response.schemes;

import k9.c_2;

/**
 * An SKU given as scheme output, identified by both an int id and a string sku_id. Unlike
 * SchemeOutput, it has no old or new price and no discount fields.
 */
public class SchemeOutputSku {

    @c_2("disp_name")
    private String dispName;

    @c_2("qty")
    private double qty;

    @c_2("id")
    private int id;

    @c_2("sku_factory_id")
    private String skuFactoryId;

    @c_2("price")
    private double price;

    @c_2("imgs")
    private String imgs;

    @c_2("sku_id")
    private String skuId;

    @c_2("prd_desc")
    private String prdDesc;

    /**
     * Logs under the label SchemeOutputItem rather than the class name, so search logs for that
     * label.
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
