/*
 * Holds one ordered SKU line from a Gson-parsed order-history response: identifiers, prices,
 * quantities, a performance value and the schemes applied to it. Beyond plain accessors it derives
 * display and stepping values from the quantity rules. orderQtyType 2 allows fractional quantities
 * at orderQtyPrecision decimal places, while every other type forces steps of 1 and precision 0.
 * getOrderQtyPrecision, getQtyToIncrease and the min and max string methods all branch on that
 * type. updateQty combines them to move a quantity by one step, clamp it against the limits and
 * round it.
 */
package in.soltazo.dealer_connect.rest.response.schemes;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CategoryMetadataModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderSkuSchemes {

    /**
     * Has no initializer, so it is null rather than empty when the response omits the key.
     */
    @SerializedName("applicable_schemes")
    private List<ApplicableSchemes> applicableSchemes;

    @SerializedName("batch_no")
    private String batchNo;

    @SerializedName("comments")
    private Object comments;

    @SerializedName("date_updated")
    private String dateUpdated;

    @SerializedName("discount_value_applied")
    private int discountValueApplied;

    @SerializedName("disp_name")
    private String dispName;

    @SerializedName("id")
    private int id;

    @SerializedName("imgs")
    private String imgs;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("mrp")
    private int mrp;

    @SerializedName("name")
    private String name;

    @SerializedName("offer_price")
    private double offerPrice;

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("ord_unit_name")
    private String orderingUnit;

    @SerializedName("perf_value_unit")
    private int perfValueUnitId;

    @SerializedName("points_earned")
    private int pointsEarned;

    @SerializedName("price")
    private double price;

    @SerializedName("qty")
    private double qty;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a string, a Double for any
     * number, a map or a list. Callers must check the runtime type.
     */
    @SerializedName("ref_scheme_id")
    private Object refSchemeId;

    @SerializedName("sku_factory_id")
    private String skuFactoryId;

    @SerializedName("sku_id")
    private String skuId;

    @SerializedName("sku_id_new")
    private String skuIdNew;

    @SerializedName("source_id")
    private Object sourceId;

    @SerializedName("sp")
    private int sp;

    @SerializedName("sum_mrp")
    private int sumMrp;

    @SerializedName("sum_sp")
    private int sumSp;

    @SerializedName("taxable_price")
    private double taxablePrice;

    @SerializedName("total_billing_amount")
    public float totalBillingAmount;

    @SerializedName("type")
    private int type;

    @SerializedName("roundoff_discount")
    private double roundOffDiscount;

    /**
     * These initializers apply whenever Gson builds the object through the implicit no-arg
     * constructor. A key missing from the JSON therefore keeps the default shown here rather than
     * becoming zero or null.
     */
    @SerializedName("perf_value")
    private double perfValue = 0;

    @SerializedName("perf_value_unit_name")
    private String perfUnitName = "";

    @SerializedName("is_custom")
    private int isCustom = 0;


    /**
     * Defaults to whole-number ordering (type 1) with a minimum of 1, a maximum of 999 and
     * precision 0. Only the value 2 turns on fractional handling elsewhere in the class.
     */
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1;

    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1;

    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999;

    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision=0;

    @SerializedName("comment_count")
    private int commentCount=0;

    @SerializedName("gst_collected_on_unit")
    private double gstCollectedOnUnit;

    @SerializedName("gst_rate")
    private double gstRate;

    /**
     * Starts empty, but an explicit JSON null or setSkuConfigs(null) replaces it with null, which
     * is why getSkuConfigs guards it.
     */
    @SerializedName("custom_attrs")
    private ArrayList<SkuConfig> skuConfigs=new ArrayList<>();

    /**
     * When true, getOfferPrice reports unitPrice instead of offer_price.
     */
    @SerializedName("is_derived")
    private boolean isDerived=false;

    @SerializedName("is_attribute_based_pricing")
    private int attributeBasedPricing=0;

    @SerializedName("unit_price")
    private double unitPrice=0;

    @SerializedName("category_metadata")
    private CategoryMetadataModel categoryMetadata=null;

    /**
     * Derived lines take their price from unit_price. For example, with isDerived true, unitPrice
     * 12.5 and offerPrice 10, this returns 12.5.
     */
    public double getOfferPrice() {
        if (isDerived()) {
            return unitPrice;
        }
        return offerPrice;
    }

    /**
     * For type 2 the limit is formatted with the active precision. Otherwise the cast truncates
     * the limit, so a max of 999.0 shows as "999" and 2.7 would show as "2".
     */
    public String getOrderQtyMaxString() {
        if (getOrderQtyType() == 2) {
            return TextHelper.formatDecimal(String.valueOf(getOrderQtyMax()), 0, getOrderQtyPrecision());
        }
        return String.valueOf((int) getOrderQtyMax());
    }

    /**
     * Mirrors getOrderQtyMaxString for the lower limit: formatted for type 2, truncated to an int
     * for every other type.
     */
    public String getOrderQtyMinString() {
        if (getOrderQtyType() == 2) {
            return TextHelper.formatDecimal(String.valueOf(getOrderQtyMin()), 0, getOrderQtyPrecision());
        }
        return String.valueOf((int) getOrderQtyMin());
    }

    /**
     * Masks the stored precision for any type other than 2. A leftover value from an earlier type
     * therefore never changes rounding or stepping.
     */
    public int getOrderQtyPrecision() {
        if (getOrderQtyType() == 2) {
            return orderQtyPrecision;
        }
        return 0;
    }

    public String getOrderingUnit() {
        return TextHelper.trimOrEmpty(orderingUnit);
    }

    /**
     * Joins the formatted value and the unit with one space. When the unit name is empty, the
     * result ends in a trailing space.
     */
    public String getPerfText(double value) {
        return String.format("%s %s", TextHelper.formatDouble(value, 0, 0), getPerfUnitName());
    }

    public String getPerfUnitName() {
        return TextHelper.trimOrEmpty(perfUnitName);
    }

    public String getPerfValueString() {
        return TextHelper.formatDouble(perfValue, 0, 0);
    }

    /**
     * The step is one unit in the last allowed decimal place. With type 2 and precision 2 it is 1
     * / 10² = 0.01, with precision 0 it is 1, and for any other type it is always 1.
     */
    public double getQtyToIncrease() {
        if (getOrderQtyType() != 2) return 1;
        try {
            return (1 / Math.pow(10, getOrderQtyPrecision()));
        } catch (Exception ignored) {
            return 1;
        }
    }

    /**
     * Returns a fresh empty list when the field is null. Items added to that list are not stored
     * on this object.
     */
    public ArrayList<SkuConfig> getSkuConfigs() {
        return skuConfigs==null?new ArrayList<>():skuConfigs;
    }

    /**
     * Both parts are required: a nonzero perfValue and a non-empty unit name. A value of 5 with a
     * blank unit counts as invalid.
     */
    public boolean hasValidPerf() {
        return perfValue != 0 && !getPerfUnitName().isEmpty();
    }

    /**
     * Reads the current type, so setOrderQtyType must be called first. Set while the type is not
     * 2, the precision is stored as 0 and stays 0 after a later switch to type 2.
     */
    public void setOrderQtyPrecision(int qtyPrecision) {
        orderQtyPrecision = getOrderQtyType() != 2 ? 0 : qtyPrecision;
    }

    @Override
    public String toString() {
        return "OrderSkuSchemes{" +
                "applicableSchemes=" + applicableSchemes +
                ", imgs='" + imgs + '\'' +
                ", dateUpdated='" + dateUpdated + '\'' +
                ", comments=" + comments +
                ", skuFactoryId='" + skuFactoryId + '\'' +
                ", pointsEarned=" + pointsEarned +
                ", skuId='" + skuId + '\'' +
                ", mrp=" + mrp +
                ", type=" + type +
                ", sumSp=" + sumSp +
                ", taxablePrice='" + taxablePrice + '\'' +
                ", skuIdNew='" + skuIdNew + '\'' +
                ", discountValueApplied=" + discountValueApplied +
                ", roundOffDiscount=" + roundOffDiscount +
                ", price=" + price +
                ", offerPrice=" + offerPrice +
                ", sumMrp=" + sumMrp +
                ", qty=" + qty +
                ", name='" + name + '\'' +
                ", dispName='" + dispName + '\'' +
                ", id=" + id +
                ", sourceId=" + sourceId +
                ", refSchemeId=" + refSchemeId +
                ", orderId=" + orderId +
                ", sp=" + sp +
                ", perfValue=" + perfValue +
                ", perfValueUnitId=" + perfValueUnitId +
                ", perfUnitName='" + perfUnitName + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", isCustom=" + isCustom +
                ", orderingUnit='" + orderingUnit + '\'' +
                ", orderQtyType=" + orderQtyType +
                ", orderQtyMin=" + orderQtyMin +
                ", orderQtyMax=" + orderQtyMax +
                ", orderQtyPrecision=" + orderQtyPrecision +
                ", commentCount=" + commentCount +
                ", skuConfigs=" + skuConfigs +
                ", categoryMetadata=" + categoryMetadata +
                '}';
    }

    /**
     * Moves a quantity by one step and rounds the result to the active precision. Increasing lifts
     * any value below the minimum straight to the minimum. Decreasing pulls any value above the
     * maximum straight down to the maximum. Example with type 2, precision 1, min 0.5 and max 10:
     * increasing 0.2 gives 0.5, and increasing 1.0 gives 1.1. Decreasing 12 gives 10, and
     * decreasing 3.0 gives 2.9.
     */
    public double updateQty(double qty, boolean shouldIncrease) {
        if (shouldIncrease) {
            // A value at or above the minimum is not checked against the maximum here, so the
            // result can step past max. For example, increasing 999 with the defaults gives 1000.
            double x = qty < getOrderQtyMin() ? getOrderQtyMin() : qty + getQtyToIncrease();
            return TextHelper.roundToPlaces(x, getOrderQtyPrecision());
        } else {
            // This branch only clamps against the maximum. A quantity at or below the minimum
            // still drops one step, so decreasing 1 with the defaults gives 0.
            double x = qty > getOrderQtyMax() ? getOrderQtyMax() : qty - getQtyToIncrease();
            return TextHelper.roundToPlaces(x, getOrderQtyPrecision());
        }
    }

    /**
     * Same layout as getPerfText(double), but it uses the stored perfValue formatted by
     * getPerfValueString.
     */
    public String getPerfText() {
        return String.format("%s %s", getPerfValueString(), getPerfUnitName());
    }

    public List<ApplicableSchemes> getApplicableSchemes() {
        return applicableSchemes;
    }

    public int getAttributeBasedPricing() {
        return attributeBasedPricing;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public CategoryMetadataModel getCategoryMetadataObj() {
        return categoryMetadata;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Object getComments() {
        return comments;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public int getDiscountValueApplied() {
        return discountValueApplied;
    }

    public String getDispName() {
        return dispName;
    }

    public double getGstCollectedOnUnit() {
        return gstCollectedOnUnit;
    }

    public double getGstRate() {
        return gstRate;
    }

    public String getImgs() {
        return imgs;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public int getIsCustom() {
        return isCustom;
    }

    public int getMrp() {
        return mrp;
    }

    public String getName() {
        return name;
    }

    public int getOrderId() {
        return orderId;
    }

    public double getOrderQtyMax() {
        return orderQtyMax;
    }

    public double getOrderQtyMin() {
        return orderQtyMin;
    }

    public int getOrderQtyType() {
        return orderQtyType;
    }

    /**
     * Returns the id field, which setId writes.
     */
    public int getOsdId() {
        return id;
    }

    public double getPerfValue() {
        return perfValue;
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public double getPrice() {
        return price;
    }

    public double getQty() {
        return qty;
    }

    public Object getRefSchemeId() {
        return refSchemeId;
    }

    public double getRoundOffDiscount() {
        return roundOffDiscount;
    }

    public String getSkuFactoryId() {
        return skuFactoryId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuIdNew() {
        return skuIdNew;
    }

    public Object getSourceId() {
        return sourceId;
    }

    public int getSp() {
        return sp;
    }

    public int getSumMrp() {
        return sumMrp;
    }

    public int getSumSp() {
        return sumSp;
    }

    public double getTaxablePrice() {
        return taxablePrice;
    }

    public float getTotalBillingAmount() {
        return totalBillingAmount;
    }

    public int getType() {
        return type;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public boolean isDerived() {
        return isDerived;
    }

    public void setApplicableSchemes(List<ApplicableSchemes> applicableSchemes) {
        this.applicableSchemes = applicableSchemes;
    }

    public void setComments(Object comments) {
        this.comments = comments;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDiscountValueApplied(int discountValueApplied) {
        this.discountValueApplied = discountValueApplied;
    }

    public void setDispName(String dispName) {
        this.dispName = dispName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderQtyMax(double orderQtyMax) {
        this.orderQtyMax = orderQtyMax;
    }

    public void setOrderQtyMin(double orderQtyMin) {
        this.orderQtyMin = orderQtyMin;
    }

    /**
     * Changing the type leaves orderQtyPrecision as stored. getOrderQtyPrecision hides it until
     * the type is 2 again.
     */
    public void setOrderQtyType(int orderQtyType) {
        this.orderQtyType = orderQtyType;
    }

    public void setOrderingUnit(String orderingUnit) {
        this.orderingUnit = orderingUnit;
    }

    public void setPerfUnitName(String perfUnitName) {
        this.perfUnitName = perfUnitName;
    }

    public void setPerfValue(double perfValue) {
        this.perfValue = perfValue;
    }

    public void setPerfValueUnitId(int perfValueUnitId) {
        this.perfValueUnitId = perfValueUnitId;
    }

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setRefSchemeId(Object refSchemeId) {
        this.refSchemeId = refSchemeId;
    }

    /**
     * Accepts null; getSkuConfigs then substitutes an empty list on each call.
     */
    public void setSkuConfigs(ArrayList<SkuConfig> skuConfigs) {
        this.skuConfigs = skuConfigs;
    }

    public void setSkuFactoryId(String skuFactoryId) {
        this.skuFactoryId = skuFactoryId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuIdNew(String skuIdNew) {
        this.skuIdNew = skuIdNew;
    }

    public void setSourceId(Object sourceId) {
        this.sourceId = sourceId;
    }

    public void setSp(int sp) {
        this.sp = sp;
    }

    public void setSumMrp(int sumMrp) {
        this.sumMrp = sumMrp;
    }

    public void setSumSp(int sumSp) {
        this.sumSp = sumSp;
    }

    public void setTaxablePrice(double taxablePrice) {
        this.taxablePrice = taxablePrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
