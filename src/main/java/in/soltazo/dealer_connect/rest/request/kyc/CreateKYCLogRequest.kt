package `in`.soltazo.dealer_connect.rest.request.kyc

import `in`.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest
import k9.c_2

/**
 * Carries the same request fields as PartnerBaseRequest, plus the KYC log fields.
 */
class CreateKYCLogRequest : PartnerBaseRequest() {

    @c_2("kyc_data_id")
    var kycDataId: Int? = null

    @c_2("kyc_id")
    var kycId = 0

    @c_2("log_type")
    var logType = 1

    /**
     * Defaults to the literal text "null", not to a missing value.
     */
    @c_2("log_data")
    var logData = "null"
}
