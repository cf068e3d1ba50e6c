/*
 * Holds the KYC summary that Gson reads from JSON: a name, a message, its colour, an action config
 * and a list of status counts. It implements Parcelable through a nested Creator, exposed as the
 * static CREATOR field that Android uses when it rebuilds the object.
 */
package `in`.soltazo.dealer_connect.rest.response.kyc

import android.os.Parcel
import android.os.Parcelable

import `in`.soltazo.dealer_connect.models.ColorHexModel
import `in`.soltazo.dealer_connect.models.kyc.KYCActionConfig

import com.google.gson.annotations.SerializedName

/**
 * Model class for KYC Details
 *
 */
class KYCDetails : Parcelable {
    @SerializedName("name")
    var name: String = ""

    /**
     * Starts as an empty list, so callers can iterate it before any JSON is read.
     */
    @SerializedName("kyc_message_metadata")
    var kycStatusMetaData: List<KYCStatusCount> = ArrayList()

    @SerializedName("config")
    var kycActionConfig: KYCActionConfig? = null

    @SerializedName("color_hex")
    var colorHex: ColorHexModel? = null

    @SerializedName("kyc_message")
    var kycMessage : String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<KYCDetails> {
        override fun createFromParcel(parcel: Parcel): KYCDetails {
            parcel.readInt()
            return KYCDetails()
        }

        override fun newArray(size: Int): Array<KYCDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KYCDetails> = KYCDetails.Creator()
    }
}
