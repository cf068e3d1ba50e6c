/*
 * Maps one partner order from JSON through Gson annotations, alongside many partner and account
 * fields that come with the order. Every string getter passes its value through
 * TextHelper.trimOrEmpty. Numeric getters return raw values, which default to 0 when their keys
 * are absent. Nothing is computed, cached or shared between getters, so getters may be called in
 * any order.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class PartnerOrder {

    @SerializedName("active")
    private int active;

    @SerializedName("address")
    private String address;

    /**
     * The only floating-point field; amounts from JSON such as 1499.5 keep their fractional part
     * here, unlike the int point counters.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("city")
    private String city;

    @SerializedName("client_id")
    private int clientId;

    /**
     * create_date and date_created are separate keys with their own fields and getters; one is
     * never filled from the other.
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

    @SerializedName("dealer_id")
    private int dealerId;

    /**
     * Stays a plain int, so a fractional points value in the JSON would cause Gson to fail parsing
     * rather than round it.
     */
    @SerializedName("earned_points")
    private int earnedPoints;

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

    @SerializedName("invoice_url")
    private String invoiceUrl;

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

    @SerializedName("last_updated")
    private String lastUpdated;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("ptnr_id")
    private int ptnrId;

    @SerializedName("ref_earned_points")
    private int refEarnedPoints;

    @SerializedName("state")
    private String state;

    @SerializedName("status")
    private int status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("type")
    private int type;

    @SerializedName("was_pt_credited")
    private int wasPtCredited;

    @SerializedName("zip")
    private String zip;

    /**
     * String getters return TextHelper.trimOrEmpty of the field rather than the field itself,
     * including for the invoice URL and the dates.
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

    /**
     * Int getters expose raw codes such as active, status and wasPtCredited without interpreting
     * them; statusName holds the matching text as a separate field.
     */
    public int getActive() {
        return active;
    }

    /**
     * Returns the double unchanged, with no rounding or formatting; a missing amount key reads as
     * 0.0.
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
