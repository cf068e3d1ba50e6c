/*
 * Single callback taking a boolean result, a dialog id string and a string of bundled data.
 */
package listeners;

public interface DialogResultListener {

    void onResult(boolean result, String dialogId, String bundledData);
}
