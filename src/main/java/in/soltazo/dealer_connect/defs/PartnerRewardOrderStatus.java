/*
 * Integer states of a partner reward order; with source retention, nothing checks the values at
 * run time.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PartnerRewardOrderStatus {
    int PLACED = 1;
    int APPROVED = 2;
    /**
     * Same CANCELLED code, 100, that PartnerOrderStatus uses.
     */
    int CANCELLED = 100;
}
