/*
 * Describes one selectable value of a product attribute, with an id and name from JSON plus
 * selected and disabled flags. It can be passed as a Parcelable. The flags start as not selected
 * and disabled, and callers change them through the setters.
 */
package in.soltazo.dealer_connect.rest.response.product;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class SKUAttributeValue implements Parcelable {

    public static final Creator<SKUAttributeValue> CREATOR = new Creator<SKUAttributeValue>() {
        @Override
        public SKUAttributeValue createFromParcel(Parcel in) {
            return new SKUAttributeValue(in);
        }

        @Override
        public SKUAttributeValue[] newArray(int size) {
            return new SKUAttributeValue[size];
        }
    };

    @SerializedName("id")
    private int attributeValueId;

    @SerializedName("name")
    private String attributeValueName;

    private boolean isSelected = false;

    /**
     * Starts as true, so a value stays disabled until setDisabled(false) is called.
     */
    private boolean isDisabled = true;

    /**
     * With this no-argument constructor, Gson runs the field initializers. A response without the
     * flag keys therefore leaves isSelected false and isDisabled true rather than both false.
     */
    public SKUAttributeValue() {
    }

    public String getAttributeValueName() {
        return TextHelper.trimOrEmpty(attributeValueName);
    }

    @Override
    public String toString() {
        return "SKUAttributeValue{" +
                "attributeValueId=" + attributeValueId +
                ", attributeValueName='" + attributeValueName + '\'' +
                ", isSelected=" + isSelected +
                ", isDisabled=" + isDisabled +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attributeValueId);
        dest.writeString(attributeValueName);
        // Each boolean is written as one byte, 1 or 0. The parcel constructor reads any nonzero
        // byte as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDisabled ? 1 : 0));
    }

    /**
     * Must read id, name and the two flag bytes in the same order writeToParcel writes them.
     */
    protected SKUAttributeValue(Parcel in) {
        attributeValueId = in.readInt();
        attributeValueName = in.readString();
        isSelected = in.readByte() != 0;
        isDisabled = in.readByte() != 0;
    }

    public int getAttributeValueId() {
        return attributeValueId;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
