/*
 * Int codes telling billing (0) from shipping (1) addresses; the annotation is dropped after
 * compilation.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddressType {
    int BILLING_ADDRESS = 0;
    int SHIPPING_ADDRESS = 1;
}
