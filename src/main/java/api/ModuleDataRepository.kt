/*
 * Fetches the web app links for one module name through DealerApi and passes the result to the
 * listener, with a fixed loading message and error mode 1.
 */
package api

import android.content.Context
import app.api.ApiCallback
import app.api.DealerApi
import app.callbacks2.PairResultListener

object ModuleDataRepository {
    private val api: DealerApi = RetrofitClient.getRetrofit().create(
        DealerApi::class.java
    )

    fun fetchModuleData(context: Context, moduleName: String, listener: PairResultListener) {
        api.getWebAppLinks(moduleName)
            .enqueue(
                ApiCallback.ApiCallbackBuilder(context, listener)
                    .setLoadingMessage("Loading Data...")
                    .setErrorMode(1)
                    .build()
            )
    }
}
