/*
 * Int view-type codes, COMPACT 0 and DETAILED 1, usable as an annotation on types, parameters and
 * type uses.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.SOURCE)
public @interface AdapterItemViewType {
    int COMPACT = 0;
    int DETAILED = 1;
    Companion COMPANION = Companion.INSTANCE;

    // Companion repeats both values as public constants behind a private constructor and a single
    // INSTANCE, so keep them equal to the outer ones.
    final class Companion {
        public static final int COMPACT = 0;
        public static final int DETAILED = 1;

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();
    }
}
