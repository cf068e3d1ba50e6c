package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the OTP, mobile-check and registration calls. VerifyOTPRequest, ValidateOTPRequest and
 * ValidateDealerResponse extend it, so the number is also read back from a ValidateDealerResponse.
 */
public class GetOTPRequest {

    /**
     * Sent under "mobile", the key every other request uses for the phone number.
     */
    @SerializedName("mobile")
    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
