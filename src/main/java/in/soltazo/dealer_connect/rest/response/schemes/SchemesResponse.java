/*
 * Holds the top-level result of a scheme calculation as Gson reads it from JSON. It keeps the
 * order values, tax, SKU totals, reward points and the nested Schemes object. Two getters derive
 * values: bonus reward points as total minus standard, and the payable amount as the selling-price
 * order value plus the applicable tax. Every other member just reads or writes a field.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import com.google.gson.annotations.SerializedName;

public class SchemesResponse {
    /**
     * applicableTax is the amount added to orderValueSp in getPayableAmount.
     */
    @SerializedName("applicable_tax")
    private double applicableTax;

    @SerializedName("date_generated")
    private String dateGenerated;

    @SerializedName("order_value_mrp_fixed")
    private double orderValueMrpFixed;

    @SerializedName("order_value_mrp")
    private double orderValueMrp;

    @SerializedName("order_value_sp")
    private double orderValueSp;

    @SerializedName("total_schemes_applied")
    private int totalSchemesApplied;

    @SerializedName("schemes")
    private Schemes schemes;

    @SerializedName("total_sku")
    private int totalSku;

    @SerializedName("total_sku_qty")
    private double totalSkuQty;

    @SerializedName("total_reward_points")
    private int totalRewardPoints;

    /**
     * The JSON key std_reward_points maps to a longer field name. Like the other numbers, it stays
     * 0 when the key is missing.
     */
    @SerializedName("std_reward_points")
    private int standardRewardPoints;

    @Override
    public String toString() {
        return "SchemesResponse{" +
                "totalSkuQty=" + totalSkuQty +
                ", dateGenerated='" + dateGenerated + '\'' +
                ", orderValueMrpFixed=" + orderValueMrpFixed +
                ", orderValueMrp=" + orderValueMrp +
                ", orderValueSp=" + orderValueSp +
                ", totalSchemesApplied=" + totalSchemesApplied +
                ", applicableTax=" + applicableTax +
                ", schemes=" + schemes +
                ", totalSku=" + totalSku +
                ", totalRewardPoints=" + totalRewardPoints +
                ", standardRewardPoints=" + standardRewardPoints +
                '}';
    }

    public double getApplicableTax() {
        return applicableTax;
    }

    /** Returns the reward points earned on top of the standard reward points */
    public int getBonusRewardPoints() {
        // A plain int subtraction: 150 total points and 100 standard points give 50. The result is
        // negative whenever the standard points exceed the total.
        return totalRewardPoints-standardRewardPoints;
    }

    public String getDateGenerated() {
        return dateGenerated;
    }

    public double getOrderValueMrp() {
        return orderValueMrp;
    }

    public double getOrderValueSp() {
        return orderValueSp;
    }

    /**
     * Adds the selling-price order value and the tax, so 1000.0 plus 180.0 gives 1180.0. The MRP
     * values are not used here.
     */
    public double getPayableAmount(){
        return orderValueSp+applicableTax;
    }

    /**
     * Returns null when the JSON had no schemes object, so check for null before calling the list
     * helpers on it.
     */
    public Schemes getSchemes() {
        return schemes;
    }

    public int getStandardRewardPoints() {
        return standardRewardPoints;
    }

    public int getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public int getTotalSchemesApplied() {
        return totalSchemesApplied;
    }

    public int getTotalSku() {
        return totalSku;
    }

    public double getTotalSkuQty() {
        return totalSkuQty;
    }

    public void setApplicableTax(double applicableTax) {
        this.applicableTax = applicableTax;
    }

    public void setDateGenerated(String dateGenerated) {
        this.dateGenerated = dateGenerated;
    }

    public void setOrderValueMrp(double orderValueMrp) {
        this.orderValueMrp = orderValueMrp;
    }

    public void setOrderValueSp(double orderValueSp) {
        this.orderValueSp = orderValueSp;
    }

    public void setSchemes(Schemes schemes) {
        this.schemes = schemes;
    }

    public void setTotalSchemesApplied(int totalSchemesApplied) {
        this.totalSchemesApplied = totalSchemesApplied;
    }

    public void setTotalSku(int totalSku) {
        this.totalSku = totalSku;
    }

    /**
     * The argument is an int, widened to double when stored, so a fractional quantity can only
     * come from the JSON.
     */
    public void setTotalSkuQty(int totalSkuQty) {
        this.totalSkuQty = totalSkuQty;
    }

}
