/*
 * Address-list query with show_all false and include_id 0 by default; because both are primitives,
 * both are sent even when never set.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class GetAddressRequest {

    @SerializedName("show_all")
    private boolean showAll = false;

    @SerializedName("include_id")
    private long includeId = 0 ;

    public void setIncludeId(long includeId) {
        this.includeId = includeId;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

}
