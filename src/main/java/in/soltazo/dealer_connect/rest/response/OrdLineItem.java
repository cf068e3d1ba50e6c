/*
 * Maps one order line from JSON. It covers product names and codes, availability dates and units,
 * per-order quantity limits, price, tax rate and the quantities ordered. Each String getter passes
 * its field through TextHelper.trimOrEmpty, and each number getter returns the stored value, which
 * is 0 when the key is absent. There are no setters or computed values, so everything comes from
 * deserialization.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class OrdLineItem {
    @SerializedName("active") private int active;
    @SerializedName("avail_from_dt") private String availFromDt;
    @SerializedName("avail_till_dt") private String availTillDt;
    /**
     * availUnits and totalUnits are separate counts taken from the payload, and nothing relates
     * one to the other.
     */
    @SerializedName("avail_units") private int availUnits;
            @SerializedName("batch_no") private String batchNo;
            @SerializedName("comments") private String comments;
            @SerializedName("date_updated") private String dateUpdated;
        @SerializedName("description") private String description;
        @SerializedName("disp_name") private String dispName;
        /**
         * gstRate is the only double; price and all the unit and quantity counts are ints.
         */
        @SerializedName("gst_rate") private double gstRate;
        @SerializedName("hsn_code") private String hsnCode;
        @SerializedName("id") private int id;
    @SerializedName("imgs") private String imgs;
                @SerializedName("invoice_no") private String invoiceNo;
    /**
     * The min and max per-order limits are only carried here. Nothing in this class checks qty or
     * quantity against them.
     */
    @SerializedName("max_qty_per_ord") private int maxQtyPerOrd;
    @SerializedName("min_qty_per_ord") private int minQtyPerOrd;
    @SerializedName("name") private String name;
    /**
     * orderId is a plain int key; the line holds no reference to an Order object.
     */
    @SerializedName("order_id") private int orderId;
    @SerializedName("points_redeemed") private int pointsRedeemed;
    @SerializedName("price") private int price;
    /**
     * qty and quantity read two different JSON keys and are kept separately. Neither getter falls
     * back to the other, so one may be 0 while the other is set.
     */
    @SerializedName("qty") private int qty;
    @SerializedName("quantity") private int quantity;
    @SerializedName("sku_id") private String skuId;
    @SerializedName("total_units") private int totalUnits;

    public String getAvailFromDt() {
        return TextHelper.trimOrEmpty(availFromDt);
    }

    public String getAvailTillDt() {
        return TextHelper.trimOrEmpty(availTillDt);
    }

    public String getBatchNo() {
        return TextHelper.trimOrEmpty(batchNo);
    }

    public String getComments() {
        return TextHelper.trimOrEmpty(comments);
    }

    public String getDateUpdated() {
        return TextHelper.trimOrEmpty(dateUpdated);
    }

    public String getDescription() {
        return TextHelper.trimOrEmpty(description);
    }

    public String getDispName() {
        return TextHelper.trimOrEmpty(dispName);
    }

    public String getHsnCode() {
        return TextHelper.trimOrEmpty(hsnCode);
    }

    public String getImgs() {
        return TextHelper.trimOrEmpty(imgs);
    }

    public String getInvoiceNo() {
        return TextHelper.trimOrEmpty(invoiceNo);
    }

    public String getName() {
        return TextHelper.trimOrEmpty(name);
    }

    public String getSkuId() {
        return TextHelper.trimOrEmpty(skuId);
    }

    public int getActive() {
        return active;
    }

    public int getAvailUnits() {
        return availUnits;
    }

    public double getGstRate() {
        return gstRate;
    }

    public int getId() {
        return id;
    }

    public int getMaxQtyPerOrd() {
        return maxQtyPerOrd;
    }

    public int getMinQtyPerOrd() {
        return minQtyPerOrd;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPointsRedeemed() {
        return pointsRedeemed;
    }

    public int getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTotalUnits() {
        return totalUnits;
    }
}
