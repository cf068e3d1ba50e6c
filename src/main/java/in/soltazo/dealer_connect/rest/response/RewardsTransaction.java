/*
 * Holds one reward-points transaction deserialized by Gson. Every value, points included, is kept
 * as a String, so any arithmetic needs parsing by the caller. Getters return the raw fields
 * untrimmed, and a key missing from the JSON leaves its field null.
 */
package in.soltazo.dealer_connect.rest.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RewardsTransaction implements Serializable {
    @SerializedName("rewards_id") private String rewardId;
    @SerializedName("order_id") private String orderId;
    @SerializedName("points") private String points;
    @SerializedName("points_type") private String pointsType;
    @SerializedName("type") private String transType;
    @SerializedName("status") private String status;
    @SerializedName("comments") private String comments;
    @SerializedName("date_created") private String createDate;
    @SerializedName("last_updated") private String updateDate;

    /**
     * Read from its own key, curr_ord_status, and independent of the status field.
     */
    @SerializedName("curr_ord_status") private String currentOrdStatus;

    public String getComments() {
        return comments;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCurrentOrdStatus() {
        return currentOrdStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPoints() {
        return points;
    }

    public String getPointsType() {
        return pointsType;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getStatus() {
        return status;
    }

    public String getTransType() {
        return transType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Setters exist only for comments, orderId, points and status, so callers can overwrite these
     * four after deserialization; the rest stay as parsed.
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
