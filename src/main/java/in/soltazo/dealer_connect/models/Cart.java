/*
 * Holds one cart line that Gson fills from the JSON keys named in @SerializedName, and that can
 * also travel between Android components as a Parcelable. Pricing uses the offer price only when
 * it is non-zero and differs from the product price. GST is added on top only when the session
 * flag is set and the rate is positive. Quantity rules hinge on orderQtyType: type 2 allows
 * decimal quantities with orderQtyPrecision places, and every other type is whole numbers with
 * precision read as 0. The Parcel constructor and writeToParcel must read and write the fields in
 * exactly the same order.
 */
package in.soltazo.dealer_connect.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util3.GsonHelper;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CategoryMetadataModel;

import java.util.ArrayList;

public class Cart implements Parcelable {
  @SerializedName("id")
  private long id;
  private String clientId;
  @SerializedName("sku_id")
  private String skuId;
  @SerializedName("qty")
  private double qty;
  @SerializedName("product_image")
  private String productImage;
  @SerializedName("product_name")
  private String productName;
  @SerializedName("price")
  private double productPrice;
  @SerializedName("rewardpoints")
  private int rewardPoints;
  @SerializedName("perf_value")
  private double perfValue = 0D;
  @SerializedName("perf_value_unit")
  private int perfValueUnitId;
  @SerializedName("perf_value_unit_name")
  private String perfUnitName = "";
  @SerializedName("category_metadata")
  private String categoryMetadata = "";
  @SerializedName("offer_price")
  private double offerPrice;
  @SerializedName("gst_rate")
  private double gstRate;
  @SerializedName("is_custom")
  private int isCustom = 0;

  @SerializedName("ord_unit_name")
  private String orderingUnit;
  /**
   * In this class, type 2 is the only value that enables decimal quantities; the getters treat
   * every other value as whole-number ordering.
   */
  @SerializedName("ord_qty_type")
  private int orderQtyType = 1;
  @SerializedName("odr_qty_min_value")

  private double orderQtyMin = 1.0;
  @SerializedName("odr_qty_max_value")
  private double orderQtyMax = 999;
  @SerializedName("odr_qty_precision")
  private int orderQtyPrecision = 0;
  /**
   * batchList and invoiceNo start as empty lists, but the setters and the parcel constructor can
   * replace them with null, which the string getters check for.
   */
  private ArrayList<String> batchList = new ArrayList<>();
  private ArrayList<String> invoiceNo = new ArrayList<>();

  public static final Creator<Cart> CREATOR = new Creator<Cart>() {
    @Override
    public Cart createFromParcel(Parcel in) {
      return new Cart(in);
    }

    @Override
    public Cart[] newArray(int size) {
      return new Cart[size];
    }
  };

  public Cart() {
  }

  /**
   * Reads the fields in the order writeToParcel writes them; a field added or moved in one method
   * must be matched in the other, or every later field is read wrongly.
   */
  protected Cart(Parcel in) {
    id = in.readLong();
    clientId = in.readString();
    skuId = in.readString();
    qty = in.readDouble();
    productImage = in.readString();
    productName = in.readString();
    productPrice = in.readDouble();
    rewardPoints = in.readInt();
    perfValue = in.readDouble();
    perfValueUnitId = in.readInt();
    perfUnitName = in.readString();
    categoryMetadata = in.readString();
    offerPrice = in.readDouble();
    gstRate = in.readDouble();
    isCustom = in.readInt();
    orderingUnit = in.readString();
    orderQtyType = in.readInt();
    orderQtyMin = in.readDouble();
    orderQtyMax = in.readDouble();
    orderQtyPrecision = in.readInt();
    batchList = in.createStringArrayList();
    invoiceNo = in.createStringArrayList();
  }

  /**
   * Returns 0 when there is no usable offer price. With the session flag set, an offer of 100 and
   * a GST rate of 18 give 100 + 18 = 118. With the flag unset or a rate of 0, it returns the bare
   * offer price. Any exception, for example from the session lookup, also yields 0.
   */
  public double calculateOfferPriceWithGST() {
    if (!isOfferPriceAvailable())
      return 0;
    try {
      if (DCApplication.getSessionManager().isOfferPriceInclusiveGst()) {
        if (getGstRate() > 0) {
          double gstUnit = (getOfferPrice() * getGstRate()) / 100;
          return getOfferPrice() + gstUnit;
        }
      }
      return getOfferPrice();
    } catch (Exception exception) {
      return 0;
    }
  }

  /**
   * Strips the brackets from the list's toString, so [A1, B2] becomes "A1, B2". A null or empty
   * list gives "".
   */
  public String getBatchString() {
    if (batchList != null && batchList.size() > 0)
      return batchList.toString().replace("[", "").replace("]", "");
    else return "";
  }

