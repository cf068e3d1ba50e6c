package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

/**
 * One unpaid bill. String getters trim and never return null. Numeric fields read 0 when absent.
 */
@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal", "FieldMayBeFinal"})
public class PendingBill {
    @c_2("active")
    private int active;

    @c_2("amount")
    private double amount;

    @c_2("client_id")
    private int clientId;

    @c_2("dealer_id")
    private int dealerId;

    @c_2("dist_id")
    private int distId;

    @c_2("is_over_due")
    private boolean isOverdue;

    @c_2("id")
    private int id;

    @c_2("status")
    private int status;

    @c_2("bill_date")
    private String billDate;

    @c_2("bill_no")
    private String billNo;

    @c_2("create_date")
    private String createDate;

    @c_2("due_date")
    private String dueDate;

    // Maps to the field named update_date, not to a field named last_updated.
    @c_2("update_date")
    private String lastUpdated;

    @c_2("order_id")
    private String orderId;

    @c_2("over_due_msg")
    private String overdueMessage;

    @c_2("status_name")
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

    // Taken directly from is_over_due. Nothing here recomputes it from dueDate.
    public boolean isOverdue() {
        return isOverdue;
    }
}
