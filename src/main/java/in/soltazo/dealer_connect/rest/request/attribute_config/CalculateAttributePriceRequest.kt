/*
 * Builds a price-calculation body for one SKU by appending attribute entries in call order.
 * Duplicate ids are kept rather than merged.
 */
package `in`.soltazo.dealer_connect.rest.request.attribute_config

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class CalculateAttributePriceRequest {
    @SerializedName("skuId")
    var skuId: String = ""

    @SerializedName("attributeData")
    var attributeData: ArrayList<AttributeDataItem> = ArrayList()

    fun addAsDataItem(
        attributeId: Int,
        attributeValue: String,
    ) {
        val attributeItem = AttributeDataItem()
        // The int id is sent as text, so 12 becomes "12", to match the string field in
        // AttributeDataItem.
        attributeItem.attrValId = attributeId.toString()
        attributeItem.inputVal = attributeValue

        addDataItem(attributeItem)
    }

    fun addDataItem(attributeItem: AttributeDataItem) {
        attributeData.add(attributeItem)
    }
}
