/*
 * Extends the GetOTPRequest body with the form id and the OTP, which is sent here as a string.
 */
package `in`.soltazo.dealer_connect.rest.request.flexi_form

import `in`.soltazo.dealer_connect.rest.request.GetOTPRequest

import com.google.gson.annotations.SerializedName

class ValidateOTPRequest : GetOTPRequest() {
    @SerializedName("formId")
    var formId: Int = 0

    @SerializedName("otp")
    var otp: String = ""
}
