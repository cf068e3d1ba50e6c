/*
 * Maps one ledger line, with a name, an amount and a rate percentage, from upper-case JSON keys.
 * Two items are equal when all three fields match.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class LedgerItem {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LedgerItem)) return false;

        LedgerItem that = (LedgerItem) o;

        // Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as different,
        // which matches the doubleToLongBits hashing. The name is compared raw, so names that
        // differ only in surrounding spaces are unequal.
        return Double.compare(that.amount, amount) == 0 && Double.compare(that.ratePerc, ratePerc) == 0 && (ledgerName != null ? ledgerName.equals(that.ledgerName) : that.ledgerName == null);
    }

    @Override
    public int hashCode() {
        // Folds each double's 64 bits into 32 by XOR of its two halves. It then mixes these with
        // the name's hash, multiplying by 31 at each step.
        long temp = Double.doubleToLongBits(amount);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(ratePerc);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (ledgerName != null ? ledgerName.hashCode() : 0);
        return result;
    }

    public String getLedgerName() {
        return TextHelper.trimOrEmpty(ledgerName);
    }

    public double getAmount() {
        return amount;
    }

    public double getRatePerc() {
        return ratePerc;
    }

    @SerializedName("AMOUNT") private double amount;
    @SerializedName("LEDGERNAME") private String ledgerName;
    @SerializedName("RATEPERC") private double ratePerc;
}
