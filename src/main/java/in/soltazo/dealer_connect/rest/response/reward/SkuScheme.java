package in.soltazo.dealer_connect.rest.response.reward;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;

import java.util.ArrayList;
import java.util.List;

import json.JsonKey;

/**
 * One SKU line in a reward order, with its pricing, tax, points and performance fields. String
 * getters return trimmed text, or an empty string for null.
 */
public class SkuScheme {
    @JsonKey("id")
    public int id;
    @JsonKey("sku_id")
    public String skuId;
    @JsonKey("batch_no")
    public String batchNo;
    @JsonKey("name")
    public String name;
    @JsonKey("disp_name")
    public String dispName;
    @JsonKey("description")
    public String description;
    @JsonKey("comments")
    public String comments;
    @JsonKey("imgs")
    public String imgs;
    @JsonKey("invoice_no")
    public String invoiceNo;
    @JsonKey("date_updated")
    public String dateUpdated;
    @JsonKey("hsn_code")
    public String hsnCode;

    @JsonKey("active")
    public int active;
    @JsonKey("order_id")
    public int orderId;
    /**
     * A double, so fractional quantities are kept as sent.
     */
    @JsonKey("qty")
    public double qty;
    @JsonKey("points_redeemed")
    public int pointsRedeemed;

    @JsonKey("price")
    public double price;
    @JsonKey("total_taxable_amount")
    public float totalTaxableAmount;
    /**
     * These defaults keep hasValidPerf false until a nonzero value and a unit are both set.
     */
    @JsonKey("perf_value")
    private double perfValue = 0.0;
    @JsonKey("perf_value_unit")
    private int perfValueUnitId;
    /**
     * If the JSON sets this to null, getPerfUnitName still returns an empty string.
     */
    @JsonKey("perf_value_unit_name")
    private String perfUnitName = "";

    @JsonKey("taxable_price")
    public float taxablePrice;
    @JsonKey("gst_collected_on_unit")
    public float gstCollectedOnUnit;
    @JsonKey("gst_collected_total")
    public float gstCollectedTotal;
    @JsonKey("gst_rate")
    public float gstRate;
    @JsonKey("roundoff_discount")
    public float roundoffDiscount;
    @JsonKey("total_billing_amount")
    public float totalBillingAmount;

    /**
     * Starts as an empty list, but parsing can leave it null. getApplicableSchemes covers that
     * case.
     */
    @JsonKey("applicable_schemes")
    public List<ApplicableSchemes> applicableSchemes = new ArrayList<>();

    public List<ApplicableSchemes> getApplicableSchemes() {
        return applicableSchemes == null ? new ArrayList<>() : applicableSchemes;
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

    public int getActive() {
        return active;
    }

    public float getGstCollectedOnUnit() {
        return gstCollectedOnUnit;
    }

    public float getGstCollectedTotal() {
        return gstCollectedTotal;
    }

    public float getGstRate() {
        return gstRate;
    }

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Formats the value passed in, not perfValue, followed by this item's unit and one space
     * between them. With an empty unit the result ends in a trailing space.
     */
    public String getPerfText(double perfVal) {
        return String.format("%s %s", TextHelper.formatDouble(perfVal, 0.0, 0), getPerfUnitName());
    }

    public double getPerfValue() {
        return perfValue;
    }

    public String getPerfValueString() {
        return TextHelper.formatDouble(perfValue, 0.0, 0);
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public String getPerfUnitName() {
        return TextHelper.trimOrEmpty(perfUnitName);
    }

    public int getPointsRedeemed() {
        return pointsRedeemed;
    }

    public double getPrice() {
        return price;
    }

    public double getQty() {
        return qty;
    }

    public float getRoundoffDiscount() {
        return roundoffDiscount;
    }

    public String getSkuId() {
        return TextHelper.trimOrEmpty(skuId);
    }

    public float getTaxablePrice() {
        return taxablePrice;
    }

    public float getTotalBillingAmount() {
        return totalBillingAmount;
    }

    public float getTotalTaxableAmount() {
        return totalTaxableAmount;
    }

    /**
     * Both parts are needed. The unit is checked after trimming, so a perfValue of 5.0 with a unit
     * of "  " gives false. Negative values pass.
     */
    public boolean hasValidPerf() {
        return perfValue != 0.0 && !getPerfUnitName().isEmpty();
    }

    /**
     * Same layout as getPerfText(double), but uses the stored perfValue.
     */
    public String getPerfText() {
        return String.format("%s %s", getPerfValueString(), getPerfUnitName());
    }
}
