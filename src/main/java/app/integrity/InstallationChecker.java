package app.integrity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import in.soltazo.dealer_connect.app.DCApplication;

import java.util.Arrays;
import java.util.List;

/**
 * Tells which app installed this one, and whether that is the Play Store.
 */
public class InstallationChecker {

    private static final List<String> PLAY_STORE_INSTALLERS = Arrays.asList("com.android.vending", "com.google.android.feedback");

    /**
     * The installing app's package name, or null when it is unknown (for example an APK installed
     * by hand).
     */
    public String getInstaller() {
        Context context = DCApplication.getInstance();
        PackageManager packageManager = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when the Play Store installed the app.
     */
    public boolean isValidInstallation() {
        String installer = getInstaller();
        return installer != null && PLAY_STORE_INSTALLERS.contains(installer);
    }
}
