/*
 * Holds one SKU line of a scheme calculation as Gson reads it from JSON. It keeps per-unit and
 * summed prices at MRP and at selling price, each with and without GST, along with quantity,
 * discounts, tax, reward points and the schemes applied. The GST-safe getters read a session
 * setting on every call and return either the GST-inclusive value or the plain value. The class
 * has no setters, so its values come only from deserialization.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import in.soltazo.dealer_connect.app.DCApplication;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SkuSchemes {

    @SerializedName("discount_on_mrp")
    private double discountOnMrp;

    @SerializedName("unit_price_mrp")
    private double unitPriceMrp;

    @SerializedName("unit_price_sp")
    private double unitPriceSp;

    @SerializedName("qty")
    private double qty;

    /**
     * Reads the JSON key applied_schemes, and stays null when that key is absent.
     */
    @SerializedName("applied_schemes")
    private List<ApplicableSchemes> applicableSchemes;

    @SerializedName("unit_price_sum_sp")
    private double unitPriceSumSp;

    @SerializedName("schemes_applied")
    private int schemesApplied;

    @SerializedName("id")
    private int id;

    @SerializedName("gst_rate")
    private double gstRate;

    /**
     * Gson sets this from the JSON boolean is_derived. It defaults to false.
     */
    @SerializedName("is_derived")
    private boolean isDerived;

    /**
     * Maps the JSON key schemes_discount. The field name is used exactly as written by
     * getSchemeDiscound.
     */
    @SerializedName("schemes_discount")
    private double schemeDiscound;

    @SerializedName("unit_price")
    private double unitPrice;

    @SerializedName("unit_price_sum_mrp")
    private double unitPriceSumMrp;

    /**
     * Reads the JSON key comment_type, so this int describes the SKU comment, not the scheme.
     */
    @SerializedName("comment_type")
    private int type;

    @SerializedName("sku_comment")
    private String comment;

    @SerializedName("reward_points")
    private int rewardPoints;

    @SerializedName("invoice_discount")
    private double invoiceDiscount;

    @SerializedName("total_available_schemes")
    private int totalAvailableSchemes;

    /**
     * The four GST fields mirror the plain unit and sum prices. The GST-safe getters choose
     * between each pair.
     */
    @SerializedName("unit_price_sp_gst")
    private double unitPriceSpGST;

    @SerializedName("unit_price_sum_sp_gst")
    private double unitPriceSumSpGST;

    @SerializedName("unit_price_mrp_gst")
    private double unitPriceMrpGST;

    @SerializedName("unit_price_sum_mrp_gst")
    private double unitPriceSumMrpGST;

    @SerializedName("applicable_tax")
    private double applicableTax;

    @SerializedName("unit_price_mrp_fixed")
    private double unitPriceMrpFixed;

    @SerializedName("unit_price_sum_mrp_fixed")
    private double unitPriceSumMrpFixed;

    /**
     * Calls DCApplication.getSessionManager() on each call, so a change to the setting shows up on
     * the next read. For example, with the setting on, an item whose plain MRP is 100.0 and GST
     * MRP is 118.0 returns 118.0.
     */
    public double getGSTSafeUnitPriceMrp() {
        return DCApplication.getSessionManager().isOfferPriceInclusiveGst() ? getUnitPriceMrpGST() : getUnitPriceMrp();
    }
    /**
     * Chooses the selling-price pair the same way: the GST-inclusive value when
     * isOfferPriceInclusiveGst returns true, otherwise the plain value.
     */
    public double getGSTSafeUnitPriceSp() {
        return DCApplication.getSessionManager().isOfferPriceInclusiveGst() ? getUnitPriceSpGST() : getUnitPriceSp();
    }
    /**
     * Chooses between the summed MRP values, GST-inclusive or plain, based on the same session
     * flag.
     */
    public double getGSTSafeUnitPriceSumMrp() {
        return DCApplication.getSessionManager().isOfferPriceInclusiveGst() ? getUnitPriceSumMrpGST() : getUnitPriceSumMrp();
    }
    /**
     * Chooses between the summed selling-price values in the same way. All four GST-safe getters
     * depend on the session manager being reachable through DCApplication.
     */
    public double getGSTSafeUnitPriceSumSp() {
        return DCApplication.getSessionManager().isOfferPriceInclusiveGst() ? getUnitPriceSumSpGST() : getUnitPriceSumSp();
    }

    @Override
    public String toString() {
        return
                "SkuSchemesItem{" +
                        "discount_on_mrp = '" + discountOnMrp + '\'' +
                        ",unit_price_mrp = '" + unitPriceMrp + '\'' +
                        ",unit_price_sp = '" + unitPriceSp + '\'' +
                        ",qty = '" + qty + '\'' +
                        ", totalAvailableSchemes=" + totalAvailableSchemes +
                        ",applicable_schemes = '" + applicableSchemes + '\'' +
                        ",unit_price_sum_sp = '" + unitPriceSumSp + '\'' +
                        ",schemes_applied = '" + schemesApplied + '\'' +
                        ",id = '" + id + '\'' +
                        ",unit_price = '" + unitPrice + '\'' +
                        ",unit_price_sum_mrp = '" + unitPriceSumMrp + '\'' +
                        ",comment='" + comment + '\'' +
                        ",type=" + type +
                        "}";
    }

    /**
     * Returns the list Gson built, or null when the JSON had no applied_schemes.
     */
    public List<ApplicableSchemes> getApplicableSchemes() {
        return applicableSchemes;
    }

    public double getApplicableTax() {
        return applicableTax;
    }

    public double getGstRate() {
        return gstRate;
    }

    public int getId() {
        return id;
    }

    /**
     * Follows the boolean getter style of is plus the name, and returns the is_derived flag
     * unchanged.
     */
    public boolean isDerived() {
        return isDerived;
    }

    public double getInvoiceDiscount() {
        return invoiceDiscount;
    }

    public double getQty() {
        return qty;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public double getSchemeDiscound() {
        return schemeDiscound;
    }

    public int getTotalAvailableSchemes() {
        return totalAvailableSchemes;
    }

    /**
     * unitPrice comes from its own JSON key, unit_price. Nothing here derives it from the MRP or
     * selling-price fields.
     */
    public double getUnitPrice() {
        return unitPrice;
    }

    public double getUnitPriceMrp() {
        return unitPriceMrp;
    }

    public double getUnitPriceMrpGST() {
        return unitPriceMrpGST;
    }

    public double getUnitPriceSp() {
        return unitPriceSp;
    }

    public double getUnitPriceSpGST() {
        return unitPriceSpGST;
    }

    public double getUnitPriceSumMrp() {
        return unitPriceSumMrp;
    }

    public double getUnitPriceSumMrpGST() {
        return unitPriceSumMrpGST;
    }

    public double getUnitPriceSumSp() {
        return unitPriceSumSp;
    }

    public double getUnitPriceSumSpGST() {
        return unitPriceSumSpGST;
    }
}
