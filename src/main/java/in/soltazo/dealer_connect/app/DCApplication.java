package in.soltazo.dealer_connect.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util2.SessionPrefs;

import app.util3.GlobalState;
import app.util3.DeviceInfo;
import app.util3.AppLogger;

import app.firebase.NotificationConstants;
import com.google.firebase.perf.FirebasePerformance;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.dao.DCDatabase;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import channels.NotificationChannelFactory;

import base.BaseApplication;

import setup.NotificationSetup;

/**
 * Application subclass that holds process-wide singletons: the instance, session prefs, database,
 * app install and update dates and a two-level string cache. The static getters expect onCreate
 * to have run first.
 */
public class DCApplication extends BaseApplication {
    private static DCApplication instance;
    private static SessionPrefs sessionManager;
    private static String deviceId;
    private static String appVersion;
    private static DCDatabase database;
    /**
     * Maps a section name to a HashMap of field to String. Sections are created on first put.
     */
    private static HashMap cache = new HashMap();

    /**
     * Filled at the end of onCreate and empty until then.
     */
    public static String deviceInfoJson = "";



    /**
     * Stores a value in a cache with a given section and field.
     *
     * @param section The section under which the value will be stored.
     * @param field The field within the section under which the value will be stored.
     * @param value The value to be stored in the cache.
     */
    public static void putInCache(String section, String field, String value) {
        // The first put to a section creates its map. Later puts overwrite a field with the same
        // name.
        HashMap sectionCache = (HashMap) cache.get(section);
        if (sectionCache != null) {
            sectionCache.put(field, value);
            cache.put(section, sectionCache);
        } else {
            HashMap sectionCache1 = new HashMap();
            sectionCache1.put(field, value);
            cache.put(section, sectionCache1);
        }
    }

