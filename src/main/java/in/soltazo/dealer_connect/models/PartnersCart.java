/*
 * Holds one partner cart line, read from JSON by Gson through @SerializedName keys or built
 * through setters, with text getters passed through AppUtilsKt.normalizeText. Category metadata is
 * stored as a JSON string and converted to and from CategoryMetadataModel on demand through the
 * shared GsonHelper instance. Quantity handling follows orderQtyType, orderQtyMin, orderQtyMax and
 * orderQtyPrecision. getOrderQtyPrecision masks the precision to 0 unless the type is 2, and
 * getQty, the string getters, getQtyToIncrease, updateQty, totalRewardPoints and
 * toVolumeBasedQtyModel all build on it.
 */
package in.soltazo.dealer_connect.models;

import app.util.AppUtilsKt;

import app.util3.GsonHelper;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.v2Catalogue.CategoryMetadataModel;

import com.google.gson.annotations.SerializedName;

public final class PartnersCart {

    @SerializedName("id")
    private long id;
    private String clientId;
    @SerializedName("sku_id")
    private long skuId;
    @SerializedName("qty")
    private double qty;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("product_name")
    private String productName;

    @SerializedName("category_metadata")
    private String categoryMetadata;
    @SerializedName("rewardpoints")
    private int rewardPoints;

    /**
     * A boxed Integer that starts at 0; setIscustom(null) stores null and getIscustom returns it,
     * so callers that unbox it need a null check.
     */
    @SerializedName("is_custom")
    private Integer iscustom = 0;

    @SerializedName("packaging_unit")
    private String packagingUnit;

    @SerializedName("packaging_unit_type")
    private String packagingUnitType;

    @SerializedName("packaging_unit_price")
    private String packagingUnitPrice;

    @SerializedName("packing_unit_phy_base")
    private String packingUnitPhyBase;

    @SerializedName("packing_unit_phy_value")
    private String packingUnitPhyValue;


    @SerializedName("custom_sku")
    private int customSKU;

    @SerializedName("ord_unit_name")
    private String orderingUnit;

    /**
     * These defaults remain when the JSON omits the keys, because the implicit no-arg constructor
     * runs the field initializers.
     */
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1;

    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1;

    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999;

    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision = 0;

    public final String getCategoryMetadata() {
        return AppUtilsKt.normalizeText(this.categoryMetadata);
    }

    public final void setCategoryMetadata(String categoryMetadata) {
        this.categoryMetadata = categoryMetadata;
    }

    public final CategoryMetadataModel getCategoryMetadataObj() {
        // Null or blank metadata gives null rather than an empty model, so callers must check the
        // result.
        if (TextHelper.isNullOrBlank(getCategoryMetadata())) {
            return null;
        }
        // Parses the JSON again on every call, so changes to the returned object are kept only if
        // it is passed back through setCategoryMetadataObj.
        return GsonHelper.getInstance().fromJson(getCategoryMetadata(), CategoryMetadataModel.class);
    }

