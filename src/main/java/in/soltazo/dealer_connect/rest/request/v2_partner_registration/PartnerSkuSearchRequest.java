/*
 * Paged search request sending a session_key and the search text under search_text, on top of the
 * fields inherited from PageNumberRequest.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import com.google.gson.annotations.SerializedName;

public class PartnerSkuSearchRequest extends PageNumberRequest {

    @SerializedName("session_key")
    private String sessionKey;

    /**
     * query is the Java name for search_text.
     */
    @SerializedName("search_text")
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
