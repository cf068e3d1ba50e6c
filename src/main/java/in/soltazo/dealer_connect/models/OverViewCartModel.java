/*
 * Holds one cart line for an order overview, filled from JSON by Gson through the @SerializedName
 * keys or through setters. Quantity handling follows orderQtyType, orderQtyMin, orderQtyMax and
 * orderQtyPrecision. getQty, the quantity string getters, getQtyToIncrease and updateQty all read
 * the precision through getOrderQtyPrecision, which masks it to 0 unless the type is 2. The scheme
 * helpers filter or scan applicableSchemesList by scheme type 1 or 2, and treat a null list the
 * same as an empty one. The batch, invoice and perf getters turn stored lists and values into
 * text.
 */
package in.soltazo.dealer_connect.models;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;
import in.soltazo.dealer_connect.rest.response.schemes.SkuSchemes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public class OverViewCartModel implements Serializable {

    /**
     * Returns type, which starts at 2 when never set; its field is declared further down, next to
     * the batch and invoice lists.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @SerializedName("prd_id")
    private int productId;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("qty")
    private double qty;
    @SerializedName("rewardpoints")
    private int rewardPoints;
    @SerializedName("price")
    private double productPrice;
    @SerializedName("unit_price")
    private double unitPrice;
    @SerializedName("schemes_discount")
    private double schemeDiscound;
    @SerializedName("invoice_discount")
    private double invoiceDiscount;
    @SerializedName("applicable_tax")
    private double applicableTax;
    @SerializedName("cart_id")
    private long cartId;
    @SerializedName("ord_unit_name")
    private String orderingUnit;
    private SkuSchemes skuSchemes;
    private int totalAvailableSchemes;
    private String freeMessage;
    private boolean isFree;
    /**
     * Package-private and may be null; every scheme helper below first checks hasApplicableScheme
     * before touching it.
     */
    List<ApplicableSchemes> applicableSchemesList;
    @SerializedName("perf_value_unit")
    private int perfValueUnitId;

    @SerializedName("is_derived")
    private boolean isDerived;

    public boolean isDerived() {
        return isDerived;
    }

    public void setDerived(boolean derived) {
        isDerived = derived;
    }

    /**
     * Defaults to 0, and hasValidPerf treats 0 as having no perf value.
     */
    @SerializedName("perf_value")
    private double perfValue = 0;
    @SerializedName("perf_value_unit_name")

    private String perfUnitName = "";

    /**
     * Starts as an empty string; getComment returns it through TextHelper.trimOrEmpty rather than
     * raw.
     */
    private String skuComment = "";

    public void setComment(String skuComment) {
        this.skuComment = skuComment;
    }

    public String getComment() {
        return TextHelper.trimOrEmpty(skuComment);
    }


    private int type = 2;
    /**
     * Both lists start empty, but their setters accept null, so the string getters check for null
     * before size.
     */
    private ArrayList<String> batchNumbers = new ArrayList<>();
    private ArrayList<String> invoiceNumbers = new ArrayList<>();

    public String getBatchString() {
        // ArrayList.toString wraps entries in brackets and joins them with ", ", so ["B1","B2"]
        // becomes "B1, B2" after the replaces; a bracket inside an entry is stripped too, and a
        // null or empty list gives "".
        if (batchNumbers != null && batchNumbers.size() > 0) {
            return batchNumbers.toString().replace("[", "").replace("]", "");
        }
        return "";
    }

    public String getInvoiceString() {
        // Uses the same bracket-stripping rule as getBatchString, applied to the invoice list.
        if (invoiceNumbers != null && invoiceNumbers.size() > 0) {
            return invoiceNumbers.toString().replace("[", "").replace("]", "");
        }
        return "";
    }

    /**
     * Formats the quantity passed in rather than perfValue, then joins it to the unit name with
     * one space, which is inserted even when the unit name is empty.
     */
    public String getPerfText(double qty) {
        String text1 = TextHelper.formatDouble(qty, 0.0, 0);
        String text2 = getPerfUnitName();
        return String.format("%s %s", text1, text2);
    }

    public long getCartId() {
        return cartId;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public double getApplicableTax() {
        return applicableTax;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * The type is read from each entry's own getSchemeType, while hasCashScheme reads it from the
     * entry's metadata, so the two can disagree. Kotlin's filter returns a new list, and with no
     * schemes a new empty list is returned, so the result is never null.
     */
    public List<ApplicableSchemes> getCashSchemes(){
        if (hasApplicableScheme()){

            List<ApplicableSchemes> cashSchemes= CollectionsKt.filter(getApplicableSchemesList(), schemes -> schemes.getSchemeType()==1);

           return cashSchemes;
        }

        return new ArrayList<ApplicableSchemes>();
    }

    /**
     * Same as getCashSchemes but keeps entries of type 2; the result is never null.
     */
    public List<ApplicableSchemes> getRewardSchemes(){
        if (hasApplicableScheme()){

            List<ApplicableSchemes> rewardSchemes= CollectionsKt.filter(getApplicableSchemesList(), schemes -> schemes.getSchemeType()==2);

            return rewardSchemes;
        }

        return new ArrayList<ApplicableSchemes>();
    }

    /**
     * Returns true at the first entry whose metadata is non-null and has type 1. Entries without
     * metadata are skipped, so a list made only of such entries yields false.
     */
    public boolean hasCashScheme() {
        if (hasApplicableScheme()) {
            for (ApplicableSchemes schemes : getApplicableSchemesList()) {
                if (schemes.getSchemeMetaData() != null) {
                    if (schemes.getSchemeMetaData().getSchemeType() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan as hasCashScheme, but it matches metadata type 2.
     */
    public boolean hasRewardScheme() {
        if (hasApplicableScheme()) {
            for (ApplicableSchemes schemes : getApplicableSchemesList()) {
                if (schemes.getSchemeMetaData() != null) {
                    if (schemes.getSchemeMetaData().getSchemeType() == 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs the same null-or-empty test as hasApplicableScheme, but returns a boxed Boolean.
     */
    public Boolean isApplicableSchemesAvailable() {
        if (applicableSchemesList == null || applicableSchemesList.isEmpty()) {
            return false;
        }
        return true;
    }

    public boolean hasApplicableScheme() {
        if (applicableSchemesList == null || applicableSchemesList.isEmpty()) {
            return false;
        }
        return true;
    }

    public int getTotalAvailableSchemes() {
        return totalAvailableSchemes;
    }

    public void setTotalAvailableSchemes(int totalAvailableSchemes) {
        this.totalAvailableSchemes = totalAvailableSchemes;
    }

    /**
     * Depends only on the stored totalAvailableSchemes count being above 0, not on
     * applicableSchemesList.
     */
    public Boolean isSchemesVisible() {
        return getTotalAvailableSchemes() > 0;
    }

    public SkuSchemes getSkuSchemes() {
        return skuSchemes;
    }

    public void setSkuSchemes(SkuSchemes skuSchemes) {
        this.skuSchemes = skuSchemes;
    }

    public String getFreeMessage() {
        return freeMessage;
    }

    public void setFreeMessage(String freeMessage) {
        this.freeMessage = freeMessage;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return TextHelper.trimOrEmpty(productImage);
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * The defaults of 1, 999 and type 1 remain when the JSON omits these keys, because Gson builds
     * the object through the implicit no-arg constructor, so the field initializers run.
     */
    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1;
    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999;
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1;

    public double getOrderQtyMin() {
        return orderQtyMin;
    }

    public void setOrderQtyMin(double orderQtyMin) {
        this.orderQtyMin = orderQtyMin;
    }

    public double getOrderQtyMax() {
        return orderQtyMax;
    }

    public void setOrderQtyMax(double orderQtyMax) {
        this.orderQtyMax = orderQtyMax;
    }

    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision = 0;

    /**
     * Precision applies only to type 2. For example, type 1 with a stored precision of 3 returns
     * 0.
     */
    public int getOrderQtyPrecision() {
        return (getOrderQtyType() == 2) ? orderQtyPrecision : 0;
    }

    public void setOrderQtyPrecision(int orderQtyPrecision) {
        // Reads the current type, so call setOrderQtyType(2) first. A precision set while the type
        // is still 1 is stored as 0 and is not recovered by a later type change.
        this.orderQtyPrecision = (getOrderQtyType() == 2) ? orderQtyPrecision : 0;
    }

    public String getOrderQtyMinString() {
        // Type 2 passes the min, 0 and the masked precision to TextHelper.formatDecimal; any other
        // type casts to int, which truncates, so 1.9 becomes "1".
        return (getOrderQtyType() == 2) ? TextHelper.formatDecimal(String.valueOf(getOrderQtyMin()), 0, getOrderQtyPrecision()) : String.valueOf((int) getOrderQtyMin());
    }

    public String getOrderQtyMaxString() {
        return (getOrderQtyType() == 2) ? TextHelper.formatDecimal(String.valueOf(getOrderQtyMax()), 0, getOrderQtyPrecision()) : String.valueOf((int) getOrderQtyMax());
    }

    public int getOrderQtyType() {
        return orderQtyType;
    }

    public void setOrderQtyType(int orderQtyType) {
        this.orderQtyType = orderQtyType;
    }

    /**
     * May return null; callers that iterate it should check hasApplicableScheme first, as the
     * scheme helpers do.
     */
    public List<ApplicableSchemes> getApplicableSchemesList() {
        return applicableSchemesList;
    }

    public void setApplicableSchemesList(List<ApplicableSchemes> applicableSchemesList) {
        this.applicableSchemesList = applicableSchemesList;
    }

    public void setApplicableTax(double applicableTax) {
        this.applicableTax = applicableTax;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getQty() {
        // Rounds on every read to getOrderQtyPrecision places, while setQty stores the raw value,
        // so the field can hold more digits than this returns.
        return TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public double getSchemeDiscound() {
        return schemeDiscound;
    }

    public void setSchemeDiscound(double schemeDiscound) {
        this.schemeDiscound = schemeDiscound;
    }

    public double getInvoiceDiscount() {
        return invoiceDiscount;
    }

    public void setInvoiceDiscount(double invoiceDiscount) {
        this.invoiceDiscount = invoiceDiscount;
    }

    public void setCartId(long cartId) {
        this.cartId = cartId;
    }

    public String getOrderingUnit() {
        return TextHelper.trimOrEmpty(orderingUnit);
    }

    public void setOrderingUnit(String orderingUnit) {
        this.orderingUnit = orderingUnit;
    }

    public void setBatchNumbers(ArrayList<String> batchNumbers) {
        this.batchNumbers = batchNumbers;
    }

    public ArrayList<String> getBatchNumbers() {
        return batchNumbers;
    }

    public void setInvoiceNumbers(ArrayList<String> invoiceNumbers) {
        this.invoiceNumbers = invoiceNumbers;
    }

    public ArrayList<String> getInvoiceNumbers() {
        return invoiceNumbers;
    }

    public double getPerfValue() {
        return perfValue;
    }

    public void setPerfValue(double perfValue) {
        this.perfValue = perfValue;
    }

    public String getPerfValueString() {
        return TextHelper.formatDouble(getPerfValue(), 0.0, 0);
    }

    public String getPerfUnitName() {
        return TextHelper.trimOrEmpty(this.perfUnitName);
    }

    public void setPerfUnitName(String perfUnitName) {
        this.perfUnitName = perfUnitName;
    }

    public String getPerfText() {
        String text1 = getPerfValueString();
        String text2 = getPerfUnitName();
        return String.format("%s %s", text1, text2);
    }

    public boolean hasValidPerf() {
        // Needs both a non-zero value and a non-empty unit name; the default of 0 or a blank unit
        // gives false.
        return getPerfValue() != 0 && !getPerfUnitName().isEmpty();
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public void setPerfValueUnitId(int perfValueUnitId) {
        this.perfValueUnitId = perfValueUnitId;
    }

    public String getQtyString() {
        // Type 2 adds a space and the ordering unit when the unit is not blank. Other types cast
        // to int with no unit, so a qty of 3.0 gives "3".
        return (getOrderQtyType() == 2) ? (TextHelper
                .formatDecimal(String.valueOf(getQty()), 0, getOrderQtyPrecision())) +
                (TextHelper.isNullOrBlank(getOrderingUnit()) ? "" : (" " + getOrderingUnit())) : String
                .valueOf((int) getQty());
    }

    public double getQtyToIncrease() {
        // The step is 1 unless the type is 2. For type 2 with precision 2, 10^2 = 100 gives 0.01,
        // and precision 0 gives 1.
        if (getOrderQtyType() != 2) {
            return 1;
        }
        double returnvalue = 1;
        try {
            double power = Math.pow(10, getOrderQtyPrecision());
            returnvalue = 1 / power;
        } catch (Exception e) {

        }
        return returnvalue;
    }


    public double updateQty(double qty, boolean isPlusAction) {
        if (isPlusAction) {
            // The plus path checks only the lower bound and the minus path only the upper bound.
            // For example, with type 2, precision 1 and min 0.5, a qty of 0.2 becomes 0.5 and 0.5
            // becomes 0.6.
            qty = (qty < getOrderQtyMin()) ? getOrderQtyMin() : (qty + getQtyToIncrease());
        } else {
            // For example, with type 1 and max 999, a qty of 1200 drops to 999 and 5 becomes 4.
            qty = (qty > getOrderQtyMax()) ? getOrderQtyMax() : (qty - getQtyToIncrease());
        }

        // Rounding to the precision removes floating-point drift from repeated step additions,
        // such as 0.1 + 0.2.
        qty = TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
        return qty;
    }
}
