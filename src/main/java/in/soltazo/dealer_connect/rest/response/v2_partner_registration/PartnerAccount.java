/*
 * Carries one partner account read from JSON by Gson and passes it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * sequence. A Parcel stores bare values with no keys, so any change to one of those two methods
 * has to be mirrored in the other. String getters route their values through
 * TextHelper.trimOrEmpty, while int getters return the raw values.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class PartnerAccount implements Parcelable {

    @SerializedName("type_pt_ref")
    private int typePtRef;

    @SerializedName("city")
    private String city;

    @SerializedName("geoloc")
    private String geoloc;

    @SerializedName("type")
    private int type;

    @SerializedName("created_by_name")
    private String createdByName;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("created_by_type")
    private int createdByType;

    @SerializedName("trans_pt_ref")
    private int transPtRef;

    @SerializedName("redem_pt_ref")
    private int redemPtRef;

    @SerializedName("id")
    private int id;

    @SerializedName("state")
    private String state;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("email")
    private String email;

    @SerializedName("signup_pt")
    private int signupPt;

    @SerializedName("kyc_status")
    private int kycStatus;

    @SerializedName("zip")
    private String zip;

    @SerializedName("last_updated")
    private String lastUpdated;

    @SerializedName("address")
    private String address;

    @SerializedName("kyc_doc_type")
    private int kycDocType;

    @SerializedName("last_login")
    private String lastLogin;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("active")
    private int active;

    @SerializedName("signup_pt_ref")
    private int signupPtRef;

    @SerializedName("is_verified")
    private int isVerified;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("ptnr_type")
    private String ptnrType;

    @SerializedName("name")
    private String name;

    @SerializedName("kyc_doc")
    private String kycDoc;

    @SerializedName("created_by_id")
    private int createdById;

    /**
     * Reads back the fields in the order writeToParcel wrote them, mixing readInt and readString
     * exactly as they were written. If a writeString were added after city in writeToParcel but
     * not here, geoloc would receive that new value. Every later read would then shift by one
     * slot, for example with type reading bytes that belong to a string. Null strings survive the
     * round trip, because writeString accepts null and readString returns it.
     */
    protected PartnerAccount(Parcel in) {
        typePtRef = in.readInt();
        city = in.readString();
        geoloc = in.readString();
        type = in.readInt();
        createdByName = in.readString();
        clientId = in.readInt();
        createdByType = in.readInt();
        transPtRef = in.readInt();
        redemPtRef = in.readInt();
        id = in.readInt();
        state = in.readString();
        createDate = in.readString();
        email = in.readString();
        signupPt = in.readInt();
        kycStatus = in.readInt();
        zip = in.readString();
        lastUpdated = in.readString();
        address = in.readString();
        kycDocType = in.readInt();
        lastLogin = in.readString();
        mobile = in.readString();
        active = in.readInt();
        signupPtRef = in.readInt();
        isVerified = in.readInt();
        profileImg = in.readString();
        ptnrType = in.readString();
        name = in.readString();
        kycDoc = in.readString();
        createdById = in.readInt();
    }

    /**
     * Android requires this public static CREATOR field to rebuild instances from a Parcel.
     * Without it, unparceling a PartnerAccount fails at runtime.
     */
    public static final Parcelable.Creator<PartnerAccount> CREATOR = new Parcelable.Creator<PartnerAccount>() {
        @Override
        public PartnerAccount createFromParcel(Parcel in) {
            return new PartnerAccount(in);
        }

        @Override
        public PartnerAccount[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // unparcels an array of accounts.
            return new PartnerAccount[size];
        }
    };

    /**
     * Each string getter returns TextHelper.trimOrEmpty of its field rather than the raw value, so
     * callers never see the stored string directly.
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

    public String getEmail() {
        return TextHelper.trimOrEmpty(email);
    }

    public String getGeoloc() {
        return TextHelper.trimOrEmpty(geoloc);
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

    public String getPtnrType() {
        return TextHelper.trimOrEmpty(ptnrType);
    }

    public String getState() {
        return TextHelper.trimOrEmpty(state);
    }

    public String getZip() {
        return TextHelper.trimOrEmpty(zip);
    }

    /**
     * The write order defines the Parcel layout that the constructor above reads back. To add a
     * field, append it here and at the end of the constructor together. Every field is written,
     * including those such as type and createdById that have their own getters but no
     * JSON-specific handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typePtRef);
        dest.writeString(city);
        dest.writeString(geoloc);
        dest.writeInt(type);
        dest.writeString(createdByName);
        dest.writeInt(clientId);
        dest.writeInt(createdByType);
        dest.writeInt(transPtRef);
        dest.writeInt(redemPtRef);
        dest.writeInt(id);
        dest.writeString(state);
        dest.writeString(createDate);
        dest.writeString(email);
        dest.writeInt(signupPt);
        dest.writeInt(kycStatus);
        dest.writeString(zip);
        dest.writeString(lastUpdated);
        dest.writeString(address);
        dest.writeInt(kycDocType);
        dest.writeString(lastLogin);
        dest.writeString(mobile);
        dest.writeInt(active);
        dest.writeInt(signupPtRef);
        dest.writeInt(isVerified);
        dest.writeString(profileImg);
        dest.writeString(ptnrType);
        dest.writeString(name);
        dest.writeString(kycDoc);
        dest.writeInt(createdById);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor; the object holds only ints and strings.
        return 0;
    }

    /**
     * Int getters return the value exactly as Gson or the Parcel set it, which is 0 when the JSON
     * omitted the key.
     */
    public int getActive() {
        return active;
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

    public int getRedemPtRef() {
        return redemPtRef;
    }

    public int getSignupPt() {
        return signupPt;
    }

    public int getSignupPtRef() {
        return signupPtRef;
    }

    public int getTransPtRef() {
        return transPtRef;
    }

    public int getType() {
        return type;
    }

    public int getTypePtRef() {
        return typePtRef;
    }
}
