/*
 * Maps one order record from JSON. It combines order data (amount, status, invoice, points) with
 * the ordering party's contact, location and KYC details. Every String getter passes its field
 * through TextHelper.trimOrEmpty, while the numeric getters return stored values, which are 0 when
 * a key is absent. There are no setters or derived values, so the class is filled only by
 * deserialization.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName("active") private int active;
    @SerializedName("address") private String address;
    /**
     * amount is the only floating-point field; the points and every id and status code are ints.
     */
    @SerializedName("amount") private double amount;
    @SerializedName("city") private String city;
    @SerializedName("client_id") private int clientId;
    /**
     * create_date and date_created are two separate keys with separate getters. Neither falls back
     * to the other when one is missing.
     */
    @SerializedName("create_date") private String createDate;
    /**
     * created_by_id, created_by_name and created_by_type are independent fields, read and returned
     * separately.
     */
    @SerializedName("created_by_id") private int createdById;
    @SerializedName("created_by_name") private String createdByName;
    @SerializedName("created_by_type") private int createdByType;
    @SerializedName("date_created") private String dateCreated;
    @SerializedName("dealer_id") private int dealerId;
    @SerializedName("earned_points") private int earnedPoints;
    @SerializedName("email") private String email;
    @SerializedName("geoloc") private String geoloc;
    @SerializedName("id") private int id;
    @SerializedName("invoice_date") private String invoiceDate;
    @SerializedName("invoice_no") private String invoiceNo;
    /**
     * invoice_url, like the other strings, is returned through TextHelper.trimOrEmpty. It is not
     * checked as a URL here.
     */
    @SerializedName("invoice_url") private String invoiceUrl;
    /**
     * is_verified, kyc_status and was_pt_credited are ints rather than booleans. So any value the
     * payload sends is kept, not only 0 or 1.
     */
    @SerializedName("is_verified") private int isVerified;
    @SerializedName("kyc_doc") private String kycDoc;
    @SerializedName("kyc_doc_type") private int kycDocType;
    @SerializedName("kyc_status") private int kycStatus;
    @SerializedName("last_login") private String lastLogin;
    @SerializedName("last_updated") private String lastUpdated;
    @SerializedName("mobile") private String mobile;
    @SerializedName("name") private String name;
    @SerializedName("profile_img") private String profileImg;
    /**
     * ptnrId and dealerId are distinct keys with their own getters; neither is derived from the
     * other.
     */
    @SerializedName("ptnr_id") private int ptnrId;
    @SerializedName("ref_earned_points") private int refEarnedPoints;
    @SerializedName("state") private String state;
    /**
     * status holds the numeric code and status_name holds its text as sent. The two are not
     * cross-checked, so they could disagree.
     */
    @SerializedName("status") private int status;
    @SerializedName("status_name") private String statusName;
    @SerializedName("type") private int type;
    @SerializedName("was_pt_credited") private int wasPtCredited;
    @SerializedName("zip") private String zip;

    /**
     * Each String getter from here down wraps its raw field with TextHelper.trimOrEmpty instead of
     * returning it directly.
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

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
    }

    public String getState() {
        return TextHelper.trimOrEmpty(state);
    }

    public String getStatusName() {
        return TextHelper.trimOrEmpty(statusName);
    }

    public String getZip() {
        return TextHelper.trimOrEmpty(zip);
    }

    /**
     * Each numeric getter from here on returns its field unchanged, so an absent key reads as 0 or
     * 0.0.
     */
    public int getActive() {
        return active;
    }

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
