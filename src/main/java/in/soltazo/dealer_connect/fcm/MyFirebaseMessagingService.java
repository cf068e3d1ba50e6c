/*
 * Receives Firebase Cloud Messaging callbacks and handles two paths: data payloads become a system
 * notification that opens MainActivity, and token refreshes are stored in the session and sent to
 * the server. Both paths read the session's auth_token first. Without a non-blank auth_token, data
 * messages are dropped, and a new token is saved locally but not uploaded. A message that carries
 * only a notification block is logged and nothing more. After each posted notification, a counter
 * in the session manager is increased, keyed by the message's client_name.
 */
package in.soltazo.dealer_connect.fcm;

import android.content.Intent;
import android.util.Pair;

import app.firebase.NotificationConstants;

import app.util3.AppLogger;
import app.util3.TextHelper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import api.AccountService;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.Map;

import com.google.android.gms.tasks.Task;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * The token is saved before the login check, so a token that arrives while logged out is still
     * kept in the session; the upload runs only when auth_token is non-blank.
     */
    private void sendTokenToServer(String token) {
        DCApplication.getSessionManager().setFcmToken(token);
        if (!TextHelper.isNullOrBlank(DCApplication.getSessionManager().getString("auth_token"))) {
            AccountService.updateFcmToken(getApplicationContext(),
                    (pair, response) -> handleTokenResponse(pair, (GenericResponse) response));
        }
    }

    /**
     * Receives the result of the token upload and does not act on it, whether the call reported an
     * error or not.
     */
    private static void handleTokenResponse(Pair pair, GenericResponse response) {
        // do nothing
    }

    /**
     * Turns a data payload into a notification. A message without client_uuid is logged and
     * skipped. title, body and client_name default to empty strings when absent. Any exception
     * inside is caught and printed here, so it never reaches the handler in onMessageReceived.
     */
    private void showDataNotification(Map<String, String> data) {
        try {
            if (!TextHelper.isNullOrBlank(DCApplication.getSessionManager().getString("auth_token"))) {

                if (data.get("client_uuid") == null) {
                    AppLogger.logInfo(TAG, "Client UUID is null");
                    return;
                }

                String title = "", message = "", channels = "";
                if (data.get("title") != null) {
                    title = (String) data.get("title");
                }

                if (data.get("body") != null) {
                    message = (String) data.get("body");
                }

                if (data.get("client_name") != null) {
                    channels = (String) data.get("client_name");
                }
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);

                // Every key/value pair is logged and copied onto the intent as an extra, so
                // MainActivity receives the whole payload, not only title and body.
                for (String key : data.keySet()) {
                    String text = data.get(key);
                    AppLogger.logInfo(TAG, key + ": " + text);
                    intent.putExtra(key, text);
                }

                NotificationConstants nc = new NotificationConstants(this);
                // NEW_TASK is required to start an activity from a service context; CLEAR_TASK
                // replaces any existing task, so MainActivity starts fresh with these extras.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The presence of an imgs key selects the image variant, which is given that key's
                // value; otherwise a plain notification is posted with the same title, message and
                // intent.
                if (intent.hasExtra("imgs"))
                    nc.showImageNotification(title, message, intent, intent.getStringExtra("imgs"), 1, R.drawable.ic_notification_small_icon, NotificationConstants.DEFAULT_CHANNEL_ID);
                else
                    nc.showNotification(title, message, intent, 1, R.drawable.ic_notification_small_icon, NotificationConstants.DEFAULT_CHANNEL_ID);


                // Runs after the notification is posted. It counts the message for its client (the
                // count the client's badge shows); a message without client_name is not counted.
                DCApplication.getSessionManager().incrementCounter(channels);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completion handler for the token fetch; on failure it logs and returns without touching the
     * session or calling the server.
     */
    private void onTokenResult(Task task) {
        if (!task.isSuccessful()) {
            AppLogger.logInfo("TAG", "Firebase: Fetching FCM registration token failed");
            return;
        }
        String newToken = (String) task.getResult();
        AppLogger.logInfo(TAG, "Firebase: NEW FCM TOKEN received");
        sendTokenToServer(newToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The notification block is only logged here; any notification this service posts itself
        // comes from the data payload below.
        if (remoteMessage.getNotification() != null) {
            AppLogger.logInfo(TAG, "Notification Body: " + remoteMessage.getNotification().toString());
            AppLogger.logInfo(TAG, "NOTIFICATION: " + remoteMessage.getNotification().getTitle() + " - " + remoteMessage.getNotification().getBody());
        }
        // An empty data map means this method posts nothing.
        if (remoteMessage.getData().size() > 0) {
            AppLogger.logInfo(TAG, "Data Payload: " + remoteMessage.getData());
            try {
                showDataNotification(remoteMessage.getData());
            } catch (Exception e) {
                AppLogger.logError(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * The token argument is not used; the current token is fetched again from FirebaseMessaging,
     * and onTokenResult stores and uploads it once the task completes.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> MyFirebaseMessagingService.this.onTokenResult(task));
    }
}
