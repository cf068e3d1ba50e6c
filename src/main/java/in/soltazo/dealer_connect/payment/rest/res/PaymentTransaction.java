package in.soltazo.dealer_connect.payment.rest.res;

import app.util3.TextHelper;

import k9.c_2;

/**
 * String getters go through TextHelper.trimOrEmpty; paymentId, transAmount and transactionStatus
 * are returned as stored.
 */
public class PaymentTransaction {

    @c_2("pymt_id")
    private long paymentId;

    @c_2("mode_code")
    private String modeCode;

    @c_2("mode_name")
    private String modeName;

    @c_2("create_date")
    private String createDate;

    @c_2("update_date")
    private String updateDate;

    @c_2("pay_link")
    private String payLink;

    @c_2("meta_data")
    private String metaData;

    /**
     * Held as a double, so a value such as 0.1 is not stored exactly.
     */
    @c_2("trans_amount")
    private double transAmount;

    @c_2("account_name")
    private String accountName;

    /**
     * An int code that getStatusText turns into a label.
     */
    @c_2("trans_status")
    private int transactionStatus;

    @c_2("trans_id")
    private String transId;

    @c_2("ref_id")
    private String refId;

    @c_2("firm_name")
    private String firmName;

    @c_2("owner_name")
    private String ownerName;

    @c_2("dealer_code")
    private String dealerCode;

    @c_2("dealer_id")
    private long dealerId;

    @c_2("legacy_code")
    private String legacyCode;

    @c_2("email")
    private String email;

    @c_2("mobile")
    private String mobile;

    @c_2("via")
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

    /**
     * Maps status 1 to 4 to a label; 0, the int default, and any other value give an empty string.
     */
    public String getStatusText(){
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
