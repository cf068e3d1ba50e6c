package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import json.JsonKey

class ProductAttributeModel {

    @JsonKey("id")
    var id: Long = 0

    @JsonKey("prd_id")
    var productId: Long = 0

    @JsonKey("name")
    var name: String = ""

    @JsonKey("disp_name")
    var displayName: String = ""

    @JsonKey("input_type")
    var inputType: Int = 0

    @JsonKey("attr_type")
    var attributeType: Int = 0

    @JsonKey("sequence")
    var sequence: Int = 0

    @JsonKey("values")
    var attributesValues: List<ProductAttributeValueModel>? = null

    /**
     * Taken from the first value only; null or empty values give 0, the same as an unset
     * orderByType.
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
