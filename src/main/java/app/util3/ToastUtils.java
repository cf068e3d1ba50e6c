/*
 * Shows toasts through the application context and keeps at most one toast in use: each request is
 * posted to a main-looper Handler, and showToast cancels the previous toast before showing the new
 * one. Null or empty messages are dropped before posting.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import in.soltazo.dealer_connect.app.DCApplication;

public abstract class ToastUtils {

    /**
     * Read and replaced only inside runnables posted to the main looper, so all access stays on
     * that thread.
     */
    private static Toast currentToast;

    private static void showToast(String message, int toastDuration) {
        if (!message.isEmpty()) {
            if (currentToast != null) {
                currentToast.cancel();
            }
            currentToast = makeToast(message, toastDuration);
            currentToast.show();
        }
    }

    public static void showLongToast(String message) {
        if (TextUtils.isEmpty(message)) return;

        postToast(message, Toast.LENGTH_LONG);
    }

    private static Toast makeToast(String message, int duration) {
        return Toast.makeText(DCApplication.getInstance(), message, duration);
    }

    /**
     * message is a string resource id, resolved through the application instance.
     */
    public static void showShortToast(int message) {
        String messageStr = DCApplication.getInstance().getString(message);
        showShortToast(messageStr);
    }

    public static void showShortToast(String message) {
        if (TextUtils.isEmpty(message)) return;

        postToast(message, Toast.LENGTH_SHORT);
    }

    private static void postToast(String message, int duration) {
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(() -> showToast(message, duration));
    }
}
