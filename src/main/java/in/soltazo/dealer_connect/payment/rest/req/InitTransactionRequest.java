package in.soltazo.dealer_connect.payment.rest.req;

import java.util.ArrayList;

import k9.c_2;

/**
 * requestType starts as "Payment", while the enable and disable payment-mode lists start null,
 * unlike PaymentMode.channels.
 */
public class InitTransactionRequest {

    @c_2("requestType")
    private String requestType = "Payment";

    @c_2("mid")
    private String mid;

    @c_2("websiteName")
    private String websiteName;

    @c_2("orderId")
    private String orderId;

    @c_2("txnAmount")
    private PaytmTransactionAmountModel txnAmount;

    @c_2("userInfo")
    private PaytmUserInfoModel userInfo;

    @c_2("enablePaymentMode")
    private ArrayList<PaymentMode> enablePaymentMode;

    @c_2("disablePaymentMode")
    private ArrayList<PaymentMode> disablePaymentMode;

    @c_2("callbackUrl")
    private String callbackUrl;
}
