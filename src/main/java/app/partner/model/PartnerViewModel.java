/*
 * Holds a partner response for its owner as a ViewModel. The response starts null, so
 * getProfileData only works after setResponse has supplied a non-null response.
 */
package app.partner.model;

import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerProfileData;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse;

public class PartnerViewModel extends ViewModel {

    private PartnerResponse response = null;

    public PartnerViewModel() {

    }

    public PartnerResponse getResponse() {
        return response;
    }

    public PartnerProfileData getProfileData() {
        return response.getProfile();
    }

    public void setResponse(PartnerResponse response) {
        this.response = response;
    }
}
