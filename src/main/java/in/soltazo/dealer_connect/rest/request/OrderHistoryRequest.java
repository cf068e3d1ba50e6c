/*
 * Holds the filters for a paged order history call, serialized by Gson to JSON keys such as
 * start_date, end_date and order_type, plus the inherited page_no.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryRequest extends PageNumberRequest {

    /**
     * Each string starts as an empty string rather than null, so an unset filter is still sent as
     * "".
     */
    @SerializedName("start_date")
    private String startDate = "";

    @SerializedName("end_date")
    private String endDate = "";

    @SerializedName("order_type")
    private String orderType = "";

    @SerializedName("dist_id")
    private String distId = "";


    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
