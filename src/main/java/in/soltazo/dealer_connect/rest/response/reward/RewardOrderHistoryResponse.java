/*
 * Gson model of one reward order as listed in history, with identifiers, parties, dates, status,
 * amount and reward points. Fields have package access and are filled by Gson through reflection,
 * so outside the package they are read only through the getters. String getters route through
 * TextHelper.trimOrEmpty. Numeric getters return the parsed value, or 0 when the key is missing.
 */
package in.soltazo.dealer_connect.rest.response.reward;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RewardOrderHistoryResponse extends BaseResponse {

    @SerializedName("id")
    int id;

    @SerializedName("dealer_id")
    int dealerId;

    @SerializedName("submitted_by")
    String submittedBy;

    @SerializedName("submitted_by_name")
    String submittedByName;

    /**
     * Carried as a string, unlike the int ids dealer_id and client_id.
     */
    @SerializedName("submitted_by_id")
    String submittedById;

    @SerializedName("date_created")
    String dateCreated;

    @SerializedName("last_updated")
    String lastUpdated;

    @SerializedName("ship_to")
    String shipTo;

    @SerializedName("bill_to")
    String billTo;

    @SerializedName("invoice_no")
    String invoiceNo;

    @SerializedName("invoice_date")
    String invoiceDate;

    @SerializedName("status")
    int status;

    @SerializedName("status_name")
    String statusName;

    @SerializedName("order_id")
    String orderId;

    @SerializedName("client_id")
    int clientId;

    /**
     * Parsed as an int, so the JSON value must be a whole number for Gson to read it.
     */
    @SerializedName("amount")
    int amount;

    /**
     * The Java field name differs from its JSON key distributer_id; only the key string decides
     * what Gson matches.
     */
    @SerializedName("distributer_id")
    int distributorId;

    @SerializedName("reward_points")
    int rewardPoints;

    /**
     * Held as an int, not a boolean, and returned by getActive as received.
     */
    @SerializedName("active")
    int active;

    @SerializedName("date_delivery")
    String dateDelivery;

    public int getActive() {
        return active;
    }

    public String getBillTo() {
        return TextHelper.trimOrEmpty(billTo);
    }

    public int getClientId() {
        return clientId;
    }

    public String getDateCreated() {
        return TextHelper.trimOrEmpty(dateCreated);
    }

    public String getDateDelivery() {
        return TextHelper.trimOrEmpty(dateDelivery);
    }

    public int getDealerId() {
        return dealerId;
    }

    /**
     * The getter follows the field name, not the JSON key.
     */
    public int getDistributorId() {
        return distributorId;
    }

    public int getId() {
        return id;
    }

    public String getInvoiceDate() {
        return TextHelper.trimOrEmpty(invoiceDate);
    }

    public String getInvoiceNo() {
        return TextHelper.trimOrEmpty(invoiceNo);
    }

    public String getLastUpdated() {
        return TextHelper.trimOrEmpty(lastUpdated);
    }

    public String getOrderId() {
        return TextHelper.trimOrEmpty(orderId);
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public String getShipTo() {
        return TextHelper.trimOrEmpty(shipTo);
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return TextHelper.trimOrEmpty(statusName);
    }

    public String getSubmittedBy() {
        return TextHelper.trimOrEmpty(submittedBy);
    }

    public String getSubmittedById() {
        return TextHelper.trimOrEmpty(submittedById);
    }

    public String getSubmittedByName() {
        return TextHelper.trimOrEmpty(submittedByName);
    }

    public int getAmount() {
        return amount;
    }
}
