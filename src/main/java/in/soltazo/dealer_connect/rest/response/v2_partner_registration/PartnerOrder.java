package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import app.util3.TextHelper;

import k9.JsonKey;

/**
 * A partner order as returned by the server, with no setters or constructor logic. Ints stay 0 and
 * strings null until bound, and string getters pass values through trimOrEmpty. create_date and
 * date_created are separate keys held in separate fields, and so are earned_points and
 * ref_earned_points.
 */
public class PartnerOrder {

    @JsonKey("active")
    private int active;

    @JsonKey("address")
    private String address;

    /**
     * A double here, while PartnerSynoNix keeps its amount as an int. Summing doubles can
     * carry binary rounding error, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    @JsonKey("amount")
    private double amount;

    @JsonKey("city")
    private String city;

    @JsonKey("client_id")
    private int clientId;

    @JsonKey("create_date")
    private String createDate;

    @JsonKey("created_by_id")
    private int createdById;

    @JsonKey("created_by_name")
    private String createdByName;

    @JsonKey("created_by_type")
    private int createdByType;

    @JsonKey("date_created")
    private String dateCreated;

    @JsonKey("dealer_id")
    private int dealerId;

    @JsonKey("earned_points")
    private int earnedPoints;

    @JsonKey("email")
    private String email;

    @JsonKey("geoloc")
    private String geoloc;

    @JsonKey("id")
    private int id;

    @JsonKey("invoice_date")
    private String invoiceDate;

    @JsonKey("invoice_no")
    private String invoiceNo;

    @JsonKey("invoice_url")
    private String invoiceUrl;

    @JsonKey("is_verified")
    private int isVerified;

    @JsonKey("kyc_doc")
    private String kycDoc;

    @JsonKey("kyc_doc_type")
    private int kycDocType;

    @JsonKey("kyc_status")
    private int kycStatus;

    @JsonKey("last_login")
    private String lastLogin;

    @JsonKey("last_updated")
    private String lastUpdated;

    @JsonKey("mobile")
    private String mobile;

    @JsonKey("name")
    private String name;

    @JsonKey("owner_name")
    private String ownerName;

    @JsonKey("profile_img")
    private String profileImg;

    @JsonKey("ptnr_id")
    private int ptnrId;

    @JsonKey("ref_earned_points")
    private int refEarnedPoints;

    @JsonKey("state")
    private String state;

    @JsonKey("status")
    private int status;

    @JsonKey("status_name")
    private String statusName;

    @JsonKey("store_name")
    private String storeName;

    @JsonKey("type")
    private int type;

    /**
     * Kept as the int the server sends. No code here maps it to a boolean.
     */
    @JsonKey("was_pt_credited")
    private int wasPtCredited;

    @JsonKey("zip")
    private String zip;

    /**
     * Each string getter returns trimOrEmpty of its field rather than the raw field.
     */
    public String getAddress() {
        return TextHelper.trimOrEmpty(address);
    }

    public String getCity() {
        return TextHelper.trimOrEmpty(city);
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

    public String getInvoiceUrl() {
        return TextHelper.trimOrEmpty(invoiceUrl);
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

    public String getOwnerName() {
        return TextHelper.trimOrEmpty(ownerName);
    }

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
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

    public String getZip() {
        return TextHelper.trimOrEmpty(zip);
    }

    public int getActive() {
        return active;
    }

    /**
     * Returns the raw double with no rounding or formatting.
     */
    public double getAmount() {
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

    public int getEarnedPoints() {
        return earnedPoints;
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

    public int getRefEarnedPoints() {
        return refEarnedPoints;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getWasPtCredited() {
        return wasPtCredited;
    }
}
