package app.integrity;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted, which the app refuses to run on.
 */
public abstract class DeviceIntegrity {

    /**
     * Places where a su binary or the Superuser app lives on a rooted device.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    /**
     * True for a build signed with test keys or a device that has a su binary.
     */
    public static boolean isCompromised() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
