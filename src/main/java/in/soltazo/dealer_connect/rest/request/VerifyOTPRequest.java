package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

/**
 * Adds otp to what GetOTPRequest carries. It is null until set.
 */
public class VerifyOTPRequest extends GetOTPRequest {

    @JsonKey("otp")
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
