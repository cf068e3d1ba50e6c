/*
 * String action code for rule validation; the single value equals its constant name exactly.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RuleValidatorAction {
    String RESTRICT_SITE_ADDRESS = "RESTRICT_SITE_ADDRESS";
}
