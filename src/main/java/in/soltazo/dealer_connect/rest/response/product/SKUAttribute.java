/*
 * Holds one product attribute read from a JSON response: its id, name, list of possible values and
 * the value currently chosen. It can be passed between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must handle the same fields in the same order. The getters
 * return an empty string or an empty list where the stored field is null.
 */
package in.soltazo.dealer_connect.rest.response.product;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SKUAttribute implements Parcelable {

    public static final Creator<SKUAttribute> CREATOR = new Creator<SKUAttribute>() {
        @Override
        public SKUAttribute createFromParcel(Parcel in) {
            return new SKUAttribute(in);
        }

        @Override
        public SKUAttribute[] newArray(int size) {
            return new SKUAttribute[size];
        }
    };

    @SerializedName("id")
    private int attributeId;

    @SerializedName("name")
    private String attributeName;

    @SerializedName("attributeValues")
    private List<SKUAttributeValue> attributeValues;

    /**
     * Has no SerializedName, so it is never filled from the response. It is set only through
     * setSelectedAttrValue or restored from a parcel.
     */
    private SKUAttributeValue selectedAttrValue = null;

    /**
     * Reads an int, a string, a typed list and a nested parcelable, in the order writeToParcel
     * writes them. Adding a field means changing both methods the same way.
     */
    protected SKUAttribute(Parcel in) {
        attributeId = in.readInt();
        attributeName = in.readString();
        // A null list written by writeTypedList is read back as null, which getAttributeValues
        // covers.
        attributeValues = in.createTypedArrayList(SKUAttributeValue.CREATOR);
        selectedAttrValue = in.readParcelable(SKUAttributeValue.class.getClassLoader());
    }

    public String getAttributeName() {
        // Returns the name as passed through TextHelper.trimOrEmpty, never the raw field.
        return TextHelper.trimOrEmpty(attributeName);
    }

    public List<SKUAttributeValue> getAttributeValues() {
        // A null field gives a new empty list on each call, so anything added to it is lost.
        // Otherwise the stored list itself is returned, and changes made by the caller show up in
        // this object.
        return attributeValues == null ? new ArrayList<>() : attributeValues;
    }

    @Override
    public String toString() {
        // Uses the raw fields, so a missing name or list prints as "null".
        return "SKUAttribute{" +
                "attributeId=" + attributeId +
                ", attributeName='" + attributeName + '\'' +
                ", attributeValues=" + attributeValues +
                ", selectedAttrValue=" + selectedAttrValue +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attributeId);
        dest.writeString(attributeName);
        dest.writeTypedList(attributeValues);
        // Passes the flags on to the nested value; a null selection is written as null and read
        // back as null.
        dest.writeParcelable(selectedAttrValue, flags);
    }

    public int getAttributeId() {
        return attributeId;
    }

    public SKUAttributeValue getSelectedAttrValue() {
        return selectedAttrValue;
    }

    public void setSelectedAttrValue(SKUAttributeValue selectedAttrValue) {
        this.selectedAttrValue = selectedAttrValue;
    }
}
