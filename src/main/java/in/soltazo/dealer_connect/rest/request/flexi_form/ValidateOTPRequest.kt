package `in`.soltazo.dealer_connect.rest.request.flexi_form

import `in`.soltazo.dealer_connect.rest.request.GetOTPRequest

import json.JsonKey

class ValidateOTPRequest : GetOTPRequest() {
    @JsonKey("formId")
    var formId: Int = 0

    /**
     * Kept as a String, so leading zeros in the code survive.
     */
    @JsonKey("otp")
    var otp: String = ""
}
