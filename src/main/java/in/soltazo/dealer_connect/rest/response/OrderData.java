package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

/**
 * Response model for one order row. String getters pass each field through TextHelper.trimOrEmpty.
 * Int getters return the stored value, which stays 0 for any field that was never assigned, since
 * Java zero-initialises int fields.
 */
public class OrderData {

    @c_2("active")
    private int active;

    @c_2("address")
    private String address;

    /**
     * Held as an int here, while OrderHistoryResponse and OrderHistoryDetailResponse hold "amount"
     * as a double. Moving a value between these classes needs an explicit conversion.
     */
    @c_2("amount")
    private int amount;

    @c_2("bill_to")
    private String billTo;

    @c_2("city")
    private String city;

    @c_2("client_id")
    private int clientId;

    @c_2("comment")
    private String comment;

    @c_2("create_date")
    private String createDate;

    @c_2("created_by_id")
    private int createdById;

    @c_2("created_by_name")
    private String createdByName;

    @c_2("created_by_type")
    private int createdByType;

    @c_2("date_created")
    private String dateCreated;

    @c_2("date_delivery")
    private String dateDelivery;

    @c_2("dealer_code")
    private String dealerCode;

    /**
     * An int here, but a String in OrderHistoryDetailResponse for the same "dealer_id" key.
     */
    @c_2("dealer_id")
    private int dealerId;

    @c_2("dealer_name")
    private String dealerName;

    @c_2("email")
    private String email;

    @c_2("geoloc")
    private String geoloc;

    @c_2("id")
    private int id;

    @c_2("invoice_date")
    private String invoiceDate;

    @c_2("invoice_no")
    private String invoiceNo;

    @c_2("is_verified")
    private int isVerified;

    @c_2("kyc_doc")
    private String kycDoc;

    @c_2("kyc_doc_type")
    private int kycDocType;

    @c_2("kyc_status")
    private int kycStatus;

    @c_2("last_login")
    private String lastLogin;

    /**
     * The annotation value "ord_last_updated" differs from the field name. Renaming the field or
     * getter leaves the annotation value unchanged.
     */
    @c_2("ord_last_updated")
    private String lastUpdated;

    @c_2("mobile")
    private String mobile;

    @c_2("name")
    private String name;

    @c_2("order_id")
    private String orderId;

    @c_2("profile_img")
    private String profileImg;

    @c_2("ptnr_id")
    private int ptnrId;

    @c_2("reward_points")
    private int rewardPoints;

    @c_2("ship_to")
    private String shipTo;

    @c_2("state")
    private String state;

    @c_2("status")
    private int status;

    @c_2("status_name")
    private String statusName;

    @c_2("submitted_by")
    private String submittedBy;

    /**
     * An int here, but a String in OrderHistoryDetailResponse and OrderHistoryResponse for the
     * same "submitted_by_id" key.
     */
    @c_2("submitted_by_id")
    private int submittedById;

    @c_2("submitted_by_name")
    private String submittedByName;

    @c_2("type")
    private int type;

    @c_2("zip")
    private String zip;

    /**
     * From here to getZip every getter returns TextHelper.trimOrEmpty of its field, never the
     * field itself.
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
