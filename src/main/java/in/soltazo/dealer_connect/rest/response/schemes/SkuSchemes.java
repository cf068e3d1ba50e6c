package in.soltazo.dealer_connect.rest.response.schemes;

import in.soltazo.dealer_connect.app.DCApplication;

import java.util.List;

import k9.c_2;

/**
 * Pricing and scheme results for one SKU. Each price comes as unit and sum, at MRP and SP, with
 * and without GST.
 */
public class SkuSchemes {

    @c_2("discount_on_mrp")
    private double discountOnMrp;

    @c_2("unit_price_mrp")
    private double unitPriceMrp;

    @c_2("unit_price_sp")
    private double unitPriceSp;

    @c_2("qty")
    private double qty;

    @c_2("applied_schemes")
    private List<ApplicableSchemes> applicableSchemes;

    @c_2("unit_price_sum_sp")
    private double unitPriceSumSp;

    @c_2("schemes_applied")
    private int schemesApplied;

    @c_2("id")
    private int id;

    @c_2("gst_rate")
    private double gstRate;

    @c_2("is_derived")
    private boolean isDerived;

    @c_2("schemes_discount")
    private double schemeDiscound;

    @c_2("unit_price")
    private double unitPrice;

    @c_2("unit_price_sum_mrp")
    private double unitPriceSumMrp;

    /**
     * Filled from comment_type and paired with comment. This is not a scheme type.
     */
    @c_2("comment_type")
    private int type;

    @c_2("sku_comment")
    private String comment;

    @c_2("reward_points")
    private int rewardPoints;

    @c_2("invoice_discount")
    private double invoiceDiscount;

    @c_2("total_available_schemes")
    private int totalAvailableSchemes;

    @c_2("unit_price_sp_gst")
    private double unitPriceSpGST;

    @c_2("unit_price_sum_sp_gst")
    private double unitPriceSumSpGST;

    @c_2("unit_price_mrp_gst")
    private double unitPriceMrpGST;

    @c_2("unit_price_sum_mrp_gst")
    private double unitPriceSumMrpGST;

    @c_2("applicable_tax")
    private double applicableTax;

    @c_2("unit_price_mrp_fixed")
    private double unitPriceMrpFixed;

    @c_2("unit_price_sum_mrp_fixed")
    private double unitPriceSumMrpFixed;

    /**
     * Returns the GST value when the session has GST enabled, otherwise the plain value. The flag
     * is read on every call, so two reads can disagree if it changes in between. Use these getters
     * wherever a shown price should follow the GST setting.
     */
    public double getGSTSafeUnitPriceMrp() {
        return DCApplication.getSessionManager().isGstEnabled() ? getUnitPriceMrpGST() : getUnitPriceMrp();
    }
    /**
     * Same GST switch, for the SP unit price.
     */
    public double getGSTSafeUnitPriceSp() {
        return DCApplication.getSessionManager().isGstEnabled() ? getUnitPriceSpGST() : getUnitPriceSp();
    }
    /**
     * Same GST switch, for the MRP sum.
     */
    public double getGSTSafeUnitPriceSumMrp() {
        return DCApplication.getSessionManager().isGstEnabled() ? getUnitPriceSumMrpGST() : getUnitPriceSumMrp();
    }
    /**
     * Same GST switch, for the SP sum.
     */
    public double getGSTSafeUnitPriceSumSp() {
        return DCApplication.getSessionManager().isGstEnabled() ? getUnitPriceSumSpGST() : getUnitPriceSumSp();
    }

    /**
     * The GST variants, tax, reward points, invoice discount and derived flag are not printed, so
     * logs alone cannot confirm GST pricing.
     */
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
     * Returns the raw list, which may be null.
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
