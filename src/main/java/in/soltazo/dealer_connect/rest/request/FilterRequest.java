package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class FilterRequest {

    /**
     * A long here, while GetProductRequest holds its category id as an int.
     */
    @c_2("cat_id")
    private long categoryId;

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
