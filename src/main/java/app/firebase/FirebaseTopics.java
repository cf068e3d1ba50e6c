/*
 * Subscribes and unsubscribes this device to Firebase Cloud Messaging topics, appending "_dev" to
 * the given name whenever the session manager reports demo mode. Both calls return at once, and
 * the outcome arrives later on the task's completion listener. That listener only writes a success
 * or failure line to the log, so callers get no result back.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.app.DCApplication;

/**
 * Helper class to manage FCM topic subscriptions.
 *
 * Usage:
 *   FirebaseTopics.subscribe("DLR123");
 *   FirebaseTopics.unsubscribe("DLR123");
 */
public abstract class FirebaseTopics {

    private static String logTag = "FirebaseSubscription";
    public static String notificationChannel = "dc_noti_updates";

    // Topics get a "_dev" suffix when running in development mode
    private static String devSuffix() {
        return DCApplication.getSessionManager().isDemoMode() ? "_dev" : "";
    }

    /**
     * Both outcomes are logged at info level, and the task's exception is never read, so the log
     * does not record why a failure happened.
     */
    private static void logSubscribeResult(String topicName, Task<Void> task) {
        if (task.isSuccessful()) {
            AppLogger.logInfo(logTag, "Topic Name : " + topicName + " - SUBSCRIBE SUCCESS");
        } else {
            AppLogger.logInfo(logTag, "Topic Name : " + topicName + " - SUBSCRIBE FAILED");
        }
    }

    private static void logUnsubscribeResult(String topicName, Task<Void> task) {
        if (task.isSuccessful()) {
            AppLogger.logInfo(logTag, "Topic Name : " + topicName + " - UNSUBSCRIBE SUCCESS");
        } else {
            AppLogger.logInfo(logTag, "Topic Name : " + topicName + " - UNSUBSCRIBE FAILED");
        }
    }

    public static void subscribe(String topicSuffix) {

        // The suffix is worked out at call time, so a subscribe made in demo mode and an
        // unsubscribe made after leaving it reach different topics, e.g. "DLR123_dev" versus
        // "DLR123".
        String topicName = topicSuffix + devSuffix();

        FirebaseMessaging.getInstance()
                .subscribeToTopic(topicName)
                .addOnCompleteListener(task -> logSubscribeResult(topicName, task));
    }

    public static void unsubscribe(String topicSuffix) {

        String topicName = topicSuffix + devSuffix();

        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topicName)
                .addOnCompleteListener(task -> logUnsubscribeResult(topicName, task));
    }

    /**
     * Format template with one %s slot, e.g. "DLR123" becomes "DLR123_notifications"; neither
     * subscribe nor unsubscribe applies it.
     */
    public static String topicPattern = "%s_notifications";
}
