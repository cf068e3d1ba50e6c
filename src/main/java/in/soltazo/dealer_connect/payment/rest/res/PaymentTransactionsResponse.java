package in.soltazo.dealer_connect.payment.rest.res;

import java.util.ArrayList;

import k9.c_2;

public class PaymentTransactionsResponse {

    @c_2("total_count")
    private int totalCount;

    @c_2("data")
    private ArrayList<PaymentTransaction> paymentTransactions = new ArrayList<>();

    /**
     * Returns a raw ArrayList; a null list is replaced by a new empty one on each call, so
     * additions to it are not kept.
     */
    public ArrayList getPaymentTransactions() {
        return null == paymentTransactions ? new ArrayList() : paymentTransactions;
    }
}
