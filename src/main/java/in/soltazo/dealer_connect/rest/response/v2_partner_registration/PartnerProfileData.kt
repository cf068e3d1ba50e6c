/*
 * Holds a partner's profile as decoded from JSON, adding identity, KYC, client, login token and
 * terms-acceptance fields to the inherited address fields. It also offers derived views built from
 * the raw values. These are one merged payment list from the separate UPI and bank lists, a plain
 * AddressData copy of the location fields, and a masked KYC document number for display. The last
 * two are a client name that becomes null when hasText rejects it, and a KYC action flag read
 * through the nested KYC details.
 */
package `in`.soltazo.dealer_connect.rest.response.v2_partner_registration

import app.util.hasText
import app.util.normalizeText

import `in`.soltazo.dealer_connect.models.AddressData
import `in`.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerPaymentDetails
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCDetails

import com.google.gson.annotations.SerializedName

class PartnerProfileData : AddressData() {
    @SerializedName("ptnr_id")
    var partnerId = 0

    @SerializedName("mobile")
    var mobile = ""

    @SerializedName("gender")
    var gender="M"//male

    @SerializedName("kyc_status")
    var kycStatus = 0

    @SerializedName("kyc_doc_type")
    var kycDocType = 0

    @SerializedName("kyc_doc_name")
    var kycDocTypeName = ""

    @SerializedName("kyc_doc_number")
    var kycDocNumber = ""

    @SerializedName("is_verified")
    var isVerified = 0

    @SerializedName("last_login")
    var lastLogin: String? = null

    @SerializedName("name")
    var name = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("profile_img")
    var profileImage = ""

    @SerializedName("access_token")
    var accessToken = ""

    @SerializedName("ptnr_type")
    var partnerType: String = ""

    @SerializedName("ptnr_type_id")
    var partnerTypeID: String = ""

    @SerializedName("client_uuid")
    var clientUUID: String = ""

    @SerializedName("client_name")
    var clientName: String = ""

    @SerializedName("client_img")
    var clientImage: String = ""

    @SerializedName("has_accepted_tnc")
    var has_accepted_tnc: Int = 0

    @SerializedName("kycDetails")
    var kycDetails: KYCDetails? = null

    /**
     * Kept private, so callers reach both payment lists only through paymentDetails, which tags
     * each entry with its type.
     */
    @SerializedName("upi_details")
    private val upiDetails: ArrayList<PartnerPaymentDetails> = arrayListOf()

    @SerializedName("bank_details")
    private val bankDetails: ArrayList<PartnerPaymentDetails> = arrayListOf()

    val paymentDetails: ArrayList<PartnerPaymentDetails>
        get() {
            val details: ArrayList<PartnerPaymentDetails> = arrayListOf()

            // map does not copy here: paymentType is set on the same objects stored in upiDetails
            // and bankDetails. Every read of the getter writes 2 into each UPI entry and 1 into
            // each bank entry, and the result lists UPI entries before bank entries.
            val upiList = upiDetails.map {

                val obj = it
                obj.paymentType = 2
                obj
            }

            details.addAll(upiList)

            val bankList = bankDetails.map {

                val obj = it
                obj.paymentType = 1
                obj
            }

            details.addAll(bankList)

            return details
        }
    val addressData: AddressData
        get() {
            // Copies only geoLoc, address, city, state and pinCode into a new base-type object,
            // leaving the partner fields behind.
            val data = AddressData()
            data.geoLoc = geoLoc
            data.address = address
            data.city = city
            data.state = state
            data.pinCode = pinCode
            return data
        }

    // Keeps the first three and last two characters, masking the rest with '*'
    fun getMaskedKYCNumber(): String {
        val docNum = kycDocNumber.normalizeText()
        if (docNum.isEmpty()) return "--"

        // Numbers of four or fewer characters come back unmasked. For a ten-character number such
        // as ABCDE12345, positions 3 to 7 are masked, giving ABC*****45. A five-character number
        // has no position between the kept ends, so it is returned unchanged.
        if (docNum.length > 4) {
            var maskedNum = ""
            docNum.forEachIndexed { pos, ch ->
                if (pos > 2 && pos < docNum.length - 2) {
                    maskedNum += "*"
                } else {
                    maskedNum += ch
                }
            }
            return maskedNum
        }
        return docNum
    }

    val nullableClientName: String?
        get() = if (clientName.hasText()) clientName else null

    /**
     * Returns false when kycDetails, its kycActionConfig or kycBasedAction is null.
     */
    fun isKYCBasedActionAllowed() = kycDetails?.kycActionConfig?.kycBasedAction ?: false
}