  /**
   * Unlike getFinalPrice, this adds GST to the offer price when applicable; the product price is
   * returned as stored either way.
   */
  public double getCalculatedFinalPrice() {
    if (isOfferPriceAvailable())
      return calculateOfferPriceWithGST();
    else
      return getProductPrice();
  }

  /**
   * Parses the JSON string kept in categoryMetadata on every call and returns null for a null or
   * blank value.
   */
  public CategoryMetadataModel getCategoryMetadataObj() {
    if (TextHelper.isNullOrBlank(categoryMetadata))
      return null;
    return GsonHelper.getGson().fromJson(categoryMetadata, CategoryMetadataModel.class);
  }

  public double getFinalPrice() {
    if (isOfferPriceAvailable()) {
      return getOfferPrice();
    } else {
      return getProductPrice();
    }
  }

  public String getInvoiceNoString() {
    if (invoiceNo != null && invoiceNo.size() > 0)
      return invoiceNo.toString().replace("[", "").replace("]", "");
    else return "";
  }

  /**
   * For type 2 the value is formatted with the current precision. Other types cast to int, which
   * truncates, so 999.0 becomes "999". A non-blank unit is appended after a space, as in "999 kg".
   */
  public String getOrderQtyMaxString() {
    String value;
    if (getOrderQtyType() == 2) {
      value = TextHelper.formatDecimal(String.valueOf(getOrderQtyMax()), 0.0, getOrderQtyPrecision());
    } else {
      value = String.valueOf((int) getOrderQtyMax());
    }
    if (!TextHelper.isNullOrBlank(getOrderingUnit()))
      value += " " + getOrderingUnit();
    return value;
  }

  public String getOrderQtyMinString() {
    String value;
    if (getOrderQtyType() == 2) {
      value = TextHelper.formatDecimal(String.valueOf(getOrderQtyMin()), 0.0, getOrderQtyPrecision());
    } else {
      value = String.valueOf((int) getOrderQtyMin());
    }
    if (!TextHelper.isNullOrBlank(getOrderingUnit()))
      value += " " + getOrderingUnit();
    return value;
  }

  /**
   * Non-decimal types always report 0, whatever value is stored in the field.
   */
  public int getOrderQtyPrecision() {
    if (getOrderQtyType() == 2) {
      return this.orderQtyPrecision;
    } else {
      return 0;
    }
  }

  public String getOrderingUnit() {
    return TextHelper.trimOrEmpty(orderingUnit);
  }

  public String getPerfText(double perfValue) {
    return String.format("%s %s", TextHelper.formatDouble(perfValue, 0.0, 0), getPerfUnitName());
  }

  public String getPerfText() {
    return String.format("%s %s", getPerfValueString(), getPerfUnitName());
  }

  public String getPerfUnitName() {
    return TextHelper.trimOrEmpty(perfUnitName);
  }

  public String getPerfValueString() {
    return TextHelper.formatDouble(perfValue, 0.0, 0);
  }

  public String getProductImage() {
    return TextHelper.trimOrEmpty(productImage);
  }

  /**
   * The stored qty is passed through roundToPlaces with the current precision, so non-decimal
   * types use 0 places.
   */
  public double getQty() {
    return TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
  }

  public String getQtyString() {
    if (getOrderQtyType() == 2) {
      return TextHelper.formatDecimal(String.valueOf(getQty()), 0.0, getOrderQtyPrecision());
    } else {
      return String.valueOf((int) getQty());
    }
  }

  /**
   * The step is 1 divided by 10 to the power of the precision, so type 2 with precision 2 steps by
   * 0.01. Every other type steps by 1.
   */
  public double getQtyToIncrease() {
    if (getOrderQtyType() == 2) {
      double qtyInc = 1D;
      try {
        qtyInc = 1D / Math.pow(10, getOrderQtyPrecision());
      } catch (Exception ignored) {
      }
      return qtyInc;
    } else {
      return 1D;
    }

  }

  /**
   * The rounded quantity is truncated to int before multiplying, so a quantity of 2.7 with 5
   * points per unit gives 2 × 5 = 10.
   */
  public int getRewardPointsString() {
    return ((int) getQty()) * getRewardPoints();
  }

  /**
   * A perf value counts only when it is non-zero and has a non-blank unit name.
   */
  public boolean hasValidPerf() {
    return perfValue != 0D && !getPerfUnitName().isEmpty();
  }

  /**
   * An offer price of 0, or one equal to the product price, means there is no offer.
   */
  public boolean isOfferPriceAvailable() {
    if (getOfferPrice() == 0.0D) {
      return false;
    }
    return getProductPrice() != getOfferPrice();
  }

  /**
   * Stored as a JSON string so that it passes through the Parcel and Gson as a plain string field.
   */
  public void setCategoryMetadataObj(CategoryMetadataModel categoryMetadata) {
    this.categoryMetadata = GsonHelper.getGson().toJson(categoryMetadata);
  }

