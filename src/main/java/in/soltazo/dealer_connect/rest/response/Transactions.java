/*
 * Holds one payment and collection record parsed by Gson. Most values stay Strings, including
 * amount and the ids. The collection and reference getters trim through TextHelper.trimOrEmpty,
 * while the rest return raw, possibly null fields. collection_mode is the only int, and
 * getCollectionModeTitle turns it into a display label.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class Transactions {
    @SerializedName("id") private String transId;
    @SerializedName("active") private String active;
    @SerializedName("pymt_date") private String pymntDate;
    @SerializedName("amount") private String amount;
    @SerializedName("dealer_id") private String dealerId;
    @SerializedName("comments") private String comments;
    @SerializedName("create_date") private String createDate;
    /**
     * referenceId and refrenceNumber read distinct keys, payment_refrence_id and pymt_ref_no, and
     * hold separate values.
     */
    @SerializedName("payment_refrence_id") private String referenceId;

    @SerializedName("pymt_ref_no") private String refrenceNumber;
    @SerializedName("pymt_type") private String paymntType;

    @SerializedName("pymt_mode") private String paymntMode;

    @SerializedName("collection_date") private String collectionDate;
    @SerializedName("collection_ref_no") private String collectionRefNo;
    @SerializedName("collection_mode") private int collectionMode;// CHEQUE:2
                                                           // 6:IMPS
                                                           // 4:NEFT
                                                           // 5:RTGS
                                                           // 3:UPI
                                                           // 1:CASH

    public String getCollectionDate() {
        return TextHelper.trimOrEmpty(collectionDate);
    }

    public String getCollectionRefNo() {
        return TextHelper.trimOrEmpty(collectionRefNo);
    }

    public String getReferenceId() {
        return TextHelper.trimOrEmpty(referenceId);
    }

    public String getRefrenceNumber() {
        return TextHelper.trimOrEmpty(refrenceNumber);
    }

    /**
     * These getters return the raw field, unlike the trimmed collection and reference getters
     * above, so the value may be null or carry surrounding spaces.
     */
    public String getActive() {
        return active;
    }

    public String getAmount() {
        return amount;
    }

    public int getCollectionMode() {
        return collectionMode;
    }

    public String getCollectionModeTitle() {
        // Maps codes 1 to 6 to upper-case labels, for example 4 gives "NEFT". Any other code, such
        // as 9 or the 0 left when collection_mode is absent, falls through to "Cash". That
        // spelling differs from the "CASH" returned for code 1, so a comparison against "CASH"
        // matches code 1 but not the fallback.
        switch (collectionMode) {
            case 1:
                return "CASH";
            case 2:
                return "CHEQUE";
            case 3:
                return "UPI";
            case 4:
                return "NEFT";
            case 5:
                return "RTGS";
            case 6:
                return "IMPS";
        }
        return "Cash";
    }

    public String getComments() {
        return comments;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getPaymntMode() {
        return paymntMode;
    }

    public String getPaymntType() {
        return paymntType;
    }

    public String getPymntDate() {
        return pymntDate;
    }

    public String getTransId() {
        return transId;
    }

    /**
     * Setters store values as given. setRefrenceNumber feeds a getter that trims, whereas the
     * others feed raw getters.
     */
    public void setActive(String active) {
        this.active = active;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setPaymntMode(String paymntMode) {
        this.paymntMode = paymntMode;
    }

    public void setPaymntType(String paymntType) {
        this.paymntType = paymntType;
    }

    public void setPymntDate(String pymntDate) {
        this.pymntDate = pymntDate;
    }

    public void setRefrenceNumber(String refrenceNumber) {
        this.refrenceNumber = refrenceNumber;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
