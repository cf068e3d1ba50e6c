/*
 * Shows a Snackbar with fixed margins, a drawable background and raised elevation, all applied
 * before it appears.
 */
package app.util3;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import in.soltazo.dealer_connect.R;

public abstract class SnackbarUtils {


    private static void applyMargins(Snackbar snackbar) {
        // The cast assumes the Snackbar view's layout params support margins. The 12 values are
        // pixels, not dp.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) snackbar.getView().getLayoutParams();
        params.setMargins(12, 12, 12, 12);
        snackbar.getView().setLayoutParams(params);
    }

    private static void styleSnackbar(Snackbar snackbar) {
        applyMargins(snackbar);
        setSnackbarBackground(snackbar);
        // Elevation is 6 pixels.
        ViewCompat.setElevation(snackbar.getView(), 6.0F);
    }

    private static void setSnackbarBackground(Snackbar snackbar) {
        snackbar.getView().setBackgroundResource(R.drawable.snackbar_bg);
    }

    /**
     * duration is a Snackbar length constant or a time in milliseconds.
     */
    public static void showSnackbar(View view, String msg, int duration) {
        final Snackbar snackbar = Snackbar.make(view, msg, duration);

        styleSnackbar(snackbar);

        snackbar.show();
    }
}
