/*
 * Holds a whole form: its metadata and its ordered list of fields from the "formData" key. It also
 * has a completion flag without a SerializedName, which Gson matches by its own field name.
 * FlexFormFieldValidation reuses this type for sub-forms.
 */
package `in`.soltazo.dealer_connect.rest.response.flexi_form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Open so other types can extend it, but CREATOR always builds a plain FormCoreData.
 */
open class FormCoreData() : Parcelable {
    /**
     * Meta data of the form.
     */

    @SerializedName("meta")
    var meta: FlexFormMetaData = FlexFormMetaData()


    /**
     * Fields of the form.
     */

    @SerializedName("formData")
    var formFields: ArrayList<FlexFormField> = ArrayList()


    /**
     * Whether the form is completed.
     */
    var isCompleted: Boolean = false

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
        val CREATOR: Parcelable.Creator<FormCoreData> =
            object : Parcelable.Creator<FormCoreData> {

                override fun createFromParcel(parcel: Parcel): FormCoreData {
                    // Consumes the marker int and returns a form with default metadata and no
                    // fields.
                    parcel.readInt()
                    return FormCoreData()
                }

                override fun newArray(i: Int): Array<FormCoreData?> {
                    return arrayOfNulls(i)
                }
            }

    }


}
