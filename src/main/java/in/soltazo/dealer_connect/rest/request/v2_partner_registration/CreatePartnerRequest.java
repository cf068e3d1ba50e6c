/*
 * Request body for registering a partner. It adds contact details, a numeric type, a profile
 * image, one KYC document with its numeric type, UPI and bank payment details, and an address with
 * city, state, zip and geoloc to the fields of PartnerBaseRequest. The class exposes setters and a
 * toString but no getters.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import com.google.gson.annotations.SerializedName;

public class CreatePartnerRequest extends PartnerBaseRequest {
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    /**
     * type and kycDocType are primitive ints, so they always serialize, as 0 when never set; the
     * string fields start null.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("profile_img")
    private String profileImage;

    @SerializedName("kyc_doc_type")
    private int kycDocType;

    @SerializedName("kyc_doc")
    private String kycDoc;

    /**
     * The same PartnerPaymentDetails type serves both upi_details and bank_details; each object
     * nests under its own key, and either may be left null.
     */
    @SerializedName("upi_details")
    private PartnerPaymentDetails upiDetails;

    @SerializedName("bank_details")
    private PartnerPaymentDetails bankDetails;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * pinCode is sent under the key zip.
     */
    @SerializedName("zip")
    private String pinCode;

    @SerializedName("geoloc")
    private String geoLoc;

    public CreatePartnerRequest() {
    }

    @Override
    public String toString() {
        // Lists only this class's fields, not those inherited from PartnerBaseRequest; nested
        // payment details print through PartnerPaymentDetails.toString.
        return "CreatePartnerRequest{" +
                "mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", type=" + type +
                ", profileImage='" + profileImage + '\'' +
                ", kycDocType=" + kycDocType +
                ", kycDoc='" + kycDoc + '\'' +
                ", upiDetails=" + upiDetails +
                ", bankDetails=" + bankDetails +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", pinCode='" + pinCode + '\'' +
                ", geoLoc='" + geoLoc + '\'' +
                '}';
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankDetails(PartnerPaymentDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGeoLoc(String geoLoc) {
        this.geoLoc = geoLoc;
    }

    public void setKycDoc(String kycDoc) {
        this.kycDoc = kycDoc;
    }

    public void setKycDocType(int kycDocType) {
        this.kycDocType = kycDocType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpiDetails(PartnerPaymentDetails upiDetails) {
        this.upiDetails = upiDetails;
    }
}
