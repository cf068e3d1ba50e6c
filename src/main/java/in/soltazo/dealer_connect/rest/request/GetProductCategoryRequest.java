/*
 * Body for fetching product categories, carrying partner_id, partner_session_key and dist_id, all
 * written only through setters.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class GetProductCategoryRequest {

    /**
     * partner_id is an int, so it defaults to 0 and is sent even when never set.
     */
    @SerializedName("partner_id")
    private int partnerId;

    @SerializedName("partner_session_key")
    private String partnerKey;

    @SerializedName("dist_id")
    private String distId;

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }
}
