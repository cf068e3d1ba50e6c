/*
 * Describes one invoice attached to an order, parsed by Gson from JSON and Parcelable so it can be
 * passed between Android components. Two helpers turn its text fields into a PDF file name and a
 * display heading, falling back to the order id when the invoice number or type is empty. The
 * Parcel writer and reader handle the fields in declaration order, and the two must stay in step.
 */
package in.soltazo.dealer_connect.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class OrderInvoice implements Parcelable {

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("url")
    private String invoiceUrl;

    @SerializedName("id")
    private int invoiceId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("type")
    private int invoiceType;

    @SerializedName("type_of_invoice")
    private String typeOfInvoice;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("visibility")
    private int visibility;

    public OrderInvoice() {
    }

    /**
     * Builds the PDF name from the order id and, when present, the invoice number. Order "A1" with
     * invoice "INV7" gives "invoice_A1(INV7).pdf", and with an empty number gives
     * "invoice_A1.pdf". getInvoiceNo returns the raw field, so invoiceNo must be non-null before
     * this is called.
     */
    public String generateFileName() {
        if (!getInvoiceNo().isEmpty()) {
            return "invoice_" + getOrderId() + "(" + getInvoiceNo() + ")" + ".pdf";
        }
        return "invoice_" + getOrderId() + ".pdf";
    }

    /**
     * Picks the heading by which parts are non-empty. Type "Tax" and number "INV7" give "Tax
     * (INV7)", type alone gives "Tax", number alone gives "Invoice (INV7)", and with neither the
     * order id is used. Like generateFileName, it needs typeOfInvoice and invoiceNo to be
     * non-null.
     */
    public String generateHeaderName() {
        if (!getTypeOfInvoice().isEmpty() && !getInvoiceNo().isEmpty()) {
            return getTypeOfInvoice() + " (" + getInvoiceNo() + ")";
        } else if (!getTypeOfInvoice().isEmpty()) {
            return getTypeOfInvoice();
        } else if (!getInvoiceNo().isEmpty()) {
            return "Invoice" + " (" + getInvoiceNo() + ")";
        } else {
            return getOrderId();
        }
    }

    /**
     * The only getter in this class that goes through TextHelper.trimOrEmpty; all the others
     * return their fields as stored.
     */
    public String getOrderId() {
        return TextHelper.trimOrEmpty(orderId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createDate);
        dest.writeString(this.invoiceUrl);
        dest.writeInt(this.invoiceId);
        dest.writeString(this.orderId);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.typeOfInvoice);
        dest.writeString(this.invoiceNo);
        dest.writeInt(this.visibility);
    }

    protected OrderInvoice(Parcel in) {
        this.createDate = in.readString();
        this.invoiceUrl = in.readString();
        this.invoiceId = in.readInt();
        this.orderId = in.readString();
        this.invoiceType = in.readInt();
        this.typeOfInvoice = in.readString();
        this.invoiceNo = in.readString();
        this.visibility = in.readInt();
    }

    public static final Creator<OrderInvoice> CREATOR = new Creator<OrderInvoice>() {
        @Override
        public OrderInvoice createFromParcel(Parcel source) {
            return new OrderInvoice(source);
        }

        @Override
        public OrderInvoice[] newArray(int size) {
            return new OrderInvoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getTypeOfInvoice() {
        return typeOfInvoice;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTypeOfInvoice(String typeOfInvoice) {
        this.typeOfInvoice = typeOfInvoice;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
