/*
 * Holds one SKU's order line for Gson and Parcel transport: quantity limits and formatting, plus
 * the configurable attributes with their chosen values. Quantity handling depends on orderQtyType.
 * Only type 2 uses fractional steps and a precision; every other type works in whole units of 1.
 * The selected attribute items are those flagged selected or carrying non-empty text. They feed
 * two string builders: a sorted compact key and a readable title. toSkuConfigPayload packages the
 * quantity, that title, the stored hash and each attribute's payload for a request.
 */
package in.soltazo.dealer_connect.dao.custom_attrib;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.GsonHelper;
import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

import in.soltazo.dealer_connect.rest.request.attribute_config.SkuConfigAttribPayload;
import in.soltazo.dealer_connect.rest.request.attribute_config.SkuConfigPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public class SkuConfig implements Parcelable {


    public SkuConfig() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either method
     * must be mirrored in the other or every later field is read from the wrong place; booleans
     * travel as one byte, nonzero meaning true.
     */
    protected SkuConfig(Parcel in) {
        id = in.readLong();
        cartId = in.readLong();
        isEditCart = in.readByte() != 0;
        isPartner = in.readByte() != 0;
        skuId = in.readString();
        qty = in.readDouble();
        isQtyEditable = in.readByte() != 0;
        orderingUnit = in.readString();
        orderQtyType = in.readInt();
        orderQtyMin = in.readDouble();
        orderQtyMax = in.readDouble();
        orderQtyPrecision = in.readInt();
        selectHash = in.readString();
        // The attribute list is rebuilt through SkuConfigAttrib.CREATOR, matching the
        // writeTypedList call that ends writeToParcel.
        skuConfigAttribs = in.createTypedArrayList(SkuConfigAttrib.CREATOR);
    }

    public static final Creator<SkuConfig> CREATOR = new Creator<SkuConfig>() {
        @Override
        public SkuConfig createFromParcel(Parcel in) {
            return new SkuConfig(in);
        }

        @Override
        public SkuConfig[] newArray(int size) {
            return new SkuConfig[size];
        }
    };

    /**
     * Builds a key from the selected items that does not depend on attribute order. Attributes are
     * sorted by ascending attrId, and each attribute with selections is written as "attrId:"
     * followed by "valueId_value;" per item; attributes with nothing selected are left out. For
     * example, attribute 7 (data type 2) with item 31 valued "05", and attribute 3 (data type 1)
     * with item 12 flagged but empty, give "3:12_;7:31_5;". The result is returned only;
     * selectHash changes only through setSelectHash.
     */
    public String buildSelectHash() {
        StringBuilder result = new StringBuilder();

        // Sorting runs on a new list of copies made through GsonHelper.deepCopy, so the order of
        // the live skuConfigAttribs list is left as it is.
        ArrayList<SkuConfigAttrib> skuConfigAttribClone = new ArrayList<>();
        for (SkuConfigAttrib skuConfigAttrib : getSkuConfigAttribs()) {
            skuConfigAttribClone.add((SkuConfigAttrib) GsonHelper.deepCopy(skuConfigAttrib));
        }

        Collections.sort(skuConfigAttribClone, (o1, o2) -> o1.getAttrId() - o2.getAttrId());

        for (SkuConfigAttrib skuConfigAttrib : skuConfigAttribClone) {
            // An item counts as selected when its flag is 1 or its trimmed text is non-empty;
            // buildSelectedTitle and SkuConfigAttrib.getSelectedAttrValue use the same test, so
            // all three agree on what is chosen.
            List<SkuConfigAttribItem> skuConfigAttribItems = CollectionsKt.filter
                    (
                            skuConfigAttrib.getAttribute_value(),
                            skuConfigAttribItem -> skuConfigAttribItem.getIsSelected() == 1 ||
                                    !skuConfigAttribItem.getSelectedValue().isEmpty()
                    );
            if (!skuConfigAttribItems.isEmpty()) {
                result.append(skuConfigAttrib.getAttrId());
                result.append(":");
                for (SkuConfigAttribItem skuConfigAttribItem : skuConfigAttribItems) {
                    result.append(skuConfigAttribItem.getAttrValueId());
                    result.append("_");
                    // Data type 2 normalises the text as an integer, so "05" and "5" give the same
                    // key, and text that does not parse becomes 0.
                    if (skuConfigAttrib.getDataType() == 2) {
                        int val = TextHelper.parseIntOrDefault(
                                skuConfigAttribItem.getSelectedValue(),
                                0
                        );
                        result.append(
                                String.format
                                        (
                                                Locale.getDefault(),
                                                "%d",
                                                val
                                        )
                        );
                        result.append(";");
                    } else if (skuConfigAttrib.getDataType() == 3) {
                        double val = TextHelper.parseDecimalOrDefault(
                                skuConfigAttribItem.getSelectedValue(),
                                0.0
                        );
                        result.append(
                                String
                                        .format
                                                (
                                                        "%s",
                                                        val
                                                )
                        );
                        result.append(";");
                    } else {
                        result.append(skuConfigAttribItem.getSelectedValue());
                        result.append(";");
                    }

                }
            }
        }

        return String.valueOf(result);
    }

    /**
     * The initial values below hold whenever the JSON lacks the key, because Gson creates the
     * object through the public no-argument constructor before filling fields.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("cart_id")
    private long cartId;
    @SerializedName("is_edit_cart")
    private boolean isEditCart = false;
    @SerializedName("is_partner")
    private boolean isPartner = false;
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("qty")
    private double qty;
    @SerializedName("isQtyEditable")
    private boolean isQtyEditable = true;

    public boolean isQtyEditable() {
        return isQtyEditable;
    }

    public void setQtyEditable(boolean qtyEditable) {
        isQtyEditable = qtyEditable;
    }

    @SerializedName("ord_unit_name")
    private String orderingUnit;
    /**
     * Value 2 means fractional quantities with orderQtyPrecision decimal places; any other value
     * means whole units.
     */
    @SerializedName("ord_qty_type")
    private int orderQtyType = 1;
    @SerializedName("odr_qty_min_value")
    private double orderQtyMin = 1;
    @SerializedName("odr_qty_max_value")
    private double orderQtyMax = 999;
    @SerializedName("odr_qty_precision")
    private int orderQtyPrecision = 0;


    /**
     * The key last stored by setSelectHash or read from JSON or a parcel; toSkuConfigPayload sends
     * this stored value.
     */
    @SerializedName("select_hash")
    private String selectHash;
    @SerializedName("config_attrib")
    private ArrayList<SkuConfigAttrib> skuConfigAttribs = new ArrayList<>();


    public double getQty() {
        return qty;
    }

    public int getOrderQtyType() {
        return orderQtyType;
    }

    public void setOrderQtyType(int orderQtyType) {
        this.orderQtyType = orderQtyType;
    }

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

    /**
     * Precision is reported only for type 2; for any other type it reads as 0 whatever is stored,
     * which keeps step size and rounding at whole units.
     */
    public int getOrderQtyPrecision() {
        return getOrderQtyType() == 2 ? orderQtyPrecision : 0;
    }

    /**
     * The check uses the type current at call time, so the order of setters matters: setting
     * precision 2 while the type is still 1 stores 0, and a later switch to type 2 leaves it at 0.
     */
    public void setOrderQtyPrecision(int orderQtyPrecision) {
        this.orderQtyPrecision = getOrderQtyType() == 2 ? orderQtyPrecision : 0;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    /**
     * Type 2 formats through TextHelper.formatDecimal at the current precision; other types cast
     * to int, which truncates, so 2.7 shows as "2".
     */
    public String getQtyString() {
        if (getOrderQtyType() == 2)
            return TextHelper.formatDecimal
                    (
                            String.valueOf(getQty()),
                            0d,
                            getOrderQtyPrecision()
                    );
        else
            return String
                    .valueOf((int) getQty());
    }


    /**
     * Same rule as getQtyString, applied to the maximum.
     */
    public String getOrderQtyMaxString() {
        if (getOrderQtyType() == 2)
            return TextHelper.formatDecimal
                    (
                            String.valueOf(getOrderQtyMax()),
                            0d,
                            getOrderQtyPrecision()
                    );
        else
            return String
                    .valueOf((int) getOrderQtyMax());
    }

    /**
     * Same rule as getQtyString, applied to the minimum.
     */
    public String getOrderQtyMinString() {
        if (getOrderQtyType() == 2)
            return TextHelper.formatDecimal
                    (
                            String.valueOf(getOrderQtyMin()),
                            0d,
                            getOrderQtyPrecision()
                    );
        else
            return String
                    .valueOf((int) getOrderQtyMin());
    }

    /**
     * Steps a quantity once for the plus or minus control. Going up from below the minimum jumps
     * to the minimum, and going down from above the maximum jumps to the maximum. Otherwise the
     * step from getQtyToIncrease is added or taken away, with no other bound applied here. With
     * type 1, min 1 and max 999: plus from 0 gives 1, plus from 5 gives 6, and minus from 1000
     * gives 999. The result is rounded to getOrderQtyPrecision places, so a type 2 sum with
     * precision 2 stays at two decimals.
     */
    public double updateQty(double currentQty, boolean isPlus) {
        double newQty;
        if (isPlus) {
            if (currentQty < getOrderQtyMin()) {
                newQty =
                        getOrderQtyMin();
            } else {
                newQty = currentQty + getQtyToIncrease();
            }
        } else {
            if (currentQty > getOrderQtyMax()) {
                newQty =
                        getOrderQtyMax();
            } else {
                newQty = currentQty - getQtyToIncrease();
            }
        }
        return TextHelper.roundToPlaces(newQty, getOrderQtyPrecision());
    }

    /**
     * One unit in the last decimal place: type 2 with precision 2 gives 1 / 10^2 = 0.01, and
     * precision 0 gives 1; other types always step by 1.
     */
    public double getQtyToIncrease() {
        if (getOrderQtyType() != 2) return 1;
        try {
            return 1 / Math.pow(10, getOrderQtyPrecision());
        } catch (Exception ignored) {
        }
        return 1;
    }

    /**
     * The unit is passed through TextHelper.trimOrEmpty before it is returned.
     */
    public String getOrderingUnit() {
        return TextHelper.trimOrEmpty(orderingUnit);
    }

    /**
     * Builds a readable summary in list order, unsorted: "dispName: value" for each attribute with
     * selections. Values within an attribute are joined by ",", and attributes by " | ". Data
     * types 2 and 3 are parsed and printed as in buildSelectHash. So "Size" (type 2) with "10" and
     * "12", then "Color" (type 1) with "Red", gives "Size: 10,12 | Color: Red". A type 1 item that
     * is only flagged, with empty text, still adds its "dispName: " heading.
     */
    public String buildSelectedTitle() {
        StringBuilder selectedTitleBuilder = new StringBuilder();
        // Keeps the " | " separator off the front of the first attribute written, which need not
        // be the first one in the list.
        boolean isFirstHeader = true;
        for (int i = 0; i < getSkuConfigAttribs().size(); i++) {
            SkuConfigAttrib skuConfigAttrib = getSkuConfigAttribs().get(i);
            List<SkuConfigAttribItem> attribItems = CollectionsKt.filter
                    (
                            skuConfigAttrib.getAttribute_value(),
                            skuConfigAttribItem -> skuConfigAttribItem.getIsSelected() == 1 ||
                                    !skuConfigAttribItem.getSelectedValue().isEmpty()
                    );
            if (!attribItems.isEmpty()) {
                if (!isFirstHeader) {
                    selectedTitleBuilder.append(" | ");
                } else {
                    isFirstHeader = false;
                }
                selectedTitleBuilder.append(skuConfigAttrib.getDispName());
                selectedTitleBuilder.append(": ");
                if (attribItems.size() > 1) {
                    for (int j = 0; j < attribItems.size(); j++) {
                        selectedTitleBuilder.append(
                                skuConfigAttrib.getDataType() == 2 ?
                                        String
                                                .format
                                                        (
                                                                "%s",
                                                                TextHelper.parseIntOrDefault(
                                                                        attribItems.get(j).getSelectedValue(),
                                                                        0
                                                                )
                                                        )
                                        :
                                        skuConfigAttrib.getDataType() == 3 ?
                                                String
                                                        .format
                                                                (
                                                                        "%s",
                                                                        TextHelper.parseDecimalOrDefault(
                                                                                attribItems.get(j).getSelectedValue(),
                                                                                0.0
                                                                        )
                                                                )
                                                :
                                                attribItems.get(j).getSelectedValue()
                        );

                        // The comma goes after every value but the last.
                        if (attribItems.size() != j + 1) selectedTitleBuilder.append(",");
                    }
                } else {
                    // A single selected item is appended with no separator.
                    for (SkuConfigAttribItem item : attribItems) {
                        selectedTitleBuilder.append(
                                skuConfigAttrib.getDataType() == 2 ?
                                        String
                                                .format
                                                        (
                                                                "%s",
                                                                TextHelper.parseIntOrDefault(
                                                                        item.getSelectedValue(),
                                                                        0
                                                                )
                                                        )
                                        :
                                        skuConfigAttrib.getDataType() == 3 ?
                                                String
                                                        .format
                                                                (
                                                                        "%s",
                                                                        TextHelper.parseDecimalOrDefault(
                                                                                item.getSelectedValue(),
                                                                                0.0
                                                                        )
                                                                )
                                                :
                                                item.getSelectedValue()
                        );
                    }
                }
            }
        }
        return String
                .valueOf(selectedTitleBuilder);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCartId() {
        return cartId;
    }

    public void setCartId(long cartId) {
        this.cartId = cartId;
    }

    public boolean isEditCart() {
        return isEditCart;
    }

    public void setEditCart(boolean editCart) {
        isEditCart = editCart;
    }

    public boolean isPartner() {
        return isPartner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSelectHash(String selectHash) {
        this.selectHash = selectHash;
    }

    public String getSelectHash() {
        return selectHash;
    }

    public void setOrderingUnit(String orderingUnit) {
        this.orderingUnit = orderingUnit;
    }

    public ArrayList<SkuConfigAttrib> getSkuConfigAttribs() {
        return skuConfigAttribs;
    }

    public void setSkuConfigAttribs(ArrayList<SkuConfigAttrib> skuConfigAttribs) {
        this.skuConfigAttribs = skuConfigAttribs;
    }

    /**
     * Quantity and title are built from current state, but selectHash is the stored field, not
     * rebuilt here. It reflects the selections only as of the last setSelectHash.
     */
    public SkuConfigPayload toSkuConfigPayload() {
        SkuConfigPayload skuConfigPayload = new SkuConfigPayload();
        skuConfigPayload.setQty(getQty());
        skuConfigPayload.setTitle(buildSelectedTitle());
        skuConfigPayload.setSelectHash(getSelectHash());
        ArrayList<SkuConfigAttribPayload> skuConfigAttribPayloads = new ArrayList<>();
        // Every attribute is converted, and each conversion includes all its items, selected or
        // not.
        for (SkuConfigAttrib config : getSkuConfigAttribs()) {
            skuConfigAttribPayloads.add
                    (
                            config.toSkuConfigAttribPayload()
                    );
        }
        skuConfigPayload.setSkuConfigAttribs(skuConfigAttribPayloads);
        return skuConfigPayload;
    }

    @Override
    public String toString() {
        return "SkuConfig{" +
                "id=" + id +
                ", cartId=" + cartId +
                ", isEditCart=" + isEditCart +
                ", isPartner=" + isPartner +
                ", skuId='" + skuId + '\'' +
                ", qty=" + qty +
                ", isQtyEditable=" + isQtyEditable +
                ", orderingUnit='" + orderingUnit + '\'' +
                ", orderQtyType=" + orderQtyType +
                ", orderQtyMin=" + orderQtyMin +
                ", orderQtyMax=" + orderQtyMax +
                ", orderQtyPrecision=" + orderQtyPrecision +
                ", selectHash='" + selectHash + '\'' +
                ", skuConfigAttribs=" + skuConfigAttribs +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the contract the Parcel constructor reads back; the two must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(cartId);
        dest.writeByte((byte) (isEditCart ? 1 : 0));
        dest.writeByte((byte) (isPartner ? 1 : 0));
        dest.writeString(skuId);
        dest.writeDouble(qty);
        dest.writeByte((byte) (isQtyEditable ? 1 : 0));
        dest.writeString(orderingUnit);
        dest.writeInt(orderQtyType);
        dest.writeDouble(orderQtyMin);
        dest.writeDouble(orderQtyMax);
        dest.writeInt(orderQtyPrecision);
        dest.writeString(selectHash);
        dest.writeTypedList(skuConfigAttribs);
    }
}
