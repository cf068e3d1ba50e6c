/*
 * Int status codes about server availability, upgrades and unknown installations, usable as an
 * annotation on types, parameters and type uses; the Companion class repeats them as public static
 * constants.
 */
package in.soltazo.dealer_connect.defs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.SOURCE)
public @interface FirebaseStatus {

    int SERVER_DOWN = 1;
    int FORCE_UPGRADE = 2;
    int RECOMMENDED_UPGRADE = 3;
    // Jumps to 100, leaving 4 to 99 unused among these codes.
    int UNKNOWN_INSTALLATION = 100;
    Companion COMPANION = Companion.INSTANCE;

    // Values here must match the outer constants by hand; changing one side alone makes the two
    // disagree.
    final class Companion {
        public static final int SERVER_DOWN = 1;
        public static final int FORCE_UPGRADE = 2;
        public static final int RECOMMENDED_UPGRADE = 3;
        public static final int UNKNOWN_INSTALLATION = 100;

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();
    }
}
