/*
 * Gson model of a payment summary: the trans_data list of Transactions plus the total payment,
 * outstanding balance and total purchase amounts. Each getter returns its field as stored, and
 * each setter overwrites it without checks.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {
    @SerializedName("trans_data")
    private List<Transactions> transactionData;

    @SerializedName("total_payment")
    private double totalPayment;

    @SerializedName("outstanding_balance")
    private double outstandingBalance;

    @SerializedName("total_purchase")
    private double totalPurchase;

    public double getOutstandingBalance() {
        return outstandingBalance;
    }

    public double getTotalPayment() {
        return totalPayment;
    }

    public double getTotalPurchase() {
        return totalPurchase;
    }

    /**
     * Returns the stored list itself, which is null if trans_data was absent and no list has been
     * set.
     */
    public List<Transactions> getTransactionData() {
        return transactionData;
    }

    public void setOutstandingBalance(double outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public void setTotalPayment(double totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTotalPurchase(double totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public void setTransactionData(List<Transactions> transactionData) {
        this.transactionData = transactionData;
    }
}
