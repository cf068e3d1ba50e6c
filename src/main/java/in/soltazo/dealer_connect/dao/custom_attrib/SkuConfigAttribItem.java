/*
 * Holds one candidate value of an attribute: its id, two names, a selected flag and the text
 * entered for it. It is mapped from JSON by Gson, stored as a list through the Room converter, and
 * passed between components as a Parcelable. Callers treat an item as chosen when isSelected is 1
 * or its trimmed text is non-empty.
 */
package in.soltazo.dealer_connect.dao.custom_attrib;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

import in.soltazo.dealer_connect.rest.request.attribute_config.SkuConfigAttribItemPayload;

public class SkuConfigAttribItem implements Parcelable {
    public static final Parcelable.Creator<SkuConfigAttribItem> CREATOR = new Parcelable.Creator<SkuConfigAttribItem>() {
        @Override
        public SkuConfigAttribItem createFromParcel(Parcel in) {
            return new SkuConfigAttribItem(in);
        }

        @Override
        public SkuConfigAttribItem[] newArray(int size) {
            return new SkuConfigAttribItem[size];
        }
    };

    public SkuConfigAttribItem() {
    }

    @SerializedName("attr_value_id")
    private int attrValueId;
    @SerializedName("name")
    private String name;
    @SerializedName("disp_name")
    private String dispName;
    /**
     * 1 marks the item as chosen; it starts at 0.
     */
    @SerializedName("is_selected")
    private int isSelected = 0;
    @SerializedName("selected_value")
    private String selectedValue="";

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected SkuConfigAttribItem(Parcel in) {
        attrValueId = in.readInt();
        name = in.readString();
        dispName = in.readString();
        isSelected = in.readInt();
        selectedValue = in.readString();
    }

    /**
     * Trims on read as well as on write, because Gson and the Parcel constructor fill the field
     * directly without passing through setSelectedValue.
     */
    public String getSelectedValue() {
        return TextHelper.trimOrEmpty(selectedValue);
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = TextHelper.trimOrEmpty(selectedValue);
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getAttrValueId() {
        return attrValueId;
    }

    public void setAttrValueId(int attrValueId) {
        this.attrValueId = attrValueId;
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

    /**
     * The payload carries the trimmed text but not the isSelected flag.
     */
    public SkuConfigAttribItemPayload toSkuConfigAttribItemPayload() {
        SkuConfigAttribItemPayload skuConfigAttribItemPayload = new SkuConfigAttribItemPayload();
        skuConfigAttribItemPayload.setAttrValueId(getAttrValueId());
        skuConfigAttribItemPayload.setName(getName());
        skuConfigAttribItemPayload.setDispName(getDispName());
        skuConfigAttribItemPayload.setSelectedValue(getSelectedValue());
        return skuConfigAttribItemPayload;
    }

    @Override
    public String toString() {
        return "SkuConfigAttribItem{" +
                "attrValueId=" + attrValueId +
                ", name='" + name + '\'' +
                ", dispName='" + dispName + '\'' +
                ", isSelected=" + isSelected +
                ", selectedValue='" + selectedValue + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attrValueId);
        dest.writeString(name);
        dest.writeString(dispName);
        dest.writeInt(isSelected);
        // Writes the raw field, which is trimmed already only when it was set through
        // setSelectedValue.
        dest.writeString(selectedValue);
    }
}
