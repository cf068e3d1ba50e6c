/*
 * Filter for paged partner orders: a session key, a date range, a status code and search text on
 * top of the fields inherited from PageNumberRequest. It has setters only.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import com.google.gson.annotations.SerializedName;

public class PartnerOrdersRequest extends PageNumberRequest {

    @SerializedName("session_key")
    private String sessionKey;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    /**
     * A primitive int, so filter_by_status is always sent and is 0 when never set, while unset
     * strings stay null.
     */
    @SerializedName("filter_by_status")
    private int filterByStatus;

    @SerializedName("search_text")
    private String searchText;

    public PartnerOrdersRequest() {

    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFilterByStatus(int filterByStatus) {
        this.filterByStatus = filterByStatus;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
