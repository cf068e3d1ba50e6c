/*
 * Gson request body that adds a KYC log entry on top of the fields inherited from
 * PartnerBaseRequest.
 */
package `in`.soltazo.dealer_connect.rest.request.kyc

import `in`.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest
import com.google.gson.annotations.SerializedName

class CreateKYCLogRequest : PartnerBaseRequest() {

    @SerializedName("kyc_data_id")
    var kycDataId: Int? = null

    @SerializedName("kyc_id")
    var kycId = 0

    @SerializedName("log_type")
    var logType = 1

    /**
     * Defaults to the literal text null, not a JSON null.
     */
    @SerializedName("log_data")
    var logData = "null"
}