    public final void setCategoryMetadataObj(CategoryMetadataModel categoryMetadataModel) {
        // Replaces the stored text with Gson's JSON for the model, which getCategoryMetadataObj
        // later parses back.
        this.categoryMetadata = GsonHelper.getInstance().toJson(categoryMetadataModel);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getClientId() {
        return AppUtilsKt.normalizeText(this.clientId);
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final long getSkuId() {
        return this.skuId;
    }

    public final void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public final double getQty() {
        // Rounds on every read to the masked precision, while setQty keeps the raw value.
        double round = TextHelper.roundToPlaces(qty, getOrderQtyPrecision());

        return round;
    }

    public final void setQty(double qty) {
        this.qty = qty;
    }

    public final String getProductImage() {
        return AppUtilsKt.normalizeText(this.productImage);
    }

    public final void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public final String getProductName() {
        return AppUtilsKt.normalizeText(this.productName);
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final int getRewardPoints() {
        return this.rewardPoints;
    }

    public final void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public final Integer getIscustom() {
        return this.iscustom;
    }

    public final void setIscustom(Integer iscustom) {
        this.iscustom = iscustom;
    }

    public final String getPackagingUnit() {
        return AppUtilsKt.normalizeText(this.packagingUnit);
    }

    public final void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public final String getPackagingUnitType() {
        return AppUtilsKt.normalizeText(this.packagingUnitType);
    }

    public final void setPackagingUnitType(String packagingUnitType) {
        this.packagingUnitType = packagingUnitType;
    }

    public final String getPackagingUnitPrice() {
        return AppUtilsKt.normalizeText(this.packagingUnitPrice);
    }

    public final void setPackagingUnitPrice(String packagingUnitPrice) {
        this.packagingUnitPrice = packagingUnitPrice;
    }

    public final String getPackingUnitPhyBase() {
        return AppUtilsKt.normalizeText(this.packingUnitPhyBase);
    }

    public final void setPackingUnitPhyBase(String packingUnitPhyBase) {
        this.packingUnitPhyBase = packingUnitPhyBase;
    }

    public final String getPackingUnitPhyValue() {
        return AppUtilsKt.normalizeText(this.packingUnitPhyValue);
    }

    public final void setPackingUnitPhyValue(String packingUnitPhyValue) {
        this.packingUnitPhyValue = packingUnitPhyValue;
    }

    public final int getCustomSKU() {
        return this.customSKU;
    }

    public final void setCustomSKU(int customSKU) {
        this.customSKU = customSKU;
    }

    public final String getOrderingUnit() {
        return AppUtilsKt.normalizeText(this.orderingUnit);
    }

    public final void setOrderingUnit(String orderingUnit) {
        this.orderingUnit = orderingUnit;
    }

    public final int getOrderQtyType() {
        return this.orderQtyType;
    }

    public final void setOrderQtyType(int orderQtyType) {
        this.orderQtyType = orderQtyType;
    }

    public final double getOrderQtyMin() {
        return this.orderQtyMin;
    }

    public final void setOrderQtyMin(double orderQtyMin) {
        this.orderQtyMin = orderQtyMin;
    }

    public final double getOrderQtyMax() {
        return this.orderQtyMax;
    }

    public final void setOrderQtyMax(double orderQtyMax) {
        this.orderQtyMax = orderQtyMax;
    }

    public final int getOrderQtyPrecision() {
        // Type 1 with a stored precision of 2 returns 0.
        int precision = (this.orderQtyType == 2) ? this.orderQtyPrecision : 0;
        return precision;
    }

    public final void setOrderQtyPrecision(int orderQtyPrecision) {
        // Depends on the current type, so set the type first. Gson fills fields directly without
        // calling this setter, so a deserialized precision is kept and masked only on read.
        this.orderQtyPrecision = (this.orderQtyType == 2) ? orderQtyPrecision : 0;
    }

    public final String getOrderQtyMinString() {

        // For types other than 2, the int cast truncates, so a min of 1.9 gives "1". Type 2 passes
        // 0 and the masked precision to TextHelper.formatDecimal.
        String string = (this.orderQtyType == 2) ? TextHelper.formatDecimal(String
                .valueOf(this.orderQtyMin), 0, getOrderQtyPrecision()) : String
                .valueOf((int) this.orderQtyMin);

        return string;
    }

    public final String getOrderQtyMaxString() {

        String string = (this.orderQtyType == 2) ? TextHelper.formatDecimal(String
                .valueOf(this.orderQtyMax), 0, getOrderQtyPrecision()) : String
                .valueOf((int) this.orderQtyMax);

        return string;

    }

    public final String getQtyString() {
        // Unlike the overview model's version, this never appends the ordering unit.
        String string = (this.orderQtyType == 2) ? (TextHelper.formatDecimal(String
                .valueOf(getQty()), 0, getOrderQtyPrecision())) : String
                .valueOf((int) getQty());

        return string;
    }

    public final double getQtyToIncrease() {
        // Type 2 with precision 1 gives 1 / 10 = 0.1; any other type steps by 1.
        if (this.orderQtyType != 2) {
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

    @Override
    public String
    toString() {
        // Built from getters where they exist, so it shows normalized text, the rounded qty and
        // the masked precision instead of the raw fields.
        return "PartnersCart(id=" + this.id + ", clientId=" + getClientId() + ", skuId=" + this.skuId + ", qty=" + getQty() + ", productImage=" + getProductImage() + ", productName=" + getProductName() + ", categoryMetadata=" + getCategoryMetadata() + ", rewardPoints=" + this.rewardPoints + ", iscustom=" + this.iscustom + ", packagingUnit=" + getPackagingUnit() + ", packagingUnitType=" + getPackagingUnitType() + ", packagingUnitPrice=" + getPackagingUnitPrice() + ", packingUnitPhyBase=" + getPackingUnitPhyBase() + ", packingUnitPhyValue=" + getPackingUnitPhyValue() + ", customSKU=" + this.customSKU + ", orderingUnit=" + getOrderingUnit() + ", orderQtyType=" + this.orderQtyType + ", orderQtyMin=" + this.orderQtyMin + ", orderQtyMax=" + this.orderQtyMax + ", orderQtyPrecision=" + getOrderQtyPrecision() + ")";
    }

    public final VolumeBasedQtyModel toVolumeBasedQtyModel() {
        // The type is copied before the precision, and the precision is already masked, so a type
        // other than 2 hands the new model a precision of 0.
        VolumeBasedQtyModel volumeQty = new VolumeBasedQtyModel();
        volumeQty.setQty(this.getQty());
        volumeQty.setOrderingUnit(this.getOrderingUnit());
        volumeQty.setOrderQtyType(this.orderQtyType);
        volumeQty.setOrderQtyPrecision(getOrderQtyPrecision());
        volumeQty.setOrderQtyMin(this.orderQtyMin);
        volumeQty.setOrderQtyMax(this.orderQtyMax);
        return volumeQty;
    }

    public final int totalRewardPoints() {
        // Multiplies by the rounded qty and truncates toward zero, so 10 points × 2.75 = 27.5
        // gives 27; a product beyond the int range saturates at Integer.MAX_VALUE.
        int i = (int) (rewardPoints * getQty());
        return i;
    }

    public final double updateQty(double qty, boolean isPlusAction) {
        if (isPlusAction) {
            // For example, with type 1 and min 1, a qty of 0 becomes 1 and 3 becomes 4; no upper
            // bound is checked on this path.
            qty = (qty < this.orderQtyMin) ? this.orderQtyMin : (qty + getQtyToIncrease());
        } else {
            // For example, with max 999, a qty of 1000 drops to 999 and 4 becomes 3; no lower
            // bound is checked on this path.
            qty = (qty > this.orderQtyMax) ? this.orderQtyMax : (qty - getQtyToIncrease());
        }

        // Rounding to the masked precision removes drift left by adding or subtracting fractional
        // steps.
        qty = TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
        return qty;
    }
}
