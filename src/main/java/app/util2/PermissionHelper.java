package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * A helper static class to ask for various permissions upon a request
 */
public abstract class PermissionHelper {

    /**
     * Permissions which are required for checking and accessing location
     */
    public static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Requests for permission to send notification in android versions 33 and above
     *
     * @param activity    - the activity from which the request is initiated
     * @param requestCode - the request code
     * @return - true if no request was needed
     */
    public static boolean requestNotificationPermission(AppCompatActivity activity, int requestCode) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions count as
        // granted without a request.
        if (Build.VERSION.SDK_INT <= 32) {
            return true;
        }


        // False means a request was sent, not that it was denied. The outcome arrives in the
        // activity's onRequestPermissionsResult with this requestCode.
        if (checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    requestCode);
            return false;
        } else {
            return true;
        }


    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * For requesting permission to access camera
     */
    public static String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };
}
