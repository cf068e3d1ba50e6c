/*
 * Pairs a KYC status name with a count, as found in the status list of KYCDetails. It implements
 * Parcelable through a nested Creator that Android finds through the static CREATOR field.
 */
package `in`.soltazo.dealer_connect.rest.response.kyc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Model class for KYC Status and total count
 *
 */
class KYCStatusCount : Parcelable {
    @SerializedName("status")
    var status: String = ""

    /**
     * Stays 0 when the JSON has no "count" key.
     */
    @SerializedName("count")
    var count: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<KYCStatusCount> {
        override fun createFromParcel(parcel: Parcel): KYCStatusCount {
            parcel.readInt()
            return KYCStatusCount()
        }

        override fun newArray(size: Int): Array<KYCStatusCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Static under the name CREATOR because Android looks the creator up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KYCStatusCount> = KYCStatusCount.Creator()
    }
}
