/*
 * Int codes for how a collection was paid; numbering starts at 1, so 0 matches none of these
 * modes.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CollectionPaymentMode {
//      1       Cash
//      2       Cheque
//      3       UPI
//      4       NEFT
//      5       RTGS
//      6       IMPS

    int CASH = 1;
    int CHEQUE = 2;
    int UPI = 3;
    int NEFT = 4;
    int RTGS = 5;
    int IMPS = 6;
}
