/*
 * Holds a list of payment transactions from the data key, plus total_count.
 */
package in.soltazo.dealer_connect.payment.rest.res;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PaymentTransactionsResponse {

    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("data")
    private ArrayList<PaymentTransaction> paymentTransactions = new ArrayList<>();

    public ArrayList getPaymentTransactions() {
        // Falls back to a new empty list when Gson has set data to null.
        return null == paymentTransactions ? new ArrayList() : paymentTransactions;
    }
}
