package `in`.soltazo.dealer_connect.rest.request

import json.JsonKey

/**
 * otp is an Int, so a code like 0123 is held as 123.
 */
data class RegistrationRequest(
    @JsonKey("mobile")
    var mobile: String = "",
    @JsonKey("otp")
    var otp: Int = 0,
    @JsonKey("token")
    var token: String = "",
)
