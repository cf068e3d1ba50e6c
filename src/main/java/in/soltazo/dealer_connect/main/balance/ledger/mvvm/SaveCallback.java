/*
 * Receives the outcome of a PDF export for a uri the user chose. On success it copies the exported
 * file to that uri under a progress dialog, and after the dialog closes it confirms and opens the
 * uri. Either kind of failure shows a short toast.
 */
package in.soltazo.dealer_connect.main.balance.ledger.mvvm;

import android.net.Uri;

import pdf.PdfExporter;

import app.util.AppUtilsKt;

import app.util3.GsonHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.dialogs.ProgressDialogFragment;

import java.io.File;

class SaveCallback implements PdfExporter.ExportCallback {

    final LedgerView ledgerView;
    final Uri uri;

    SaveCallback(LedgerView ledgerView, Uri uri) {
        this.ledgerView = ledgerView;
        this.uri = uri;
    }

    @Override
    public void onSuccess(File file) {
        boolean saved = false;
        try {
            ProgressDialogFragment.show(ledgerView.getContext(), "Saving...");
            AppUtilsKt.saveFileToUri(ledgerView.getContext(), uri, file);
            // Set only after the copy returns without throwing.
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast("Failed to save file.");
        } finally {
            // Runs on both paths, so the dialog is closed before the success toast and the file
            // opening.
            ProgressDialogFragment.dismiss(ledgerView.getContext());
            if (saved) {
                ToastUtils.showShortToast("File saved successfully.");
                GsonHelper.openFile(ledgerView.getContext(), uri);
            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Export failures are logged, and the user is told the save failed.
        e.printStackTrace();
        ToastUtils.showShortToast("Failed to save file.");
    }

}
