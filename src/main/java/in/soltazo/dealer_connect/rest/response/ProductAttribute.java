/*
 * Gson model pairing a product attribute, given by its id and display name, with one selected
 * value, given by its id and name. Both ids are long.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class ProductAttribute {

    @SerializedName("attribute_value_id")
    private long attributeValueId;

    @SerializedName("attribute_value_name")
    private String attributeValueName;

    @SerializedName("attribute_id")
    private long attributeId;

    /**
     * The attribute's name comes from the disp_name key, not an attribute_name key.
     */
    @SerializedName("disp_name")
    private String attributeName;

    public long getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public long getAttributeValueId() {
        return attributeValueId;
    }

    public String getAttributeValueName() {
        return attributeValueName;
    }

    /**
     * Lists all four fields and wraps the two names in single quotes; a null name appears as the
     * word null inside those quotes.
     */
    @Override
    public String toString() {
        return "ProductAttribute{" +
                "attributeValueId=" + attributeValueId +
                ", attributeValueName='" + attributeValueName + '\'' +
                ", attributeId=" + attributeId +
                ", attributeName='" + attributeName + '\'' +
                '}';
    }
}
