/*
 * Collects facts about the device and the installed app, delegating installation and integrity
 * checks to InstallationChecker and DeviceIntegrity. The battery and package-time lookups catch
 * failures and return -1 or an empty string instead of throwing. getDeviceDetails reads the
 * battery level through the application instance and combines it with the installer package into
 * one DeviceDetails.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.provider.Settings;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.DeviceDetails;

import app.integrity.DeviceIntegrity;
import app.integrity.InstallationChecker;

public abstract class DeviceInfo {


    public static int getBatteryLevel(Context context) {
        try {
            // Any failure, such as a null context or a missing service, gives -1, which callers
            // can tell apart from a 0 to 100 reading.
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getInstallerPackage() {
        // A new InstallationChecker is created on every call, and nothing is cached.
        return new InstallationChecker().getInstaller();
    }

    public static boolean isValidInstallation() {
        boolean validInstallation = new InstallationChecker().isValidInstallation();
        // The result is passed to AppLogger.logError before being returned.
        AppLogger.logError("isValidInstallation", String.valueOf(validInstallation));
        return validInstallation;
    }


    public static String getInstallTime(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Uses the same yyyy-MM-dd HH:mm:ss text form as DateUtils.toServerDateTime, in the
            // default time zone. A failed package lookup prints the trace and gives an empty
            // string.
            return DateUtils.formatMillis(packageInfo.firstInstallTime,"yyyy-MM-dd HH:mm:ss");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String getLastUpdateTime(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return DateUtils.formatMillis(packageInfo.lastUpdateTime,"yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isDeviceCompromised() {
        return DeviceIntegrity.isCompromised();
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isAutoTimeEnabled(Context context) {

        // A missing setting defaults to 0 and counts as off; only exactly 1 counts as on.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AUTO_TIME, 0) == 1;
    }


    public static DeviceDetails getDeviceDetails() {

        DeviceDetails deviceDetails = new DeviceDetails();

        // Only the battery and installer values are set here.
        deviceDetails.setBattery(DeviceInfo.getBatteryLevel(DCApplication.getInstance()));
        deviceDetails.setInstaller(DeviceInfo.getInstallerPackage());

        return deviceDetails;
    }
}
