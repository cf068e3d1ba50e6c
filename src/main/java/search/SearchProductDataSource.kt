/*
 * Pages product search results for the paging library, keyed by page number starting at 1.
 * loadInitial resets the request to page 1, fetches through CatalogueApi and gives the callback
 * next key 2. loadAfter fetches the requested key and passes key + 1. Both return early on an
 * empty query, and loadAfter also stops once a page came back with fewer than 10 items. Progress
 * and errors go to the optional StateListener. The end-of-results flag lives in the companion, so
 * every instance shares it.
 */
package search

import android.text.TextUtils
import android.util.Pair
import api.CatalogueApi
import app.util3.AppLogger
import `in`.soltazo.dealer_connect.models.NetworkState
import `in`.soltazo.dealer_connect.rest.request.SearchRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import androidx.paging.PageKeyedDataSource

class SearchProductDataSource(
    private var searchRequest: SearchRequest, private val listener: StateListener?
) : PageKeyedDataSource<Int, Any>() {

    init {
        // Reports the prompt text through the error state as soon as an instance is built, before
        // any query has run.
        listener?.onStateChanged(NetworkState.error("Enter product name, sku id to search"))
    }

    fun setRequest(request: SearchRequest) {
        this.searchRequest = request;
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>
    ) {
        // With no query this returns without calling the callback, so nothing loads.
        if (TextUtils.isEmpty(searchRequest.query)) {
            return
        }
        searchRequest.pageNumber = 1
        // A fresh search starts with more pages possibly available
        endReached = false
        listener?.onStateChanged(NetworkState.LOADING_NETWORK_STATE)
        CatalogueApi.searchProducts(searchRequest) { pair, response ->
            handleInitialPage(
                callback, listener, pair, response as GenericResponse<*>
            )
        }
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        // Loading pages before the first one is not supported
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        if (TextUtils.isEmpty(searchRequest.query)) {
            return
        }
        if (endReached) {
            AppLogger.logError(TAG, "Stopped Loading at " + params.key)
            return
        } else AppLogger.logError(TAG, "Still Loading at " + params.key)
        searchRequest.pageNumber = params.key
        CatalogueApi.searchProducts(searchRequest) { pair, response ->
            handleNextPage(
                callback, params, listener, pair, response as GenericResponse<*>
            )
        }
    }

    interface StateListener {
        fun onStateChanged(state: NetworkState)
    }

    companion object {
        private const val TAG = "SearchProductDataSource"

        /**
         * Set by either page handler when a page has fewer than 10 items; cleared only by
         * loadInitial.
         */
        private var endReached = false

        private fun handleInitialPage(
            callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>,
            listener: StateListener?,
            pair: Pair<*, *>?,
            response: GenericResponse<*>
        ) {
            // A null pair means success; otherwise its second element is taken as the error
            // message. A missing or empty data list becomes an empty page.
            if (pair == null) {
                val responseList =
                    if (response.data == null || (response.data as Collection<*>).isEmpty()) ArrayList()
                    else response.data as List<Any>
                AppLogger.logError(TAG, "Page size: " + responseList.size)
                if (responseList.size < 10) endReached = true
                // There is no previous key, since loadBefore loads nothing, and page 2 is next.
                // Example: 7 items set endReached, so later loadAfter calls return at once.
                callback.onResult(responseList, null, 2)
                if (responseList.isEmpty()) {
                    listener?.onStateChanged(NetworkState.EMPTY_NETWORK_STATE)
                } else listener?.onStateChanged(NetworkState.LOADED_NETWORK_STATE)
            } else listener?.onStateChanged(NetworkState.error(pair.second as String?))
        }

        private fun handleNextPage(
            callback: PageKeyedDataSource.LoadCallback<Int, Any>,
            params: PageKeyedDataSource.LoadParams<Int>,
            listener: StateListener?,
            pair: Pair<*, *>?,
            response: GenericResponse<*>
        ) {
            if (pair == null) {
                val responseList =
                    if (response.data == null || (response.data as Collection<*>).isEmpty()) ArrayList()
                    else response.data as List<Any>
                AppLogger.logError(TAG, "Page size: " + responseList.size)
                if (responseList.size < 10) endReached = true
                // A params.key of 3 yields next key 4. A short page still reports a next key, and
                // loadAfter's endReached check stops there.
                callback.onResult(responseList, params.key + 1)
                listener?.onStateChanged(NetworkState.LOADED_NETWORK_STATE)
            } else listener?.onStateChanged(NetworkState.error(pair.second as String?))
        }
    }
}
