/*
 * Gson model of one pending bill: its amount, the client, dealer and distributor ids, bill and due
 * dates, overdue flag and status. String getters pass each field through TextHelper.trimOrEmpty,
 * while numeric and boolean getters return fields as parsed. The class has no setters, so its
 * values come only from deserialization.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal", "FieldMayBeFinal"})
public class PendingBill {
    @SerializedName("active")
    private int active;

    @SerializedName("amount")
    private double amount;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("dealer_id")
    private int dealerId;

    @SerializedName("dist_id")
    private int distId;

    // Read from the JSON boolean is_over_due and exposed through isOverdue() rather than a
    // get-prefixed getter.
    @SerializedName("is_over_due")
    private boolean isOverdue;

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private int status;

    @SerializedName("bill_date")
    private String billDate;

    @SerializedName("bill_no")
    private String billNo;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("due_date")
    private String dueDate;

    // Bound to the update_date key even though the field and its getter are named lastUpdated.
    @SerializedName("update_date")
    private String lastUpdated;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("over_due_msg")
    private String overdueMessage;

    @SerializedName("status_name")
    private String statusName;

    public String getBillDate() {
        return TextHelper.trimOrEmpty(billDate);
    }

    public String getBillNo() {
        return TextHelper.trimOrEmpty(billNo);
    }

    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getDueDate() {
        return TextHelper.trimOrEmpty(dueDate);
    }

    public String getLastUpdated() {
        return TextHelper.trimOrEmpty(lastUpdated);
    }

    public String getOrderId() {
        return TextHelper.trimOrEmpty(orderId);
    }

    public String getOverdueMessage() {
        return TextHelper.trimOrEmpty(overdueMessage);
    }

    public String getStatusName() {
        return TextHelper.trimOrEmpty(statusName);
    }

    public int getActive() {
        return active;
    }

    public double getAmount() {
        return amount;
    }

    public int getClientId() {
        return clientId;
    }

    public int getDealerId() {
        return dealerId;
    }

    public int getDistId() {
        return distId;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOverdue() {
        return isOverdue;
    }
}
