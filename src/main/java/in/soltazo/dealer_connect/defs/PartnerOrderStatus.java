/*
 * Int codes for partner order states; 1 to 4 take consecutive numbers, while cancellation sits
 * apart at 100.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PartnerOrderStatus {
    int PLACED = 1;
    int NEED_CLARIFICATION = 2;
    int IN_REVIEW = 3;
    int VERIFIED = 4;
    int CANCELLED = 100;
}
