/*
 * Adds a KYC document string and its int type code to the fields PartnerBaseRequest already
 * serializes; they are written as kyc_doc and kyc_doc_type.
 */
package in.soltazo.dealer_connect.rest.request;

import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest;

import com.google.gson.annotations.SerializedName;

public class UpdateKYCRequest extends PartnerBaseRequest {

    @SerializedName("kyc_doc")
    private String kycDoc;

    @SerializedName("kyc_doc_type")
    private int kycDocType;

    public void setKycDoc(String kycDoc) {
        this.kycDoc = kycDoc;
    }

    public void setKycDocType(int kycDocType) {
        this.kycDocType = kycDocType;
    }
}
