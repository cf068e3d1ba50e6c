/*
 * Carries the full detail of one order as Gson parses it from JSON. This includes two nested
 * objects, the order's scheme data under "order_data" and a structured ship-to address under
 * "ship_to_addr", plus a list of invoices. It also exposes setters for a subset of fields, so code
 * can build or adjust an instance after parsing. Only a few String getters pass through
 * TextHelper.trimOrEmpty; the rest, and the nested objects, are returned as stored and may be
 * null. The one computed value is bonus reward points, derived from the total and standard reward
 * point fields.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.response.schemes.OrderHistorySchemes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryDetailResponse {

    @SerializedName("amount")
    private double amount;

    @SerializedName("applied_discount")
    private double appliedDiscount;

    @SerializedName("bill_to")
    private String billTo;

    @SerializedName("bill_to_id")
    private int billToId;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("date_generated")
    private String dateGenerated;

    /**
     * The dealer id is a String here, unlike the int dealer id in OrderData, and getDealerId
     * returns it unprocessed, so it may be null.
     */
    @SerializedName("dealer_id")
    private String dealerId;

    @SerializedName("dealer_name")
    private String dealerName;

    @SerializedName("depo_id")
    private int depoId;

    @SerializedName("distributer_id")
    private int distId;

    @SerializedName("distributer_name")
    private String distName;

    @SerializedName("gst_collected_total")
    private double totalGstCollected;

    @SerializedName("id")
    private int id;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("invoice_source")
    private String invoiceSource;

    @SerializedName("invoice_source_type")
    private int invoiceSourceType;

    /**
     * The JSON key keeps the "is" prefix, so Gson fills this field from "isCancellable"; the
     * matching setter is setCancellable.
     */
    @SerializedName("isCancellable")
    private boolean isCancellable;

    @SerializedName("isEditable")
    private boolean isEditable;

    @SerializedName("date_created")
    private String orderDate;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_type")
    private int orderType;

    @SerializedName("last_updated")
    private String orderUpdate;

    @SerializedName("order_value_mrp")
    private double orderValueMrp;

    @SerializedName("order_value_sp")
    private double orderValueSp;

    @SerializedName("pymt_id")
    private int paymentId;

    /**
     * The JSON key "order_data" holds the scheme data, parsed into an OrderHistorySchemes object;
     * the field stays null when the key is absent.
     */
    @SerializedName("order_data")
    private OrderHistorySchemes schemes;

    @SerializedName("ship_to")
    private String shipTo;

    @SerializedName("ship_to_addr")
    private Address shipToAddress;

    /**
     * Standard points are one part of total_reward_points; getBonusRewardPoints subtracts this
     * field from that total.
     */
    @SerializedName("std_reward_points")
    private int standardRewardPoints;

    @SerializedName("status")
    private int status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("submitted_by")
    private String submittedBy;

    @SerializedName("submitted_by_id")
    private String submittedById;

    @SerializedName("submitted_by_name")
    private String submittedByName;

    @SerializedName("total_reward_points")
    private int totalRewardPoints;

    @SerializedName("total_schemes_applied")
    private int totalSchemesApplied;

    @SerializedName("total_sku")
    private int totalSku;

    @SerializedName("total_sku_qty")
    private double totalSkuQty;

    /**
     * Gson keeps this initial empty list when "invoices" is absent from the JSON, because the
     * class has a no-argument constructor that runs field initializers. An explicit JSON null
     * still replaces the list with null.
     */
    @SerializedName("invoices")
    private List<OrderInvoice> orderInvoices = new ArrayList<>();

    public String getBillTo() {
        return TextHelper.trimOrEmpty(billTo);
    }

    public String getDistName() {
        return TextHelper.trimOrEmpty(distName);
    }

    public String getInvoiceNo() {
        return TextHelper.trimOrEmpty(invoiceNo);
    }

    public String getInvoiceSource() {
        return TextHelper.trimOrEmpty(invoiceSource);
    }

    /**
     * Returns a fresh empty list when the field is null, so callers can iterate without a null
     * check. Items added to that fresh list are not stored back, since the field stays null until
     * setOrderInvoices is called. A non-null list is returned as the same instance, so changes to
     * it affect this object.
     */
    public List<OrderInvoice> getOrderInvoices() {
        return orderInvoices == null ? new ArrayList<OrderInvoice>() : orderInvoices;
    }

    public String getOrderUpdate() {
        return TextHelper.trimOrEmpty(orderUpdate);
    }

    public double getAmount() {
        return amount;
    }

    public double getAppliedDiscount() {
        return appliedDiscount;
    }

    public int getBillToId() {
        return billToId;
    }

    /**
     * Bonus points are whatever the total holds beyond the standard award: a total of 150 and a
     * standard of 100 give 50. Nothing clamps the result, so a standard value above the total
     * yields a negative number. Both fields default to 0 when missing, which gives 0.
     */
    public int getBonusRewardPoints() {
        return totalRewardPoints - standardRewardPoints;
    }

    public int getClientId() {
        return clientId;
    }

    /**
     * String getters from here on return fields as parsed, without the trimming used above, so
     * their results may be null.
     */
    public String getDateGenerated() {
        return dateGenerated;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public int getDepoId() {
        return depoId;
    }

    public int getDistId() {
        return distId;
    }

    public int getId() {
        return id;
    }

    public int getInvoiceSourceType() {
        return invoiceSourceType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getOrderValueMrp() {
        return orderValueMrp;
    }

    public double getOrderValueSp() {
        return orderValueSp;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public OrderHistorySchemes getSchemes() {
        return schemes;
    }

    public String getShipTo() {
        return shipTo;
    }

    public Address getShipToAddress() {
        return shipToAddress;
    }

    public int getStandardRewardPoints() {
        return standardRewardPoints;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public String getSubmittedById() {
        return submittedById;
    }

    public String getSubmittedByName() {
        return submittedByName;
    }

    public double getTotalGstCollected() {
        return totalGstCollected;
    }

    public int getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public int getTotalSchemesApplied() {
        return totalSchemesApplied;
    }

    public int getTotalSku() {
        return totalSku;
    }

    public double getTotalSkuQty() {
        return totalSkuQty;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Setters exist only for some fields; fields without one, such as appliedDiscount and the
     * reward point totals, change only through parsing.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setDateGenerated(String dateGenerated) {
        this.dateGenerated = dateGenerated;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Accepts null; getOrderInvoices then substitutes a new empty list on every read.
     */
    public void setOrderInvoices(List<OrderInvoice> orderInvoices) {
        this.orderInvoices = orderInvoices;
    }

    public void setOrderUpdate(String orderUpdate) {
        this.orderUpdate = orderUpdate;
    }

    public void setOrderValueMrp(double orderValueMrp) {
        this.orderValueMrp = orderValueMrp;
    }

    public void setOrderValueSp(double orderValueSp) {
        this.orderValueSp = orderValueSp;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public void setSchemes(OrderHistorySchemes schemes) {
        this.schemes = schemes;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public void setSubmittedById(String submittedById) {
        this.submittedById = submittedById;
    }

    public void setSubmittedByName(String submittedByName) {
        this.submittedByName = submittedByName;
    }

    public void setTotalGstCollected(double totalGstCollected) {
        this.totalGstCollected = totalGstCollected;
    }

    public void setTotalSchemesApplied(int totalSchemesApplied) {
        this.totalSchemesApplied = totalSchemesApplied;
    }

    public void setTotalSku(int totalSku) {
        this.totalSku = totalSku;
    }

    public void setTotalSkuQty(double totalSkuQty) {
        this.totalSkuQty = totalSkuQty;
    }
}
