/*
 * String action codes for cash schemes; each value equals its constant name without the ACTION_
 * prefix, and comparisons need these exact strings.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CashSchemeAction {
    String ACTION_REDUCE_UNIT_PRICE = "REDUCE_UNIT_PRICE";
    String ACTION_REDUCE_UNIT_SUM_PRICE = "REDUCE_UNIT_SUM_PRICE";
    String ACTION_ADD_NEW_PRODUCT = "ADD_NEW_PRODUCT";
}
