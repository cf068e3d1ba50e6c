/*
 * Int codes separating internal comments (1) from dealer comments (2), retained only in source.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommentType {
    int INTERNAL = 1;
    int DEALER = 2;
}
