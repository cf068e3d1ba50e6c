/*
 * Holds the state behind a paged SKU list and a product's cart rows, kept in a ViewModel so it
 * survives configuration changes. setCartRepository must run before the fetch methods, which
 * otherwise return null. The first loadProductSkus call builds a request, a data source factory
 * and the LiveData of paged lists. Every later call, and applyAttributes or applySearchQuery, only
 * updates that factory and invalidates its current source so a fresh list loads into the same
 * pagedSkus.
 */
package `in`.soltazo.dealer_connect.main.v2Catalogue.skuList

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import `in`.soltazo.dealer_connect.dao.PartnersCartLocalRepository
import `in`.soltazo.dealer_connect.models.PartnersCart
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.AttributeFilterModel
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductSKUsRequest
import `in`.soltazo.dealer_connect.rest.response.ProductResponse

class SkuListViewModel : ViewModel() {

    var enabled: Boolean = false
    private var cartRepository: PartnersCartLocalRepository? = null
    val skuCache = HashMap<String, List<ProductResponse>>()
    private var dataSourceFactory: SkuVariationDataSourceFactory? = null
    var pagedSkus: LiveData<PagedList<ProductResponse>>? = null
        private set
    private var networkState: LiveData<*>? = null

    fun fetchAllSkus(productId: String?) =
        cartRepository?.fetchAllData(productId)

    fun fetchCartSkus(productId: String?): LiveData<List<PartnersCart>>? =
        cartRepository?.fetchAllCartData(productId) as LiveData<List<PartnersCart>>?

    fun setCartRepository(partnersCartRepository: PartnersCartLocalRepository) {
        cartRepository = partnersCartRepository
    }

    /** Submit a request once - re-uses the same data source factory. */
    fun loadProductSkus(
        productId: Int,
        distId: String,
        partnerId: Int?,
        partnerKey: String?,
        selection: ArrayList<AttributeFilterModel>,
        listener: SkuVariationDataSource.NetworkStateCallback
    ) {
        // Only the first call builds anything; later calls ignore every argument except selection,
        // so product, distributor, partner or listener changes never reach the existing request.
        if (dataSourceFactory == null) {
            val req = GetProductSKUsRequest().apply {
                setPageNumber(1)
                setProductId(productId)
                setAttributes(selection)
                setPartnerId(partnerId)
                setPartnerKey(partnerKey)
                setDistId(distId)
            }

            // keep reference so future filter/search calls hit factory
            dataSourceFactory = SkuVariationDataSourceFactory(req, listener).also {
                networkState = it.getPagedList()
            }

            // Pages of 10 items are requested, and the next page is fetched once scrolling comes
            // within 5 items of the loaded end; placeholders let the list reserve room for items
            // not yet loaded.
            val pagedListConfig: PagedList.Config =
                PagedList.Config.Builder()
                    .setEnablePlaceholders(true)
                    .setPrefetchDistance(5)
                    .setPageSize(10)
                    .build()


            // Each invalidation pushes a new PagedList through this same LiveData, so observers
            // should keep observing pagedSkus rather than one captured list.
            pagedSkus = LivePagedListBuilder(dataSourceFactory!!, pagedListConfig).build() as LiveData<PagedList<ProductResponse>>
        } else {
            // already created: just reapply current attributes
            applyAttributes(selection)
        }
    }

    /** Filter change: only invalidate */
    fun applyAttributes(attributesList: ArrayList<AttributeFilterModel>) {
        // Does nothing before the first loadProductSkus call; the attributes are set before
        // invalidating so the replacement data source reads the new filter.
        dataSourceFactory?.apply {
            setAttributes(attributesList)
            getPagedList().value?.invalidate()
        }
    }

    /** Search change: only invalidate */
    fun applySearchQuery(query: String) {
        dataSourceFactory?.apply {
            setSearchText(query)
            getPagedList().value?.invalidate()
        }
    }
}
