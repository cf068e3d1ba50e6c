/*
 * Int codes 1 to 3 selecting a payment gateway mode, kept only in source.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentGatewayMode {
    int MODE_BANK = 1;
    int MODE_UPI = 2;
    int MODE_PAYTM = 3;
}
