/*
 * Holds an event callback description that Gson fills from the JSON keys "api" and
 * "allowedRetries". It can also be passed through an Android Parcel.
 */
package `in`.soltazo.dealer_connect.rest.response.flexi_form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlexFormEventCallBack() : Parcelable {
    @SerializedName("api")
    var api: String = ""

    /**
     * Number of allowed retries
     */
    @SerializedName("allowedRetries")
    var allowedRetries: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the int 1, so the parcel form carries neither api nor allowedRetries.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }


    /**
     * Parcelling part
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexFormEventCallBack> =
            object : Parcelable.Creator<FlexFormEventCallBack> {

                override fun createFromParcel(parcel: Parcel): FlexFormEventCallBack {
                    // Reads back the single int so the parcel stays in step with writeToParcel,
                    // then returns an instance with an empty api and zero retries.
                    parcel.readInt()
                    return FlexFormEventCallBack()
                }

                override fun newArray(i: Int): Array<FlexFormEventCallBack?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
