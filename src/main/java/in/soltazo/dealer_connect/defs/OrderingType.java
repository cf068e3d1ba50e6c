/*
 * Int codes telling quantity-based (1) from volume-based (2) ordering.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderingType {
    int QTY_BASED = 1;
    int VOLUME_BASED = 2;
}
