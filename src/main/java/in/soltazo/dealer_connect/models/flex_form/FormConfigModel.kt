/*
 * Holds a form's settings (which form and field, the sub-form, history and view-only flags,
 * partner or dealer KYC, and nested drop-down) as mutable defaults that are set after the
 * no-argument constructor. Parcelling writes only a marker int and reads only that int back, so an
 * instance rebuilt from a Parcel has only these defaults.
 */
package `in`.soltazo.dealer_connect.models.flex_form

import android.os.Parcel
import android.os.Parcelable

import `in`.soltazo.dealer_connect.rest.response.kyc.KYCDataItem

class FormConfigModel : Parcelable {
    var formId = 0
    var isSubForm = false
    var isHistory = false
    var isViewOnly = false
    /**
     * Starts at -1 rather than 0, unlike formId and fieldId.
     */
    var identifier = -1L
    var createDate = ""
    var fieldId = 0
    var updateDate = ""
    var kycDataItem : KYCDataItem? = null
    var partnerId: Int? = null
    var isPartnerKYC = false

    var isDealerKYC = false


    var isNestedDropDown = false

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<FormConfigModel> {
        override fun createFromParcel(parcel: Parcel): FormConfigModel {
            // Consumes the marker written by writeToParcel, so the read position matches what was
            // written.
            parcel.readInt()
            return FormConfigModel()
        }

        override fun newArray(size: Int): Array<FormConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormConfigModel> = Creator()
    }
}
