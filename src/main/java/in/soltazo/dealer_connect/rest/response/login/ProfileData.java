/*
 * Gson target for the logged-in dealer's profile, also used for each entry of LoginResponse's
 * connected accounts. String fields come back through TextHelper.trimOrEmpty, flags and ids as raw
 * ints, and the credit limit as a double. KYC data sits in a nested KYCDetails that may be null.
 * Four setters let the app change name, email, birth date and image after login. LoginResponse
 * reads the dealer id, uuid, contact fields and distributor flag through null-guarded delegates.
 */
package in.soltazo.dealer_connect.rest.response.login;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.kyc.KYCDetails;

import com.google.gson.annotations.SerializedName;

public class ProfileData {
    @SerializedName("active")
    private int active;

    @SerializedName("client_email")
    private String clientEmail;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("client_profile_img")
    private String clientProfileImg;

    @SerializedName("create_date")
    private String createDate;

    /**
     * A double parsed straight from JSON. A missing key leaves 0.0, which the getter cannot tell
     * apart from a real zero limit.
     */
    @SerializedName("credit_limit")
    private double creditLimit;

    @SerializedName("dealer_code")
    private String dealerCode;

    @SerializedName("dealer_id")
    private int dealerID;

    @SerializedName("dob")
    private String dob;

    @SerializedName("email")
    private String email;

    @SerializedName("firm_name")
    private String firmName;

    @SerializedName("gender")
    private int gender;

    @SerializedName("gst")
    private String gst;

    @SerializedName("isDefault")
    private int isDefault;

    /**
     * Read by LoginResponse.isDistributor, where only exactly 1 marks a distributor; 0, the
     * default for a missing key, does not.
     */
    @SerializedName("isDistributer")
    private int isDistributer;

    @SerializedName("isRegistered")
    private int isRegistered;

    @SerializedName("legacy_code")
    private String legacyCode;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("pan")
    private String pan;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("registered_date")
    private String registeredDate;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Has no initializer, and getKycDetails does no null handling, so callers get null when the
     * reply has no kycDetails object.
     */
    @SerializedName("kycDetails")
    private KYCDetails kycDetails;


    public String getClientEmail() {
        return TextHelper.trimOrEmpty(clientEmail);
    }

    public String getClientName() {
        return TextHelper.trimOrEmpty(clientName);
    }

    public String getClientProfileImg() {
        return TextHelper.trimOrEmpty(clientProfileImg);
    }

    public String getCreateDate() {
        return TextHelper.trimOrEmpty(createDate);
    }

    public String getDealerCode() {
        return TextHelper.trimOrEmpty(dealerCode);
    }

    public String getDob() {
        return TextHelper.trimOrEmpty(dob);
    }

    public String getEmail() {
        return TextHelper.trimOrEmpty(email);
    }

    public String getFirmName() {
        return TextHelper.trimOrEmpty(firmName);
    }

    public String getGst() {
        return TextHelper.trimOrEmpty(gst);
    }

    public String getLegacyCode() {
        return TextHelper.trimOrEmpty(legacyCode);
    }

    public String getMobile() {
        return TextHelper.trimOrEmpty(mobile);
    }

    public String getOwnerName() {
        return TextHelper.trimOrEmpty(ownerName);
    }

    public String getPan() {
        return TextHelper.trimOrEmpty(pan);
    }

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
    }

    public String getRegisteredDate() {
        return TextHelper.trimOrEmpty(registeredDate);
    }

    public String getUuid() {
        return TextHelper.trimOrEmpty(uuid);
    }

    /**
     * Returned as the raw int; unlike ConnectedDistributor.isActive, no boolean conversion happens
     * here.
     */
    public int getActive() {
        return active;
    }

    public int getClientId() {
        return clientId;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public int getDealerID() {
        return dealerID;
    }

    public int getGender() {
        return gender;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsDistributer() {
        return isDistributer;
    }

    public int getIsRegistered() {
        return isRegistered;
    }


    public KYCDetails getKycDetails() {
        return kycDetails;
    }

    /**
     * Setters store the value exactly as given, null included. The matching getters still pass it
     * through TextHelper.trimOrEmpty, so getEmail and the others always read it back through that
     * helper.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }
}
