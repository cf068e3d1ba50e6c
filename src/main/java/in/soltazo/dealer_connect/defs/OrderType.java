/*
 * Int codes 1 to 3 distinguishing new, return and reward orders.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderType {
    int NEW_ORDER = 1;
    int RETURN_ORDER = 2;
    int REWARD_ORDER = 3;
}
