package registration

import androidx.lifecycle.ViewModel
import `in`.soltazo.dealer_connect.models.AddressData
import `in`.soltazo.dealer_connect.rest.response.v2_partner_registration.GetPartnerTypesResponse

/**
 * Form state of partner registration that outlives the view: the chosen partner type and address.
 */
class PartnerRegistrationViewModel : ViewModel() {
    private val partnerTypes: MutableList<GetPartnerTypesResponse.PartnerType> = ArrayList()
    var partnerType: GetPartnerTypesResponse.PartnerType? = null
    var addressData: AddressData? = null

    /**
     * The partner types kept here; empty until some are stored.
     */
    fun getPartnerTypes(): List<GetPartnerTypesResponse.PartnerType> = partnerTypes
}
