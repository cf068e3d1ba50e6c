/*
 * Updates an existing partner order identified by ord_id with a new invoice number and invoice
 * image list, adding both to the partner fields inherited from PartnerBaseRequest. No constructor
 * is declared, so all fields start null.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UpdatePartnerOrderRequest extends PartnerBaseRequest {

    @SerializedName("ord_id")
    private String ordId;

    @SerializedName("invoice_imgs")
    private List<String> invoiceImages;

    @SerializedName("invoice_no")
    private String invoiceNo;

    public void setInvoiceImages(List<String> invoiceImages) {
        this.invoiceImages = invoiceImages;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }
}
