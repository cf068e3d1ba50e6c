/*
 * Collects filters for a paged payment transaction query: id lists for distribution, mode and
 * status, free search text, a dist_id and a date range, all mapped to snake_case JSON keys by
 * Gson.
 */
package in.soltazo.dealer_connect.rest.request;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PaymentTransactionRequest extends PageNumberRequest {
    /**
     * The three lists start empty, so unset filters go out as empty arrays; each setter keeps the
     * caller's list itself, so changes to that list after the call also change this request.
     */
    @SerializedName("pymt_dist_id")
    private ArrayList<Integer> paymentDistId = new ArrayList<>();

    @SerializedName("mode_id")
    private ArrayList<Integer> modeId = new ArrayList<>();

    @SerializedName(value = "filter_by_status")
    private ArrayList<Integer> filterByStatus = new ArrayList<>();

    @SerializedName("search_text")
    private String searchText;

    @SerializedName("dist_id")
    private String distId;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFilterByStatus(ArrayList<Integer> filterByStatus) {
        this.filterByStatus = filterByStatus;
    }

    public void setModeId(ArrayList<Integer> modeId) {
        this.modeId = modeId;
    }

    public void setPaymentDistId(ArrayList<Integer> paymentDistId) {
        this.paymentDistId = paymentDistId;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
