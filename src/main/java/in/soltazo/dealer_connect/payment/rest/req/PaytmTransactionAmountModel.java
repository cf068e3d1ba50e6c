package in.soltazo.dealer_connect.payment.rest.req;

import k9.c_2;

public class PaytmTransactionAmountModel {

    @c_2("value")
    private double value;

    /**
     * Currency defaults to INR; value is a double that defaults to 0.
     */
    @c_2("currency")
    private String currency = "INR";
}
