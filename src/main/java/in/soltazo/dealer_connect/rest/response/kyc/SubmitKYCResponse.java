/*
 * Holds the two integer ids Gson reads from a KYC submission reply. Keys missing from the JSON
 * leave them at 0.
 */
package in.soltazo.dealer_connect.rest.response.kyc;

import com.google.gson.annotations.SerializedName;

public final class SubmitKYCResponse {

    public final int getKycDataId() {
        return kycDataId;
    }

    public final int getKycId() {
        return kycId;
    }

    @SerializedName("kyc_data_id")
    private int kycDataId;

    @SerializedName("kyc_id")
    private int kycId;
}
