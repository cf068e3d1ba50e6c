/*
 * Int codes for sort order, where 0 means no sorting and 1 to 3 name a sort basis.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SortCategory {
    int NONE = 0;
    int ALPHABETICALLY = 1;
    int BASED_ON_UUID = 2;
    int BASED_ON_SEQUENCE = 3;
}
