/*
 * Pairs a list of attribute/value combinations from a JSON response with the matchingSku number.
 * It can be passed as a Parcelable, which writes the list first and then the int.
 */
package in.soltazo.dealer_connect.rest.response.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SKUVariation implements Parcelable {

    public static final Creator<SKUVariation> CREATOR = new Creator<SKUVariation>() {
        @Override
        public SKUVariation createFromParcel(Parcel in) {
            return new SKUVariation(in);
        }

        @Override
        public SKUVariation[] newArray(int size) {
            return new SKUVariation[size];
        }
    };

    @SerializedName("combinations")
    private List<SKUVariationCombination> combinations;

    /**
     * This is a primitive, so Gson leaves it at 0 when the key is missing.
     */
    @SerializedName("matchingSku")
    private int matchingSku;

    /**
     * The list must be read before the int to match writeToParcel.
     */
    protected SKUVariation(Parcel in) {
        combinations = in.createTypedArrayList(SKUVariationCombination.CREATOR);
        matchingSku = in.readInt();
    }

    public List<SKUVariationCombination> getCombinations() {
        // A null list gives a new empty list, so changes to that result are not kept.
        return combinations == null ? new ArrayList<>() : combinations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(combinations);
        dest.writeInt(matchingSku);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMatchingSku() {
        return matchingSku;
    }
}
