/*
 * Carries whether an action depends on KYC and the action button's text, which Gson fills under
 * the serialized names shown. Parcelling writes and reads back only a marker int, so an
 * unparcelled copy has kycBasedAction false and an empty button text.
 */
package `in`.soltazo.dealer_connect.models.kyc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class KYCActionConfig : Parcelable {
    @SerializedName("kycBasedAction")
    var kycBasedAction = false

    @SerializedName("actionBtnText")
    var actionButtonText = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<KYCActionConfig> {
        override fun createFromParcel(parcel: Parcel): KYCActionConfig {
            // Reads the marker, so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return KYCActionConfig()
        }

        override fun newArray(size: Int): Array<KYCActionConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KYCActionConfig> = Creator()
    }
}
