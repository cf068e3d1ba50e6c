/*
 * Returns Version.DEFAULT as a string, or null when that class is absent at runtime.
 */
package app.versions;

import app.core.Version;

public abstract class SdkVersionProvider {
        public static String getSdkVersion() {
                try {
                        return Version.DEFAULT.toString();
                } catch (NoClassDefFoundError unused) {
                        return null;
                }
        }
}
