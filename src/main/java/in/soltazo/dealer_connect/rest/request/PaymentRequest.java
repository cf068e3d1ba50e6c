package in.soltazo.dealer_connect.rest.request;

import json.JsonKey;

public class PaymentRequest extends PageNumberRequest {
    public void setDistId(String distId) {
        this.distId = distId;
    }

    /**
     * Unlike OrderHistoryRequest, distId here starts as null until setDistId is called.
     */
    @JsonKey("dist_id")
    private String distId;
}
