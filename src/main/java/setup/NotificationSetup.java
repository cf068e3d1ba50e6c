package setup;

/**
 * Called before the notification channel is built. Nothing has to be prepared for it: the channel
 * is created and registered by the caller.
 */
public abstract class NotificationSetup {

    public static void prepare() {
    }
}
