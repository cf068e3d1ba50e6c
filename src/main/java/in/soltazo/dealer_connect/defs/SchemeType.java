/*
 * Int codes telling cash schemes (1) from reward schemes (2).
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SchemeType {
    int CASH_SCHEME = 1;
    int REWARD_SCHEME = 2;
}
