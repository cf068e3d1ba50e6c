package app.core;

final class VersionInfo {
    /**
     * Built once in the static initializer. The private constructor blocks other instances.
     */
    public static final VersionInfo INSTANCE;

    static {
        VersionInfo versionInfo = new VersionInfo();
        INSTANCE = versionInfo;
    }

    private VersionInfo() {
    }

    /**
     * Returns a new Version on each call, so callers never share one.
     */
    public static final Version defaultVersion() {
        return new Version(1, 8, 22);
    }
}
