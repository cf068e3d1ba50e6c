/*
 * Carries one address as five nullable strings that Gson maps from the geoloc, address, city,
 * state and zip JSON keys. update refills them from an Intent's string extras, logs the result
 * through toString and returns the same instance for chaining.
 */
package `in`.soltazo.dealer_connect.models

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.util3.AppLogger

open class AddressData : Parcelable {
    @SerializedName("geoloc")
    var geoLoc: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("zip")
    var pinCode: String? = null

    /**
     * The output order differs from the declaration order; update logs this string after each
     * refill.
     */
    override fun toString(): String {
        return "AddressData(" +
                "address=$address, " +
                "city=$city, " +
                "state=$state, " +
                "pinCode=$pinCode, " +
                "geoLoc=$geoLoc" +
                ")"
    }

    /**
     * Every field is overwritten, so an extra missing from the Intent clears that field to null,
     * and a null Intent clears all five.
     */
    fun update(data: Intent?): AddressData {
        geoLoc = data?.getStringExtra("address_geo_loc")
        address = data?.getStringExtra("address_line")
        city = data?.getStringExtra("address_city")
        state = data?.getStringExtra("address_state")
        pinCode = data?.getStringExtra("address_ZIP")
        AppLogger.logInfo("AddressData.Update()", toString())
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AddressData> {
        override fun createFromParcel(parcel: Parcel): AddressData {
            parcel.readInt()
            return AddressData()
        }

        override fun newArray(size: Int): Array<AddressData?> {
            return arrayOfNulls(size)
        }
    }
}
