/*
 * Holds one attribute id and value id pair with their display names. It can be filled from JSON,
 * built through the no-argument constructor and setters, or read from a parcel. Equality and
 * hashing use only the two ids. A combination built in code therefore matches one from a response
 * with the same ids, whatever names either one holds. List lookups such as contains or indexOf
 * depend on this.
 */
package in.soltazo.dealer_connect.rest.response.product;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class SKUVariationCombination implements Parcelable {

    public static final Creator<SKUVariationCombination> CREATOR = new Creator<SKUVariationCombination>() {
        @Override
        public SKUVariationCombination createFromParcel(Parcel in) {
            return new SKUVariationCombination(in);
        }

        @Override
        public SKUVariationCombination[] newArray(int size) {
            return new SKUVariationCombination[size];
        }
    };

    @SerializedName("attribute_id")
    private int attributeId;

    @SerializedName("name")
    private String attributeName;

    @SerializedName("attribute_value_id")
    private int attributeValueId;

    @SerializedName("attribute_value_name")
    private String attributeValueName;

    public int getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return TextHelper.trimOrEmpty(attributeName);
    }

    public int getAttributeValueId() {
        return attributeValueId;
    }

    public String getAttributeValueName() {
        return TextHelper.trimOrEmpty(attributeValueName);
    }

    /**
     * Used with the setters to build a combination in code, for example to look it up in a list
     * from the response.
     */
    public SKUVariationCombination() {
    }

    /**
     * Reads int, string, int, string, the same order writeToParcel writes them.
     */
    protected SKUVariationCombination(Parcel in) {
        attributeId = in.readInt();
        attributeName = in.readString();
        attributeValueId = in.readInt();
        attributeValueName = in.readString();
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeValueId(int attributeValueId) {
        this.attributeValueId = attributeValueId;
    }

    public void setAttributeValueName(String attributeValueName) {
        this.attributeValueName = attributeValueName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attributeId);
        dest.writeString(attributeName);
        dest.writeInt(attributeValueId);
        dest.writeString(attributeValueName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        SKUVariationCombination that = (SKUVariationCombination) o;

        // Only the ids are compared, not the names.
        if (attributeId != that.attributeId) return false;
        if (attributeValueId != that.attributeValueId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two ids as equals, so equal objects hash alike. For example, attribute 2
        // with value 5 gives 31*2+5 = 67. Attribute 0 with value 67 also gives 67; such collisions
        // only slow hashing and do not affect equality.
        return 31 * attributeId + attributeValueId;
    }
}
