/*
 * Int codes for filtering by string (0) or number (1); with no @Retention, class retention
 * applies.
 */
package in.soltazo.dealer_connect.defs;

public @interface FilterOrderByType {
    int FILTER_BY_STRING = 0;
    int FILTER_BY_NUMBER = 1;
}
