/*
 * Holds one SKU line from a reward or scheme response: identifiers, order and invoice details,
 * price and GST amounts, a performance value with its unit, and the schemes that apply. Gson fills
 * the fields from the JSON keys. The string getters pass values through TextHelper.trimOrEmpty.
 * The numeric getters return the fields unchanged. The performance helpers combine the formatted
 * value with the unit name.
 */
package in.soltazo.dealer_connect.rest.response.reward;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SkuScheme {
    @SerializedName("id")
    public int id;
    @SerializedName("sku_id")
    public String skuId;
    @SerializedName("batch_no")
    public String batchNo;
    @SerializedName("name")
    public String name;
    @SerializedName("disp_name")
    public String dispName;
    @SerializedName("description")
    public String description;
    @SerializedName("comments")
    public String comments;
    @SerializedName("imgs")
    public String imgs;
    @SerializedName("invoice_no")
    public String invoiceNo;
    @SerializedName("date_updated")
    public String dateUpdated;
    @SerializedName("hsn_code")
    public String hsnCode;

    @SerializedName("active")
    public int active;
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("qty")
    public double qty;
    @SerializedName("points_redeemed")
    public int pointsRedeemed;

    @SerializedName("price")
    public double price;
    @SerializedName("total_taxable_amount")
    public float totalTaxableAmount;
    /**
     * There is no explicit constructor, so the implicit no-argument one lets Gson keep these
     * initial values when the keys are missing. perfValue then stays 0.0, and the unit name stays
     * "" unless the JSON holds an explicit null.
     */
    @SerializedName("perf_value")
    private double perfValue = 0.0;
    @SerializedName("perf_value_unit")
    private int perfValueUnitId;
    @SerializedName("perf_value_unit_name")
    private String perfUnitName = "";

    @SerializedName("taxable_price")
    public float taxablePrice;
    @SerializedName("gst_collected_on_unit")
    public float gstCollectedOnUnit;
    @SerializedName("gst_collected_total")
    public float gstCollectedTotal;
    @SerializedName("gst_rate")
    public float gstRate;
    @SerializedName("roundoff_discount")
    public float roundoffDiscount;
    @SerializedName("total_billing_amount")
    public float totalBillingAmount;

    /**
     * An explicit JSON null can still replace this empty list with null, which is why the getter
     * checks for it.
     */
    @SerializedName("applicable_schemes")
    public List<ApplicableSchemes> applicableSchemes = new ArrayList<>();

    public List<ApplicableSchemes> getApplicableSchemes() {
        // Returns the stored list itself when present, so changes made by the caller affect this
        // object.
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
     * Formats the given value instead of the stored perfValue, then adds a space and the unit
     * name. An empty unit leaves a trailing space.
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
        // Also covers an explicit null from the JSON, which would replace the "" default.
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

    public boolean hasValidPerf() {
        // Both parts must hold. perfValue 0.0 with unit "kg" gives false, and 5.0 with an empty
        // unit gives false. Negative values pass, because only exactly 0.0 is excluded.
        return perfValue != 0.0 && !getPerfUnitName().isEmpty();
    }

    /**
     * Same layout as getPerfText(double) but uses the stored value. Callers can check hasValidPerf
     * first to avoid showing text for a zero value or a missing unit.
     */
    public String getPerfText() {
        return String.format("%s %s", getPerfValueString(), getPerfUnitName());
    }
}
