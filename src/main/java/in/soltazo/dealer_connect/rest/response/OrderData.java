/*
 * Holds one order record as Gson fills it from a JSON object, each field bound to the key in its
 * @SerializedName annotation, which is not always the field's own name. The class has no setters,
 * so its values are fixed once parsing ends. Every String getter returns its field through
 * TextHelper.trimOrEmpty rather than as stored, while every int getter returns the raw field. A
 * key missing from the JSON leaves its field at the Java default, 0 for an int and null for a
 * String, so an int getter cannot tell an absent key from a real 0.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class OrderData {

    @SerializedName("active")
    private int active;

    @SerializedName("address")
    private String address;

    /**
     * The amount is parsed into an int, so a JSON value with a fractional part does not fit, and
     * Gson throws during the parse instead of rounding it.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("bill_to")
    private String billTo;

    @SerializedName("city")
    private String city;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("comment")
    private String comment;

    /**
     * This field and dateCreated are bound to two different keys, "create_date" and
     * "date_created"; each getter reads only its own field, so neither falls back to the other
     * when one key is missing.
     */
    @SerializedName("create_date")
    private String createDate;

    @SerializedName("created_by_id")
    private int createdById;

    @SerializedName("created_by_name")
    private String createdByName;

    @SerializedName("created_by_type")
    private int createdByType;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("date_delivery")
    private String dateDelivery;

    @SerializedName("dealer_code")
    private String dealerCode;

    @SerializedName("dealer_id")
    private int dealerId;

    @SerializedName("dealer_name")
    private String dealerName;

    @SerializedName("email")
    private String email;

    @SerializedName("geoloc")
    private String geoloc;

    @SerializedName("id")
    private int id;

    @SerializedName("invoice_date")
    private String invoiceDate;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("is_verified")
    private int isVerified;

    @SerializedName("kyc_doc")
    private String kycDoc;

    @SerializedName("kyc_doc_type")
    private int kycDocType;

    @SerializedName("kyc_status")
    private int kycStatus;

    @SerializedName("last_login")
    private String lastLogin;

    /**
     * Bound to "ord_last_updated", not "last_updated", so a payload that sends only "last_updated"
     * leaves this field null.
     */
    @SerializedName("ord_last_updated")
    private String lastUpdated;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("ptnr_id")
    private int ptnrId;

    @SerializedName("reward_points")
    private int rewardPoints;

    @SerializedName("ship_to")
    private String shipTo;

    @SerializedName("state")
    private String state;

    /**
     * The numeric status and the text in status_name are parsed independently, and nothing in this
     * class checks that they agree.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("submitted_by")
    private String submittedBy;

    @SerializedName("submitted_by_id")
    private int submittedById;

    @SerializedName("submitted_by_name")
    private String submittedByName;

    @SerializedName("type")
    private int type;

    @SerializedName("zip")
    private String zip;

    /**
     * The String getters below all follow this pattern and never hand out the stored value
     * directly, so any change to how text is normalized belongs in TextHelper.trimOrEmpty rather
     * than in each getter.
     */
    public String getAddress() {
        return TextHelper.trimOrEmpty(address);
    }

    public String getBillTo() {
        return TextHelper.trimOrEmpty(billTo);
    }

    public String getCity() {
        return TextHelper.trimOrEmpty(city);
    }

    public String getComment() {
        return TextHelper.trimOrEmpty(comment);
    }

    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getCreatedByName() {
        return TextHelper.trimOrEmpty(createdByName);
    }

    public String getDateCreated() {
        return TextHelper.trimOrEmpty(dateCreated);
    }

    public String getDateDelivery() {
        return TextHelper.trimOrEmpty(dateDelivery);
    }

    public String getDealerCode() {
        return TextHelper.trimOrEmpty(dealerCode);
    }

    public String getDealerName() {
        return TextHelper.trimOrEmpty(dealerName);
    }

    public String getEmail() {
        return TextHelper.trimOrEmpty(email);
    }

    public String getGeoloc() {
        return TextHelper.trimOrEmpty(geoloc);
    }

    public String getInvoiceDate() {
        return TextHelper.trimOrEmpty(invoiceDate);
    }

    public String getInvoiceNo() {
        return TextHelper.trimOrEmpty(invoiceNo);
    }

    public String getKycDoc() {
        return TextHelper.trimOrEmpty(kycDoc);
    }

    public String getLastLogin() {
        return TextHelper.trimOrEmpty(lastLogin);
    }

    public String getLastUpdated() {
        return TextHelper.trimOrEmpty(lastUpdated);
    }

    public String getMobile() {
        return TextHelper.trimOrEmpty(mobile);
    }

    public String getName() {
        return TextHelper.trimOrEmpty(name);
    }

    public String getOrderId() {
        return TextHelper.trimOrEmpty(orderId);
    }

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
    }

    public String getShipTo() {
        return TextHelper.trimOrEmpty(shipTo);
    }

    public String getState() {
        return TextHelper.trimOrEmpty(state);
    }

    public String getStatusName() {
        return TextHelper.trimOrEmpty(statusName);
    }

    public String getSubmittedBy() {
        return TextHelper.trimOrEmpty(submittedBy);
    }

    public String getSubmittedByName() {
        return TextHelper.trimOrEmpty(submittedByName);
    }

    public String getZip() {
        return TextHelper.trimOrEmpty(zip);
    }

    /**
     * The int getters below return fields exactly as parsed, with no normalization; 0 is both the
     * default for a missing key and a possible real value.
     */
    public int getActive() {
        return active;
    }

    public int getAmount() {
        return amount;
    }

    public int getClientId() {
        return clientId;
    }

    public int getCreatedById() {
        return createdById;
    }

    public int getCreatedByType() {
        return createdByType;
    }

    public int getDealerId() {
        return dealerId;
    }

    public int getId() {
        return id;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public int getKycDocType() {
        return kycDocType;
    }

    public int getKycStatus() {
        return kycStatus;
    }

    public int getPtnrId() {
        return ptnrId;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public int getStatus() {
        return status;
    }

    public int getSubmittedById() {
        return submittedById;
    }

    public int getType() {
        return type;
    }
}
