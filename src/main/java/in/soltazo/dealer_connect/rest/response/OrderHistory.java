/*
 * A single ordered item from order history, filled from JSON through Gson's SerializedName keys
 * and passed between Android components as a Parcelable. Quantities are stored raw. Their getters
 * round them, and their string forms format them, to the precision that getOrderQtyPrecision
 * allows, and that precision is non-zero only when orderQtyType is 2. The same ordering rules
 * (unit, type, min, max, precision) are copied into each SkuConfig by getSkuConfigs and into a new
 * Cart by getCartData. updateQty and getQtyToIncrease use those rules to step the quantity. The
 * parcel constructor and writeToParcel must keep one shared field order.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CategoryMetadataModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

/**
 * Fields marked SerializedName take the JSON keys shown. type, freeMessage, applicableSchemes and
 * editedQty carry no key here, and this class fills them only through setters or the parcel.
 */
public class OrderHistory implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("osd_id")
    private String osdId;
    @SerializedName("sku_factory_id")
    private String skuFactoryId;
    @SerializedName("name")
    private String name;
    @SerializedName("disp_name")
    private String displayName;

    /**
     * The price arrives as a string while the other money fields are doubles, so getPriceDouble
     * parses it before it goes into a Cart.
     */
    @SerializedName("price") private String price;
    @SerializedName("offer_price") private double offerPrice;
    @SerializedName("gst_rate") private double gstRate;
    @SerializedName("gst_collected_on_unit") private double gstCollectedOnUnit;
    @SerializedName("taxable_price") private double taxablePrice;


    /**
     * The "imgs" key maps to one String and is handed to the Cart as the product image unchanged.
     */
    @SerializedName("imgs")
    private String image;
    /**
     * Stored unrounded. getQtyOrdered rounds on every read, so setQtyOrdered(2.5) on a type 1 item
     * reads back rounded to 0 places.
     */
    @SerializedName("qty_ordered")
    private double qtyOrdered;
    @SerializedName("last_updated")
    private String lastUpdatedDate;

    @SerializedName("status")
    private int status;

    @SerializedName("points_earned")
    private int rewardPoints;


    @SerializedName("batch_no")
    private String batchNo;
    @SerializedName("invoice_no")
    private String invoiceNo;

    /**
     * With these defaults, hasValidPerf stays false until both a non-zero value and a unit name
     * arrive.
     */
    @SerializedName("perf_value")
    private double perfValue = 0.0;
    @SerializedName("perf_value_unit")
    private int perfValueUnitId;
    @SerializedName("perf_value_unit_name")
    private String perfUnitName = "";

    /**
     * The sub-order fields below come from "ttk_" and "reference_key" keys. Their getters round
     * the quantities and pass the strings through trimOrEmpty.
     */
    @SerializedName("org_quantity")
    private double orgQty;
    @SerializedName("ttk_pending_qty")
    private double subOrdPendingQty;
    @SerializedName("reference_key")
    private String subOrdRefKey;
    @SerializedName("ttk_so_num")
    private String subOrdSOName;
    @SerializedName("ttk_status_name")
    private String subOrdStatusName;
    @SerializedName("ttk_inv_num")
    private String subOrdInvoiceNum;

    @SerializedName("is_custom")
    private int isCustom=0;
    /**
     * Starts as an empty list, but JSON or a parcel can set it to null, so getSkuConfigs checks
     * for null before mapping.
     */
    @SerializedName("custom_attrs")
    private ArrayList<SkuConfig> skuConfigs =new ArrayList<>();
    @SerializedName("ord_unit_name")
    private String orderingUnit;
    /**
     * Only the value 2 is tested in this class. Any other value makes precision 0 and the step
     * 1.0.
     */
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1; //1 = Unit, 2 = SUB-UNIT
    /**
     * The defaults 1 and 999 are the bounds updateQty clamps against when the server omits them.
     */
    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1;
    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999;
    /**
     * Ignored by the getter unless orderQtyType is 2, so a stored 3 on a type 1 item still reads
     * as 0.
     */
    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision = 0;

    @SerializedName("comment_count")
    private int commentCount = 0;
    @SerializedName("is_derived")
    private boolean isDerived = false;
    /**
     * Kept as an int from JSON. isAttributeBasedPricing treats only the value 1 as true.
     */
    @SerializedName("is_attribute_based_pricing")
    private int attributeBasedPricing = 0;
    @SerializedName("unit_price")
    private double unitPrice = 0;
    /**
     * A float, unlike the other amounts, and it is also parceled as a float.
     */
    @SerializedName("total_billing_amount")
    public float totalBillingAmount;
    @SerializedName("category_metadata")
    private CategoryMetadataModel categoryMetadata = null;
    private int type;
    private String freeMessage;
    private List<ApplicableSchemes> applicableSchemes;

    // Quantity selected in the app, used as the cart quantity
    private double editedQty;
    /**
     * Parceled last, after editedQty, and left out of toString.
     */
    @SerializedName("points_redeemed") public int pointsRedeemed = 0;

    public OrderHistory() {
    }

    /**
     * Unlike getSkuId or getName, which return the raw field, this getter passes the value through
     * TextHelper.trimOrEmpty.
     */
    public String getInvoiceNo() {
        return TextHelper.trimOrEmpty(invoiceNo);
    }
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
    public String getBatchNo() {
        return TextHelper.trimOrEmpty(batchNo);
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getSkuFactoryId() {
        return skuFactoryId;
    }

    public void setSkuFactoryId(String skuFactoryId) {
        this.skuFactoryId = skuFactoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getOsdId() {
        return TextHelper.trimOrEmpty(osdId);
    }

    public void setOsdId(String osdId) {
        this.osdId = osdId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns 0.0 in two cases: when TextHelper.isNullOrBlank reports the string blank, and when
     * parseDouble throws. For example, "12.50" gives 12.5 and "abc" gives 0.0.
     */
    public double getPriceDouble() {
        if (!TextHelper.isNullOrBlank(price)) {
            try {
                return Double.parseDouble(price);
            } catch (Exception e) {
                return 0.0;
            }
        }
        return 0.0;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Rounds with roundToPlaces at getOrderQtyPrecision. A type 1 item is rounded to 0 places; a
     * type 2 item with precision 2 keeps two decimals.
     */
    public double getQtyOrdered() {
        return TextHelper.roundToPlaces(qtyOrdered,getOrderQtyPrecision());
    }

    public CategoryMetadataModel getCategoryMetadataObj() {
        return categoryMetadata;
    }

    public void setCategoryMetadataObj(CategoryMetadataModel categoryMetadata) {
        this.categoryMetadata = categoryMetadata;
    }

    public void setQtyOrdered(double qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public
    int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public double getTaxablePrice() { return taxablePrice; }
    public void setTaxablePrice(double taxablePrice) { this.taxablePrice = taxablePrice; }

    public double getGstRate() {
        return gstRate;
    }

    public void setGstRate(double gstRate) {
        this.gstRate = gstRate;
    }


    /**
     * Rounded the same way as getQtyOrdered, because the precision depends on the current order
     * quantity type.
     */
    public double getOrgQty() {
        return TextHelper.roundToPlaces(orgQty, getOrderQtyPrecision());
    }

    public void setOrgQty(double orgQty) {
        this.orgQty = orgQty;
    }

    public double getSubOrdPendingQty() {
        return TextHelper.roundToPlaces(subOrdPendingQty,getOrderQtyPrecision());
    }

    public void setSubOrdPendingQty(double subOrdPendingQty) {
        this.subOrdPendingQty = subOrdPendingQty;
    }

    public String getSubOrdRefKey() {
        return TextHelper.trimOrEmpty(subOrdRefKey);
    }

    public void setSubOrdRefKey(String subOrdRefKey) {
        this.subOrdRefKey = subOrdRefKey;
    }

    public String getSubOrdSOName() {
        return TextHelper.trimOrEmpty(subOrdSOName);
    }

    public void setSubOrdSOName(String subOrdSOName) {
        this.subOrdSOName = subOrdSOName;
    }

    public String getSubOrdStatusName() {
        return TextHelper.trimOrEmpty(subOrdStatusName);
    }

    public void setSubOrdStatusName(String subOrdStatusName) {
        this.subOrdStatusName = subOrdStatusName;
    }

    public String getSubOrdInvoiceNum() {
        return TextHelper.trimOrEmpty(subOrdInvoiceNum);
    }

    public void setSubOrdInvoiceNum(String subOrdInvoiceNum) {
        this.subOrdInvoiceNum = subOrdInvoiceNum;
    }

    public double getPerfValue() {
        return perfValue;
    }

    public void setPerfValue(double perfValue) {
        this.perfValue = perfValue;
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public void setPerfValueUnitId(int perfValueUnitId) {
        this.perfValueUnitId = perfValueUnitId;
    }

    public String getPerfUnitName() {
        return TextHelper.trimOrEmpty(perfUnitName);
    }

    public void setPerfUnitName(String perfUnitName) {
        this.perfUnitName = perfUnitName;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public double getGstCollectedOnUnit() { return gstCollectedOnUnit; }
    public void setGstCollectedOnUnit(double gstCollectedOnUnit) { this.gstCollectedOnUnit = gstCollectedOnUnit; }

    public int getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    /**
     * Each SkuConfig is changed in place with this item's ordering rules before being returned.
     * Because the mapped list holds the same objects, those settings also stay in skuConfigs. A
     * null field yields a fresh empty list that is not stored back.
     */
    public List<SkuConfig> getSkuConfigs() {
        if (skuConfigs == null) return new ArrayList<>();
        return CollectionsKt.map(skuConfigs, config -> {
            config.setOrderingUnit(getOrderingUnit());
            config.setOrderQtyType(getOrderQtyType());
            config.setOrderQtyPrecision(getOrderQtyPrecision());
            config.setOrderQtyMin(getOrderQtyMin());
            config.setOrderQtyMax(getOrderQtyMax());
            return config;
        });
    }

    public void setSkuConfigs(ArrayList<SkuConfig> skuConfigs) {
        this.skuConfigs = skuConfigs;
    }

    public String getOrderingUnit() { return TextHelper.trimOrEmpty(orderingUnit); }
    public void setOrderingUnit(String orderingUnit) { this.orderingUnit = orderingUnit; }
    public int getOrderQtyType() { return orderQtyType; }
    public void setOrderQtyType(int orderQtyType) { this.orderQtyType = orderQtyType; }
    public double getOrderQtyMin() { return orderQtyMin; }
    public void setOrderQtyMin(double orderQtyMin) { this.orderQtyMin = orderQtyMin; }
    public double getOrderQtyMax() { return orderQtyMax; }
    public void setOrderQtyMax(double orderQtyMax) { this.orderQtyMax = orderQtyMax; }

    /* => When SUB-UNIT is selected, we follow the precision as per config, otherwise default to 0 */
    public int getOrderQtyPrecision() { return getOrderQtyType() == 2 ? orderQtyPrecision : 0;}
    /**
     * Stores 0 whenever the current type is not 2, so setOrderQtyType(2) must come before this
     * call. Otherwise setOrderQtyPrecision(3) on a type 1 item stores 0, and that 0 remains after
     * the type changes. Gson and the parcel constructor write the field directly and skip this
     * check.
     */
    public void setOrderQtyPrecision(int orderQtyPrecision) { this.orderQtyPrecision = getOrderQtyType() != 2 ? 0 : orderQtyPrecision; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public boolean isDerived() { return isDerived;}
    public void setDerived(boolean derived) { isDerived = derived; }
    public boolean isAttributeBasedPricing() { return attributeBasedPricing == 1; }
    public void setAttributeBasedPricing(int attributeBasedPricing) { this.attributeBasedPricing = attributeBasedPricing; }
    public double getUnitPrice() { return unitPrice; }
    public void setUnitPrice(double unitPrice) { this.unitPrice = unitPrice; }
    public float getTotalBillingAmount() { return totalBillingAmount; }
    public void setTotalBillingAmount(float totalBillingAmount) { this.totalBillingAmount = totalBillingAmount; }

    public List<ApplicableSchemes> getApplicableSchemes() {
        return applicableSchemes;
    }
    public void setApplicableSchemes(List<ApplicableSchemes> applicableSchemes) {
        this.applicableSchemes = applicableSchemes;
    }
    /**
     * True only for a non-null, non-empty list. The scheme methods below use it to avoid iterating
     * a null list.
     */
    public boolean hasApplicableScheme() {
        return applicableSchemes!=null && !applicableSchemes.isEmpty();
    }
    /**
     * Reads the type from getSchemeMetaData() and skips entries whose metadata is null. It returns
     * at the first match of type 1.
     */
    public boolean hasCashScheme() {
        if (hasApplicableScheme()){
            for (ApplicableSchemes schemes : applicableSchemes) {
                if (schemes.getSchemeMetaData()!=null && schemes.getSchemeMetaData().getSchemeType()==1){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same scan as hasCashScheme, matching scheme type 2 in the metadata.
     */
    public boolean hasRewardScheme() {
        if (hasApplicableScheme()){
            for (ApplicableSchemes schemes : applicableSchemes) {
                if (schemes.getSchemeMetaData()!=null && schemes.getSchemeMetaData().getSchemeType()==2){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Filters on getSchemeType() of each scheme itself, not on its metadata. It returns a new
     * list, which is empty when there are no schemes.
     */
    public List<ApplicableSchemes> getCashSchemes(){
        if (hasApplicableScheme()){
            return CollectionsKt.filter(getApplicableSchemes(), schemes -> schemes.getSchemeType() == 1);
        }
        return new ArrayList<>();
    }

    /**
     * Type 2 counterpart of getCashSchemes, with the same empty-list fallback.
     */
    public List<ApplicableSchemes> getRewardSchemes(){
        if (hasApplicableScheme()){
            return CollectionsKt.filter(getApplicableSchemes(), schemes -> schemes.getSchemeType() == 2);
        }
        return new ArrayList<>();
    }

    public String getFreeMessage() {
        return freeMessage;
    }

    public void setFreeMessage(String freeMessage) {
        this.freeMessage = freeMessage;
    }

    // PARCELABLE IMPLEMENTATIONS
    public static final Creator<OrderHistory> CREATOR = new Creator<OrderHistory>() {
        @Override
        public OrderHistory createFromParcel(Parcel in) {
            return new OrderHistory(in);
        }

        @Override
        public OrderHistory[] newArray(int size) {
            return new OrderHistory[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one method must change in the other, or every later value is read from the wrong
     * position.
     */
    protected OrderHistory(Parcel in) {
        id = in.readString();
        skuId = in.readString();
        osdId = in.readString();
        skuFactoryId = in.readString();
        name = in.readString();
        displayName = in.readString();
        price = in.readString();
        offerPrice = in.readDouble();
        gstRate = in.readDouble();
        gstCollectedOnUnit = in.readDouble();
        taxablePrice = in.readDouble();
        image = in.readString();
        qtyOrdered = in.readDouble();
        lastUpdatedDate = in.readString();
        status = in.readInt();
        rewardPoints = in.readInt();
        batchNo = in.readString();
        invoiceNo = in.readString();
        perfValue = in.readDouble();
        perfValueUnitId = in.readInt();
        perfUnitName = in.readString();
        orgQty = in.readDouble();
        subOrdPendingQty = in.readDouble();
        subOrdRefKey = in.readString();
        subOrdSOName = in.readString();
        subOrdStatusName = in.readString();
        subOrdInvoiceNum = in.readString();
        isCustom = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list, so the null
        // check in getSkuConfigs covers this path as well.
        skuConfigs = in.createTypedArrayList(SkuConfig.CREATOR);
        orderingUnit = in.readString();
        orderQtyType = in.readInt();
        orderQtyMin = in.readDouble();
        orderQtyMax = in.readDouble();
        // The raw precision is restored directly, so whatever writeToParcel stored comes back even
        // if the setter would have stored 0.
        orderQtyPrecision = in.readInt();
        commentCount = in.readInt();
        // The boolean travels as a byte: 1 for true, 0 for false.
        isDerived = in.readByte() != 0;
        attributeBasedPricing = in.readInt();
        unitPrice = in.readDouble();
        totalBillingAmount = in.readFloat();
        // Uses CategoryMetadataModel's class loader so the nested Parcelable can be rebuilt. A
        // null written by writeParcelable reads back as null.
        categoryMetadata = in.readParcelable(CategoryMetadataModel.class.getClassLoader());
        type = in.readInt();
        freeMessage = in.readString();
        applicableSchemes = in.createTypedArrayList(ApplicableSchemes.CREATOR);
        editedQty = in.readDouble();
        pointsRedeemed = in.readInt();
    }

    /**
     * The write order here is the contract that the Parcel constructor follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(skuId);
        dest.writeString(osdId);
        dest.writeString(skuFactoryId);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(price);
        dest.writeDouble(offerPrice);
        dest.writeDouble(gstRate);
        dest.writeDouble(gstCollectedOnUnit);
        dest.writeDouble(taxablePrice);
        dest.writeString(image);
        dest.writeDouble(qtyOrdered);
        dest.writeString(lastUpdatedDate);
        dest.writeInt(status);
        dest.writeInt(rewardPoints);
        dest.writeString(batchNo);
        dest.writeString(invoiceNo);
        dest.writeDouble(perfValue);
        dest.writeInt(perfValueUnitId);
        dest.writeString(perfUnitName);
        dest.writeDouble(orgQty);
        dest.writeDouble(subOrdPendingQty);
        dest.writeString(subOrdRefKey);
        dest.writeString(subOrdSOName);
        dest.writeString(subOrdStatusName);
        dest.writeString(subOrdInvoiceNum);
        dest.writeInt(isCustom);
        dest.writeTypedList(skuConfigs);
        dest.writeString(orderingUnit);
        dest.writeInt(orderQtyType);
        dest.writeDouble(orderQtyMin);
        dest.writeDouble(orderQtyMax);
        dest.writeInt(orderQtyPrecision);
        dest.writeInt(commentCount);
        dest.writeByte((byte) (isDerived ? 1 : 0));
        dest.writeInt(attributeBasedPricing);
        dest.writeDouble(unitPrice);
        dest.writeFloat(totalBillingAmount);
        dest.writeParcelable(categoryMetadata, flags);
        dest.writeInt(type);
        dest.writeString(freeMessage);
        dest.writeTypedList(applicableSchemes);
        dest.writeDouble(editedQty);
        dest.writeInt(pointsRedeemed);
    }

    /**
     * 0 means no file descriptors are carried in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints raw fields, not the rounded getter values. It leaves out gstRate, gstCollectedOnUnit,
     * isDerived, attributeBasedPricing, unitPrice, totalBillingAmount and pointsRedeemed.
     */
    @Override
    public String toString() {
        return "OrderHistory{" +
                "id='" + id + '\'' +
                ", skuId='" + skuId + '\'' +
                ", osdId='" + osdId + '\'' +
                ", skuFactoryId='" + skuFactoryId + '\'' +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", price='" + price + '\'' +
                ", offerPrice='" + offerPrice + '\'' +
                ", taxablePrice='" + taxablePrice + '\'' +
                ", image='" + image + '\'' +
                ", qtyOrdered=" + qtyOrdered +
                ", lastUpdatedDate='" + lastUpdatedDate + '\'' +
                ", status=" + status +
                ", rewardPoints=" + rewardPoints +
                ", batchNo='" + batchNo + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", perfValue=" + perfValue +
                ", perfValueUnitId=" + perfValueUnitId +
                ", perfUnitName='" + perfUnitName + '\'' +
                ", orgQty=" + orgQty +
                ", subOrdPendingQty=" + subOrdPendingQty +
                ", subOrdRefKey='" + subOrdRefKey + '\'' +
                ", subOrdSOName='" + subOrdSOName + '\'' +
                ", subOrdStatusName='" + subOrdStatusName + '\'' +
                ", subOrdInvoiceNum='" + subOrdInvoiceNum + '\'' +
                ", isCustom=" + isCustom +
                ", skuConfigs=" + skuConfigs +
                ", orderingUnit='" + orderingUnit + '\'' +
                ", orderQtyType=" + orderQtyType +
                ", orderQtyMin=" + orderQtyMin +
                ", orderQtyMax=" + orderQtyMax +
                ", orderQtyPrecision=" + orderQtyPrecision +
                ", commentCount=" + commentCount +
                ", categoryMetadata=" + categoryMetadata +
                ", type=" + type +
                ", freeMessage='" + freeMessage + '\'' +
                ", applicableSchemes=" + applicableSchemes +
                ", editedQty=" + editedQty +
                '}';
    }

    public double getEditedQty() {
        return editedQty;
    }

    public void setEditedQty(double editedQty) {
        this.editedQty = editedQty;
    }

    /**
     * Adds the per-unit GST only when the session setting says offer prices include GST. For
     * example, taxable 100 and GST 18 give 118 with that setting and 100 without it.
     */
    public double getTotalUnitPrice() {
        if (DCApplication.getSessionManager().isOfferPriceInclusiveGst()) return getTaxablePrice() + getGstCollectedOnUnit();
        else return getTaxablePrice();
    }

    /**
     * Builds a new Cart on each call and logs the SKU id at error level every time. The quantity
     * comes from editedQty rather than qtyOrdered, the price comes from the parsed string, the
     * precision comes through the type-aware getter, and the client id comes from the session
     * JSON.
     */
    public Cart getCartData() {
        Cart cart = new Cart();
        AppLogger.logError("PRODUCT ID", getSkuId()+" ID");
        cart.setIsCustom(getIsCustom());
        cart.setProductImage(getImage());
        cart.setProductName(getDisplayName());
        cart.setCategoryMetadataObj(getCategoryMetadataObj());
        cart.setSkuId(getSkuId());
        cart.setProductPrice(getPriceDouble());
        cart.setQty(getEditedQty());
        cart.setClientId(DCApplication.getSessionJson());
        cart.setOfferPrice(getOfferPrice());
        cart.setGstRate(getGstRate());

        cart.setOrderingUnit(getOrderingUnit());
        cart.setOrderQtyType(getOrderQtyType());
        cart.setOrderQtyMin(getOrderQtyMin());
        cart.setOrderQtyMax(getOrderQtyMax());
        cart.setOrderQtyPrecision(getOrderQtyPrecision());

        cart.setPerfValue(getPerfValue());
        cart.setPerfValueUnitId(getPerfValueUnitId());
        cart.setPerfUnitName(getPerfUnitName());
        return cart;
    }

    /**
     * Increasing below the minimum jumps straight to the minimum instead of adding one step. With
     * min 1, a quantity of 0 gives 1 and a quantity of 3 gives 4. Decreasing above the maximum
     * drops to the maximum: with max 999, a quantity of 1000 gives 999 and a quantity of 5 gives
     * 4. A decrease is not checked against the minimum, so 0 gives -1.
     */
    public double updateQty(double qtyToUpdate, boolean increase) {
        if (increase) {
            qtyToUpdate = qtyToUpdate < getOrderQtyMin() ? getOrderQtyMin() : qtyToUpdate + getQtyToIncrease();
        } else {
            qtyToUpdate = qtyToUpdate > getOrderQtyMax() ? getOrderQtyMax() : qtyToUpdate - getQtyToIncrease();
        }
        return TextHelper.roundToPlaces(qtyToUpdate,getOrderQtyPrecision());
    }

    /**
     * The step is one unit at the current precision. Type 2 with precision 2 gives 1/10² = 0.01,
     * precision 0 gives 1.0, and any other type keeps 1.0.
     */
    public double getQtyToIncrease() {
        double increment = 1.0;
        if (getOrderQtyType() == 2) {
            try {
//                Convert precision to decimal equivalent, e.g. precision 2 == 0.01
                increment = 1 / Math.pow(  10,  getOrderQtyPrecision()   );
            }catch (Exception ignored){
//                Some exception occurred, we shall stick to [increment] as already declared above
            }
        }
        return increment;
    }

    /**
     * Type 2 formats the rounded value with formatDecimal at the current precision. Other types
     * cast to int, which drops any fraction, so 2.0 shows as "2".
     */
    public String getQtyOrderedString() {
        String text = "0";
        if (getOrderQtyType() == 2) {
            text = TextHelper.formatDecimal(String.valueOf(getQtyOrdered()), 0d, getOrderQtyPrecision());
        } else {
            text = String.valueOf((int) getQtyOrdered());
        }
        return text;
    }
    /**
     * Same formatting rule as getQtyOrderedString, applied to the rounded original quantity.
     */
    public String getOrgQtyString() {
        String text = "0";
        if (getOrderQtyType() == 2) {
            text = TextHelper.formatDecimal(String.valueOf(getOrgQty()), 0d, getOrderQtyPrecision());
        } else {
            text = String.valueOf((int) getOrgQty());
        }
        return text;
    }
    /**
     * Same formatting rule, applied to the rounded pending sub-order quantity.
     */
    public String getSubOrdPendingQtyString() {
        String text = "0";
        if (getOrderQtyType() == 2) {
            text = TextHelper.formatDecimal(String.valueOf(getSubOrdPendingQty()), 0d, getOrderQtyPrecision());
        } else {
            text = String.valueOf((int) getSubOrdPendingQty());
        }
        return text;
    }
    /**
     * The int cast for non-type-2 items truncates, so a minimum of 1.5 is shown as "1".
     */
    public String getOrderQtyMinString() {
        String text = "0";
        if (getOrderQtyType() == 2) {
            text = TextHelper.formatDecimal(String.valueOf(getOrderQtyMin()), 0d, getOrderQtyPrecision());
        } else {
            text = String.valueOf((int) getOrderQtyMin());
        }
        return text;
    }
    /**
     * Same rule as the minimum string. The default maximum of 999 shows as "999" for type 1.
     */
    public String getOrderQtyMaxString() {
        String text = "0";
        if (getOrderQtyType() == 2) {
            text = TextHelper.formatDecimal(String.valueOf(getOrderQtyMax()), 0d, getOrderQtyPrecision());
        } else {
            text = String.valueOf((int) getOrderQtyMax());
        }
        return text;
    }

    /**
     * Formats the stored value with formatDouble, using a default of 0 and 0 decimal places.
     */
    public String getPerfValueString() {
        return TextHelper.formatDouble(perfValue, 0d, 0);
    }
    /**
     * Formats the value the caller passes in, not the field, and joins it to the trimmed unit name
     * with one space.
     */
    public String getPerfText(double perfValue) {
        String perfValueString = TextHelper.formatDouble(perfValue, 0d, 0);
        return String.format("%s %s", perfValueString, getPerfUnitName());
    }
    public String getPerfText() {
        return String.format("%s %s", getPerfValueString(), getPerfUnitName());
    }

    /**
     * Needs both a non-zero value and a non-empty trimmed unit name. A value of exactly 0.0 or a
     * blank unit makes this false.
     */
    public boolean hasValidPerf(){
        return !(perfValue == 0.0 || getPerfUnitName().isEmpty());
    }
}
