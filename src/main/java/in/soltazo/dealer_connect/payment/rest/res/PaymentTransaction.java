/*
 * One payment transaction as returned by the server, read from JSON by Gson. It holds the amount,
 * mode, status, payment link, identifiers and the dealer's contact fields. Its string field
 * getters pass through TextHelper.trimOrEmpty, and getStatusText turns the numeric status into a
 * label.
 */
package in.soltazo.dealer_connect.payment.rest.res;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class PaymentTransaction {

    @SerializedName("pymt_id")
    private long paymentId;

    @SerializedName("mode_code")
    private String modeCode;

    @SerializedName("mode_name")
    private String modeName;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("update_date")
    private String updateDate;

    @SerializedName("pay_link")
    private String payLink;

    @SerializedName("meta_data")
    private String metaData;

    @SerializedName("trans_amount")
    private double transAmount;

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("trans_status")
    private int transactionStatus;

    @SerializedName("trans_id")
    private String transId;

    @SerializedName("ref_id")
    private String refId;

    @SerializedName("firm_name")
    private String firmName;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("dealer_code")
    private String dealerCode;

    @SerializedName("dealer_id")
    private long dealerId;

    @SerializedName("legacy_code")
    private String legacyCode;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("via")
    private String via;

    public String getAccountName() {
        return TextHelper.trimOrEmpty(accountName);
    }

    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getModeName() {
        return TextHelper.trimOrEmpty(modeName);
    }

    public String getPayLink() {
        return TextHelper.trimOrEmpty(payLink);
    }

    public long getPaymentId() {
        return paymentId;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public String getTransId() {
        return TextHelper.trimOrEmpty(transId);
    }

    public int getTransactionStatus() {
        return transactionStatus;
    }

    public String getStatusText(){
        // Maps 1 to PENDING, 2 to SUCCESS, 3 to FAILED and 4 to CANCELLED. For example, a
        // trans_status of 3 gives "FAILED". Any other code, including 0 when the key is absent,
        // gives an empty string, so callers should treat "" as an unknown status.
        switch (getTransactionStatus()){
            case 1:
                return "PENDING";

            case 2:
                return "SUCCESS";

            case 3:
                return "FAILED";

            case 4:
                return "CANCELLED";

            default:
                return "";
        }
    }
}
