package in.soltazo.dealer_connect.rest.request.v2Catalogue;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import k9.c_2;

/**
 * Paging comes from PageNumberRequest.
 */
public final class GetProductListRequest extends PageNumberRequest {
    @c_2("dist_id")
    private String distId;

    /**
     * A boxed Integer, so an unset category stays null rather than 0.
     */
    @c_2("category_id")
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
