/*
 * Maps a dealer's profile JSON to fields through Gson. The string getters pass each field through
 * TextHelper.trimOrEmpty, so callers get trimmed text and never null. Gender and the KYC details
 * are returned as stored. The setters store values as given, so trimming only happens when the
 * values are read back.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.response.kyc.KYCDetails;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    /**
     * Starts as an empty string; the getter still trims and handles null.
     */
    @SerializedName("dealer_code")
    private String dealerCode = "";

    @SerializedName("dob")
    private String dob;

    @SerializedName("email")
    private String email;

    @SerializedName("firm_name")
    private String firmName;

    /**
     * Gson leaves this at 1 when the JSON has no "gender" key, which is what the getter's comment
     * relies on.
     */
    @SerializedName("gender")
    private int gender = 1; //for default assign 1

    @SerializedName("kycDetails")
    private KYCDetails kycDetails;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("registered_date")
    private String registeredDate;

    @SerializedName("store_addr")
    private String storeAddr;

    /************ START GETTER METHOD ********/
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

    //return 1 if no gender info
    public int getGender() {
        return gender;
    }

    /**
     * Not null-guarded like the strings: this is null when the JSON has no "kycDetails" object.
     */
    public KYCDetails getKycDetails() {
        return kycDetails;
    }

    public String getMobile() {
        return TextHelper.trimOrEmpty(mobile);
    }

    public String getOwnerName() {
        return TextHelper.trimOrEmpty(ownerName);
    }

    public String getProfileImg() {
        return TextHelper.trimOrEmpty(profileImg);
    }

    public String getRegisteredDate() {
        return TextHelper.trimOrEmpty(registeredDate);
    }

    public String getStoreAddr() {
        return TextHelper.trimOrEmpty(storeAddr);
    }

    /************ END GETTER METHOD ********/

    /************ START SETTERS **************/
    //------------------------------------------------------------------------------------------
    public void setDob(String dob) {
        this.dob = dob;
    }

    //------------------------------------------------------------------------------------------
    public void setEmail(String email) {
        this.email = email;
    }

    //------------------------------------------------------------------------------------------
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    //------------------------------------------------------------------------------------------
    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }
    /************ END SETTERS **************/

}
