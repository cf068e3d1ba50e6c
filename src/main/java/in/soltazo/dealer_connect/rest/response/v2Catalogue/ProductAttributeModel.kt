/*
 * Maps one product attribute and its selectable values from JSON. orderType is taken from the
 * first value, because the attribute itself has no such key.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import com.google.gson.annotations.SerializedName

class ProductAttributeModel {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("prd_id")
    var productId: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("disp_name")
    var displayName: String = ""

    @SerializedName("input_type")
    var inputType: Int = 0

    @SerializedName("attr_type")
    var attributeType: Int = 0

    @SerializedName("sequence")
    var sequence: Int = 0

    /**
     * Null when the JSON has no "values" key.
     */
    @SerializedName("values")
    var attributesValues: List<ProductAttributeValueModel>? = null

    /**
     * Reads orderByType from the first value and gives 0 for a null or empty list; for values with
     * orderByType 2 and then 3 it returns 2.
     */
    val orderType: Int
        get() {
            attributesValues?.let { options ->
                if (options.isNotEmpty()) {
                    return options[0].orderByType
                }
            }
            return 0
        }
}
