/*
 * Gson model of one reward order's detail response, extending BaseResponse with order metadata,
 * action flags, totals, invoices and the nested RewardOrderData. Each field is filled from the
 * JSON key in its SerializedName, so renaming a key string breaks parsing while renaming the Java
 * field does not. Most string getters pass their field through TextHelper.trimOrEmpty, while
 * getDateGenerated and getOrderData return the raw field. The getters keep no state of their own
 * and can be called in any order after parsing.
 */
package in.soltazo.dealer_connect.rest.response.reward;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.BaseResponse;
import in.soltazo.dealer_connect.rest.response.OrderInvoice;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardOrderDetailResponse extends BaseResponse {
    @SerializedName("date_created")
    public String dateCreated;
    @SerializedName("date_delivery")
    public String dateDelivery;
    @SerializedName("dealer_code")
    public String dealerCode;
    @SerializedName("dealer_name")
    public String dealerName;
    @SerializedName("distributer_code")
    public String distributerCode;
    @SerializedName("distributer_name")
    public String distributerName;
    @SerializedName("invoice_date")
    public String invoiceDate;
    @SerializedName("invoice_no")
    public String invoiceNo;
    @SerializedName("last_updated")
    public String lastUpdated;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("ship_to")
    public String shipTo;
    @SerializedName("status_name")
    public String statusName;
    @SerializedName("submitted_by")
    public String submittedBy;
    @SerializedName("submitted_by_name")
    public String submittedByName;
    @SerializedName("date_generated")
    public String dateGenerated;
    /**
     * These four flags use camelCase JSON keys, unlike the snake_case keys around them; a key that
     * is absent leaves its flag at false.
     */
    @SerializedName("isCancellable")
    public boolean isCancellable;
    @SerializedName("isEditable")
    public boolean isEditable;
    @SerializedName("isHoldable")
    public boolean isHoldable;
    @SerializedName("isProcessable")
    public boolean isProcessable;
    @SerializedName("require_sales_auth")
    public boolean requireSalesAuth;
    /**
     * Numeric status code, kept apart from the display text in statusName.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("total_sku")
    public int totalSku;
    @SerializedName("total_sku_qty")
    public int totalSkuQty;
    @SerializedName("total_schemes_applied")
    public int totalSchemesApplied;
    /**
     * Amounts are floats, so a value such as 0.1 is held only approximately, and sums built from
     * them can drift in the last digits.
     */
    @SerializedName("total_billing_amount")
    public float totalBillingAmount;
    @SerializedName("total_taxable_amount")
    public float totalTaxableAmount;
    @SerializedName("gst_collected_total")
    public float gstCollectedTotal;
    @SerializedName("order_value_sp")
    public float orderValueSp;
    @SerializedName("total_reward_points")
    public int totalRewardPoints;

    /**
     * Gson overwrites this initial list with null when the JSON carries an explicit null, which is
     * why getInvoices checks for it.
     */
    @SerializedName("invoices")
    public List<OrderInvoice> invoices = new ArrayList<>();
    /**
     * There is no default here, so a response without order_data leaves this null, and
     * getOrderData passes that null on.
     */
    @SerializedName("order_data")
    public RewardOrderData orderData;

    public String getDateCreated() {
        return TextHelper.trimOrEmpty(dateCreated);
    }

    public String getDateDelivery() {
        return TextHelper.trimOrEmpty(dateDelivery);
    }

    public String getDealerCode() {
        return TextHelper.trimOrEmpty(dealerCode);
    }

    public String getDealerName() {
        return TextHelper.trimOrEmpty(dealerName);
    }

    public String getDistributerCode() {
        return TextHelper.trimOrEmpty(distributerCode);
    }

    public String getDistributerName() {
        return TextHelper.trimOrEmpty(distributerName);
    }

    public String getInvoiceDate() {
        return TextHelper.trimOrEmpty(invoiceDate);
    }

    public String getInvoiceNo() {
        return TextHelper.trimOrEmpty(invoiceNo);
    }

    /**
     * The empty list made for a null field is not stored back, so items added to it are lost.
     */
    public List<OrderInvoice> getInvoices() {
        return invoices == null ? new ArrayList<>() : invoices;
    }

    public String getLastUpdated() {
        return TextHelper.trimOrEmpty(lastUpdated);
    }

    public String getOrderId() {
        return TextHelper.trimOrEmpty(orderId);
    }

    public String getShipTo() {
        return TextHelper.trimOrEmpty(shipTo);
    }

    public String getStatusName() {
        return TextHelper.trimOrEmpty(statusName);
    }

    public String getSubmittedBy() {
        return TextHelper.trimOrEmpty(submittedBy);
    }

    public String getSubmittedByName() {
        return TextHelper.trimOrEmpty(submittedByName);
    }

    /**
     * A method may share the name isCancellable with the field because Java keeps fields and
     * methods in separate namespaces.
     */
    public boolean isCancellable() {
        return isCancellable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isHoldable() {
        return isHoldable;
    }

    public boolean isProcessable() {
        return isProcessable;
    }

    public boolean isRequireSalesAuth() {
        return requireSalesAuth;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalSku() {
        return totalSku;
    }

    public int getTotalSkuQty() {
        return totalSkuQty;
    }

    public int getTotalSchemesApplied() {
        return totalSchemesApplied;
    }

    public float getTotalBillingAmount() {
        return totalBillingAmount;
    }

    public float getTotalTaxableAmount() {
        return totalTaxableAmount;
    }

    public float getGstCollectedTotal() {
        return gstCollectedTotal;
    }

    public float getOrderValueSp() {
        return orderValueSp;
    }

    public int getTotalRewardPoints() {
        return totalRewardPoints;
    }

    /**
     * Unlike the other string getters, this one returns the field untouched, including null.
     */
    public String getDateGenerated() {
        return dateGenerated;
    }

    public RewardOrderData getOrderData() {
        return orderData;
    }
}
