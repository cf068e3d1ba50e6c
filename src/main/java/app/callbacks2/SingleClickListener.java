/*
 * Click listener that forwards to onSingleClick only when more than three seconds of uptime have
 * passed since the last forwarded click; closer clicks are only logged. Dropped clicks leave
 * lastClickTime unchanged, so rapid tapping cannot extend the wait.
 */
package app.callbacks2;

import android.os.SystemClock;
import android.view.View;

import app.util3.AppLogger;

import java.util.concurrent.TimeUnit;

public abstract class SingleClickListener implements View.OnClickListener {
    private long minClickIntervalMillis = TimeUnit.SECONDS.toMillis(3);
    private long lastClickTime = 0;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        long currentClickTime = SystemClock.uptimeMillis();
        if (Math.abs(currentClickTime - lastClickTime) > minClickIntervalMillis) {
            lastClickTime = currentClickTime;
            onSingleClick(view);
        } else {
            AppLogger.logInfo("OnSingleClickListener", "PREVENTING DUPLICATE CLICK EVENT");
        }
    }
}
