/*
 * Gson model of a reward product listing: name, description, image, terms, points, an availability
 * window and per-order quantity limits, plus a qty changed locally. Fields absent from the JSON
 * keep their initializer values, because Gson fills instances made with the no-argument
 * constructor. So points and availableUnit stay 0, availableStatus stays empty, and maxQty, minQty
 * and qty stay 1.
 */
package in.soltazo.dealer_connect.models;

import com.google.gson.annotations.SerializedName;

public class RewardProduct {
    @SerializedName("id")
    private int id;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("desp")
    private String description;
    @SerializedName("img")
    private String image;
    @SerializedName("tnc")
    private String tnc;
    @SerializedName("points")
    private int points = 0;
    @SerializedName("avail_units")
    private int availableUnit = 0;
    /**
     * Dates arrive as raw strings. Nothing in this class parses or checks them, so whoever reads
     * them handles the format.
     */
    @SerializedName("avail_from_dt")
    private String fromDate;
    @SerializedName("avail_till_dt")
    private String tillDate;
    @SerializedName("sku_availability_status")
    private String availableStatus = "";
    /**
     * With neither bound present in the JSON, both are 1, the same as the starting qty.
     */
    @SerializedName("max_qty_per_ord")
    private int maxQty = 1;
    @SerializedName("min_qty_per_ord")
    private int minQty = 1;
    /**
     * Changed locally through increaseQty and setQty, so after edits it no longer matches what the
     * server sent.
     */
    @SerializedName("qty")
    private int qty = 1;

    public String getAvailableStatus() {
        return availableStatus;
    }

    public int getAvailableUnit() {
        return availableUnit;
    }

    public String getDescription() {
        return description;
    }

    public String getFromDate() {
        return fromDate;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMaxQty() {
        return maxQty;
    }

    public int getMinQty() {
        return minQty;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public int getProductId() {
        return productId;
    }

    public int getQty() {
        return qty;
    }

    public String getTillDate() {
        return tillDate;
    }

    public String getTnc() {
        return tnc;
    }

    public int getType() {
        return type;
    }

    /**
     * Adds one without looking at maxQty, minQty or availableUnit; setQty likewise stores whatever
     * it is given.
     */
    public void increaseQty() {
        qty += 1;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setAvailableUnit(int availableUnit) {
        this.availableUnit = availableUnit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxQty(int maxQty) {
        this.maxQty = maxQty;
    }

    public void setMinQty(int minQty) {
        this.minQty = minQty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setTillDate(String tillDate) {
        this.tillDate = tillDate;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Omits availableStatus.
        return "RewardProduct{" +
                "id=" + id +
                ", productId=" + productId +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", tnc='" + tnc + '\'' +
                ", points=" + points +
                ", availableUnit=" + availableUnit +
                ", fromDate='" + fromDate + '\'' +
                ", tillDate='" + tillDate + '\'' +
                ", maxQty=" + maxQty +
                ", minQty=" + minQty +
                ", qty=" + qty +
                '}';
    }
}
