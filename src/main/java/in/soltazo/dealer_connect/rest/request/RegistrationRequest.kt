/*
 * Gson body for registration, carrying the mobile number, the numeric OTP and a token.
 */
package `in`.soltazo.dealer_connect.rest.request

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("otp")
    var otp: Int = 0,
    @SerializedName("token")
    var token: String = "",
)
