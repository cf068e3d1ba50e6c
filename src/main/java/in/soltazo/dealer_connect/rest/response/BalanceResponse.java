/*
 * Wraps a balance record and its pending bills, and its accessors still work when either part is
 * missing from the JSON.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

    @SerializedName("balance")
    private Balance balance;

    @SerializedName("bills")
    private List<PendingBill> transactionData = new ArrayList<>();

    /**
     * Falls back to 0 when the "balance" object is missing.
     */
    public double getClosingBalance() {
        return balance != null ?
                balance.getClosingBalance() : 0;
    }

    /**
     * An explicit null under "bills" overrides the initial list, so a new empty list is returned
     * instead.
     */
    public List<PendingBill> getTransactionData() {
        return transactionData == null ?
                new ArrayList<>() : transactionData;
    }

    public Balance getBalance() {
        return balance;
    }
}
