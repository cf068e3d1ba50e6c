/*
 * Carries the page_no value that paged request classes inherit; it is 0 until set.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class PageNumberRequest {
    @SerializedName("page_no")
    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
