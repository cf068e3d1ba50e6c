package app.callbacks2;

import okhttp3.MultipartBody;

/**
 * Listener interface for callbacks related to multi-part operations.
 */
public interface MultipartListener {
    /**
     * Receives one OkHttp multipart part, ready to add to a request body.
     */
    void onPartReady(MultipartBody.Part part);
}
