/*
 * Holds one product SKU as read from the API through Gson and passed between Android components as
 * a Parcelable. Prices arrive as strings and are parsed when needed, falling back to 0. Helpers
 * work out the offer price with GST, build packing and quantity text, and step order quantities
 * within min, max and precision. They also expand each packaging option or bundle into its own SKU
 * by merging JSON, and copy fields into the cart models Cart, EditCart and PartnersCart. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.util3.GsonHelper;
import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.models.PartnersCart;
import in.soltazo.dealer_connect.rest.response.product.SKUAttribute;
import in.soltazo.dealer_connect.rest.response.product.SKUVariation;
import in.soltazo.dealer_connect.rest.response.schemes.SchemeMetaData;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CategoryMetadataModel;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.SKUTagItem;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductResponse implements Parcelable {
	@SerializedName("sku_id")
	private String skuId;
	@SerializedName("sku_factory_id")
	private String skuFactoryId;
	@SerializedName("id")
	private int productId;
	@SerializedName("name")
	private String productName;
	@SerializedName("disp_name")
	private String displayname;
	@SerializedName("prd_desc")
	private String productDescription;
	/**
	 * List price as a string; getPrice gives "0" when it is blank, and getPriceDouble parses it
	 * with a 0.0 fallback.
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
	@SerializedName("perf_value")
	private double perfValue = 0;
	@SerializedName("perf_value_unit")
	private int perfValueUnitId;
	@SerializedName("perf_value_unit_name")
	private String perfUnitName = "";
	/**
	 * An offer counts only when it parses to a non-zero value that differs from the list price;
	 * see isOfferPriceAvailable.
	 */
	@SerializedName("offer_price")
	private String offerPrice;
	/**
	 * GST percentage, applied to the offer price only when the session says offer prices include
	 * GST.
	 */
	@SerializedName("gst_rate")
	private double gstRate;
	/**
	 * Units per package as a string; getPackagingUnit turns a blank into "1", and
	 * getPackagingUnitNum turns an unparsable value into 1.
	 */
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
	@SerializedName("category_metadata")
	private CategoryMetadataModel categoryMetadata = null;
	@SerializedName("reward_points")
	private int rewardPoints;
	@SerializedName("skuVariations")
	private ArrayList<SKUVariation> skuVariations = new ArrayList<>();
	@SerializedName("productsAttribute")
	private ArrayList<SKUAttribute> skuAttributes = new ArrayList<>();
	@SerializedName("media")
	private List<ProductMedia> mediaList = new ArrayList<>();
	@SerializedName("schemes")
	private List<SchemeMetaData> schemes = new ArrayList<>();
	@SerializedName("related_sku")
	private List<AssociateProductResponse> relatedSKU = new ArrayList<>();
	@SerializedName("is_scheme_available")
	private boolean isSchemeAvailable;
	@SerializedName("is_favourite")
	private int isFavourite;
	@SerializedName("favourite_id")
	private int favouriteId;
	@SerializedName("is_custom")
	private int isCustom = 0;
	@SerializedName("labels")
	private ArrayList<SKUTagItem> skuTags = new ArrayList<>();
	/**
	 * Raw JSON objects whose keys overwrite this SKU's own JSON keys in getPackagingOptionAsSKU;
	 * bundleSKUs below is used the same way by getBundleAsSKU.
	 */
	@SerializedName("packaging_options")
	private ArrayList<JsonObject> packagingOptions = new ArrayList<>();
	@SerializedName("sku_bundle")
	private ArrayList<JsonObject> bundleSKUs = new ArrayList<>();
	/**
	 * Type 2 allows decimal quantities with orderQtyPrecision places; any other value is handled
	 * as whole units by every quantity helper.
	 */
	@SerializedName("ord_qty_type")
	private int orderQtyType = 1;
	@SerializedName("ord_unit_name")
	private String orderingUnit;
	@SerializedName("odr_qty_min_value")
	private double orderQtyMin = 1;
	@SerializedName("odr_qty_init_value")
	private double orderInitialQty = 1;
	@SerializedName("odr_qty_max_value")
	private double orderQtyMax = 999;
	@SerializedName("odr_qty_precision")
	private int orderQtyPrecision = 0;
	@SerializedName("qty")
	private double qty;
	@SerializedName("pricing_description")
	private String pricingDescription;
	@SerializedName("short_pricing_description")
	private String shortPricingDescription;
	/**
	 * Marked transient and not written to the parcel, so it is filled only through
	 * setRecommendedItems.
	 */
	private transient List<ProductResponse> recommendedItems = new ArrayList<>();
	private transient boolean fetchingRecommendedItems = false;

	@SerializedName("attributes")
	private List<ProductAttribute> productAttributeList;

	/**
	 * The reads must match writeToParcel one for one in order and type; moving or adding one field
	 * on only one side shifts every later read. packagingOptions, bundleSKUs, productAttributeList
	 * and recommendedItems are not read here and keep their initial values.
	 */
	protected ProductResponse(Parcel in) {
		skuId = in.readString();
		skuFactoryId = in.readString();
		productId = in.readInt();
		productName = in.readString();
		displayname = in.readString();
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
		// Uses the model's own class loader so the nested Parcelable can be rebuilt.
		categoryMetadata = in.readParcelable(CategoryMetadataModel.class.getClassLoader());
		rewardPoints = in.readInt();
		skuVariations = in.createTypedArrayList(SKUVariation.CREATOR);
		skuAttributes = in.createTypedArrayList(SKUAttribute.CREATOR);
		mediaList = in.createTypedArrayList(ProductMedia.CREATOR);
		schemes = in.createTypedArrayList(SchemeMetaData.CREATOR);
		relatedSKU = in.createTypedArrayList(AssociateProductResponse.CREATOR);
		// The boolean goes through the parcel as one byte, where non-zero means true.
		isSchemeAvailable = in.readByte() != 0;
		isFavourite = in.readInt();
		favouriteId = in.readInt();
		isCustom = in.readInt();
		skuTags = in.createTypedArrayList(SKUTagItem.CREATOR);
		orderingUnit = in.readString();
		orderQtyType = in.readInt();
		orderQtyMin = in.readDouble();
		orderInitialQty = in.readDouble();
		orderQtyMax = in.readDouble();
		orderQtyPrecision = in.readInt();
		qty = in.readDouble();
		pricingDescription = in.readString();
		shortPricingDescription = in.readString();
	}

	public static final Creator<ProductResponse> CREATOR = new Creator<ProductResponse>() {
		@Override
		public ProductResponse createFromParcel(Parcel in) {
			return new ProductResponse(in);
		}

		@Override
		public ProductResponse[] newArray(int size) {
			return new ProductResponse[size];
		}
	};

	/**
	 * Returns 0 when there is no offer. Example: offer "200", GST 5 and the inclusive flag set
	 * gives 200 + 5*200/100 = 210. With the flag off it gives 200. Any exception raised while
	 * computing returns 0.0.
	 */
	public double calculateOfferPriceWithGST() {
		if (isOfferPriceAvailable()) {
			try {
				double offerPrice = TextHelper.parseDecimalOrDefault(this.offerPrice, 0.0);
				if (DCApplication.getSessionManager().isOfferPriceInclusiveGst() && getGstRate() > 0) {
					return (offerPrice + (getGstRate() * offerPrice / 100.0));
				} else {
					return offerPrice;
				}
			} catch (Exception e) {
				return 0.0;
			}
		}
		return 0;
	}

	/**
	 * Serializes this SKU to JSON, overlays every key of a bundle object, then deserializes the
	 * result into a new SKU. Example: a bundle {"sku_id":"B1","price":"90"} gives a copy that
	 * matches this one except for those two fields.
	 */
	public ArrayList<ProductResponse> getBundleAsSKU() {
		ArrayList<ProductResponse> skuList = new ArrayList<>();
		// A fresh JsonObject copy of this SKU is made for every bundle, so a key set by one bundle
		// does not carry over to the next.
		for (JsonObject bundleObject : getBundles()) {
			JsonObject skuJsonObject = JsonParser.parseString(GsonHelper.getGson().toJson(this)).getAsJsonObject();
			for (String key : bundleObject.keySet()) {
				skuJsonObject.add(key, bundleObject.get(key));
			}
			// Removes the nested option, bundle and recommended lists so the expanded SKUs do not
			// carry them.
			skuJsonObject.remove("packaging_options");
			skuJsonObject.remove("sku_bundle");
			skuJsonObject.remove("recommended_items");
			skuList.add(GsonHelper.getGson().fromJson(skuJsonObject, ProductResponse.class));
		}
		return skuList;
	}

	public ArrayList<JsonObject> getBundles() {
		if (bundleSKUs == null) {
			return new ArrayList<>();
		}
		return bundleSKUs;
	}

	/**
	 * Unlike getEditCart, this sets no product id and takes the client id from the session JSON,
	 * not from the login response's client UUID.
	 */
	public Cart getCartData() {
		Cart mCart = new Cart();
		AppLogger.logError("PRODUCT ID", getProductId() + " ID");
		mCart.setIsCustom(getIsCustom());
		mCart.setProductImage(getProductImage());
		mCart.setProductName(getDisplayname());
		mCart.setCategoryMetadataObj(getCategoryMetadataObj());
		mCart.setSkuId(getSkuId());
		mCart.setProductPrice(getPriceDouble());
		mCart.setClientId(DCApplication.getSessionJson());
		mCart.setOfferPrice(getOfferPriceDouble());
		mCart.setGstRate(getGstRate());
		mCart.setOrderingUnit(getOrderingUnit());
		mCart.setOrderQtyType(getOrderQtyType());
		mCart.setOrderQtyMin(getOrderQtyMin());
		mCart.setOrderQtyMax(getOrderQtyMax());
		mCart.setOrderQtyPrecision(getOrderQtyPrecision());
		mCart.setPerfValue(getPerfValue());
		mCart.setPerfValueUnitId(getPerfValueUnitId());
		mCart.setPerfUnitName(getPerfUnitName());
		mCart.setRewardPoints(getRewardPoints());
		return mCart;
	}

	/**
	 * Copies the same display, quantity and price fields as getCartData, and also sets the numeric
	 * product id for editing an existing order.
	 */
	public EditCart getEditCart() {
		EditCart mCart = new EditCart();
		AppLogger.logError("PRODUCT ID", getProductId() + " ID");
		mCart.setProductId(getProductId());
		mCart.setIsCustom(getIsCustom());
		mCart.setProductImage(getProductImage());
		mCart.setProductName(getDisplayname());
		mCart.setCategoryMetadataObj(getCategoryMetadataObj());
		mCart.setSkuId(getSkuId());
		mCart.setOrderingUnit(getOrderingUnit());
		mCart.setOrderQtyType(getOrderQtyType());
		mCart.setOrderQtyMin(getOrderQtyMin());
		mCart.setOrderQtyMax(getOrderQtyMax());
		mCart.setOrderQtyPrecision(getOrderQtyPrecision());
		mCart.setPerfValue(getPerfValue());
		mCart.setPerfValueUnitId(getPerfValueUnitId());
		mCart.setPerfUnitName(getPerfUnitName());
		mCart.setRewardPoints(getRewardPoints());
		mCart.setClientId(DCApplication.getSessionManager().getLoginResponse().getClientUUID());
		mCart.setProductPrice(getPriceDouble());
		mCart.setOfferPrice(getOfferPriceDouble());
		mCart.setGstRate(getGstRate());
		return mCart;
	}

	/**
	 * Same GST rule as calculateOfferPriceWithGST, but without an offer it falls back to the list
	 * price. Example: price "250" with a blank offer returns 250.0.
	 */
	public double getFinalPrice() {
		if (isOfferPriceAvailable()) {
			if (DCApplication.getSessionManager().isOfferPriceInclusiveGst() && getGstRate() > 0) {
				double gstAmount = ((double) getOfferPriceDouble() * getGstRate() / 100);
				return (double) getOfferPriceDouble() + gstAmount;
			}
			return getOfferPriceDouble();
		} else {
			return getPriceDouble();
		}

	}

	/**
	 * A blank or non-numeric offer string gives 0.0, which isOfferPriceAvailable also reads as no
	 * offer.
	 */
	public double getOfferPriceDouble() {
		if (!TextHelper.isNullOrBlank(offerPrice)) {
			try {
				return Double.parseDouble(offerPrice);
			} catch (Exception e) {
				return 0.0;
			}
		} else {
			return 0.0;
		}
	}

	/**
	 * Clamps the initial quantity into [min, max]. Example: min 2, max 10 turns an initial 1 into
	 * 2 and an initial 15 into 10.
	 */
	public double getOrderInitialQty() {
		if (orderInitialQty < getOrderQtyMin()) {
			return getOrderQtyMin();
		}

		if (orderInitialQty > getOrderQtyMax()) {
			return getOrderQtyMax();
		}

		return orderInitialQty;
	}

	/**
	 * For type 2 the maximum is formatted with the quantity precision. Other types cast to int,
	 * which truncates: 999.0 gives "999" and 2.7 gives "2".
	 */
	public String getOrderQtyMaxString() {
		if (getOrderQtyType() == 2) {
			return TextHelper.formatDecimal(String.valueOf(getOrderQtyMax()), 0, getOrderQtyPrecision());
		} else {
			return String.valueOf((int) getOrderQtyMax());
		}
	}

	/**
	 * Same formatting rule as getOrderQtyMaxString, applied to the minimum.
	 */
	public String getOrderQtyMinString() {
		if (getOrderQtyType() == 2) {
			return TextHelper.formatDecimal(String.valueOf(getOrderQtyMin()), 0, getOrderQtyPrecision());
		} else {
			return String.valueOf((int) getOrderQtyMin());
		}
	}

	/**
	 * Forcing 0 for types other than 2 makes getQty, updateQty and the text helpers round to whole
	 * numbers, whatever precision the server sent.
	 */
	public int getOrderQtyPrecision() {
		return getOrderQtyType() == 2 ?
																					this.orderQtyPrecision :
																					0;
	}

	public String getOrderingUnit() {
		return TextHelper.trimOrEmpty(orderingUnit);
	}

	/**
	 * Works like getBundleAsSKU but strips only "packaging_options", so each copy keeps this SKU's
	 * bundle list. Every option starts from a freshly serialized copy of this SKU.
	 */
	public ArrayList<ProductResponse> getPackagingOptionAsSKU() {
		ArrayList<ProductResponse> skuList = new ArrayList<>();
		for (JsonObject packagingJsonObject : getPackagingOptions()) {
			JsonObject skuJsonObject = JsonParser.parseString(GsonHelper.getGson().toJson(this)).getAsJsonObject();
			for (String key : packagingJsonObject.keySet()) {
				skuJsonObject.add(key, packagingJsonObject.get(key));
			}
			skuJsonObject.remove("packaging_options");
			skuList.add(GsonHelper.getGson().fromJson(skuJsonObject, ProductResponse.class));
		}
		return skuList;
	}

	public ArrayList<JsonObject> getPackagingOptions() {
		if (packagingOptions == null) {
			return new ArrayList<>();
		}
		return packagingOptions;
	}

	public String getPackagingUnit() {
		return TextHelper.isNullOrBlank(packagingUnit) ? "1" : this.packagingUnit;
	}

	public int getPackagingUnitNum() {
		return TextHelper.parseIntOrDefault(this.packagingUnit, 1);
	}

	public String getPackagingUnitType() {
		return TextHelper.trimOrEmpty(packagingUnitType);
	}

	/**
	 * Returns "" unless both the packing size and the base unit are present. Example: size "500",
	 * unit "g", packaging unit "12" and type "Box" gives "500 g (12 Box)". A packaging unit of "1"
	 * leaves it as "500 g".
	 */
	public String getPackingInfo() {
		if (TextHelper.isNullOrBlank(getPackingSIze()) || TextHelper.isNullOrBlank(getBaseUnit())) {
			return "";
		}

		String packingInfo = String.format("%s %s",
				getPackingSIze(),
				getBaseUnit());
		if (isValidPackingUnitType() && isValidPackingUnit()) {
			packingInfo = String.format("%s (%s %s)",
					packingInfo,
					getPackagingUnit(),
					getPackagingUnitType());
		}

		return packingInfo;

	}

	/**
	 * The partner cart gets the numeric product id through setSkuId, while the log line prints the
	 * string SKU id.
	 */
	public PartnersCart getPartnerCart() {
		PartnersCart partnerCart = new PartnersCart();
		AppLogger.logError("SKU ID", getSkuId() + " ID");
		partnerCart.setClientId(DCApplication.getSessionJson());
		partnerCart.setSkuId(getProductId());
		partnerCart.setProductImage(getProductImage());
		partnerCart.setProductName(getDisplayname());
		partnerCart.setCategoryMetadataObj(getCategoryMetadataObj());
		partnerCart.setPackagingUnit(getPackagingUnit());
		partnerCart.setPackagingUnitType(getPackagingUnitType());
		partnerCart.setPackagingUnitPrice(getPackagingUnitPrice());
		partnerCart.setPackingUnitPhyBase(getPackingUnitPhyBase());
		partnerCart.setPackingUnitPhyValue(getPackingUnitPhyValue());
		partnerCart.setCustomSKU(getIsCustom());
		partnerCart.setOrderingUnit(getOrderingUnit());
		partnerCart.setOrderQtyType(getOrderQtyType());
		partnerCart.setOrderQtyMin(getOrderQtyMin());
		partnerCart.setOrderQtyMax(getOrderQtyMax());
		partnerCart.setOrderQtyPrecision(getOrderQtyPrecision());
		partnerCart.setRewardPoints(getRewardPoints());
		return partnerCart;
	}

	/**
	 * Formats the given value with no decimals and appends the trimmed unit name; the overload
	 * without arguments uses the stored perfValue.
	 */
	public String getPerfText(double perfVal) {
		return String.format("%s %s", TextHelper.formatDouble(perfVal, 0, 0), getPerfUnitName());
	}

	public String getPerfUnitName() {
		return TextHelper.trimOrEmpty(perfUnitName);
	}

	public String getPerfValueString() {
		return TextHelper.formatDouble(perfValue, 0, 0);
	}

	public String getPrice() {
		return TextHelper.isNullOrBlank(price) ? "0" : price;
	}

	public double getPriceDouble() {
		if (!TextHelper.isNullOrBlank(price)) {
			try {
				return Double.parseDouble(price);
			} catch (Exception e) {
				return 0.0;
			}
		} else {
			return 0.0;
		}
	}

	public List<ProductAttribute> getProductAttributeList() {
		if (productAttributeList == null) {
			return new ArrayList<>();
		}
		return productAttributeList;
	}

	public String getProductImage() {
		return TextHelper.trimOrEmpty(productImage);
	}

	/**
	 * Rounds the stored quantity to the precision, so non-decimal types always give a whole
	 * number.
	 */
	public double getQty() {
		return TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
	}

	/**
	 * For type 2 with a unit, it formats the raw qty: precision 1, qty 2.5 and unit "kg" give
	 * "QTY: 2.5 kg". The other branches format the rounded getQty.
	 */
	public String getQtyString() {
		if (getOrderQtyType() == 2) {
			if (!TextHelper.isNullOrBlank(getOrderingUnit())) {
				return String.format("QTY: %s %s",
						TextHelper.formatDouble(qty, 0, getOrderQtyPrecision()),
						getOrderingUnit());
			} else {
				return String.format("Qty: %s", TextHelper.formatDouble(getQty(), 0, getOrderQtyPrecision()));
			}
		} else {
			return String.format("Qty: %s", TextHelper.formatDouble(getQty(), 0, 0));
		}
	}

	public double getQtyToIncrease() {
		// Quantity types other than 2 step by whole units
		if (getOrderQtyType() != 2) {
			return 1.0;
		}

		// The step is one unit in the last allowed decimal place: precision 2 gives 1/10^2 = 0.01.
		try {
			return 1 / Math.pow(10, getOrderQtyPrecision());
		} catch (Exception e) {
		}
		return 1.0;
	}

	/**
	 * The null guard returns a new empty list that is not stored, so anything added to it is lost;
	 * the other list getters below work the same way.
	 */
	public List<ProductResponse> getRecommendedItems() {
		if (recommendedItems == null) {
			return  new ArrayList<>();
		}
		return recommendedItems;
	}

	public List<SKUAttribute> getSKUAttributes() {
		if (skuAttributes == null) {
			return new ArrayList<>();
		}

		return skuAttributes;
	}

	public List<SKUTagItem> getSKUTagItems() {
		if (skuTags == null) {
			return new ArrayList<>();
		}
		return skuTags;
	}

	public List<SKUVariation> getSkuVariations() {
		if (skuVariations == null) {
			return new ArrayList<>();
		}
		return skuVariations;
	}

	public boolean hasPriceDescription() {
		return !TextHelper.isNullOrBlank(pricingDescription);
	}

	/**
	 * Needs a non-zero value and a non-blank unit name.
	 */
	public boolean hasValidPerf() {
		return (this.perfValue != 0) && !getPerfUnitName().isEmpty();
	}

	/**
	 * Example: price "100" with offer "100" gives false, offer "90" gives true, and a blank offer
	 * parses to 0 and gives false.
	 */
	public boolean isOfferPriceAvailable() {
		double offPrice = TextHelper.parseDecimalOrDefault(offerPrice, 0.0);
		if (offPrice == 0) {
			return false;
		} else {
			return getPriceDouble() != offPrice;
		}
	}

	/**
	 * Parses the value with Double.parseDouble, so a non-numeric value throws
	 * NumberFormatException to the caller.
	 */
	public boolean isValidPackingPhy() {
		return (!TextHelper.isNullOrBlank(getPackingUnitPhyBase()) &&
			!(TextHelper.isNullOrBlank(getPackingUnitPhyValue())) &&
			(Double.parseDouble(getPackingUnitPhyValue()) > 0));
	}

	/**
	 * getPackagingUnit is never blank, so in practice this tests whether the value is above 1.
	 * Integer.parseInt throws on a value such as "1.5", unlike getPackagingUnitNum.
	 */
	public boolean isValidPackingUnit() {
		return (!TextHelper.isNullOrBlank(getPackagingUnit()) && (Integer.parseInt(getPackagingUnit()) > 1));
	}

	/**
	 * A non-numeric price string throws from Double.parseDouble instead of returning false.
	 */
	public boolean isValidPackingUnitPrice() {
		return (!TextHelper.isNullOrBlank(getPackagingUnitPrice()) &&
			(Double.parseDouble(getPackagingUnitPrice()) > 0));
	}

	public boolean isValidPackingUnitType() {
		return (!TextHelper.isNullOrBlank(getPackagingUnitType()));
	}

	/**
	 * Increasing from below the minimum jumps straight to the minimum, and decreasing from above
	 * the maximum jumps to the maximum. Otherwise it moves one step and does not clamp, so
	 * decreasing from 1 with a minimum of 1 returns 0, and callers must bound the result.
	 */
	public double updateQty(double currentQty, boolean increaseQty) {
		double finalQty;
		if (increaseQty) {
			if (currentQty < getOrderQtyMin()) {
				finalQty = getOrderQtyMin();
			} else {
				finalQty = currentQty + getQtyToIncrease();
			}
		} else {
			if (currentQty > getOrderQtyMax()) {
				finalQty = getOrderQtyMax();
			} else {
				finalQty = currentQty - getQtyToIncrease();
			}

		}
		// Rounding removes binary drift from repeated steps; for example 0.1 + 0.01 becomes
		// exactly 0.11 at precision 2.
		return TextHelper.roundToPlaces(finalQty, getOrderQtyPrecision());
	}

	/**
	 * Field order here sets the read order in the Parcel constructor. The packaging options,
	 * bundles, attributes, recommended items and fetching flag are not written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(skuId);
		dest.writeString(skuFactoryId);
		dest.writeInt(productId);
		dest.writeString(productName);
		dest.writeString(displayname);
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
		dest.writeParcelable(categoryMetadata, flags);
		dest.writeInt(rewardPoints);
		dest.writeTypedList(skuVariations);
		dest.writeTypedList(skuAttributes);
		dest.writeTypedList(mediaList);
		dest.writeTypedList(schemes);
		dest.writeTypedList(relatedSKU);
		// Stored as 1 or 0 to match the readByte check in the constructor.
		dest.writeByte((byte) (isSchemeAvailable ? 1 : 0));
		dest.writeInt(isFavourite);
		dest.writeInt(favouriteId);
		dest.writeInt(isCustom);
		dest.writeTypedList(skuTags);
		dest.writeString(orderingUnit);
		dest.writeInt(orderQtyType);
		dest.writeDouble(orderQtyMin);
		dest.writeDouble(orderInitialQty);
		dest.writeDouble(orderQtyMax);
		dest.writeInt(orderQtyPrecision);
		dest.writeDouble(qty);
		dest.writeString(pricingDescription);
		dest.writeString(shortPricingDescription);
	}

	public String getPerfText() {
		return String.format("%s %s", getPerfValueString(), getPerfUnitName());
	}

	/**
	 * No file descriptors are included in the parcel, so the flags value is 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getBaseUnit() {
		return baseUnit;
	}

	public CategoryMetadataModel getCategoryMetadataObj() {
		return categoryMetadata;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getDisplayname() {
		return displayname;
	}

	public int getFavouriteId() {
		return favouriteId;
	}

	public double getGstRate() {
		return gstRate;
	}

	public int getInStock() {
		return inStock;
	}

	public int getIsActive() {
		return isActive;
	}

	public int getIsCustom() {
		return isCustom;
	}

	public int getIsFavourite() {
		return isFavourite;
	}

	public List<ProductMedia> getMediaList() {
		return mediaList;
	}

	public String getOfferPrice() {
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
		return perfValue;
	}

	public int getPerfValueUnitId() {
		return perfValueUnitId;
	}

	public String getPricingDescription() {
		return pricingDescription;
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

	public List<AssociateProductResponse> getRelatedSKU() {
		return relatedSKU;
	}

	public int getRewardPoints() {
		return rewardPoints;
	}

	public List<SchemeMetaData> getSchemes() {
		return schemes;
	}

	public String getShortPricingDescription() {
		return shortPricingDescription;
	}

	public String getSkuFactoryId() {
		return skuFactoryId;
	}

	public String getSkuId() {
		return skuId;
	}

	/**
	 * Only changed through setFetchingRecommendedItems, and nothing in this class reads it.
	 */
	public boolean isFetchingRecommendedItems() {
		return fetchingRecommendedItems;
	}

	public boolean isSchemeAvailable() {
		return isSchemeAvailable;
	}

	public void setFavouriteId(int favouriteId) {
		this.favouriteId = favouriteId;
	}

	public void setFetchingRecommendedItems(boolean fetchingRecommendedItems) {
		this.fetchingRecommendedItems = fetchingRecommendedItems;
	}

	public void setIsFavourite(int isFavourite) {
		this.isFavourite = isFavourite;
	}

	public void setRecommendedItems(List<ProductResponse> recommendedItems) {
		this.recommendedItems = recommendedItems;
	}

	public void setRewardPoints(int rewardPoints) {
		this.rewardPoints = rewardPoints;
	}
}
