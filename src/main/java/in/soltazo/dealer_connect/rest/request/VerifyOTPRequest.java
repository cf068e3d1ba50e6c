/*
 * Extends GetOTPRequest with the otp string, so its JSON holds the inherited fields plus otp.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class VerifyOTPRequest extends GetOTPRequest {

    @SerializedName("otp")
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
