/*
 * Holds one set of selectable values, each an untyped Gson JsonObject, tagged with a numeric
 * comparator. FlexFormFieldValidation keeps a list of these under valueSet.
 */
package `in`.soltazo.dealer_connect.rest.response.flexi_form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

class FlexFormFieldValueSet() : Parcelable {
    @SerializedName("comparator")
    var comparator: Long = 0


    /**
     * Each entry stays a raw JsonObject, so callers read its keys themselves; the list stays empty
     * when the key is absent from the JSON.
     */
    @SerializedName("availableValues")
    var availableValues: ArrayList<JsonObject> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    /**
     * Parcelling part
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexFormFieldValueSet> =
            object : Parcelable.Creator<FlexFormFieldValueSet> {

                override fun createFromParcel(parcel: Parcel): FlexFormFieldValueSet {
                    // Consumes the single marker int, so the result has comparator 0 and no
                    // available values.
                    parcel.readInt()
                    return FlexFormFieldValueSet()
                }

                override fun newArray(i: Int): Array<FlexFormFieldValueSet?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
