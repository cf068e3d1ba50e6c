package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

/**
 * Adds clientUuid to what LoginRequest carries. It is null until set.
 */
public class SignUpDealerRequest extends LoginRequest {

    @JsonKey("client_uuid")
    private String clientUuid;


    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }
}
