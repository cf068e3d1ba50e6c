package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

/**
 * Holds one smsStatus flag, which stays false unless assigned.
 */
public class GetOTPResponse {
    public GetOTPResponse() {

    }

    @c_2("SMS_STATUS") private boolean smsStatus;
}
