package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import json.JsonKey

class ProductAttributeValueModel {

    @JsonKey("id")
    var id: Long = 0

    @JsonKey("name")
    var name: String = ""

    @JsonKey("disp_name")
    var displayName: String = ""

    /**
     * Read by ProductAttributeModel.orderType from the first entry of its values list only.
     */
    @JsonKey("order_by_type")
    var orderByType: Int = 0

    @JsonKey("prod_attr_id")
    var productAttributeId: Long = 0


    @JsonKey("is_selected")
    var isSelected: Boolean = false
}
