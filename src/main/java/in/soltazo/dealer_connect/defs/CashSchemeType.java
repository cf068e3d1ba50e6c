/*
 * String codes for cash scheme discount types; every value equals its constant name less any TYPE_
 * prefix, and the strings are matched exactly as written.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CashSchemeType {
    String TYPE_DISCOUNT_ON_UNIT_BY_VALUE = "DISCOUNT_ON_UNIT_BY_VALUE";
    String TYPE_DISCOUNT_ON_UNIT_BY_PERCENT = "DISCOUNT_ON_UNIT_BY_PERCENT";
    String TYPE_DISCOUNT_ON_UNIT_SUM_BY_VALUE = "DISCOUNT_ON_UNIT_SUM_BY_VALUE";
    String TYPE_DISCOUNT_ON_UNIT_SUM_BY_PERCENT = "DISCOUNT_ON_UNIT_SUM_BY_PERCENT";
    String TYPE_FREE_PRODUCT = "FREE_PRODUCT";

    /**
     * These four split the unit-sum discounts, by value or by percent, into variants ending in
     * _BUNDLE and _ORDER.
     */
    String TYPE_DISCOUNT_ON_UNIT_SUM_BY_VALUE_BUNDLE = "DISCOUNT_ON_UNIT_SUM_BY_VALUE_BUNDLE";
    String TYPE_DISCOUNT_ON_UNIT_SUM_BY_VALUE_ORDER = "DISCOUNT_ON_UNIT_SUM_BY_VALUE_ORDER";
    String TYPE_DISCOUNT_ON_UNIT_SUM_BY_PERCENT_BUNDLE = "DISCOUNT_ON_UNIT_SUM_BY_PERCENT_BUNDLE";
    String TYPE_DISCOUNT_ON_UNIT_SUM_BY_PERCENT_ORDER = "DISCOUNT_ON_UNIT_SUM_BY_PERCENT_ORDER";

    /**
     * The only constant without the TYPE_ prefix; its value is its own name.
     */
    String DISCOUNT_ON_INVOICE = "DISCOUNT_ON_INVOICE";
}
