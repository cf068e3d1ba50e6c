/*
 * Gson model of one order line, binding the server's snake_case keys to fields and exposing them
 * through getters. Most string getters pass the raw field through TextHelper.trimOrEmpty, but
 * getOrderingUnit returns its field unchanged, and numeric getters return fields as parsed. The
 * quantity settings (orderQtyType, orderQtyPrecision, orderQtyMin, orderQtyMax and orderingUnit)
 * drive the formatting in getQtyString. getSkuConfigs copies the same settings into each
 * SkuConfig. Field initializers act as defaults for keys missing from the JSON, because the
 * implicit no-argument constructor runs them before Gson fills the fields.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal", "FieldMayBeFinal"})
public class OrderLinesItem {

    @SerializedName("active")
    private int active;
    @SerializedName("base_unit")
    private String baseUnit;
    @SerializedName("best_price")
    private double bestPrice;
    @SerializedName("earned_points")
    private int earnedPoints;
    @SerializedName("reward_points")
    private int rewardPoints;
    @SerializedName("gst_rate")
    private int gstRate;
    @SerializedName("hsn_code")
    private String hsnCode;
    @SerializedName("id")
    private int id;
    @SerializedName("in_stock")
    private int inStock;
    @SerializedName("is_custom")
    private int isCustom = 0;
    @SerializedName("meta_data")
    private String metaData;
    @SerializedName("name")
    private String name;
    @SerializedName("offer_price")
    private double offerPrice;
    @SerializedName("packaging_unit")
    private int packagingUnit;
    @SerializedName("perf_value")
    private double perfValue = 0.0;
    @SerializedName("perf_value_unit")
    private int perfValueUnitId;
    @SerializedName("perf_value_unit_name")
    private String perfUnitName = "";
    @SerializedName("prd_desc")
    private String prdDesc;
    @SerializedName("prd_id")
    private int prdId;
    @SerializedName("price")
    private int price;
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("update_date")
    private String updateDate;
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("custom_attrs")
    private ArrayList<SkuConfig> skuConfigs = new ArrayList<>();
    @SerializedName("disp_name")
    private String dispName;
    @SerializedName("imgs")
    private String imgs;
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("sku_factory_id")
    private String skuFactoryId;
    @SerializedName("ord_line_active")
    private int ordLineActive;
    // Only the value 2 changes behaviour, in getQtyString; any other value, including the default
    // 1, takes the formatDouble branch.
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1;
    // The defaults 1.0 here and 999 for the maximum are not enforced in this class; getSkuConfigs
    // copies them into every SkuConfig.
    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1.0;
    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999;
    // Passed to formatDecimal by getQtyString, but only when orderQtyType is 2.
    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision = 0;
    @SerializedName("packing_size")
    private int packingSize;
    @SerializedName("packing_unit_phy_base")
    private String packingUnitPhyBase;
    @SerializedName("packing_unit_phy_value")
    private String packingUnitPhyValue;

    // Has no initializer, so it stays null when ord_unit_name is missing.
    @SerializedName("ord_unit_name")
    private String orderingUnit;

    public String getBaseUnit() {
        return TextHelper.trimOrEmpty(baseUnit);
    }

    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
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

    public String getMetaData() {
        return TextHelper.trimOrEmpty(metaData);
    }

    public String getName() {
        return TextHelper.trimOrEmpty(name);
    }

    public String getPackingUnitPhyBase() {
        return TextHelper.trimOrEmpty(packingUnitPhyBase);
    }

    public String getPackingUnitPhyValue() {
        return TextHelper.trimOrEmpty(packingUnitPhyValue);
    }

    // Formats the argument instead of the perfValue field, joining it to the unit name with one
    // space, in the same pattern as getPerfText().
    public String getPerfText(double perfValue) {
        return String.format("%s %s", TextHelper.formatDouble(perfValue, 0.0, 0), getPerfUnitName());
    }

    public String getPerfUnitName() {
        return TextHelper.trimOrEmpty(perfUnitName);
    }

    public String getPerfValueString() {
        return TextHelper.formatDouble(perfValue, 0.0, 0);
    }

    public String getPrdDesc() {
        return TextHelper.trimOrEmpty(prdDesc);
    }

    // Chooses the format by orderQtyType. For 2, the quantity is turned into a string and given to
    // formatDecimal with orderQtyPrecision, then the ordering unit is appended after a space. For
    // any other type, formatDouble is called with 0. Example: type 2, quantity 2.5, precision 2
    // and unit "kg" give formatDecimal("2.5", 0.0, 2) followed by " kg".
    public String getQtyString() {
        String qtyString;
        if (getOrderQtyType() == 2) {
            qtyString = TextHelper.formatDecimal(String.valueOf(getQuantity()), 0.0, getOrderQtyPrecision());
            // The check is needed because getOrderingUnit returns the raw field, which can be
            // null.
            if (!TextHelper.isNullOrBlank(getOrderingUnit()))
                qtyString = qtyString + " " + getOrderingUnit();
        } else {
            qtyString = TextHelper.formatDouble(getQuantity(), 0.0, 0);
        }
        return qtyString;
    }

    // The list from CollectionsKt.map is new, but its elements are the same SkuConfig objects held
    // in skuConfigs. Each call therefore overwrites their ordering unit, type, precision, min and
    // max with this line's values. When the field is null, a fresh empty list is returned and is
    // not stored.
    public List<SkuConfig> getSkuConfigs() {
        if (skuConfigs == null)
            return new ArrayList<>();
        else
            return CollectionsKt.map(skuConfigs, skuConfig -> {
                skuConfig.setOrderingUnit(getOrderingUnit());
                skuConfig.setOrderQtyType(getOrderQtyType());
                skuConfig.setOrderQtyPrecision(getOrderQtyPrecision());
                skuConfig.setOrderQtyMin(getOrderQtyMin());
                skuConfig.setOrderQtyMax(getOrderQtyMax());
                return skuConfig;
            });
    }

    public String getSkuFactoryId() {
        return TextHelper.trimOrEmpty(skuFactoryId);
    }

    public String getSkuId() {
        return TextHelper.trimOrEmpty(skuId);
    }

    public String getUpdateDate() {
        return TextHelper.trimOrEmpty(updateDate);
    }

    // True only when perfValue is non-zero and the unit name from getPerfUnitName is non-empty;
    // either default value makes it false.
    public boolean hasValidPerf() {
        return perfValue != 0 && !getPerfUnitName().isEmpty();
    }

    // Same output as getPerfText(double) called with the stored perfValue.
    public String getPerfText() {
        return String.format("%s %s", getPerfValueString(), getPerfUnitName());
    }

    public int getActive() {
        return active;
    }

    public double getBestPrice() {
        return bestPrice;
    }

    public int getEarnedPoints() {
        return earnedPoints;
    }

    public int getGstRate() {
        return gstRate;
    }

    public int getId() {
        return id;
    }

    public int getInStock() {
        return inStock;
    }

    public int getIsCustom() {
        return isCustom;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public int getOrdLineActive() {
        return ordLineActive;
    }

    public double getOrderQtyMax() {
        return orderQtyMax;
    }

    public double getOrderQtyMin() {
        return orderQtyMin;
    }

    public int getOrderQtyPrecision() {
        return orderQtyPrecision;
    }

    public int getOrderQtyType() {
        return orderQtyType;
    }

    // Unlike the other string getters, returns the field untouched, so callers may receive null.
    public String getOrderingUnit() {
        return orderingUnit;
    }

    public int getPackagingUnit() {
        return packagingUnit;
    }

    public int getPackingSize() {
        return packingSize;
    }

    public double getPerfValue() {
        return perfValue;
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public int getPrdId() {
        return prdId;
    }

    public int getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    // Keeps the given list reference itself; a null argument makes getSkuConfigs return empty
    // lists.
    public void setSkuConfigs(ArrayList<SkuConfig> skuConfigs) {
        this.skuConfigs = skuConfigs;
    }
}
