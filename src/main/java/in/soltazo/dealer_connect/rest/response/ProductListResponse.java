/*
 * Gson model of a product list reply: the products under data and a separate total_records count.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductListResponse {

    @SerializedName("data")
    private List<ProductResponse> productResponseList;

    @SerializedName("total_records")
    private int totalProducts;

    /**
     * Gives a new empty list when data was missing, so callers can iterate without a null check.
     * That list is not stored, so adding to it does not change this object.
     */
    public List<ProductResponse> getProductResponseList() {
        if (productResponseList == null) {
            return new ArrayList<>();
        }
        return productResponseList;
    }

    /**
     * Read from total_records on its own and not computed from the list's size.
     */
    public int getTotalProducts() {
        return totalProducts;
    }
}
