/*
 * Int codes 1 to 5 naming balance transaction kinds; with source retention the annotation itself
 * is gone from compiled classes.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BalanceTransactionType {
    int INVOICE = 1;
    int CREDIT_NOTE = 2;
    int RECEIPT = 3;
    int PAYMENT = 4;
    int DEBIT_NOTE = 5;

}
