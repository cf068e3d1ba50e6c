/*
 * Holds payout details for a partner: a numeric payment type, an id, a UPI id and bank account
 * fields such as account name, number, type, branch and IFSC code. CreatePartnerRequest nests it
 * under upi_details and bank_details. No field is validated or tied to the type here, so callers
 * set whichever fields apply.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import com.google.gson.annotations.SerializedName;

public class PartnerPaymentDetails {
    /**
     * paymentType and id are ints that serialize as 0 when unset; the strings start null.
     */
    @SerializedName("type")
    private int paymentType;

    @SerializedName("id")
    private int id;

    @SerializedName("upi_id")
    private String upi;

    /**
     * The Java name name maps to account_name and branchName maps to branch_details, so these JSON
     * keys differ from the field names.
     */
    @SerializedName("account_name")
    private String name;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("account_number")
    private String accNumber;

    @SerializedName("account_type")
    private String accType;

    @SerializedName("branch_details")
    private String branchName;

    @SerializedName("ifsc_code")
    private String ifsc;

    public PartnerPaymentDetails() {

    }

    @Override
    public String toString() {
        // Prints the name, UPI and bank fields but leaves out paymentType and id.
        return "PartnerPaymentDetails{" +
                "name='" + name + '\'' +
                ", upi='" + upi + '\'' +
                ", bankName='" + bankName + '\'' +
                ", accNumber='" + accNumber + '\'' +
                ", accType='" + accType + '\'' +
                ", branchName='" + branchName + '\'' +
                ", ifsc='" + ifsc + '\'' +
                '}';
    }

    public String getAccNumber() {
        return accNumber;
    }

    public String getAccType() {
        return accType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getId() {
        return id;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getUpi() {
        return upi;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }
}
