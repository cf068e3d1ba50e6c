/*
 * Returns FLAG_UPDATE_CURRENT, and on API 23 and later also adds FLAG_IMMUTABLE.
 */
package app.util3;

public abstract class PendingIntentFlags {
    public static int getFlags() {
        int flag = android.app.PendingIntent.FLAG_UPDATE_CURRENT;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            flag |= android.app.PendingIntent.FLAG_IMMUTABLE;

        return flag;
    }
}
