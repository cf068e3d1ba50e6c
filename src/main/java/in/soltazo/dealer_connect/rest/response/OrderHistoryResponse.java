/*
 * Represents one order in an order history list, filled by Gson from JSON and made Parcelable so
 * it can be passed between Android components. The no-argument constructor sets orderType to 1 and
 * statusName to an empty string, which Gson keeps when those keys are absent. writeToParcel and
 * the Parcel constructor form a pair: they must write and read the same fields in the same order
 * and with the same types, because a Parcel holds no field names. The nested order lines travel as
 * a typed list of OrderHistory, rebuilt through that class's CREATOR.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryResponse implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("dealer_id")
    private int dealerId;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("distributer_id")
    private int distributerId;

    @SerializedName("amount")
    private double amount;

    @SerializedName("reward_points")
    private int rewardPoints;

    @SerializedName("original_amount")
    private double originalAmount;

    @SerializedName("applied_discount")
    private double appliedDiscount;

    @SerializedName("pymt_id")
    private int paymentId;

    @SerializedName("order_type")
    private int orderType;

    @SerializedName("date_created")
    private String orderDate;

    @SerializedName("date_delivery")
    private String orderDelivery;

    @SerializedName("last_updated")
    private String updateDate;

    @SerializedName("submitted_by")
    private String submittedBy;

    @SerializedName("submitted_by_name")
    private String submittedByName;

    @SerializedName("submitted_by_id")
    private String submittedByID;

    @SerializedName("status")
    private int status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("ship_to")
    private String shipToAddress;

    @SerializedName("bill_to")
    private String billTo;

    @SerializedName("depo_id")
    private String depoId;

    @SerializedName("route_id")
    private String routeId;

    @SerializedName("ord_details")
    private List<OrderHistory> orderHistoryList;

    @SerializedName("isCancellable")
    private boolean isCancellable;

    @SerializedName("isEditable")
    private boolean isEditable;

    /**
     * An explicit JSON null for status_name still replaces the empty default with null, since Gson
     * assigns null to object fields.
     */
    public OrderHistoryResponse() {
        this.orderType = 1;
        this.statusName = "";
    }

    public String getBillTo() {
        return TextHelper.trimOrEmpty(billTo);
    }

    public String getDepoId() {
        return TextHelper.trimOrEmpty(depoId);
    }

    public String getOrderDate() {
        return TextHelper.trimOrEmpty(orderDate);
    }

    public String getOrderDelivery() {
        return TextHelper.trimOrEmpty(orderDelivery);
    }

    public String getOrderId() {
        return TextHelper.trimOrEmpty(orderId);
    }

    public String getRouteId() {
        return TextHelper.trimOrEmpty(routeId);
    }

    public String getShipToAddress() {
        return TextHelper.trimOrEmpty(shipToAddress);
    }

    public String getStatusName() {
        return TextHelper.trimOrEmpty(statusName);
    }

    public String getSubmittedBy() {
        return TextHelper.trimOrEmpty(submittedBy);
    }

    public String getSubmittedByID() {
        return TextHelper.trimOrEmpty(submittedByID);
    }

    public String getSubmittedByName() {
        return TextHelper.trimOrEmpty(submittedByName);
    }

    public String getUpdateDate() {
        return TextHelper.trimOrEmpty(updateDate);
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, which requires it to be public
     * static and named CREATOR. createFromParcel delegates to the protected Parcel constructor,
     * which reads fields in writeToParcel's order.
     */
    public static final Creator<OrderHistoryResponse> CREATOR = new Creator<OrderHistoryResponse>() {
        @Override
        public OrderHistoryResponse createFromParcel(Parcel in) {
            return new OrderHistoryResponse(in);
        }

        @Override
        public OrderHistoryResponse[] newArray(int size) {
            return new OrderHistoryResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is not the declaration order: orderType is written third, right after
        // orderId. Any field added or moved must be placed at the same position in the Parcel
        // constructor, or every later read picks up the wrong bytes.
        dest.writeInt(this.id);
        dest.writeString(this.orderId);
        dest.writeInt(this.orderType);
        dest.writeInt(this.dealerId);
        dest.writeInt(this.clientId);
        dest.writeInt(this.distributerId);
        dest.writeDouble(this.amount);
        dest.writeInt(this.rewardPoints);
        dest.writeDouble(this.originalAmount);
        dest.writeDouble(this.appliedDiscount);
        dest.writeInt(this.paymentId);
        dest.writeString(this.orderDate);
        dest.writeString(this.orderDelivery);
        dest.writeString(this.updateDate);
        dest.writeString(this.submittedBy);
        dest.writeString(this.submittedByName);
        dest.writeString(this.submittedByID);
        dest.writeInt(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.shipToAddress);
        dest.writeString(this.billTo);
        dest.writeString(this.depoId);
        dest.writeString(this.routeId);
        // writeTypedList writes a marker for a null list, and createTypedArrayList then returns
        // null, so a missing list stays null across the Parcel.
        dest.writeTypedList(this.orderHistoryList);
        // Each flag is stored as one byte, 1 for true and 0 for false, and read back with any
        // nonzero byte meaning true.
        dest.writeByte((byte) (this.isCancellable ? 1 : 0));
        dest.writeByte((byte) (this.isEditable ? 1 : 0));
    }

    protected OrderHistoryResponse(Parcel in) {
        this.orderType = 1;
        this.statusName = "";
        this.id = in.readInt();
        this.orderId = in.readString();
        this.orderType = in.readInt();
        this.dealerId = in.readInt();
        this.clientId = in.readInt();
        this.distributerId = in.readInt();
        this.amount = in.readDouble();
        this.rewardPoints = in.readInt();
        this.originalAmount = in.readDouble();
        this.appliedDiscount = in.readDouble();
        this.paymentId = in.readInt();
        this.orderDate = in.readString();
        this.orderDelivery = in.readString();
        this.updateDate = in.readString();
        this.submittedBy = in.readString();
        this.submittedByName = in.readString();
        this.submittedByID = in.readString();
        this.status = in.readInt();
        this.statusName = in.readString();
        this.shipToAddress = in.readString();
        this.billTo = in.readString();
        this.depoId = in.readString();
        this.routeId = in.readString();
        // Needs OrderHistory.CREATOR to match the element type written by writeTypedList.
        this.orderHistoryList = in.createTypedArrayList(OrderHistory.CREATOR);
        this.isCancellable = in.readByte() != 0;
        this.isEditable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public double getAmount() {
        return amount;
    }

    public double getAppliedDiscount() {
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

    /**
     * Returns the list as stored, which is null when the JSON had no "ord_details" key.
     */
    public List<OrderHistory> getOrderHistoryList() {
        return orderHistoryList;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public boolean isEditable() {
        return isEditable;
    }
}
