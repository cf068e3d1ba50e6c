/*
 * Carries one category id as a long under cat_id; it is 0 unless setCategoryId is called.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class FilterRequest {

    @SerializedName("cat_id")
    private long categoryId;

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
