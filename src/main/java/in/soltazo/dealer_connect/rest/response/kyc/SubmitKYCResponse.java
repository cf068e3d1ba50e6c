package in.soltazo.dealer_connect.rest.response.kyc;

import json.JsonKey;

/**
 * Result of a KYC submission. Both ids are read-only once mapped.
 */
public final class SubmitKYCResponse {

    public final int getKycDataId() {
        return kycDataId;
    }

    public final int getKycId() {
        return kycId;
    }

    @JsonKey("kyc_data_id")
    private int kycDataId;

    @JsonKey("kyc_id")
    private int kycId;
}
