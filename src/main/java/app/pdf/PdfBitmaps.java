/*
 * PDF helpers. One passes export straight to PdfExporter. The other uses PdfRenderer to render
 * every page of a file into a full-size ARGB_8888 bitmap and returns the bitmaps in page order.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.LinkedList;

import pdf.PdfExporter;

public abstract class PdfBitmaps {

    public static void exportPdfPages(
            Context context,
            File file,
            String fileName,
            PdfExporter.ExportCallback callback
    ) {

        PdfExporter.export(
                context,
                file,
                fileName,
                callback
        );
    }

    /**
     * Throws only for a null or missing file; any error while opening or rendering is printed and
     * the pages rendered so far are returned, so a broken file yields a short or empty list.
     */
    public static LinkedList renderPages(File file) {

        if (file == null || !file.exists()) {
            throw new IllegalStateException("PDF File Does Not Exist");
        }

        LinkedList list = new LinkedList();

        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;

        try {
            renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(
                            file,
                            ParcelFileDescriptor.MODE_READ_ONLY
                    )
            );

            int pageCount = renderer.getPageCount();

            for (int i = 0; i < pageCount; i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next is opened.
                page = renderer.openPage(i);

                // The bitmap matches the page size in points, e.g. a 612 by 792 page gives about
                // 1.9 MB at four bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(
                        page.getWidth(),
                        page.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                // Null clip and transform render the whole page scaled to fill the bitmap.
                page.render(
                        bitmap,
                        null,
                        null,
                        PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                );

                list.add(bitmap);
                page.close();
                // Nulling after close stops the finally block from closing the same page again;
                // the renderer is handled the same way below.
                page = null;
            }

            renderer.close();
            renderer = null;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (page != null) {
                page.close();
            }
            if (renderer != null) {
                renderer.close();
            }
        }

        return list;
    }
}
