package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import k9.c_2;

/**
 * Every String getter passes through TextHelper.trimOrEmpty, so callers get trimmed text. Numeric
 * getters return fields raw, and amount is a double, so money sums keep floating-point rounding.
 */
public class Order {
    @c_2("active") private int active;
    @c_2("address") private String address;
    @c_2("amount") private double amount;
    @c_2("city") private String city;
    @c_2("client_id") private int clientId;
    @c_2("create_date") private String createDate;
    @c_2("created_by_id") private int createdById;
    @c_2("created_by_name") private String createdByName;
    @c_2("created_by_type") private int createdByType;
    @c_2("date_created") private String dateCreated;
    @c_2("dealer_id") private int dealerId;
    @c_2("earned_points") private int earnedPoints;
    @c_2("email") private String email;
    @c_2("geoloc") private String geoloc;
    @c_2("id") private int id;
    @c_2("invoice_date") private String invoiceDate;
    @c_2("invoice_no") private String invoiceNo;
    @c_2("invoice_url") private String invoiceUrl;
    @c_2("is_verified") private int isVerified;
    @c_2("kyc_doc") private String kycDoc;
    @c_2("kyc_doc_type") private int kycDocType;
    @c_2("kyc_status") private int kycStatus;
    @c_2("last_login") private String lastLogin;
    @c_2("last_updated") private String lastUpdated;
    @c_2("mobile") private String mobile;
    @c_2("name") private String name;
    @c_2("profile_img") private String profileImg;
    @c_2("ptnr_id") private int ptnrId;
    @c_2("ref_earned_points") private int refEarnedPoints;
    @c_2("state") private String state;
    /**
     * status is the raw int and statusName is its text. Both are stored as given, and nothing here
     * maps one to the other or checks that they agree.
     */
    @c_2("status") private int status;
    @c_2("status_name") private String statusName;
    @c_2("type") private int type;
    /**
     * isVerified, kycStatus and wasPtCredited are plain ints. Nothing here limits them to 0 or 1.
     */
    @c_2("was_pt_credited") private int wasPtCredited;
    @c_2("zip") private String zip;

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
