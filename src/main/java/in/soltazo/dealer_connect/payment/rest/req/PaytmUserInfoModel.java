package in.soltazo.dealer_connect.payment.rest.req;

import k9.c_2;

/**
 * Wraps a single custId field, nested as userInfo in InitTransactionRequest.
 */
public class PaytmUserInfoModel {

    @c_2("custId")
    private String custId;
}
