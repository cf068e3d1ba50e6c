/*
 * Keeps at most one blocking loading dialog, in a static field shared by all callers. Showing
 * first drops any current dialog, then builds a new non-cancelable one from the loader_dialog
 * layout with an optional message. Dismissing hops onto the owning activity's UI thread and clears
 * the field there, or only clears it when that activity is finishing or destroyed. Exceptions on
 * either path are caught and logged, not thrown.
 */
package app.util3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.soltazo.dealer_connect.R;

public abstract class LoadingDialogUtils {

    /**
     * The one dialog shared by every caller. It keeps a reference to the context it was built with
     * until it is dismissed or replaced.
     */
    private static Dialog dialog;

    public static void dismissLoadingDialogIfShowing() {
        if (isDialogShowing()) {
            dismissDialog();
        }
    }

    private static void dismissDialog() {

        if (dialog == null || !dialog.isShowing()) return;
        try {
            // Dialog wraps the context it is given, so one getBaseContext step reaches the
            // activity. A context that is not an Activity makes the cast throw into the catch
            // below.
            final Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            // Dismissal is skipped for a finishing or destroyed activity, and the dialog reference
            // is dropped so it does not hold that activity.
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                ((Activity) context).runOnUiThread(LoadingDialogUtils::dismissDialogOnUiThread);
            } else {
                dialog = null;
            }
            AppLogger.logError("LoadingDialog", "DISMISS LOADING DIALOG: ");
        } catch (Exception e) {
            AppLogger.logError("LoadingDialog", "DISMISS LOADING DIALOG: EX" + e);
        }
    }

    private static void createDialog(final Context context, final String message) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loader_dialog);

        // Neither back nor an outside touch closes it, so only these methods remove it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        ProgressBar progressBar = dialog.findViewById(R.id.loader_progress_bar);

        TextView tvMessage = dialog.findViewById(R.id.loader_message);

        // When TextHelper.isNullOrBlank accepts the message, the text view is removed from the
        // layout with GONE; otherwise it shows the message as returned by TextHelper.trimOrEmpty.
        if (TextHelper.isNullOrBlank(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(TextHelper.trimOrEmpty(message));
        }

    }

    private static boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    private static void dismissDialogOnUiThread() {
        // Checked again because the field can change between posting and running.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void showLoadingDialog(final Context context, final String message) {
        try {
            // Any previous dialog is dismissed here directly, on the calling thread, and dropped
            // before the new one is built.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
            createDialog(context, message);
            // If creation or show throws, the catch only logs, and the field may hold a dialog
            // that is not showing. A later dismiss then does nothing, and the next show replaces
            // it.
            dialog.show();
            AppLogger.logError("LoadingDialog", "SHOW LOADING DIALOG: " + message);
        } catch (Exception e) {
            AppLogger.logError("LoadingDialog", "SHOW LOADING DIALOG EX: " + e);
        }
    }


}
