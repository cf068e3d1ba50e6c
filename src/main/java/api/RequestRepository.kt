/*
 * Posts any request object to a URL the caller gives, through the generic DealerApi post, with
 * retry enabled and a fixed wait message; the listener may be null.
 */
package api

import android.content.Context
import app.api.ApiCallback
import app.api.DealerApi
import app.callbacks2.PairResultListener

object RequestRepository {
    private val api: DealerApi = RetrofitClient.getRetrofit().create(DealerApi::class.java)

    fun postRequest(context: Context, url: String, request: Any, listener: PairResultListener?) {
        api.genericPostRequest(url, request).enqueue(
            ApiCallback.ApiCallbackBuilder(context, listener)
                .setRetryEnabled(true)
                .setLoadingMessage("Please Wait...")
                .build()
        )
    }
}
