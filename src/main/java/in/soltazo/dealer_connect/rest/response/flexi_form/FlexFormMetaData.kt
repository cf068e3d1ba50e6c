/*
 * Describes a form's identity and header: id, required flag, title, subtitle, type and creation
 * date, each filled by Gson from its JSON key. FormCoreData holds one of these as its meta. Keys
 * missing from the JSON leave the defaults in place: zero, false or empty strings.
 */
package `in`.soltazo.dealer_connect.rest.response.flexi_form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlexFormMetaData() : Parcelable {

    /**
     * Id of the form.
     */

    @SerializedName("formId")
    var formId: Int = 0

    /**
     * Whether the form is required or not
     */

    @SerializedName("isRequired")
    var isRequired: Boolean = false

    /**
     * Form heading
     */
    @SerializedName("formTitle")
    var formTitle: String = ""


    /**
     * Form subtitle
     */
    @SerializedName("formSubtitle")
    var formSubtitle: String = ""

    /**
     * Form type
     */
    @SerializedName("formType")
    var formType: String = ""


    /**
     * Kept as the raw string from the "create_date" key, with no date parsing here; unlike the
     * other keys, this one uses underscores.
     */
    @SerializedName("create_date")
    var createDate: String = ""


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker int is written, so none of the form metadata crosses a parcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }


    /**
     * Parcelling part
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexFormMetaData> =
            object : Parcelable.Creator<FlexFormMetaData> {

                override fun createFromParcel(parcel: Parcel): FlexFormMetaData {
                    // Reads the marker to keep the parcel in step with writeToParcel, then returns
                    // a fresh instance with formId 0 and empty strings.
                    parcel.readInt()
                    return FlexFormMetaData()
                }

                override fun newArray(i: Int): Array<FlexFormMetaData?> {
                    return arrayOfNulls(i)
                }
            }

    }
}
