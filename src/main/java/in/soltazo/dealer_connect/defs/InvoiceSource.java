/*
 * Int codes naming where an invoice came from, with 0 meaning no source is available.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InvoiceSource {
    int NOT_AVAILABLE = 0;
    int SOLTAZO = 1;
    int TALLY = 2;
    int SAP_DMS = 3;
}
