/*
 * Holds the paged product search. The first search() builds a data-source factory from the query
 * and distId, and a LiveData of pages from that factory; later calls and updateQuery reload by
 * invalidating the current data source.
 */
package search2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import `in`.soltazo.dealer_connect.rest.response.ProductResponse
import `in`.soltazo.dealer_connect.rest.request.SearchRequest
import search.SearchProductDataSource
import search.SearchProductDataSourceFactory

class SearchViewModel : ViewModel() {
    private val filters : HashMap<Any,Any> = hashMapOf()
    // Recommended items per skuId, so pages loaded later get them back.
    val cache : HashMap<String, List<ProductResponse>> = hashMapOf()
    private var dataSourceFactory : SearchProductDataSourceFactory? = null
    var pagedList : LiveData<PagedList<ProductResponse>>? = null
        private set
    private var liveData : LiveData<SearchProductDataSource>? = null
    /**
     * Copied into the request only when the first search() builds the factory, so it must be set
     * before then.
     */
    var distId : String = ""

    fun getFilters() = filters

    fun search(query:String, stateListener : SearchProductDataSource.StateListener){
        if(dataSourceFactory == null){
            val req = SearchRequest().apply {
                this.query = query
                setDistId(this@SearchViewModel.distId)
            }
            dataSourceFactory = SearchProductDataSourceFactory(req, stateListener)
            liveData = dataSourceFactory?.liveData

            val pagedListConfig = PagedList
                .Config
                .Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(5)
                .setPageSize(10)
                .build()

            pagedList = LivePagedListBuilder(dataSourceFactory!!,pagedListConfig).build() as LiveData<PagedList<ProductResponse>>
        }else {
            // Reloads using the factory's current request.
            dataSourceFactory?.liveData?.value?.invalidate()
        }
    }

    fun updateQuery(query : String) {
        dataSourceFactory?.apply {
            // The new text goes into the factory first, so the data source built after
            // invalidation searches for it.
            setSearchText(query)
            liveData.value?.invalidate()
        }
    }

}
