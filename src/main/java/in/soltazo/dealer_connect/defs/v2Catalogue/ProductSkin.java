/*
 * Defines integer codes for two product display skins, classic as 0 and quick as 1. A
 * source-retained annotation marks where such an int is expected, and a Companion mirrors both
 * values with COMPANION as its only instance.
 */
package in.soltazo.dealer_connect.defs.v2Catalogue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface ProductSkin {
    int CLASSIC_VIEW = 0;
    int QUICK_VIEW = 1;

    final class Companion {
        public static final int CLASSIC_VIEW = ProductSkin.CLASSIC_VIEW;
        public static final int QUICK_VIEW = ProductSkin.QUICK_VIEW;

        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }
    Companion COMPANION = Companion.INSTANCE;
}
