package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class GetCustomAttributeRequest {
    /**
     * Public as well as settable through setProdId, so callers may also write it directly.
     */
    @c_2("prod_id")
    public long prodId;

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }
}
