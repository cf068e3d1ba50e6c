/*
 * Pairs the list of ProductResponse entries from data with the count from total_data.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VariantResponse {
    @SerializedName("total_data")
    private int totalVariants;
    @SerializedName("data")
    private List<ProductResponse> productResponseList;

    public List<ProductResponse> getProductResponseList() {
        // There is no initializer or null fallback, so this returns null when data is absent.
        return productResponseList;
    }

    public int getTotalVariants() {
        return totalVariants;
    }
}
