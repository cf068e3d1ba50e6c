/*
 * Binds one partner reward order from a JSON response onto private fields through Gson's
 * SerializedName keys and exposes them read-only through getters. Order fields such as status,
 * invoice, amount and reward points sit in the same flat object as the partner's profile, contact
 * and location fields. Values only enter through reflective binding, since nothing here assigns a
 * field after construction. Getters differ by type: text comes back normalized, while ints come
 * back exactly as bound.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

/**
 * A partner reward order as returned by the server, with no setters. String getters pass values
 * through trimOrEmpty, and ints stay 0 until bound. Several keys look alike but are held apart:
 * create_date and date_created; id (int) and order_id (String); submitted_by, submitted_by_id and
 * submitted_by_name.
 */
public class PartnerRewardOrder {

    /**
     * Kept as a raw int rather than a boolean, and getActive returns it without interpretation.
     */
    @SerializedName("active")
    private int active;

    @SerializedName("address")
    private String address;

    /**
     * An int here, unlike the double amount in PartnerOrder, so this field cannot hold a
     * fractional value.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("bill_to")
    private String billTo;

    @SerializedName("city")
    private String city;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("create_date")
    private String createDate;

    /**
     * created_by_id, created_by_name and created_by_type are held as their own keys. Nothing here
     * links them to the submitted_by group.
     */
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

    @SerializedName("email")
    private String email;

    /**
     * Kept as one string. Nothing here splits it or parses it into parts.
     */
    @SerializedName("geoloc")
    private String geoloc;

    @SerializedName("id")
    private int id;

    @SerializedName("invoice_date")
    private String invoiceDate;

    @SerializedName("invoice_no")
    private String invoiceNo;

    /**
     * An int flag, not a boolean, so callers must decide which values mean verified.
     */
    @SerializedName("is_verified")
    private int isVerified;

    @SerializedName("kyc_doc")
    private String kycDoc;

    /**
     * Both kyc_doc_type and kyc_status arrive as int codes, and no mapping to text exists here.
     */
    @SerializedName("kyc_doc_type")
    private int kycDocType;

    @SerializedName("kyc_status")
    private int kycStatus;

    @SerializedName("last_login")
    private String lastLogin;

    @SerializedName("last_updated")
    private String lastUpdated;

    /**
     * Held as a String, so leading zeros or a leading plus sign in a JSON string value are
     * preserved.
     */
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    /**
     * Text identifier kept separately from the numeric id. The two are never compared or derived
     * from each other here.
     */
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("ptnr_id")
    private int ptnrId;

    /**
     * ptnr_type is a String, while the separate type key below is an int. The two are read
     * independently.
     */
    @SerializedName("ptnr_type")
    private String ptnrType;

    /**
     * Reward points come on their own key. Nothing here derives them from amount.
     */
    @SerializedName("reward_points")
    private int rewardPoints;

    @SerializedName("ship_to")
    private String shipTo;

    @SerializedName("state")
    private String state;

    @SerializedName("status")
    private int status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("submitted_by")
    private String submittedBy;

    /**
     * An int here, whereas RewardOrderHistoryResponse holds the same submitted_by_id key as a
     * String. A non-numeric JSON value would make Gson's int binding fail.
     */
    @SerializedName("submitted_by_id")
    private int submittedById;

    @SerializedName("submitted_by_name")
    private String submittedByName;

    @SerializedName("type")
    private int type;

    /**
     * Held as a String like mobile, so a zip code keeps any leading zeros.
     */
    @SerializedName("zip")
    private String zip;

    /**
     * Each string getter returns trimOrEmpty of its field, not the raw value.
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

    public String getCreateDate() {
        // create_date and date_created back separate getters, and neither falls back to the other
        // when it is empty.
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

    public String getOwnerName() {
        return TextHelper.trimOrEmpty(ownerName);
    }

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
    }

    public String getPtnrType() {
        return TextHelper.trimOrEmpty(ptnrType);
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

    public String getStoreName() {
        return TextHelper.trimOrEmpty(storeName);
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
        // Returns 0 when the key is absent, which cannot be told apart from an explicit 0.
        return active;
    }

    /**
     * Returns the int amount as stored. Callers that need the PartnerOrder style must convert it
     * to double themselves.
     */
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
        // The numeric id defaults to 0 when missing, so 0 is not proof of a real record id.
        return id;
    }

    public int getIsVerified() {
        // Returned as the raw int, so callers compare against their own codes.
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
        // Returned as bound, with no check against amount or status.
        return rewardPoints;
    }

    public int getStatus() {
        return status;
    }

    public int getSubmittedById() {
        // Unlike getSubmittedBy and getSubmittedByName, this returns an int with no text
        // normalization.
        return submittedById;
    }

    public int getType() {
        // Returns the int type key, which is separate from the string value given by getPtnrType.
        return type;
    }
}
