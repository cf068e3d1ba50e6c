package `in`.soltazo.dealer_connect.rest.request.attribute_config

import java.util.ArrayList

import json.JsonKey

class CalculateAttributePriceRequest {
    @JsonKey("skuId")
    var skuId: String = ""

    @JsonKey("attributeData")
    var attributeData: ArrayList<AttributeDataItem> = ArrayList()

    /**
     * Stores the id as text, so 42 becomes "42".
     */
    fun addAsDataItem(
        attributeId: Int,
        attributeValue: String,
    ) {
        val attributeItem = AttributeDataItem()
        attributeItem.attrValId = attributeId.toString()
        attributeItem.inputVal = attributeValue

        addDataItem(attributeItem)
    }

    /**
     * Appends in call order; repeated items are not merged.
     */
    fun addDataItem(attributeItem: AttributeDataItem) {
        attributeData.add(attributeItem)
    }
}
