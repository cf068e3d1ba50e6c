package `in`.soltazo.dealer_connect.rest.request.kyc

import k9.c_2

class CreatePartnerNewRequest {

    @c_2("name")
    var name: String? = null

    @c_2("mobile")
    var mobile: String? = null

    @c_2("email")
    var email: String? = null

    /**
     * Starts at 0 unless the caller assigns a partner type.
     */
    @c_2("ptnr_type")
    var partnerType = 0

    @c_2("address")
    var address: String? = null

    @c_2("city")
    var city: String? = null

    @c_2("state")
    var state: String? = null

    @c_2("zip")
    var zip: String? = null

    /**
     * Non-null with a default of "M", so a gender is always present even when none is set.
     */
    @c_2("gender")
    var gender: String = "M"

    @c_2("geoloc")
    var geoloc: String? = null
}
