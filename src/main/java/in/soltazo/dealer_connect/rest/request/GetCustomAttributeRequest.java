/*
 * Carries a product id under prod_id; the field is public, so it can be set directly or through
 * setProdId.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class GetCustomAttributeRequest {
    @SerializedName("prod_id")
    public long prodId;

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }
}
