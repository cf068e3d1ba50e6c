package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import k9.c_2;

/**
 * Paging comes from PageNumberRequest.
 */
public class PartnerSkuSearchRequest extends PageNumberRequest {

    @c_2("session_key")
    private String sessionKey;

    /**
     * The field is named query but goes under the search_text key.
     */
    @c_2("search_text")
    private String query;

    public PartnerSkuSearchRequest() {

    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
