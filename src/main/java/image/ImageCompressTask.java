/*
 * Shrinks an image file on a background thread and packages it as a multipart upload part.
 * onPreExecute shows a progress dialog on the UI thread. doInBackground decodes the first file,
 * scales it to maxWidth with the aspect ratio kept, and re-encodes it as JPEG at falling quality
 * until it fits the byte limit. onPostExecute dismisses the dialog and passes the part to the
 * callback, or null if compression failed or could not reach the limit.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import app.callbacks2.MultipartListener;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.dialogs.ProgressDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageCompressTask extends AsyncTask<File, Void, MultipartBody.Part> {

    private String mimeType;
    private int maxWidth;
    private int maxBytes;

    private Context context;
    private MultipartListener callback;

    public ImageCompressTask(Context context, String mimeType, int maxSize, int maxWidth, MultipartListener callback) {
        this.context = context;
        this.maxWidth = maxWidth;
        // maxSize is taken as kilobytes: 200 becomes 204800 bytes.
        this.maxBytes = maxSize * 1024;
        this.mimeType = mimeType;
        this.callback = callback;
    }

    protected MultipartBody.Part compressImage(File... files) {

        // Only the first file is used, and any further arguments are ignored.
        File inputFile = files[0];

        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = false;
            o.inDither = true;
            // Decodes at full resolution, with RGB_565 storing each pixel in two bytes.
            o.inPreferredConfig = Bitmap.Config.RGB_565;

            Bitmap bitmap = BitmapFactory.decodeFile(inputFile.getAbsolutePath(), o);
            // Computes a scale factor, not a width. For a 4000x3000 image and maxWidth 1024 it
            // gives 0.256, so the height becomes 768. Images narrower than maxWidth are scaled up.
            float reqWidth = maxWidth / (float) bitmap.getWidth();
            int reqHeight = (int) (bitmap.getHeight() * reqWidth);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, reqHeight, true);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Logs the decoded bitmap's in-memory size, not the file size.
            AppLogger.logInfo("ImageCompressAsync", "IMAGE_SIZE Original: " + bitmap.getByteCount());

            // Qualities 90, 80 and so on down to 20 are tried, eight encodes at most.
            int quality = 90;

            // Lower the JPEG quality in steps of 10 until the output fits maxBytes
            do {

                // Resetting keeps each attempt's bytes separate from the previous one's.
                baos.reset();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                byte[] outputFile = baos.toByteArray();
                int currentSize = baos.toByteArray().length;

                AppLogger.logInfo("ImageCompressAsync", "IMAGE_SIZE : Q -> S : " + quality + " -> " + currentSize);

                quality = quality - 10;


                // After the encode at quality 20, quality drops to 10 and the loop ends even if
                // the output is still over the limit.
                if (currentSize <= maxBytes || quality <= 10) {

                    if (currentSize > maxBytes) {
                        return null;
                    }

                    RequestBody requestBody;

                    requestBody = RequestBody.create(MediaType.parse(mimeType), outputFile);
                    // The form field is named "file" and keeps the source file's name. The media
                    // type comes from the constructor.
                    return MultipartBody.Part.createFormData("file", inputFile.getName(), requestBody);
                }

            } while (true);


        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ProgressDialogFragment.show(context, "Loading image...");
    }

    @Override
    protected MultipartBody.Part doInBackground(File... files) {
        return compressImage(files);
    }

    @Override
    protected void onPostExecute(MultipartBody.Part part) {
        super.onPostExecute(part);
        // The dialog is dismissed whether or not a part was produced.
        ProgressDialogFragment.dismiss(context);
        if(callback!=null){
            callback.onPartReady(part);
        }
    }

}
