package app.firebase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;

import app.util3.PendingIntentFlags;

import in.soltazo.dealer_connect.app.DCApplication;

import java.util.concurrent.ExecutionException;

/**
 * Posts the app's notifications. DCApplication creates the channel under CHANNEL_ID at start-up;
 * push messages are posted to DEFAULT_CHANNEL_ID, which is the same channel, so they use the
 * importance, lights and vibration set there.
 */
public class NotificationConstants {

    // Same name as the FCM topic every dealer is subscribed to (FirebaseTopics.notificationChannel).
    public static final String CHANNEL_ID = "dc_noti_updates";
    public static final String DEFAULT_CHANNEL_ID = CHANNEL_ID;

    private final Context context;

    public NotificationConstants(Context context) {
        this.context = context;
    }

    /**
     * True when the user lets the app post notifications (the runtime permission from API 33, the
     * app's notification setting before that).
     */
    public static boolean isNotificationPermissionGranted() {
        return NotificationManagerCompat.from(DCApplication.getInstance()).areNotificationsEnabled();
    }

    /**
     * Tapping the notification starts intent. A later notification with the same id replaces this
     * one.
     */
    public void showNotification(String title, String body, Intent intent, int id, int smallIcon, String channelId) {
        NotificationCompat.Builder builder = createBuilder(title, body, intent, id, smallIcon, channelId)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    /**
     * Like showNotification, with the image at imageUrl shown expanded. The image is loaded on the
     * calling thread, so this must not run on the main thread (FCM delivers messages on a
     * background thread).
     */
    public void showImageNotification(String title, String body, Intent intent, String imageUrl, int id, int smallIcon, String channelId)
            throws ExecutionException, InterruptedException {
        Bitmap image = Glide.with(context).asBitmap().load(imageUrl).submit().get();

        NotificationCompat.Builder builder = createBuilder(title, body, intent, id, smallIcon, channelId)
                .setLargeIcon(image)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon((Bitmap) null));

        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    private NotificationCompat.Builder createBuilder(String title, String body, Intent intent, int id, int smallIcon, String channelId) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntentFlags.getFlags());

        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
    }
}
