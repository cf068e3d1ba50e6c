/*
 * Int codes telling credit (1) from debit (2) transactions.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Transaction {
    int CREDIT = 1;
    int DEBIT = 2;
}
