package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;

import java.util.ArrayList;
import java.util.List;

import k9.c_2;

import collections.n_2;

/**
 * Plain holder for one order line. String getters trim and never return null, except
 * getOrderingUnit, which returns the raw value.
 */
@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal", "FieldMayBeFinal"})
public class OrderLinesItem {

    @c_2("active")
    private int active;
    @c_2("base_unit")
    private String baseUnit;
    @c_2("best_price")
    private double bestPrice;
    @c_2("earned_points")
    private int earnedPoints;
    @c_2("reward_points")
    private int rewardPoints;
    @c_2("gst_rate")
    private int gstRate;
    @c_2("hsn_code")
    private String hsnCode;
    @c_2("id")
    private int id;
    @c_2("in_stock")
    private int inStock;
    @c_2("is_custom")
    private int isCustom = 0;
    @c_2("meta_data")
    private String metaData;
    @c_2("name")
    private String name;
    @c_2("offer_price")
    private double offerPrice;
    @c_2("packaging_unit")
    private int packagingUnit;
    @c_2("perf_value")
    private double perfValue = 0.0;
    @c_2("perf_value_unit")
    private int perfValueUnitId;
    @c_2("perf_value_unit_name")
    private String perfUnitName = "";
    @c_2("prd_desc")
    private String prdDesc;
    @c_2("prd_id")
    private int prdId;
    @c_2("price")
    private int price;
    @c_2("create_date")
    private String createDate;
    @c_2("update_date")
    private String updateDate;
    @c_2("quantity")
    private double quantity;
    @c_2("custom_attrs")
    private ArrayList<SkuConfig> skuConfigs = new ArrayList<>();
    @c_2("disp_name")
    private String dispName;
    @c_2("imgs")
    private String imgs;
    @c_2("sku_id")
    private String skuId;
    @c_2("sku_factory_id")
    private String skuFactoryId;
    @c_2("ord_line_active")
    private int ordLineActive;
    // The initializers give the defaults type 1, minimum 1.0, maximum 999 and precision 0. They
    // are copied onto every SkuConfig by getSkuConfigs.
    @c_2("ord_qty_type")
    private int orderQtyType = 1;
    @c_2("odr_qty_min_value")
    private double orderQtyMin = 1.0;
    @c_2("odr_qty_max_value")
    private double orderQtyMax = 999;
    @c_2("odr_qty_precision")
    private int orderQtyPrecision = 0;
    @c_2("packing_size")
    private int packingSize;
    @c_2("packing_unit_phy_base")
    private String packingUnitPhyBase;
    @c_2("packing_unit_phy_value")
    private String packingUnitPhyValue;

    // This is not trimmed by its getter, so it can be null or padded. getQtyString checks it for
    // blank before appending it.
    @c_2("ord_unit_name")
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

    // Formats the value passed in rather than the perfValue field, with no decimals, followed by
    // the unit name.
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

    // Only type 2 uses orderQtyPrecision and adds the ordering unit. Every other type is shown
    // with no decimals and no unit. With the default precision 0, type 2 also shows no decimals.
    public String getQtyString() {
        String qtyString;
        if (getOrderQtyType() == 2) {
            qtyString = TextHelper.formatDecimal(String.valueOf(getQuantity()), 0.0, getOrderQtyPrecision());
            if (!TextHelper.isNullOrBlank(getOrderingUnit()))
                qtyString = qtyString + " " + getOrderingUnit();
        } else {
            qtyString = TextHelper.formatDouble(getQuantity(), 0.0, 0);
        }
        return qtyString;
    }

    // A null list gives a new empty list that is not stored, so changes to it are lost. Otherwise
    // each SkuConfig is changed in place to carry this line's quantity rules. Those values
    // overwrite whatever it held, on every call.
    public List<SkuConfig> getSkuConfigs() {
        if (skuConfigs == null)
            return new ArrayList<>();
        else
            return n_2.W(skuConfigs, skuConfig -> {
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

    // Uses an exact comparison with 0. Any non-zero value counts, including negatives. The unit
    // name must be non-empty after trimming.
    public boolean hasValidPerf() {
        return perfValue != 0 && !getPerfUnitName().isEmpty();
    }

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

    // Accepts null. getSkuConfigs then returns an empty list.
    public void setSkuConfigs(ArrayList<SkuConfig> skuConfigs) {
        this.skuConfigs = skuConfigs;
    }
}
