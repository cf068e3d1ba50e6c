/*
 * Paged request carrying only a session_key in addition to the fields inherited from
 * PageNumberRequest; it offers a setter but no getter.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import com.google.gson.annotations.SerializedName;

public class PartnerReqardCategoryRequest extends PageNumberRequest {

    @SerializedName("session_key")
    private String sessionKey;

    public PartnerReqardCategoryRequest() {
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
