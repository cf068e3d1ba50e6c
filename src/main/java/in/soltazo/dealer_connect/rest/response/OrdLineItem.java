package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

/**
 * Strings pass through TextHelper.trimOrEmpty. Numeric fields come back raw, with price an int and
 * gstRate a double.
 */
public class OrdLineItem {
    @c_2("active") private int active;
    @c_2("avail_from_dt") private String availFromDt;
    @c_2("avail_till_dt") private String availTillDt;
    @c_2("avail_units") private int availUnits;
            @c_2("batch_no") private String batchNo;
            @c_2("comments") private String comments;
            @c_2("date_updated") private String dateUpdated;
        @c_2("description") private String description;
        @c_2("disp_name") private String dispName;
        @c_2("gst_rate") private double gstRate;
        @c_2("hsn_code") private String hsnCode;
        @c_2("id") private int id;
    @c_2("imgs") private String imgs;
                @c_2("invoice_no") private String invoiceNo;
    /**
     * Nothing here checks that minQtyPerOrd is at most maxQtyPerOrd, or that qty falls between
     * them.
     */
    @c_2("max_qty_per_ord") private int maxQtyPerOrd;
    @c_2("min_qty_per_ord") private int minQtyPerOrd;
    @c_2("name") private String name;
    @c_2("order_id") private int orderId;
    @c_2("points_redeemed") private int pointsRedeemed;
    @c_2("price") private int price;
    @c_2("qty") private int qty;
    @c_2("quantity") private int quantity;
    @c_2("sku_id") private String skuId;
    /**
     * totalUnits and availUnits are stored independently and never reconciled here.
     */
    @c_2("total_units") private int totalUnits;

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