    /**
     * Capitalizes the first letter of the input string and leaves the rest unchanged.
     *
     * @param str String to be capitalized
     * @return Capitalized string or empty string if input is null or empty
     */
    private static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }

        char first = str.charAt(0);
        // Only the first character is changed, so "acme x1" becomes "Acme x1". A string that
        // already starts upper-case is returned as is.
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    /**
     * Creates a new notification channel.
     */
    private void createNotificationChannel() {
        // Notification channels exist only on API 26+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Get the notification manager
            NotificationManager nM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationSetup.prepare();

            // Once a channel with this ID exists, Android keeps the importance, lights and
            // vibration it was first created with, and later changes to these settings have no
            // effect. Only the name and description are updated on later calls.
            String channelId = NotificationConstants.CHANNEL_ID;
            String channelName = getApplicationContext().getResources().getString(R.string.notification_channel_name);
            String channelDescription = getApplicationContext().getResources().getString(R.string.notification_channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Create the notification channel
            NotificationChannel channel = NotificationChannelFactory.create(channelId, channelName, importance);
            channel.setDescription(channelDescription);

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // In the platform's pattern format, the first value is the delay before vibrating and
            // the rest alternate between on and off durations in milliseconds.
            channel.setVibrationPattern(new long[]{
                    100, 200, 300, 400, 500, 400, 300, 200, 400
            });

            // Register the notification channel with the system
            nM.createNotificationChannel(channel);
        }
    }

    /**
     * Gets device info in JSON format.
     *
     * @return Device info in JSON format
     */
    public static String getDeviceInfoJson() {
        return DeviceInfo.getDeviceDetails().stringify();
    }

    /**
     * Returns the client UUID stored in the session preferences.
     *
     * @return The client UUID.
     */
    public static String getSessionJson() {
        return getSessionManager().getClientUuid();
    }

    /**
     * Returns the database instance.
     *
     * @return The database instance.
     */
    public static synchronized DCDatabase getDatabase() {
        return DCApplication.database;
    }

    /**
     * Returns the device name.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the manufacturer when the model already starts with it, ignoring case.
        // For manufacturer "acme", model "acme X1" gives "Acme X1" and model "X1" gives "Acme X1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Retrieves a value from a cache by section and field.
     *
     * @param section The section in which to search for the field.
     * @param field   The field to retrieve from the cache.
     * @return The value of the field in the given section, or null if the field is not found.
     */
    public static String getFromCache(String section, String field) {
        // Returns null for a missing section, a null section or a missing field. A section that
        // isn't a HashMap or a value that isn't a String throws ClassCastException, which is
        // caught here and also gives null.
        try {
            if (!cache.containsKey(section)) return null;
            if (cache.get(section) == null) return null;
            if (!((HashMap) cache.get(section)).containsKey(field))
                return null;
            return (String) ((HashMap) cache.get(section)).get(field);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the app's install time, sent as the install-date header.
     */
    public static String getAppInstallDate() {
        // Worked out on the first call and reused after that. Needs getInstance() to be set, so it
        // must not run before onCreate.
        if (DCApplication.deviceId == null)
            DCApplication.deviceId = DeviceInfo.getInstallTime(DCApplication.getInstance());
        return DCApplication.deviceId;
    }

    public static DCApplication getInstance() {
        return instance;
    }

    /**
     * Returns the time the app was last updated, sent as the update-date header.
     */
    public static String getAppUpdateDate() {
        // Cached after the first call, like the install date. It reads from instance, so it is only
        // valid after onCreate.
        if (appVersion == null) {
            appVersion = DeviceInfo.getLastUpdateTime(instance);
            return appVersion;
        } else return appVersion;
    }

    public static String getSessionKey(boolean isForOtpResource) {
        PartnerResponse lastLoggedInPartner = DCApplication.getSessionManager().getLastLoggedInPartner();

        // With no last-logged-in partner, the key is always "".
        if (lastLoggedInPartner != null) {
            if (isForOtpResource) {
                // An outdated login yields no session key
                long loginMillis = lastLoggedInPartner.getLoginTimeInMillis();
                // For OTP resources the key expires. The threshold converts
                // GlobalState.retryDelaySeconds as minutes, so a value of 5 gives 300,000 ms. Once
                // that much time has passed since login, "" is returned.
                long delta = System.currentTimeMillis() - loginMillis;

                AppLogger.logInfo("DCApplication", "PARTNER DATA-> LAST LOGIN WAS ON: " + lastLoggedInPartner.getLoginTime());
                if (delta >= TimeUnit.MINUTES.toMillis(GlobalState.retryDelaySeconds)) {
                    return "";
                } else {
                    return lastLoggedInPartner.getSessionKey();
                }
            } else
                return lastLoggedInPartner.getSessionKey();
        } else return "";
    }

    public static SessionPrefs getSessionManager() {
        // Created lazily over the private "dc_preference" store. This dereferences getInstance(),
        // so it needs onCreate to have set the instance.
        if (sessionManager == null) {
            sessionManager = new SessionPrefs(DCApplication.getInstance().getSharedPreferences("dc_preference",
                    Context.MODE_PRIVATE));
        }
        return sessionManager;
    }

    /**
     * The getIndiaStates() method returns an array of strings which contains the states of India.
     *
     * @return The list of all states in India.
     */
    public static String[] getIndiaStates() {
        return DCApplication.getInstance().getResources().getStringArray(R.array.india_states);
    }

    /**
     * Initializes the database.
     *
     * @param context The application context.
     */
    private static void initDatabase(Context context) {
        // Assigned only here, from onCreate. getDatabase returns null before that.
        database = Room.databaseBuilder(context,
                DCDatabase.class, "dealer_connect.db")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Removes the specified field from the specified section in the cache.
     *
     * @param section The section from which the field should be removed.
     * @param field The field to be removed.
     */
    public static void removeFromCache(String section, String field) {
        // A missing or null section, or a missing field, makes this a no-op. A null field removes
        // the whole section.
        if (!cache.containsKey(section)) return;
        if (cache.get(section) == null) return;
        if (field == null) {
            cache.remove(section);
        } else {
            if (!((HashMap) cache.get(section)).containsKey(field))
                return;
            ((HashMap) cache.get(section)).remove(field);
        }
    }

    /**
     * Checks if the user is not registered.
     *
     * @return True if the user is not registered, false otherwise.
     */
    public static boolean isNotRegistered() {
        // Only a value of exactly 1 counts as registered. Every other value, including 0, means
        // not registered.
        return DCApplication.getSessionManager().getSkinType2() != 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This must come before anything that calls getInstance(), such as getSessionManager below
        // and the lazy getters.
        instance = this;
        // Resets the cache on every process start, so entries never outlive the process.
        cache = new HashMap();

        // Opened before any other startup step, so getDatabase is non-null for the rest of the
        // app.
        DCApplication.initDatabase(this);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true); // CRASHLYTICS
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

        // step one, create notification channel if we can
        createNotificationChannel();

        // User details go to Crashlytics only when a login response with profile data is stored.
        // Any exception is printed and swallowed, so startup carries on.
        if (getSessionManager().getLoginResponse() != null && getSessionManager().getLoginResponse().getProfileData() != null) {
            try {
                FirebaseCrashlytics.getInstance().setUserId(getSessionManager().getLoginResponse().getMobile());
                FirebaseCrashlytics.getInstance().setCustomKey("DEALER_NAME", getSessionManager().getLoginResponse().getOwnerName());
                FirebaseCrashlytics.getInstance().setCustomKey("DEALER_EMAIL", getSessionManager().getLoginResponse().getEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Computed last, after the instance is set.
        deviceInfoJson = getDeviceInfoJson();

    }

}
