/*
 * Uploads an image in two chained requests and reports the outcome through a LiveData. uploadImage
 * first calls downloadFile with the request's upload path, file type and file name.
 * onUploadComplete then stores the non-blank string from that response on the request as its
 * signed URL and starts enqueueUpload, which sends the file to that URL. onUploadResponse posts
 * the request's base URL, or null, to the same LiveData that uploadImage returned. The request
 * object carries state between the steps, so the signed URL must be set before enqueueUpload reads
 * it.
 */
package api

import android.content.Context
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiCallback
import app.api.DealerApi
import app.util.hasText
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.ImageUploadRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

object ImageUploadRepository {
    private val api: DealerApi = RetrofitClient.getRetrofit().create(DealerApi::class.java)

    /**
     * Returns at once. The LiveData gets a value only after both calls finish, and it gets none if
     * the first call fails or returns blank data.
     */
    fun uploadImage(context: Context, request: ImageUploadRequest): LiveData<Any?> {
        val data = MutableLiveData<Any?>()

        api.downloadFile(
            request.getUploadPath(),
            request.getFileType(),
            request.getFileName()
        ).enqueue(
            ApiCallback.ApiCallbackBuilder(context) { pair, response ->
                onUploadComplete(request, context, data, pair, response as GenericResponse<*>?)
            }
                .setLoadingMessage("Loading...")
                .setErrorMode(1)
                .build()
        )
        return data
    }

    private fun enqueueUpload(context: Context, request: ImageUploadRequest, liveData: MutableLiveData<Any?>) {
        val imageFile = request.getFile()
        var imageRequest: RequestBody? = null

        // With no file the upload is still sent, just with a null body.
        if (imageFile != null) {
            imageRequest = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        }

        api.uploadFile(
            request.getSignedUrl(),
            imageRequest,
            request.getContentType(),
        ).enqueue(
            ApiCallback.ApiCallbackBuilder(context) { pair, responseBody ->
                onUploadResponse(liveData, request, pair, responseBody as ResponseBody?)
            }.setLoadingMessage(context.getString(R.string.loading___))
                .setErrorMode(1)
                .setExpectsBaseResponse(false)
                .build()
        )
    }

    private fun onUploadResponse(
        liveData: MutableLiveData<Any?>,
        request: ImageUploadRequest,
        pair: Pair<*, *>?,
        body: ResponseBody?,
    ) {
        // A null pair counts as success here, so the base URL is posted; any non-null pair posts
        // null.
        if (pair == null) {
            liveData.setValue(request.getBaseUrl())
        } else {
            liveData.setValue(null)
        }
    }

    private fun onUploadComplete(
        request: ImageUploadRequest,
        context: Context,
        data: MutableLiveData<Any?>,
        pair: Pair<*, *>?,
        response: GenericResponse<*>?,
    ) {
        // Only a null pair with text in data moves on to the upload; every other case leaves the
        // LiveData without a value.
        if (pair == null) {
            if (response != null && (response.data as String?).hasText()) {
                request.setSignedUrl(response.data as String)
                enqueueUpload(context, request, data)
            }
        }
    }
}
