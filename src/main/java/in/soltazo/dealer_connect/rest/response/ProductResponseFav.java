/*
 * Holds one product entry from a favourites response: Gson fills the fields from the JSON keys on
 * them, and Android passes the object between components as a Parcelable. The Parcel constructor
 * and writeToParcel must read and write the same fields in the same order, or every later field is
 * read from the wrong position. Helper methods turn the price and packaging text into numbers with
 * fallbacks. The order-quantity fields (type, min, max, precision) decide how quantities are
 * stepped, rounded and shown. getCartData copies the fields a cart line needs into a new Cart and
 * adds the client id from the logged-in session.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.rest.response.schemes.SchemeMetaData;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CategoryMetadataModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductResponseFav implements Parcelable {

    /**
     * Android uses this to rebuild instances through the protected Parcel constructor and to
     * allocate typed arrays of them.
     */
    public static final Creator<ProductResponseFav> CREATOR = new Creator<ProductResponseFav>() {
        @Override
        public ProductResponseFav createFromParcel(Parcel in) {
            return new ProductResponseFav(in);
        }

        @Override
        public ProductResponseFav[] newArray(int size) {
            return new ProductResponseFav[size];
        }
    };

    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("sku_factory_id")
    private String skuFactoryId;
    /**
     * Read from the JSON key "id", not a product-specific key.
     */
    @SerializedName("id")
    private int productId;
    @SerializedName("name")
    private String productName;
    @SerializedName("disp_name")
    private String displayname;
    /**
     * Returned as stored by getCategoryMetadataObj, with no null fallback, and copied into the
     * cart by getCartData.
     */
    @SerializedName("category_metadata")
    private CategoryMetadataModel categoryMetadata = null;
    @SerializedName("prd_desc")
    private String productDescription;
    /**
     * Kept as text: getPrice falls back to "0" and getPriceDouble falls back to 0.00 when it is
     * blank or not a number.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("base_unit")
    private String baseUnit;
    @SerializedName("packing_size")
    private String packingSIze;
    @SerializedName("in_stock")
    private int inStock;
    @SerializedName("imgs")
    private String productImage;
    /**
     * hasValidPerf treats 0 as "no performance value".
     */
    @SerializedName("perf_value")
    private double perfValue = 0;
    @SerializedName("perf_value_unit")
    private int perfValueUnitId;
    @SerializedName("perf_value_unit_name")
    private String perfUnitName = "";
    @SerializedName("attributes")
    private List<ProductAttribute> productAttributeList;
    /**
     * Kept as text like price; getOfferPriceDouble and isOfferPriceAvailable do the parsing.
     */
    @SerializedName("offer_price")
    private String offerPrice;
    @SerializedName("gst_rate")
    private double gstRate;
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
    @SerializedName("active")
    private int isActive;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("reward_points")
    private int rewardPoints;
    @SerializedName("media")
    private List<ProductMedia> mediaList = new ArrayList<>();
    @SerializedName("is_scheme_available")
    private boolean isSchemeAvailable;
    @SerializedName("schemes")
    private List<SchemeMetaData> schemes = new ArrayList<>();
    @SerializedName("related_sku")
    private List<AssociateProductResponse> relatedSKU = new ArrayList<>();
    @SerializedName("is_favourite")
    private int isFavourite;

    @SerializedName("is_custom")
    private int isCustom = 0;
    @SerializedName("ord_unit_name")
    private String orderingUnit;
    /**
     * 2 means decimal quantities, per the comments below; any other value is treated as whole
     * units, so precision reads as 0, the step is 1 and min and max are shown as ints.
     */
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1;
    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1.00;
    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999.00;
    /**
     * Number of decimal places, honoured only when the order quantity type is 2.
     */
    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision = 0;

    /**
     * Reads each field in exactly the order writeToParcel writes it. The category metadata uses
     * its own class loader, the three lists are rebuilt through their CREATORs, and the scheme
     * flag comes from one byte where any nonzero value means true.
     */
    protected ProductResponseFav(Parcel in) {
        skuId = in.readString();
        skuFactoryId = in.readString();
        productId = in.readInt();
        productName = in.readString();
        displayname = in.readString();
        categoryMetadata = in.readParcelable(CategoryMetadataModel.class.getClassLoader());
        productDescription = in.readString();
        price = in.readString();
        baseUnit = in.readString();
        packingSIze = in.readString();
        inStock = in.readInt();
        productImage = in.readString();
        perfValue = in.readDouble();
        perfValueUnitId = in.readInt();
        perfUnitName = in.readString();
        offerPrice = in.readString();
        gstRate = in.readDouble();
        packagingUnit = in.readString();
        packagingUnitType = in.readString();
        packagingUnitPrice = in.readString();
        packingUnitPhyBase = in.readString();
        packingUnitPhyValue = in.readString();
        isActive = in.readInt();
        categoryName = in.readString();
        rewardPoints = in.readInt();
        mediaList = in.createTypedArrayList(ProductMedia.CREATOR);
        schemes = in.createTypedArrayList(SchemeMetaData.CREATOR);
        relatedSKU = in.createTypedArrayList(AssociateProductResponse.CREATOR);
        isSchemeAvailable = in.readByte() != 0;
        isFavourite = in.readInt();
        isCustom = in.readInt();
        orderingUnit = in.readString();
        orderQtyType = in.readInt();
        orderQtyMin = in.readDouble();
        orderQtyMax = in.readDouble();
        orderQtyPrecision = in.readInt();
    }

    /**
     * The cart's product name comes from the display name, not the product name. Both prices pass
     * through the parsing getters, so a blank or non-numeric price reaches the cart as 0.00.
     * Precision goes through getOrderQtyPrecision, so it is 0 unless the type is 2.
     */
    public Cart getCartData() {
        Cart cart = new Cart();
        AppLogger.logError("PRODUCT ID", this.getProductId() + " ID");
        cart.setIsCustom(this.getIsCustom());
        cart.setProductImage(this.getProductImage());
        cart.setProductName(this.getDisplayname());
        cart.setCategoryMetadataObj(this.getCategoryMetadataObj());
        cart.setSkuId(this.getSkuId());
        cart.setRewardPoints(this.getRewardPoints());
        cart.setProductPrice((this.getPriceDouble()));
        // Calls getClientUUID on the session's login response, so that response has to be
        // available whenever a cart is built.
        cart.setClientId(DCApplication.getSessionManager().getLoginResponse().getClientUUID());
        cart.setOfferPrice(this.getOfferPriceDouble());
        cart.setGstRate(this.getGstRate());
        cart.setOrderingUnit(this.getOrderingUnit());
        cart.setOrderQtyType(this.getOrderQtyType());
        cart.setOrderQtyMin(this.getOrderQtyMin());
        cart.setOrderQtyMax(this.getOrderQtyMax());
        cart.setOrderQtyPrecision(this.getOrderQtyPrecision());
        cart.setPerfValue(this.getPerfValue());
        cart.setPerfValueUnitId(this.getPerfValueUnitId());
        cart.setPerfUnitName(this.getPerfUnitName());

        return cart;
    }

    /**
     * Returns 0.00 for both null or blank text and text that is not a number: "12.5" gives 12.5
     * and "abc" gives 0.00. A caller cannot tell a zero offer from a missing one.
     */
    public double getOfferPriceDouble() {
        if (!TextHelper.isNullOrBlank(offerPrice)) {

            try {
                return Double.parseDouble(offerPrice);
            } catch (Exception e) {

                return 0.00;
            }

        }
        return 0.00;
    }

    /**
     * Type 2 formats the max with precision decimal places through TextHelper.formatDecimal. Any
     * other type casts to int, which truncates: 999.0 gives "999" and 2.7 gives "2".
     */
    public String getOrderQtyMaxString() {
        if (this.getOrderQtyType() == 2) {
            //decimal
            return TextHelper.formatDecimal((String.valueOf(this.getOrderQtyMax())), 0.00, this.getOrderQtyPrecision());
        } else {
            return (String.valueOf((int) this.getOrderQtyMax()));
        }
    }

    /**
     * Same rule as the max string: with type 1 and min 1.00 this gives "1", and a min of 0.5 would
     * give "0".
     */
    public String getOrderQtyMinString() {
        if (this.getOrderQtyType() == 2) {
            //decimal
            return TextHelper.formatDecimal((String.valueOf(this.getOrderQtyMin())), 0.00, this.getOrderQtyPrecision());
        } else {
            return (String.valueOf((int) this.getOrderQtyMin()));
        }
    }

    /**
     * Forcing 0 for non-decimal types keeps the step size and the rounding in updateQty whole,
     * whatever precision the server sent.
     */
    public int getOrderQtyPrecision() {

        if (this.getOrderQtyType() != 2) {
            //not decimal, so no precision
            return 0;
        }
        return orderQtyPrecision;
    }

    public String getOrderingUnit() {
        return TextHelper.trimOrEmpty(this.orderingUnit);
    }

    public String getPackagingUnit() {
        // Falls back to "1" when blank, so isValidPackingUnit always parses some text, and "1"
        // then fails its greater-than-1 test.
        return (!TextHelper.isNullOrBlank(packagingUnit)) ? packagingUnit : "1";

    }

    public int getPackagingUnitNum() {
        // Same default as the string form: blank or non-integer text gives 1.
        return TextHelper.parseIntOrDefault(packagingUnit, 1);

    }

    public String getPackagingUnitType() {
        return TextHelper.trimOrEmpty(packagingUnitType);
    }

    /**
     * Formats the caller's quantity, not the stored perfValue, followed by the trimmed unit name.
     * The no-argument overload uses perfValue instead.
     */
    public String getPerfText(double qty) {
        return String.format("%s %s", TextHelper.formatDouble(qty, 0.00, 0), this.getPerfUnitName());
    }

    public String getPerfUnitName() {
        return TextHelper.trimOrEmpty(this.perfUnitName);
    }

    public String getPerfValueString() {
        return TextHelper.formatDouble(perfValue, 0.00, 0);
    }

    /**
     * ************* UTIL METHODS **************
     */

    //return "0" if no price
    public String getPrice() {
        // Returns the raw text when present, without checking that it is a number.
        return (!TextHelper.isNullOrBlank(price)) ? price : "0";
    }

    //return 0 if no price
    public double getPriceDouble() {
        // Blank text and unparseable text both give 0.00, so "" and "n/a" give the same result as
        // "0".
        if (!TextHelper.isNullOrBlank(price)) {

            try {
                return Double.parseDouble(price);
            } catch (Exception e) {

                return 0.00;
            }

        }
        return 0.00;
    }

    public List<ProductAttribute> getProductAttributeList() {
        // A null list gives a new empty list each call, so adding to that result does not change
        // this product.
        return (this.productAttributeList == null) ? new ArrayList<>() : productAttributeList;
    }

    public String getProductImage() {
        return TextHelper.trimOrEmpty(productImage);
    }

    /**
     * For type 2 the step is one unit in the last decimal place: precision 2 gives 1 / 10^2 =
     * 0.01, and precision 0 gives 1.0.
     */
    public double getQtyToIncrease() {
        if (this.getOrderQtyType() != 2) {
            //if not decimal always return 1
            return 1.00;
        }
        double qtyIncr = 1.00;

        try {
            qtyIncr = 1.00 / Math.pow(10, this.getOrderQtyPrecision());
        } catch (Exception e) {

        }

        return qtyIncr;
    }

    public boolean hasValidPerf() {
        // Needs both a nonzero value and a unit name that is not empty after trimming. A negative
        // value still counts as valid.
        return !(this.perfValue == 0 || this.getPerfUnitName().isEmpty());
    }

    /**
     * True only when the offer parses to a nonzero number that differs from the parsed price. With
     * price "100", offer "90" gives true, offer "100" gives false, and a blank offer gives false.
     */
    public boolean isOfferPriceAvailable() {
        double offer_price = TextHelper.parseDecimalOrDefault(this.offerPrice, 0.00);

        return !(offer_price == 0.00) && this.getPriceDouble() != this.getOfferPriceDouble();
    }

    /**
     * The physical value must be a positive number, e.g. "2.5"; non-numeric text counts as 0.
     */
    public boolean isValidPackingPhy() {

        // Both the base and the value must be non-blank, and the value must also parse to more
        // than 0.
        return (!TextHelper.isNullOrBlank(getPackingUnitPhyBase()) && !TextHelper.isNullOrBlank(getPackingUnitPhyValue()) && TextHelper.parseDecimalOrDefault(getPackingUnitPhyValue(), 0.00) > 0);
    }

    public boolean isValidPackingUnit() {
        // True only when the packaging unit is an integer above 1; a blank unit becomes "1"
        // through getPackagingUnit and so gives false.
        return (!TextHelper.isNullOrBlank(getPackagingUnit()) && Integer.parseInt(getPackagingUnit()) > 1);
    }

    /**
     * The unit price must be a positive number, e.g. "12.50"; non-numeric text counts as 0.
     */
    public boolean isValidPackingUnitPrice() {
        return (!TextHelper.isNullOrBlank(getPackagingUnitPrice()) && TextHelper.parseDecimalOrDefault(getPackagingUnitPrice(), 0.00) > 0);
    }

    public boolean isValidPackingUnitType() {
        // getPackagingUnitType trims and maps null to "", so a whitespace-only type counts as
        // invalid.
        return !TextHelper.isNullOrBlank(getPackagingUnitType());
    }

    /**
     * Increasing snaps a quantity below min up to min, otherwise it adds one step. Decreasing
     * snaps a quantity above max down to max, otherwise it subtracts one step. Example with type
     * 2, precision 2, min 1.00 and max 999: increase from 0.5 gives 1.00, increase from 1.00 gives
     * 1.01, and decrease from 1000 gives 999.00.
     */
    public double updateQty(double oldQtyVal, boolean increase) {
        double newQty = oldQtyVal;
        if (increase) {
            if (newQty < this.getOrderQtyMin()) {
                //if < min take as min
                newQty = this.getOrderQtyMin();
            } else {
                //add
                newQty = newQty + this.getQtyToIncrease();
            }

        } else {
            if (newQty > this.getOrderQtyMax()) {
                //reset if > max
                newQty = this.getOrderQtyMax();
            } else {
                //subtract
                newQty = newQty - this.getQtyToIncrease();
            }

        }

        // Rounding to the precision removes floating-point drift from repeated steps such as
        // adding 0.01, and gives whole numbers when the precision is 0.
        return TextHelper.roundToPlaces(newQty, this.getOrderQtyPrecision());
    }

    /**
     * The write order must stay identical to the Parcel constructor's read order. The boolean is
     * written as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuId);
        dest.writeString(skuFactoryId);
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeString(displayname);
        dest.writeParcelable(categoryMetadata, flags);
        dest.writeString(productDescription);
        dest.writeString(price);
        dest.writeString(baseUnit);
        dest.writeString(packingSIze);
        dest.writeInt(inStock);
        dest.writeString(productImage);
        dest.writeDouble(perfValue);
        dest.writeInt(perfValueUnitId);
        dest.writeString(perfUnitName);
        dest.writeString(offerPrice);
        dest.writeDouble(gstRate);
        dest.writeString(packagingUnit);
        dest.writeString(packagingUnitType);
        dest.writeString(packagingUnitPrice);
        dest.writeString(packingUnitPhyBase);
        dest.writeString(packingUnitPhyValue);
        dest.writeInt(isActive);
        dest.writeString(categoryName);
        dest.writeInt(rewardPoints);
        dest.writeTypedList(mediaList);
        dest.writeTypedList(schemes);
        dest.writeTypedList(relatedSKU);
        dest.writeByte((byte) (isSchemeAvailable ? 1 : 0));
        dest.writeInt(isFavourite);
        dest.writeInt(isCustom);
        dest.writeString(orderingUnit);
        dest.writeInt(orderQtyType);
        dest.writeDouble(orderQtyMin);
        dest.writeDouble(orderQtyMax);
        dest.writeInt(orderQtyPrecision);
    }

    /**
     * Uses the stored perfValue formatted by getPerfValueString, unlike the overload that takes a
     * quantity.
     */
    public String getPerfText() {
        return String.format("%s %s", getPerfValueString(), this.getPerfUnitName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ************* GETTER AND SETTER METHOD **************
     */
//-----------------------------------------------------------
    public String getBaseUnit() {
        // Unlike most text getters above, this and the plain getters below return the stored value
        // untrimmed and possibly null.
        return baseUnit;
    }
//-----------------------------------------------------------

    public CategoryMetadataModel getCategoryMetadataObj() {
        return categoryMetadata;
    }
//-----------------------------------------------------------

    public String getCategoryName() {
        return categoryName;
    }
//-----------------------------------------------------------

    public String getDisplayname() {
        return displayname;
    }
//-----------------------------------------------------------

    public double getGstRate() {
        return gstRate;
    }
//-----------------------------------------------------------

    public int getInStock() {
        return inStock;
    }
//-----------------------------------------------------------

    public int getIsActive() {
        return isActive;
    }
//-----------------------------------------------------------

    public int getIsCustom() {
        return isCustom;
    }
//-----------------------------------------------------------

    public List<ProductMedia> getMediaList() {
        return mediaList;
    }
//-----------------------------------------------------------

    public String getOfferPrice() {
        // Raw text; getOfferPriceDouble gives the parsed number.
        return offerPrice;
    }
//-----------------------------------------------------------

    public double getOrderQtyMax() {
        // Returns the stored max whatever the order quantity type is; only the string form
        // truncates it for whole-unit types.
        return orderQtyMax;
    }
//-----------------------------------------------------------

    public double getOrderQtyMin() {
        return orderQtyMin;
    }
//-----------------------------------------------------------

    public int getOrderQtyType() {
        return orderQtyType;
    }

    /**
     * Raw text; isValidPackingUnitPrice is the numeric check.
     */
    public String getPackagingUnitPrice() {
        return packagingUnitPrice;
    }

    public String getPackingSIze() {
        return packingSIze;
    }

    public String getPackingUnitPhyBase() {
        return packingUnitPhyBase;
    }

    public String getPackingUnitPhyValue() {
        return packingUnitPhyValue;
    }

    public double getPerfValue() {
        return this.perfValue;
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list itself, so a caller's changes also change this object; getMediaList
     * and getSchemes behave the same way.
     */
    public List<AssociateProductResponse> getRelatedSKU() {
        return relatedSKU;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public List<SchemeMetaData> getSchemes() {
        return schemes;
    }

    public String getSkuFactoryId() {
        return skuFactoryId;
    }

    public String getSkuId() {
        return skuId;
    }

    /**
     * Returns the int flag as stored, despite the is- prefix; setFavourite replaces it.
     */
    public int isFavourite() {
        return isFavourite;
    }

    //-----------------------------------------------------------
    public boolean isSchemeAvailable() {
        return isSchemeAvailable;
    }

    //-----------------------------------------------------------
    public void setFavourite(int favourite) {
        isFavourite = favourite;
    }
    //-----------------------------------------------------------

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
    //-----------------------------------------------------------
}
