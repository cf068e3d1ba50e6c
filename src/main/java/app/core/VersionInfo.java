package app.core;

import app.core.d_2;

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
     * Returns a new d_2 on each call, so callers never share one.
     */
    public static final d_2 defaultVersion() {
        return new d_2(1, 8, 22);
    }
}
