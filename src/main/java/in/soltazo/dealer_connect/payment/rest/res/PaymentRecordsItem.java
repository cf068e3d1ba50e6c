package in.soltazo.dealer_connect.payment.rest.res;

import k9.c_2;

/**
 * Getters return fields as stored, with no trimOrEmpty call, so any string getter may return null.
 */
public class PaymentRecordsItem {

    @c_2("pymt_dist_id")
    private int pymtDistMapId;

    @c_2("create_date")
    private String createDate;

    @c_2("update_date")
    private String updateDate;

    @c_2("account_name")
    private String accountName;

    /**
     * The field is named qrCode but its key is qr_img.
     */
    @c_2("qr_img")
    private String qrCode;

    @c_2("upi_id")
    private String upiId;

    @c_2("bank_name")
    private String bankName;

    @c_2("account_type")
    private String accountType;

    @c_2("ifsc_code")
    private String ifscCode;

    @c_2("account_number")
    private String accountNumber;

    @c_2("branch_details")
    private String branchDetails;

    /**
     * Has no c_2 key, unlike the other fields; this class changes it only through setSelected.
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
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * createDate and updateDate have no getters and are read only here.
     */
    @Override
    public String toString() {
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
