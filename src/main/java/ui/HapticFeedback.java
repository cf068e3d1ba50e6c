/*
 * Gives short vibrations only while the system haptic feedback setting is on and the app holds the
 * VIBRATE permission. start looks up the vibrator, reads the setting and registers an observer
 * that re-reads it on each change. stop drops the vibrator and unregisters the observer. vibrate
 * does nothing before start or after stop, and drops calls that come too soon after the last
 * vibration.
 */
package ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedback {
  private final Context context;
  private Vibrator vibrator;
  private boolean hapticEnabled;
  private final ContentObserver settingObserver;
  private long lastVibrateTime;

  public HapticFeedback(Context context) {
    this.context = context;
    this.settingObserver = new ContentObserver(null) {
      @Override
      public void onChange(boolean selfChange) {
        HapticFeedback self = HapticFeedback.this;
        // Re-reads the setting instead of trusting selfChange, so hapticEnabled always mirrors the
        // current system value.
        self.hapticEnabled = isHapticFeedbackEnabled(self.context);
      }
    };
  }

  /**
   * Reads whether haptic feedback is enabled in the system settings.
   */
  private static boolean isHapticFeedbackEnabled(Context context) {
    int defValue = 0;
    int value = Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, defValue);
    // Only exactly 1 counts as enabled; a missing setting reads as the default 0 and so as off.
    return value == 1;
  }

  private boolean hasVibratePermission(Context context) {
    PackageManager pm = context.getPackageManager();
    int hasPerm = pm.checkPermission(Manifest.permission.VIBRATE, context.getPackageName());
    return hasPerm == PackageManager.PERMISSION_GRANTED;
  }

  public void start() {
    // Without the permission vibrator stays null, which turns vibrate into a no-op.
    if (hasVibratePermission(context)) {
      vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    hapticEnabled = isHapticFeedbackEnabled(context);

    Uri uri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
    context.getContentResolver()
      .registerContentObserver(uri, false, settingObserver);
  }

  public void stop() {
    vibrator = null;
    context.getContentResolver()
      .unregisterContentObserver(settingObserver);
  }

  public void vibrate() {
    if (vibrator != null && hapticEnabled) {
      long now = SystemClock.uptimeMillis();
      // At most one vibration every 125 ms.
      if (now - lastVibrateTime < 125) {
        return;
      }

      vibrator.vibrate(50);
      // Updated only when a vibration fires, so skipped calls do not extend the window. Example:
      // calls at 0, 100 and 130 ms vibrate at 0 and 130.
      lastVibrateTime = now;
    }
  }
}
