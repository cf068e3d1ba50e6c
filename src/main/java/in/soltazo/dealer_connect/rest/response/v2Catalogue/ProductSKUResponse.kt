/*
 * Gson model for a product's SKU list, holding a nullable product id, a record count and the SKUs
 * read from the "data" key.
 */
package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import `in`.soltazo.dealer_connect.rest.response.ProductResponse

import com.google.gson.annotations.SerializedName

class ProductSKUResponse {
    @SerializedName("product_id")
    var productId: Int? = null

    @SerializedName("total_records")
    var totalRecords = 0

    @SerializedName("data")
    var skus: List<ProductResponse> = ArrayList()
}
