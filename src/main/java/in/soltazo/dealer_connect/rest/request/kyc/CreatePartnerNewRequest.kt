/*
 * Gson request body for creating a partner, where each property maps to the JSON key named in its
 * SerializedName annotation and nullable strings stay null until set.
 */
package `in`.soltazo.dealer_connect.rest.request.kyc

import com.google.gson.annotations.SerializedName

class CreatePartnerNewRequest {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Sent under the key ptnr_type, not partnerType.
     */
    @SerializedName("ptnr_type")
    var partnerType = 0

    @SerializedName("address")
    var address: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("zip")
    var zip: String? = null

    /**
     * Gender is M unless the caller sets it.
     */
    @SerializedName("gender")
    var gender: String = "M"

    @SerializedName("geoloc")
    var geoloc: String? = null
}
