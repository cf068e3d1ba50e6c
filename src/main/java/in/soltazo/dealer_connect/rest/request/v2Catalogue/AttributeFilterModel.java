/*
 * Names one attribute filter for catalogue queries: an attribute id, one of its value ids and a
 * sequence number. GetProductSKUsRequest sends a list of these under attributes.
 */
package in.soltazo.dealer_connect.rest.request.v2Catalogue;

import com.google.gson.annotations.SerializedName;

public final class AttributeFilterModel {

    /**
     * All three fields are boxed and start null, so a filter built without setters sends none of
     * these keys under Gson's default settings.
     */
    @SerializedName("attribute_id")
    private Long attributeId;

    @SerializedName("attribute_value_id")
    private Long attributeValueId;

    @SerializedName("sequence")
    private Integer sequence;

    public AttributeFilterModel() {

    }

    public final Long getAttributeId() {
        return attributeId;
    }

    public final Long getAttributeValueId() {
        return attributeValueId;
    }

    public final Integer getSequence() {
        return sequence;
    }

    public final void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public final void setAttributeValueId(Long attributeValueId) {
        this.attributeValueId = attributeValueId;
    }

    public final void setSequence(Integer sequence) {
        this.sequence = sequence;
    }
}
