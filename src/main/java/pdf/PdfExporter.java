package pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes an HTML payload (the ledger download) into a PDF file: the page is laid out off screen in
 * a WebView at A4 width and drawn onto as many A4 pages as its height needs.
 */
public abstract class PdfExporter {

    /**
     * A4 at 72 points per inch.
     */
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;

    public interface ExportCallback {
        void onSuccess(File file);

        void onError(Exception e);
    }

    /**
     * Must be called on the main thread. The callback runs there too, once the page has loaded.
     */
    public static void export(Context context, File file, String html, ExportCallback callback) {
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                writePages(view, file, callback);
            }
        });
        webView.measure(View.MeasureSpec.makeMeasureSpec(PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webView.layout(0, 0, PAGE_WIDTH, PAGE_HEIGHT);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private static void writePages(WebView view, File file, ExportCallback callback) {
        PdfDocument document = new PdfDocument();
        try {
            view.measure(View.MeasureSpec.makeMeasureSpec(PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int contentHeight = Math.max(view.getMeasuredHeight(), PAGE_HEIGHT);
            view.layout(0, 0, PAGE_WIDTH, contentHeight);
            int pageCount = (contentHeight + PAGE_HEIGHT - 1) / PAGE_HEIGHT;
            for (int i = 0; i < pageCount; i++) {
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, i + 1).create());
                Canvas canvas = page.getCanvas();
                // Each page shows the next PAGE_HEIGHT slice of the laid-out content.
                canvas.translate(0, -i * PAGE_HEIGHT);
                view.draw(canvas);
                document.finishPage(page);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            callback.onSuccess(file);
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            document.close();
            view.destroy();
        }
    }
}
