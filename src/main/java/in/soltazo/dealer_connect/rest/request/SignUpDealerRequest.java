/*
 * Extends LoginRequest with a client_uuid; Gson also writes the fields inherited from
 * LoginRequest.
 */
package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

public class SignUpDealerRequest extends LoginRequest {

    @SerializedName("client_uuid")
    private String clientUuid;


    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }
}
