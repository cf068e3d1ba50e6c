/*
 * Process-wide values held in static, non-final fields that any code can read or reassign: text
 * constants, status flags, retry settings, a selected id, a location and a sync time. Nothing here
 * resets them, so they keep their values for as long as the process lives.
 */
package app.util3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class GlobalState {

    public static String LINE_BREAK = "\n";
    public static String HTML_AND = "&and;";
    // Joins the values of a multi-value form answer (checkboxes, uploaded images) into one string.
    public static String FORM_LIST_SEPARATOR = ",";

    public static List pendingItems = new ArrayList();
    public static boolean isLoading = false;
    public static boolean isRetrying = false;
    public static MutableLiveData featureFlag = new MediatorLiveData();
    public static boolean isPaused = false;
    public static boolean isUpdating = false;
    public static boolean isRefreshing = false;
    public static int maxRetries = 5;
    public static int retryDelaySeconds = 30;
    public static boolean isAnalyticsEnabled = true;
    public static boolean isDebugMode = false;
    public static String selectedId;
    public static LatLng currentLocation;
    public static long lastSyncTime;

    /**
     * Null, meaning no value has been set yet, counts as false. Any non-Boolean value makes the
     * cast throw.
     */
    public static boolean isFeatureFlagEnabled() {

        return featureFlag.getValue() != null ? ((Boolean) featureFlag.getValue()).booleanValue() : false;
    }

}
