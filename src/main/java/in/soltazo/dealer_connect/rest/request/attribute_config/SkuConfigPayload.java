/*
 * Carries one configured SKU line for a request: a quantity, a select_hash string, a title and the
 * list of attribute payloads sent as config_attrib. CreatePartnerOrderRequest attaches lists of
 * these to each order line.
 */
package in.soltazo.dealer_connect.rest.request.attribute_config;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SkuConfigPayload {
    @SerializedName("qty")
    private double qty;

    @SerializedName("select_hash")
    private String selectHash;

    @SerializedName("title")
    private String title;

    @SerializedName("config_attrib")
    private ArrayList<SkuConfigAttribPayload> skuConfigAttribs;

    /**
     * Starts with an empty title and an empty attribute list; qty stays 0.0 and selectHash stays
     * null until set.
     */
    public SkuConfigPayload() {
        this.title = "";
        this.skuConfigAttribs = new ArrayList<>();
    }

    public ArrayList<SkuConfigAttribPayload> getSkuConfigAttribs() {
        // A null list yields a fresh empty list that is not stored back.
        if (skuConfigAttribs == null) return new ArrayList<>();

        return skuConfigAttribs;
    }

    public double getQty() {
        return qty;
    }

    public String getSelectHash() {
        return selectHash;
    }

    public String getTitle() {
        return title;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setSelectHash(String selectHash) {
        this.selectHash = selectHash;
    }

    public void setSkuConfigAttribs(ArrayList<SkuConfigAttribPayload> skuConfigAttribs) {
        this.skuConfigAttribs = skuConfigAttribs;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
