/*
 * Holds the favourite products reply that Gson fills from JSON: the product list under "data" and
 * the product count under "total_products".
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllFavouriteSkuResponse {
    @SerializedName("data")
    private List<ProductResponse> productResponseList = null;

    @SerializedName("total_products")
    private int totalProducts;

    /**
     * Returns the list exactly as parsed, which is null when "data" is absent.
     */
    public List<ProductResponse> getFavouriteProductResponses() {
        return productResponseList;
    }

    public int getTotalProducts() {
        return totalProducts;
    }
}
