/*
 * Int codes for payment transaction states, pending 1 through cancelled 4; no code uses 0.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentTransactionStatus {
    int PENDING = 1;
    int SUCCESS = 2;
    int FAILED = 3;
    int CANCELLED = 4;
}
