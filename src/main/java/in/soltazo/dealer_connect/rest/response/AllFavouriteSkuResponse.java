package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import k9.c_2;

public class AllFavouriteSkuResponse {
    @c_2("data")
    private List<ProductResponse> productResponseList = null;

    @c_2("total_products")
    private int totalProducts;

    /**
     * Returns the stored list itself, with no empty-list fallback, so it may be null.
     */
    public List<ProductResponse> getFavouriteProductResponses() {
        return productResponseList;
    }

    public int getTotalProducts() {
        return totalProducts;
    }
}
