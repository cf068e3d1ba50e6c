/*
 * Int codes for log entry kinds (text 1, image 2, location 3), applicable to types, parameters and
 * type uses and kept only in source.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.SOURCE)
public @interface LogType {
    int TEXT = 1;
    int IMAGE = 2;
    int LOCATION = 3;
    Companion COMPANION = Companion.INSTANCE;

    // Companion mirrors the three outer constants, so keep both sets equal when editing.
    final class Companion {
        public static final int TEXT = 1;
        public static final int IMAGE = 2;
        public static final int LOCATION = 3;

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();
    }
}
