package `in`.soltazo.dealer_connect.rest.response.v2Catalogue

import `in`.soltazo.dealer_connect.rest.response.ProductResponse

import k9.c_2

class ProductSKUResponse {
    /**
     * The SKU list itself arrives under the "data" key.
     */
    @c_2("product_id")
    var productId: Int? = null

    @c_2("total_records")
    var totalRecords = 0

    @c_2("data")
    var skus: List<ProductResponse> = ArrayList()
}
