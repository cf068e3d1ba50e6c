/*
 * Filter for paged reward data: a date range and a list of status codes, added to the fields
 * inherited from PageNumberRequest.
 */
package in.soltazo.dealer_connect.rest.request.reward;

import in.soltazo.dealer_connect.rest.request.PageNumberRequest;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RewardDataRequest extends PageNumberRequest {

    /**
     * Dates default to empty strings and status to an empty list, so an untouched request still
     * sends all three keys.
     */
    @SerializedName("start_date")
    private String startDate = "";
    @SerializedName("end_date")
    private String endDate = "";

    @SerializedName("status")
    private ArrayList<Integer> status = new ArrayList<>();

    /**
     * Marked transient, so Gson never writes updatedField or rewardType; they stay on the object
     * for local use and never reach the request body.
     */
    private transient String updatedField = "";
    private transient String rewardType = "";

    public RewardDataRequest() {

    }

    public String getEndDate() {
        return endDate;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getStartDate() {
        return startDate;
    }

    public ArrayList<Integer> getStatus() {
        return status;
    }

    public String getUpdatedField() {
        return updatedField;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Replaces the list object itself; passing null drops the status key under Gson's default
     * settings.
     */
    public void setStatus(ArrayList<Integer> status) {
        this.status = status;
    }

    public void setUpdatedField(String updatedField) {
        this.updatedField = updatedField;
    }
}
