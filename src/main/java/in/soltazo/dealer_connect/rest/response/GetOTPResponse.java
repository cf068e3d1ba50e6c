/*
 * Maps a single boolean SMS_STATUS flag from JSON. The no-argument constructor does nothing.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class GetOTPResponse {
    public GetOTPResponse() {

    }

    @SerializedName("SMS_STATUS") private boolean smsStatus;
}
