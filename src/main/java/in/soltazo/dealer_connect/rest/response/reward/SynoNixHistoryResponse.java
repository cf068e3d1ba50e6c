package in.soltazo.dealer_connect.rest.response.reward;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.BaseResponse;

import json.JsonKey;

/**
 * Summary of one reward order. Fields are package-private. String getters return trimmed text, or
 * an empty string for null.
 */
public class SynoNixHistoryResponse extends BaseResponse {

    @JsonKey("id")
    int id;

    @JsonKey("dealer_id")
    int dealerId;

    @JsonKey("submitted_by")
    String submittedBy;

    @JsonKey("submitted_by_name")
    String submittedByName;

    /**
     * Held as a String, unlike dealerId and clientId, which are ints.
     */
    @JsonKey("submitted_by_id")
    String submittedById;

    @JsonKey("date_created")
    String dateCreated;

    @JsonKey("last_updated")
    String lastUpdated;

    @JsonKey("ship_to")
    String shipTo;

    @JsonKey("bill_to")
    String billTo;

    @JsonKey("invoice_no")
    String invoiceNo;

    @JsonKey("invoice_date")
    String invoiceDate;

    @JsonKey("status")
    int status;

    @JsonKey("status_name")
    String statusName;

    @JsonKey("order_id")
    String orderId;

    @JsonKey("client_id")
    int clientId;

    /**
     * An int here, while the detail response carries its totals as floats.
     */
    @JsonKey("amount")
    int amount;

    /**
     * The JSON key keeps the "distributer" spelling, while the field and getter use "distributor".
     * Only the key string has to match the response.
     */
    @JsonKey("distributer_id")
    int distributorId;

    @JsonKey("reward_points")
    int rewardPoints;

    /**
     * Kept as the raw int, not a boolean. getActive returns it unchanged.
     */
    @JsonKey("active")
    int active;

    @JsonKey("date_delivery")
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
