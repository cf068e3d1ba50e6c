/*
 * Defines the string codes for two kinds of flex form, KYC and coupon redemption. A
 * source-retained annotation marks where such a code is expected, the Companion mirrors both
 * values, and COMPANION holds its only instance.
 */
package in.soltazo.dealer_connect.defs.flex_form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface FlexFormTypeDef {
    String KYC = "KYC";
    String COUPON_REDEEM = "COUPON_REDEEM";

    final class Companion {
        public static final String KYC = FlexFormTypeDef.KYC;
        public static final String COUPON_REDEEM = FlexFormTypeDef.COUPON_REDEEM;

        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }
    Companion COMPANION = Companion.INSTANCE;
}
