/*
 * Describes one configurable attribute of a SKU with its candidate items and the bounds used to
 * check typed input. dataType decides how values are read: 2 parses integers, 3 parses decimals,
 * and any other value uses the text as it is. validateInput checks values only when input_type is
 * 1. The same selection test as in SkuConfig finds the chosen items. toSkuConfigAttribPayload
 * converts the attribute and every item into request objects.
 */
package in.soltazo.dealer_connect.dao.custom_attrib;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.AppLogger;
import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

import in.soltazo.dealer_connect.rest.request.attribute_config.SkuConfigAttribItemPayload;
import in.soltazo.dealer_connect.rest.request.attribute_config.SkuConfigAttribPayload;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class SkuConfigAttrib implements Parcelable {

    /**
     * Used by SkuConfig's Parcel constructor to rebuild its typed list of attributes.
     */
    public static final Creator<SkuConfigAttrib> CREATOR = new Creator<SkuConfigAttrib>() {
        @Override
        public SkuConfigAttrib createFromParcel(Parcel in) {
            return new SkuConfigAttrib(in);
        }

        @Override
        public SkuConfigAttrib[] newArray(int size) {
            return new SkuConfigAttrib[size];
        }
    };


    /**
     * A bound of 0 counts as absent, so a real minimum or maximum of 0 is never enforced by
     * validateInput.
     */
    public boolean hasMin_value() {
        return min_value != 0;
    }

    public boolean hasMax_value() {
        return max_value != 0;
    }

    /**
     * Returns a new list of the items flagged selected or holding non-empty text; the items are
     * the same objects, so edits to them reach this attribute.
     */
    public ArrayList<SkuConfigAttribItem> getSelectedAttrValue() {
        List<SkuConfigAttribItem> selectedAttr = CollectionsKt.filter
                (
                        getAttribute_value(),
                        skuConfigAttribItem -> skuConfigAttribItem.getIsSelected() == 1 ||
                                !skuConfigAttribItem.getSelectedValue().isEmpty()
                );
        return
                new ArrayList<>(selectedAttr);
    }


    /**
     * Copies the scalar fields into a new attribute, but hands over the item list by reference, so
     * when the list is not null both attributes share one list and the same items.
     */
    public SkuConfigAttrib getSkuConfigAttrbCopy() {
        SkuConfigAttrib skuConfigAttrib = new SkuConfigAttrib();
        skuConfigAttrib.setAttrId(getAttrId());
        skuConfigAttrib.setName(getName());
        skuConfigAttrib.setDispName(getDispName());
        skuConfigAttrib.setDataType(getDataType());
        skuConfigAttrib.setInput_type(getInput_type());
        skuConfigAttrib.setMin_value(getMin_value());
        skuConfigAttrib.setMax_value(getMax_value());
        skuConfigAttrib.setIs_required(getIs_required());
        skuConfigAttrib.setAttribute_value(getAttribute_value());
        return skuConfigAttrib;
    }

    public SkuConfigAttrib() {
    }

    @SerializedName("attr_id")
    private int attrId;
    @SerializedName("name")
    private String name;
    @SerializedName("disp_name")
    private String dispName;
    /**
     * dataType and input_type default to 1 when the JSON lacks the key.
     */
    @SerializedName("data_type")
    private int dataType = 1;
    @SerializedName("input_type")
    private int input_type = 1;
    /**
     * Bounds of 0 mean no bound; see hasMin_value and hasMax_value.
     */
    @SerializedName("min_value")
    private double min_value = 0d;
    @SerializedName("max_value")
    private double max_value = 0d;
    @SerializedName("is_required")
    private int is_required = 0;


    @SerializedName("attribute_value")
    private ArrayList<SkuConfigAttribItem> attribute_value = new ArrayList<>();

    /**
     * Reads the scalar fields in the same order writeToParcel writes them.
     */
    protected SkuConfigAttrib(Parcel in) {
        attrId = in.readInt();
        name = in.readString();
        dispName = in.readString();
        dataType = in.readInt();
        input_type = in.readInt();
        min_value = in.readDouble();
        max_value = in.readDouble();
        is_required = in.readInt();
    }

    public int getAttrId() {
        return attrId;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDispName() {
        return dispName;
    }

    public void setDispName(String dispName) {
        this.dispName = dispName;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getInput_type() {
        return input_type;
    }

    public void setInput_type(int input_type) {
        this.input_type = input_type;
    }

    public double getMin_value() {
        return min_value;
    }

    public void setMin_value(double min_value) {
        this.min_value = min_value;
    }

    public double getMax_value() {
        return max_value;
    }

    public void setMax_value(double max_value) {
        this.max_value = max_value;
    }

    public int getIs_required() {
        return is_required;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    /**
     * A null list is replaced by a new empty list on every call, so items added to that returned
     * list are not kept in the attribute.
     */
    public ArrayList<SkuConfigAttribItem> getAttribute_value() {
        return attribute_value == null ? new ArrayList<>() : attribute_value;
    }

    public void setAttribute_value(ArrayList<SkuConfigAttribItem> attribute_value) {
        this.attribute_value = attribute_value;
    }

    /**
     * Sends attrId, both names and the data type plus every item, selected or not; input_type, the
     * bounds and is_required are not part of the payload.
     */
    public SkuConfigAttribPayload toSkuConfigAttribPayload() {
        SkuConfigAttribPayload skuConfigAttribPayload = new SkuConfigAttribPayload();
        skuConfigAttribPayload.setAttrId(getAttrId());
        skuConfigAttribPayload.setName(getName());
        skuConfigAttribPayload.setDispName(getDispName());
        skuConfigAttribPayload.setDataType(getDataType());
        ArrayList<SkuConfigAttribItemPayload> attribItemPayloads = new ArrayList<>();
        for (SkuConfigAttribItem attribItem :
                getAttribute_value()) {
            attribItemPayloads.add(attribItem.toSkuConfigAttribItemPayload());
        }
        skuConfigAttribPayload.setAttribute_value(attribItemPayloads);
        return skuConfigAttribPayload;
    }

    @Override
    public String toString() {
        return "SkuConfigAttrib{" +
                "attrId=" + attrId +
                ", name='" + name + '\'' +
                ", dispName='" + dispName + '\'' +
                ", dataType=" + dataType +
                ", input_type=" + input_type +
                ", min_value=" + min_value +
                ", max_value=" + max_value +
                ", is_required=" + is_required +
                ", attribute_value=" + attribute_value +
                '}';
    }

    /**
     * Checks a typed value only when input_type is 1; other input types, and data types outside 1
     * to 3, pass. Data type 1 rejects empty text only when is_required is 1. Types 2 and 3 parse
     * with a fallback of -1, so text that does not parse and a typed -1 are both rejected,
     * required or not. A nonzero min or max is then checked. Example: type 2, min 0, max 10, "12":
     * no minimum applies, and 12 > 10 fails.
     */
    public boolean validateInput(String val) {
        if (getInput_type() == 1) {
            switch (getDataType()) {
                case 1: {
                    if (getIs_required() == 1) {
                        if (val.isEmpty()) {
                            AppLogger.logError("validateInput", "INVALID AS EMPTY: " + val);
                            return false;
                        }
                    }
                    AppLogger.logInfo("validateInput", "VALID: " + val);
                }
                break;
                case 2: {
                    int val_ = TextHelper.parseIntOrDefault(val, -1);
                    // Bounds are cast to int, dropping fractions: a min of 1.5 becomes 1, so "1"
                    // passes.
                    int min_val = (int) getMin_value();
                    int max_val = (int) getMax_value();
                    if (val_ == -1) {
                        AppLogger.logError("validateInput", "INVALID EMPTY INT: " + val);
                        return false;
                    }
                    if (hasMin_value() && val_ < min_val) {
                        AppLogger.logError("validateInput", "INVALID MIN INT: " + val);
                        return false;
                    }
                    if (hasMax_value() && val_ > max_val) {
                        AppLogger.logError("validateInput", "INVALID MAX INT: " + val);
                        return false;
                    }
                    AppLogger.logError("validateInput", "VALID INT: " + val);
                }
                break;
                case 3: {
                    // Same steps as the integer case, with the bounds kept as decimals.
                    double val_ = TextHelper.parseDecimalOrDefault(val, -1.0);
                    double min_val = getMin_value();
                    double max_val = getMax_value();

                    if (val_ == -1) {
                        AppLogger.logError("validateInput", "INVALID EMPTY DOUBLE: " + val);
                        return false;
                    }
                    if (hasMin_value() && val_ < min_val) {
                        AppLogger.logError("validateInput", "INVALID MIN DOUBLE: " + val);
                        return false;
                    }
                    if (hasMax_value() && val_ > max_val) {
                        AppLogger.logError("validateInput", "INVALID MAX DOUBLE: " + val);
                        return false;
                    }
                    AppLogger.logError("validateInput", "VALID DOUBLE: " + val);
                }
                break;
            }
        } else {
            AppLogger.logError("validateInput", "VALID SINGLE_SELECTION: " + val);
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the scalar fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attrId);
        dest.writeString(name);
        dest.writeString(dispName);
        dest.writeInt(dataType);
        dest.writeInt(input_type);
        dest.writeDouble(min_value);
        dest.writeDouble(max_value);
        dest.writeInt(is_required);
    }
}
