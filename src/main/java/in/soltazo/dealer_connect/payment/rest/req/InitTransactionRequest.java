/*
 * Request body for starting a payment transaction, mapped to JSON through Gson's SerializedName
 * keys. requestType starts as "Payment", the amount and user info are nested objects, and the
 * enable and disable lists both hold PaymentMode entries.
 */
package in.soltazo.dealer_connect.payment.rest.req;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InitTransactionRequest {

    @SerializedName("requestType")
    private String requestType = "Payment";

    @SerializedName("mid")
    private String mid;

    @SerializedName("websiteName")
    private String websiteName;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("txnAmount")
    private PaytmTransactionAmountModel txnAmount;

    @SerializedName("userInfo")
    private PaytmUserInfoModel userInfo;

    @SerializedName("enablePaymentMode")
    private ArrayList<PaymentMode> enablePaymentMode;

    @SerializedName("disablePaymentMode")
    private ArrayList<PaymentMode> disablePaymentMode;

    @SerializedName("callbackUrl")
    private String callbackUrl;
}
