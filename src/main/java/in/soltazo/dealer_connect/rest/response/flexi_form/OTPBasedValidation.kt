/*
 * Configures OTP checking for a form field: the expected code length, whether validation is
 * required, and optional validate and submit callbacks. Each callback is a FlexFormEventCallBack.
 * Gson fills it from JSON, and FlexFormFieldValidation refers to it through otpBased.
 */
package `in`.soltazo.dealer_connect.rest.response.flexi_form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OTPBasedValidation() : Parcelable {

    /**
     * Stays 4 when the JSON omits otpLength, since Gson keeps the initializer value for missing
     * keys.
     */
    @SerializedName("otpLength")
    var otpLength: Int = 4

    @SerializedName("otpValidationRequired")
    var otpValidationRequired: Boolean = false


    /**
     * OTP callback
     */
    @SerializedName("onValidate")
    var onValidate: FlexFormEventCallBack? = null

    /**
     * OTP callback
     */
    @SerializedName("onSubmit")
    var onSubmit: FlexFormEventCallBack? = null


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
        val CREATOR: Parcelable.Creator<OTPBasedValidation> =
            object : Parcelable.Creator<OTPBasedValidation> {

                override fun createFromParcel(parcel: Parcel): OTPBasedValidation {
                    // Reads the marker int and returns an instance with length 4, validation off
                    // and both callbacks null.
                    parcel.readInt()
                    return OTPBasedValidation()
                }

                override fun newArray(i: Int): Array<OTPBasedValidation?> {
                    return arrayOfNulls(i)
                }
            }

    }
}
