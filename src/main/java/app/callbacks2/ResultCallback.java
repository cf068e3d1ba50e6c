/*
 * Single callback that reports a boolean outcome together with an Exception.
 */
package app.callbacks2;

public interface ResultCallback {
    void onResult(boolean success, Exception exception);
}