  /**
   * Depends on the current orderQtyType, so set the type before the precision; otherwise the
   * precision is reset to 0.
   */
  public void setOrderQtyPrecision(int orderQtyPrecision) {
    if (getOrderQtyType() == 2) {
      this.orderQtyPrecision = orderQtyPrecision;
    } else {
      this.orderQtyPrecision = 0;
    }

  }

  @Override
  public String toString() {
    return "Cart{"
        + "id=" + id
        + ", clientId='" + clientId + '\''
        + ", skuId='" + skuId + '\''
        + ", qty=" + qty
        + ", productImage='" + productImage + '\''
        + ", productName='" + productName + '\''
        + ", productPrice=" + productPrice
        + ", rewardPoints=" + rewardPoints
        + ", perfValue=" + perfValue
        + ", perfValueUnitId=" + perfValueUnitId
        + ", perfUnitName='" + perfUnitName + '\''
        + ", categoryMetadata='" + categoryMetadata + '\''
        + ", offerPrice=" + offerPrice
        + ", gstRate=" + gstRate
        + ", isCustom=" + isCustom
        + ", orderingUnit='" + orderingUnit + '\''
        + ", orderQtyType=" + orderQtyType
        + ", orderQtyMin=" + orderQtyMin
        + ", orderQtyMax=" + orderQtyMax
        + ", orderQtyPrecision=" + orderQtyPrecision
        + ", batchList=" + batchList
        + ", invoiceNo=" + invoiceNo
        + "}";
  }

  /**
   * Copies the values through the getters, so the model gets the rounded qty, the trimmed unit and
   * a precision of 0 for non-decimal types.
   */
  public VolumeBasedQtyModel toVolumeBasedQtyModel() {
    VolumeBasedQtyModel model = new VolumeBasedQtyModel();
    model.setQty(getQty());
    model.setOrderingUnit(getOrderingUnit());
    model.setOrderQtyType(getOrderQtyType());
    model.setOrderQtyPrecision(getOrderQtyPrecision());
    model.setOrderQtyMin(getOrderQtyMin());
    model.setOrderQtyMax(getOrderQtyMax());
    return model;
  }

  /**
   * Returns the next quantity without storing it; callers set it with setQty. When increasing, a
   * value below the minimum jumps straight to the minimum, otherwise one step is added. For type 2
   * with precision 1 and a minimum of 1.0, 0.5 becomes 1.0 and 1.0 becomes 1.1. When decreasing, a
   * value above the maximum drops to the maximum, otherwise one step is subtracted.
   */
  public double updateQty(double qty, boolean increase) {
    double updateQty;
    if (increase) {
      if (qty < getOrderQtyMin()) {
        updateQty = getOrderQtyMin();
      } else {
        updateQty = qty + getQtyToIncrease();
      }
    } else {
      if (qty > getOrderQtyMax()) {
        updateQty = getOrderQtyMax();
      } else {
        updateQty = qty - getQtyToIncrease();
      }
    }
    return TextHelper.roundToPlaces(updateQty, getOrderQtyPrecision());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Write order must mirror the Parcel constructor field for field.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeLong(id);
    parcel.writeString(clientId);
    parcel.writeString(skuId);
    parcel.writeDouble(qty);
    parcel.writeString(productImage);
    parcel.writeString(productName);
    parcel.writeDouble(productPrice);
    parcel.writeInt(rewardPoints);
    parcel.writeDouble(perfValue);
    parcel.writeInt(perfValueUnitId);
    parcel.writeString(perfUnitName);
    parcel.writeString(categoryMetadata);
    parcel.writeDouble(offerPrice);
    parcel.writeDouble(gstRate);
    parcel.writeInt(isCustom);
    parcel.writeString(orderingUnit);
    parcel.writeInt(orderQtyType);
    parcel.writeDouble(orderQtyMin);
    parcel.writeDouble(orderQtyMax);
    parcel.writeInt(orderQtyPrecision);
    parcel.writeStringList(batchList);
    parcel.writeStringList(invoiceNo);
  }

  public ArrayList<String> getBatchList() {
    return batchList;
  }

  public String getCategoryMetadata() {
    return categoryMetadata;
  }

  public String getClientId() {
    return clientId;
  }

  public double getGstRate() {
    return gstRate;
  }

  public long getId() {
    return id;
  }

  public ArrayList<String> getInvoiceNoList() {
    return invoiceNo;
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

  public void setBatchList(ArrayList<String> batchList) {
    this.batchList = batchList;
  }

  public void setCategoryMetadata(String categoryMetadata) {
    this.categoryMetadata = categoryMetadata;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setGstRate(double gstRate) {
    this.gstRate = gstRate;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setInvoiceNo(ArrayList<String> invoiceNo) {
    this.invoiceNo = invoiceNo;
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
}
