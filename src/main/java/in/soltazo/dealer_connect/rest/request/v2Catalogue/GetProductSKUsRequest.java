/*
 * Request body for listing a product's SKUs: it adds product, dist_id and partner identifiers, a
 * search string sent as search_by and attribute filters to the fields inherited from
 * PageNumberRequest. Every field starts null, so only values set before serialization reach the
 * JSON under Gson's default settings.
 */
package in.soltazo.dealer_connect.rest.request.v2Catalogue;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetProductSKUsRequest extends PageNumberRequest {

    @SerializedName("product_id")
    private Integer productId;

    @SerializedName("dist_id")
    private String distId;

    @SerializedName("partner_id")
    private Integer partnerId;

    /**
     * The Java name partnerKey maps to the JSON key partner_session_key; renaming the field leaves
     * the wire format alone, but changing the annotation does not.
     */
    @SerializedName("partner_session_key")
    private String partnerKey;

    @SerializedName("search_by")
    private String searchText;

    /**
     * Each AttributeFilterModel in the list serializes as an object with attribute_id,
     * attribute_value_id and sequence.
     */
    @SerializedName("attributes")
    private List<AttributeFilterModel> attributes;

    public GetProductSKUsRequest() {
    }

    public final List<AttributeFilterModel> getAttributes() {
        return this.attributes;
    }

    public final String getDistId() {
        return this.distId;
    }

    public final Integer getPartnerId() {
        return this.partnerId;
    }

    public final String getPartnerKey() {
        return this.partnerKey;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setAttributes(List<AttributeFilterModel> attributes) {
        this.attributes = attributes;
    }

    public final void setDistId(String distId) {
        this.distId = distId;
    }

    public final void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public final void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public String toString() {
        // Builds a debug string from this class's own fields only; fields inherited from
        // PageNumberRequest are not included, and the list prints through its own toString.
        return "GetProductSKUsRequest(productId=" + this.productId + ", distId=" + this.distId + ", partnerId=" + this.partnerId + ", partnerKey=" + this.partnerKey + ", searchText=" + this.searchText + ", attributes=" + this.attributes + ")";
    }
}
