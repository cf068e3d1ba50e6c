/*
 * Request body for listing products by dist_id and category_id, adding both to the fields
 * inherited from PageNumberRequest.
 */
package in.soltazo.dealer_connect.rest.request.v2Catalogue;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import com.google.gson.annotations.SerializedName;

public final class GetProductListRequest extends PageNumberRequest {
    @SerializedName("dist_id")
    private String distId;

    /**
     * Boxed, so an unset category stays null rather than 0 and, with Gson's default settings, is
     * left out.
     */
    @SerializedName("category_id")
    private Integer categoryId;

    public GetProductListRequest() {
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final String getDistId() {
        return this.distId;
    }

    public final void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final void setDistId(String distId) {
        this.distId = distId;
    }
}
