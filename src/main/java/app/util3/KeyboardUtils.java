/*
 * Hides or toggles the on-screen keyboard through InputMethodManager, taking the window token from
 * either the activity's focused view or a given view.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {


    public static void hideKeyboard(Context context) {
        View v;
        if (context != null) {
            // The context must be an Activity, or the cast throws. With no focused view, nothing
            // is hidden.
            v = ((Activity) context).getCurrentFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && v != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    public static void hideKeyboardFromView(View v, Context context) {
        if (context != null) {
            // v must be non-null, since its window token is read. A null context does nothing.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    public static void toggleKeyboard(Context context) {

        // Unlike the other methods, there is no null check on context. Toggling with SHOW_FORCED
        // shows the keyboard when hidden and hides it when shown.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {

            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
