package channels;

import android.app.NotificationChannel;

/**
 * Builds notification channels. Channels exist only on API 26+, so callers check the version
 * first.
 */
public abstract class NotificationChannelFactory {

    public static NotificationChannel create(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
