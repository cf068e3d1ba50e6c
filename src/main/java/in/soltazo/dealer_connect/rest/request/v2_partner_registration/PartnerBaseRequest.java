/*
 * Supplies the partner id, session key and user id shared by the partner request bodies that
 * extend it; the accessors are final, so subclasses cannot change how these are read or set.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import com.google.gson.annotations.SerializedName;

public class PartnerBaseRequest {
    /**
     * All three start null; no constructor sets them.
     */
    @SerializedName("ptnr_id")
    private Integer partnerId;

    @SerializedName("session_key")
    private String sessionKey;

    @SerializedName("user_id")
    private Integer userId;

    public final Integer getPartnerId() {
        return this.partnerId;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}
