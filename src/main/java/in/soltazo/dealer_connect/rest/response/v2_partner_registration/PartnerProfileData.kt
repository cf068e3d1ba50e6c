package `in`.soltazo.dealer_connect.rest.response.v2_partner_registration

import app.util.hasText
import app.util.normalizeText

import `in`.soltazo.dealer_connect.models.AddressData
import `in`.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerPaymentDetails
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCDetails

import k9.c_2

class PartnerProfileData : AddressData() {
    @c_2("ptnr_id")
    var partnerId = 0

    @c_2("mobile")
    var mobile = ""

    @c_2("gender")
    var gender="M"//male

    @c_2("kyc_status")
    var kycStatus = 0

    @c_2("kyc_doc_type")
    var kycDocType = 0

    @c_2("kyc_doc_name")
    var kycDocTypeName = ""

    @c_2("kyc_doc_number")
    var kycDocNumber = ""

    @c_2("is_verified")
    var isVerified = 0

    @c_2("last_login")
    var lastLogin: String? = null

    @c_2("name")
    var name = ""

    @c_2("email")
    var email = ""

    @c_2("profile_img")
    var profileImage = ""

    @c_2("access_token")
    var accessToken = ""

    @c_2("ptnr_type")
    var partnerType: String = ""

    @c_2("ptnr_type_id")
    var partnerTypeID: String = ""

    @c_2("client_uuid")
    var clientUUID: String = ""

    @c_2("client_name")
    var clientName: String = ""

    @c_2("client_img")
    var clientImage: String = ""

    @c_2("has_accepted_tnc")
    var has_accepted_tnc: Int = 0

    @c_2("kycDetails")
    var kycDetails: KYCDetails? = null

    @c_2("upi_details")
    private val upiDetails: ArrayList<PartnerPaymentDetails> = arrayListOf()

    @c_2("bank_details")
    private val bankDetails: ArrayList<PartnerPaymentDetails> = arrayListOf()

    /**
     * Builds a new list on each read: UPI entries, tagged payment type 2, come first, followed by
     * bank entries tagged type 1.
     */
    val paymentDetails: ArrayList<PartnerPaymentDetails>
        get() {
            val details: ArrayList<PartnerPaymentDetails> = arrayListOf()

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
    /**
     * Copies only geo location, address, city, state and pin code into a separate AddressData.
     */
    val addressData: AddressData
        get() {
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
        // A blank or empty number after normalizing shows as "--".
        if (docNum.isEmpty()) return "--"

        // Values of five characters or fewer are returned unmasked, because nothing lies between
        // the first three and the last two. For example, "ABCDE12345" becomes "ABC*****45".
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

    /**
     * Blank names become null so callers can fall back with ?: handling.
     */
    val nullableClientName: String?
        get() = if (clientName.hasText()) clientName else null

    /**
     * This is false whenever KYC details, their action config or the flag is missing.
     */
    fun isKYCBasedActionAllowed() = kycDetails?.kycActionConfig?.kycBasedAction ?: false
}
