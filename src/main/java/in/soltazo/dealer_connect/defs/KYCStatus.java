/*
 * Int KYC codes; 0 is rejected, so a default int reads as rejected, not pending.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KYCStatus {
    int KYC_REJECTED = 0;
    int KYC_PENDING = 1;
    int KYC_APPROVED = 2;
}
