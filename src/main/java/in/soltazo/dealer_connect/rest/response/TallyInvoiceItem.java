/*
 * Holds one invoice with its ledger entries and TallyInvoiceOrderData line items, as deserialized
 * by Gson. String getters trim through TextHelper.trimOrEmpty, and list getters substitute an
 * empty list for null. Amounts stay boxed Doubles that may be null. equals and hashCode identify
 * invoices by value, and equals also descends into the line items.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class TallyInvoiceItem {
    @SerializedName("id")
    private int id;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("order_date")
    private String orderDate;
    @SerializedName("order_type")
    private int ordType;
    @SerializedName("dealer_id")
    private int dealerId;
    @SerializedName("client_id")
    private int clientId;
    @SerializedName("distributer_id")
    private int distributerId;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("original_amount")
    private Double originalAmount;
    @SerializedName("applied_discount")
    private Double appliedDiscount;
    @SerializedName("invoice_roundoff")
    private Double invoiceRoundoff;
    @SerializedName("pymt_id")
    private String paymentId;
    @SerializedName("invoice_no")
    private String invoiceNo;
    @SerializedName("invoice_date")
    private String invoiceDate;
    @SerializedName("date_created")
    private String dateCreated;
    /**
     * Gson overwrites these initial lists whenever the key is present, including with null when
     * the JSON sends null.
     */
    @SerializedName("ledger")
    private List<LedgerItem> ledger = new ArrayList<>();
    @SerializedName("order_data")
    private ArrayList<TallyInvoiceOrderData> orderData = new ArrayList<>();

    /**
     * Compares every field except ledger, using the raw fields. A null reference field equals
     * only a null field. Double.equals treats 0.0 and
     * -0.0 as different and NaN as equal to NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TallyInvoiceItem)) return false;
        TallyInvoiceItem that = (TallyInvoiceItem) o;
        // orderData is compared with List.equals, which matches the lists element by element, in
        // order, using TallyInvoiceOrderData.equals. The same line items in a different order
        // therefore make two invoices unequal.
        return !(this.id != that.id ||
                !Objects.equals(orderId, that.orderId) ||
                !Objects.equals(orderDate, that.orderDate) ||
                ordType != that.ordType ||
                dealerId != that.dealerId ||
                clientId != that.clientId ||
                distributerId != that.distributerId ||
                !Objects.equals(amount, that.amount) ||
                !Objects.equals(originalAmount, that.originalAmount) ||
                !Objects.equals(appliedDiscount, that.appliedDiscount) ||
                !Objects.equals(invoiceRoundoff, that.invoiceRoundoff) ||
                !Objects.equals(paymentId, that.paymentId) ||
                !Objects.equals(invoiceNo, that.invoiceNo) ||
                !Objects.equals(invoiceDate, that.invoiceDate) ||
                !Objects.equals(dateCreated, that.dateCreated) ||
                !Objects.equals(orderData, that.orderData));
    }

    @Override
    public int hashCode() {
        // Hashes the fields that equals compares, minus orderData. Leaving a field out still gives
        // equal invoices equal hashes, but any field added here must also be checked in equals.
        // Double fields hash through Double.hashCode, which agrees with the Double.equals used by
        // equals.
        return Objects.hash(id, orderId, orderDate, ordType, dealerId, clientId, distributerId,
                amount, originalAmount, appliedDiscount, invoiceRoundoff, paymentId, invoiceNo,
                invoiceDate, dateCreated);
    }

    public String getDateCreated() {
        return TextHelper.trimOrEmpty(dateCreated);
    }

    public String getInvoiceDate() {
        return TextHelper.trimOrEmpty(invoiceDate);
    }

    public String getInvoiceNo() {
        return TextHelper.trimOrEmpty(invoiceNo);
    }

    public List<LedgerItem> getLedger() {
        // The empty list returned for a null ledger is not kept, so adding to it does not change
        // this invoice.
        return ledger == null  ? new ArrayList<>() : ledger;
    }

    public ArrayList<TallyInvoiceOrderData> getOrderData() {
        return orderData == null ? new ArrayList<>() : orderData;
    }

    public String getOrderDate() {
        return TextHelper.trimOrEmpty(orderDate);
    }

    public String getOrderId() {
        return TextHelper.trimOrEmpty(orderId);
    }

    public String getPaymentId() {
        return TextHelper.trimOrEmpty(paymentId);
    }

    /**
     * Returns the boxed value, which is null when the key is absent; unboxing it into a double
     * then throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public Double getAppliedDiscount() {
        return appliedDiscount;
    }

    public int getClientId() {
        return clientId;
    }

    public int getDealerId() {
        return dealerId;
    }

    public int getDistributerId() {
        return distributerId;
    }

    public int getId() {
        return id;
    }

    public Double getInvoiceRoundoff() {
        return invoiceRoundoff;
    }

    public int getOrdType() {
        return ordType;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Only orderDate and orderId can be overwritten after parsing. The setters store the value as
     * given, and the getters trim it on the way out.
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
