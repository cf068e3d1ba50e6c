/*
 * Both logging methods have empty bodies, so calls to them produce no output.
 */
package app.util3;

public abstract class AppLogger {

    public static void logInfo(String TAG, String message) {
    }

    public static void logError(String tag, String errMsg){
    }

}
