package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class GetProductCategoryRequest {

    /**
     * partnerId defaults to 0; partnerKey and distId stay null until their setters run.
     */
    @c_2("partner_id")
    private int partnerId;

    @c_2("partner_session_key")
    private String partnerKey;

    @c_2("dist_id")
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
