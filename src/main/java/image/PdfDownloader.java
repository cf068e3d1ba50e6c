package image;

import android.os.Handler;
import android.os.Looper;

import app.callbacks2.FileListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF (an invoice) into a local file.
 */
public abstract class PdfDownloader {

    /**
     * Downloads url into file on the calling thread, so callers run it off the main thread. The
     * listener then gets the file on the main thread, or null when the download failed; a partly
     * written file is deleted so it is not taken for a cached copy later.
     */
    public static void downloadPdf(String url, File file, FileListener listener) {
        File result = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                result = file;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }

        File downloaded = result;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFileSelected(downloaded));
        }
    }
}
