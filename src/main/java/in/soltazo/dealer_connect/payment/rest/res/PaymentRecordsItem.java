/*
 * Holds one payee account attached to a payment mode: bank details, UPI id, QR image reference and
 * dates, filled from JSON by Gson. Unlike PaymentGatewayResponse, its getters return fields
 * exactly as stored, without trimming, so a key missing from the JSON comes back as null. The
 * selected flag is extra per-item state that sits alongside the server data.
 */
package in.soltazo.dealer_connect.payment.rest.res;

import com.google.gson.annotations.SerializedName;

public class PaymentRecordsItem {

    @SerializedName("pymt_dist_id")
    private int pymtDistMapId;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("update_date")
    private String updateDate;

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("qr_img")
    private String qrCode;

    @SerializedName("upi_id")
    private String upiId;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("account_type")
    private String accountType;

    @SerializedName("ifsc_code")
    private String ifscCode;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("branch_details")
    private String branchDetails;

    /**
     * Has no SerializedName key, unlike the other fields; this class changes it only through setSelected.
     */
    private boolean selected;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchDetails() {
        return branchDetails;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public int getPymtDistMapId() {
        return pymtDistMapId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUpiId() {
        return upiId;
    }

    public boolean isSelected() {
        // Gson binds fields that have no SerializedName by their Java name, so a "selected" key in
        // the JSON would also set this flag. Otherwise it stays false, the boolean default, until
        // setSelected(true) is called.
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Lists every JSON-mapped field, including the account number, but leaves out selected.
        return "PaymentRecordsItem{" +
                "pymtDistMapId=" + pymtDistMapId +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", accountName='" + accountName + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", upiId='" + upiId + '\'' +
                ", bankName='" + bankName + '\'' +
                ", accountType='" + accountType + '\'' +
                ", ifscCode='" + ifscCode + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", branchDetails='" + branchDetails + '\'' +
                '}';
    }
}
