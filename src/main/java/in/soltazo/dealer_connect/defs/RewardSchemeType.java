/*
 * String code for reward scheme types; its one value equals its constant name.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RewardSchemeType {
    String INVOICE_REWARD = "INVOICE_REWARD";
}
