/*
 * Submits KYC form data for a partner: it adds a KYC id, an optional KYC data id and the filled
 * form to the partner and session fields inherited from PartnerBaseRequest.
 */
package in.soltazo.dealer_connect.rest.request.kyc;

import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest;
import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;

import com.google.gson.annotations.SerializedName;

public final class SubmitKYCRequest extends PartnerBaseRequest {
    @SerializedName("kyc_id")
    private int kycId;

    /**
     * Boxed so it can stay null; with Gson's default settings a null kyc_data_id is left out of
     * the JSON, while kyc_id always serializes, as 0 if unset.
     */
    @SerializedName("kyc_data_id")
    private Integer kycDataId;

    @SerializedName("form_data")
    private FormCoreData formCoreData;

    public SubmitKYCRequest() {
        this.kycId = 0;
    }

    public final FormCoreData getFormCoreData() {
        return formCoreData;
    }

    public final Integer getKycDataId() {
        return kycDataId;
    }

    public final int getKycId() {
        return kycId;
    }

    public final void setFormCoreData(FormCoreData formCoreData) {
        this.formCoreData = formCoreData;
    }

    public final void setKycDataId(Integer kycDataId) {
        this.kycDataId = kycDataId;
    }

    public final void setKycId(int kycId) {
        this.kycId = kycId;
    }
}
