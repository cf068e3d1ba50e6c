/*
 * Maps one selectable value of a product attribute, tied to its attribute by productAttributeId.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import com.google.gson.annotations.SerializedName

class ProductAttributeValueModel {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("disp_name")
    var displayName: String = ""

    @SerializedName("order_by_type")
    var orderByType: Int = 0

    @SerializedName("prod_attr_id")
    var productAttributeId: Long = 0


    /**
     * Read from JSON; whether later taps change it is up to the caller.
     */
    @SerializedName("is_selected")
    var isSelected: Boolean = false
}
