package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login and update-pin calls; SignUpDealerRequest extends it. Fields stay null until
 * set: a PIN login sets the password, an OTP login the otp and key phrase.
 */
public class LoginRequest {

    @SerializedName("mobile")
    private String mobileNumber;

    @SerializedName("password")
    private String password;

    @SerializedName("version")
    private String version;

    @SerializedName("otp")
    private String otp;

    /**
     * Echoes the "keyPhrase" that ValidateDealerResponse received with the OTP.
     */
    @SerializedName("keyPhrase")
    private String keyPhrase;

    public void setKeyPhrase(String keyPhrase) {
        this.keyPhrase = keyPhrase;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
