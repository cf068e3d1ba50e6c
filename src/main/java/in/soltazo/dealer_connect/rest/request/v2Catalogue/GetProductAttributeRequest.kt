/*
 * Request body for fetching a product's attributes with chosen attribute filters; toJsonString
 * serializes it with the shared Gson instance from GsonHelper.
 */
package `in`.soltazo.dealer_connect.rest.request.v2Catalogue

import app.util3.GsonHelper.getGSon
import com.google.gson.annotations.SerializedName

class GetProductAttributeRequest {

    @SerializedName("productId")
    var productId: Int? = null

    @SerializedName("filterBy")
    var filterBy: List<AttributeFilterModel>? = null

    @SerializedName("attributes")
    var attributes: List<AttributeFilterModel>? = null

    fun toJsonString(): String {
        return getGSon().toJson(this)
    }

    /**
     * Readable form of the fields, separate from the JSON produced by toJsonString.
     */
    override fun toString(): String {
        return "GetProductAttributeRequest(productId=$productId, filterBy=$filterBy, attributes=$attributes)"
    }
}
