/*
 * Transaction amount: a double value plus a currency code that defaults to INR.
 */
package in.soltazo.dealer_connect.payment.rest.req;

import com.google.gson.annotations.SerializedName;

public class PaytmTransactionAmountModel {

    @SerializedName("value")
    private double value;

    @SerializedName("currency")
    private String currency = "INR";
}
