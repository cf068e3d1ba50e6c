/*
 * Creates a fresh SearchProductDataSource on each create(), keeping the latest and posting it to
 * liveData. setSearchText writes the query into the request object that every created source
 * shares.
 */
package search

import androidx.lifecycle.MutableLiveData
import `in`.soltazo.dealer_connect.rest.request.SearchRequest
import androidx.paging.DataSource

class SearchProductDataSourceFactory(
    private val request: SearchRequest,
    private val listener: SearchProductDataSource.StateListener?
) : DataSource.Factory<Int, Any>() {
    private lateinit var itemDataSource: SearchProductDataSource

    val liveData = MutableLiveData<SearchProductDataSource>()
    override fun create(): DataSource<Int, Any> {
        itemDataSource =
            SearchProductDataSource(request, listener)
        // postValue delivers on the main thread, so observers may see the source after create()
        // has returned.
        liveData.postValue(itemDataSource)
        return itemDataSource
    }

    /**
     * Must not be called before create() has run, since itemDataSource is lateinit and would throw.
     */
    fun setSearchText(searchText: String) {
        request.query = searchText
        itemDataSource.setRequest(request)
    }
}
