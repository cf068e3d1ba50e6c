/*
 * Models one line of an order cart being edited: product identity, quantities, prices, a
 * performance value with its unit, and the ordering rules. Gson maps it from JSON through the
 * SerializedName keys, and Android passes it between components as a Parcelable. Quantity helpers
 * depend on orderQtyType: type 2 allows decimal quantities rounded to orderQtyPrecision places,
 * and any other type works in whole units. Price helpers use the offer price when it is nonzero
 * and differs from the list price, and the list price otherwise.
 */
package in.soltazo.dealer_connect.dao.edt_ord_cart;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.GsonHelper;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.VolumeBasedQtyModel;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CategoryMetadataModel;

import com.google.gson.annotations.SerializedName;

public class EditCart implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("sku_id")
    private String skuId;

    private String clientId;

    @SerializedName("prd_id")
    private int productId;

    @SerializedName("qty")
    private double qty;

    @SerializedName("edit_qty")
    private double editedQty;

    @SerializedName("product_image")
    private String productImage;

    @SerializedName("product_name")
    private String productName;

    /**
     * Kept as a raw JSON string; getCategoryMetadataObj and setCategoryMetadataObj convert it to
     * and from CategoryMetadataModel through Gson.
     */
    @SerializedName("category_metadata")
    private String categoryMetadata = null;

    @SerializedName("is_custom")
    private int isCustom = 0;

    @SerializedName("perf_value")
    private double perfValue = 0.0;

    @SerializedName("perf_value_unit")
    private int perfValueUnitId;

    @SerializedName("perf_value_unit_name")
    private String perfUnitName = "";

    @SerializedName("ord_unit_name")
    private String orderingUnit;

    /**
     * Value 2 enables decimal quantities; any other value makes every quantity helper treat
     * amounts as whole units.
     */
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1;

    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1;

    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999;

    /**
     * Only takes effect when orderQtyType is 2; getOrderQtyPrecision reports 0 for other types
     * even if this holds a value.
     */
    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision = 0;

    @SerializedName("reward_points")
    private int rewardPoints;

    @SerializedName("offer_price")
    private double offerPrice;

    @SerializedName("gst_rate")
    private double gstRate;

    @SerializedName("price")
    private double productPrice;

    public static final Creator<EditCart> CREATOR = new Creator<EditCart>() {
        @Override
        public EditCart createFromParcel(Parcel in) {
            return new EditCart(in);
        }

        @Override
        public EditCart[] newArray(int size) {
            return new EditCart[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one method must be mirrored in the other or every later field is
     * misread.
     */
    protected EditCart(Parcel in) {
        id = in.readLong();
        clientId = in.readString();
        skuId = in.readString();
        productId = in.readInt();
        qty = in.readDouble();
        editedQty = in.readDouble();
        productImage = in.readString();
        productName = in.readString();
        categoryMetadata = in.readString();
        isCustom = in.readInt();
        perfValue = Double.valueOf(in.readDouble());
        perfValueUnitId = in.readInt();
        perfUnitName = in.readString();
        orderingUnit = in.readString();
        orderQtyType = in.readInt();
        orderQtyMin = in.readDouble();
        orderQtyMax = in.readDouble();
        orderQtyPrecision = in.readInt();
        rewardPoints = in.readInt();
        offerPrice = in.readDouble();
        productPrice = in.readDouble();
    }

    /**
     * A zero offer price means no offer. For example, with price 100, an offer of 100 gives false
     * and an offer of 90 gives true.
     */
    public boolean isOfferPriceAvailable() {
        if (getOfferPrice() == 0) return false;
        return getProductPrice() != getOfferPrice();
    }

    /**
     * Calculate Offer Price With Plus GST.
     * Also checking if GST is Enabled or not.
     *
     * @return offer price
     */
    public double calculateOfferPriceWithGST() {
        if (isOfferPriceAvailable()) {
            try {
                // GST is added only when the session says offer prices include GST and the rate is
                // positive. For example, offer 90 at 18 percent gives 90 + 16.2 = 106.2. If the
                // session lookup throws, control falls through and the method returns 0.
                if (DCApplication.getSessionManager().isOfferPriceInclusiveGst()
                        && getGstRate() > 0) {
                    double gstAmount = (getOfferPrice() * getGstRate()) / 100;
                    return getOfferPrice() + gstAmount;
                }
                return getOfferPrice();
            } catch (Exception ignore) {
                // Safe call
            }
        }
        return 0;
    }

    /**
     * Differs from getFinalPrice in that the offer price may carry GST here, while the plain
     * product price never does.
     */
    public double getCalculatedFinalPrice() {
        if (isOfferPriceAvailable()) {
            return calculateOfferPriceWithGST();
        }

        return getProductPrice();
    }

    public int getOrderQtyPrecision() {
        // Forces 0 places for non-decimal types, so rounding and formatting use whole numbers
        // regardless of the stored precision.
        return getOrderQtyType() == 2 ? orderQtyPrecision : 0;
    }

    /**
     * Formats the supplied value rather than perfValue, then joins it to the trimmed unit name
     * with a single space.
     */
    public String getPerfText(double qty) {
        return String.format(
                "%s %s",
                TextHelper.formatDouble(qty, 0.0d, 0),
                getPerfUnitName());
    }

    public String getPerfValueString() {
        return TextHelper.formatDouble(perfValue, 0.0, 0);
    }


    public double getQty() {
        // Rounds the stored qty to the effective precision each time it is read; the raw field is
        // never modified.
        return TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
    }

    public String getQtyString() {
        if (getOrderQtyType() == 2) {
            String number = String.valueOf(getQty());
            return TextHelper.formatDecimal(number, 0.0, getOrderQtyPrecision());
        } else {
            // The int cast truncates any fractional part toward zero for whole-unit types.
            return String.valueOf((int) getQty());
        }
    }

    public String getOrderQtyMinString() {
        if (getOrderQtyType() == 2) {
            String number = String.valueOf(getOrderQtyMin());
            return TextHelper.formatDecimal(number, 0.0d, getOrderQtyPrecision());
        }
        return String.valueOf((int) getOrderQtyMin());
    }

    public String getOrderQtyMaxString() {
        if (getOrderQtyType() == 2) {
            String number = String.valueOf(getOrderQtyMax());
            return TextHelper.formatDecimal(number, 0.0, getOrderQtyPrecision());
        }
        return String.valueOf((int) getOrderQtyMax());
    }

    public double getFinalPrice() {
        if (isOfferPriceAvailable()) {
            return offerPrice;
        }
        return productPrice;
    }

    public String getPerfUnitName() {
        return TextHelper.trimOrEmpty(perfUnitName);
    }

    public String getOrderingUnit() {
        return TextHelper.trimOrEmpty(orderingUnit);
    }

    public String getProductImage() {
        return TextHelper.trimOrEmpty(productImage);
    }

    /**
     * Multiplies the per-unit points by the whole part of the quantity, so qty 2.5 with 10 points
     * per unit yields 20.
     */
    public int getRewardPointsString() {
        int q = (int) getQty();
        return getRewardPoints() * q;
    }

    public String getPerfText() {
        return String.format("%s %s", getPerfValueString(), getPerfUnitName());
    }

    /**
     * The step is one unit in the last allowed decimal place. Precision 2 gives 1 / 10^2 = 0.01,
     * and whole-unit types always step by 1.
     */
    public double getQtyToIncrease() {
        if (getOrderQtyType() == 2) {
            double toIncrease = 1;
            try {
                double convert = Math.pow(10, getOrderQtyPrecision());
                toIncrease = 1 / convert;
            } catch (Exception e) {
                //continue
            }
            return toIncrease;
        } else {
            return 1;
        }
    }

    public CategoryMetadataModel getCategoryMetadataObj() {
        // A null or blank string returns null without calling Gson.
        if (TextHelper.isNullOrBlank(categoryMetadata)) return null;
        return GsonHelper.getInstance().fromJson(
                categoryMetadata, CategoryMetadataModel.class);
    }

    public void setCategoryMetadataObj(CategoryMetadataModel metadataObj) {
        this.categoryMetadata = GsonHelper.getInstance().toJson(metadataObj);
    }

    /**
     * Copies the rounded quantity and the effective precision through the getters, not the raw
     * fields.
     */
    public VolumeBasedQtyModel toVolumeBasedQtyModel() {
        VolumeBasedQtyModel obj = new VolumeBasedQtyModel();
        obj.setQty(getQty());
        obj.setOrderingUnit(getOrderingUnit());
        obj.setOrderQtyType(getOrderQtyType());
        obj.setOrderQtyPrecision(getOrderQtyPrecision());
        obj.setOrderQtyMin(getOrderQtyMin());
        obj.setOrderQtyMax(getOrderQtyMax());
        return obj;
    }

    public void setOrderQtyPrecision(int orderQtyPrecision) {
        // Reads the current order type, so setOrderQtyType(2) must be called first; otherwise the
        // precision is stored as 0.
        this.orderQtyPrecision = getOrderQtyType() == 2 ? orderQtyPrecision : 0;
    }

    /**
     * On increment, a value below the minimum jumps to the minimum; otherwise one step is added.
     * On decrement, a value above the maximum drops to the maximum; otherwise one step is
     * subtracted. For example, with precision 1 and min 1, 0.5 goes up to 1.0 and 2.0 goes up to
     * 2.1. With max 999, 1000 goes down to 999.
     */
    public double updateQty(double qty, boolean isAdditionRequired) {
        if (isAdditionRequired) {
            qty = qty < getOrderQtyMin() ? getOrderQtyMin() : qty + getQtyToIncrease();
        } else {
            qty = qty > getOrderQtyMax() ? getOrderQtyMax() : qty - getQtyToIncrease();
        }

        // Rounding removes floating-point drift from repeated fractional steps, such as 0.1 added
        // many times.
        return TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
    }

    public boolean hasValidPerf() {
        // Requires both a nonzero value and a unit name that is not blank after trimming.
        return getPerfValue() != 0 && !getPerfUnitName().isEmpty();
    }

    /**
     * No-argument constructor for Gson and for callers that fill the object through setters.
     */
    public EditCart() {

    }

    public static Creator<EditCart> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryMetadata() {
        return categoryMetadata;
    }

    public String getClientId() {
        return clientId;
    }

    public double getEditedQty() {
        return editedQty;
    }

    public double getGstRate() {
        return gstRate;
    }

    public long getId() {
        return id;
    }

    public int getIsCustom() {
        return isCustom;
    }

    public double getOfferPrice() {
        return offerPrice;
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

    public double getPerfValue() {
        return perfValue;
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setCategoryMetadata(String categoryMetadata) {
        this.categoryMetadata = categoryMetadata;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setEditedQty(double editedQty) {
        this.editedQty = editedQty;
    }

    public void setGstRate(double gstRate) {
        this.gstRate = gstRate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOrderQtyMax(double orderQtyMax) {
        this.orderQtyMax = orderQtyMax;
    }

    public void setOrderQtyMin(double orderQtyMin) {
        this.orderQtyMin = orderQtyMin;
    }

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

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


    /**
     * Write order must stay identical to the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(clientId);
        dest.writeString(skuId);
        dest.writeInt(productId);
        dest.writeDouble(qty);
        dest.writeDouble(editedQty);
        dest.writeString(productImage);
        dest.writeString(productName);
        dest.writeString(categoryMetadata);
        dest.writeInt(isCustom);
        dest.writeDouble(perfValue);
        dest.writeInt(perfValueUnitId);
        dest.writeString(perfUnitName);
        dest.writeString(orderingUnit);
        dest.writeInt(orderQtyType);
        dest.writeDouble(orderQtyMin);
        dest.writeDouble(orderQtyMax);
        dest.writeInt(orderQtyPrecision);
        dest.writeInt(rewardPoints);
        dest.writeDouble(offerPrice);
        dest.writeDouble(productPrice);
    }

}
