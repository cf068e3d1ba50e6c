/*
 * Customer info for a transaction request, holding only custId.
 */
package in.soltazo.dealer_connect.payment.rest.req;

import com.google.gson.annotations.SerializedName;

public class PaytmUserInfoModel {

    @SerializedName("custId")
    private String custId;
}
