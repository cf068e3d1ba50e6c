/*
 * Shows a paged list of products matching the search box, lets the user mark products as
 * favourites, and shows recommended products under items added to the cart. onCreateView builds
 * the view model, binding, adapter and listeners once; observeData then starts the search and
 * feeds each paged list to the adapter. Typing calls performSearch, which sends the query to the
 * view model. The adapter's cart and favourite callbacks change rows in place: they reset or
 * refill a row's recommendedItems, keep the view model's cache in step, and call CatalogueApi.
 */
package `in`.soltazo.dealer_connect.main.v2Search.product

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import api.CatalogueApi
import app.base.BaseMainFragment
import app.callbacks2.CartActionListener
import callbacks.TextChangeWatcher
import app.catalogue.adapter.SkuPagedAdapter
import app.util.getEditTextString
import app.util.hasText
import search.SearchProductDataSource
import search2.SearchProductArgs
import search2.SearchViewModel
import app.ui.binding.FragmentSearchBinding
import app.util3.AppLogger
import app.util3.KeyboardUtils
import app.util3.TextHelper
import app.util3.ToastUtils

import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.models.NetworkState
import `in`.soltazo.dealer_connect.rest.request.FavouriteSkuRequest
import `in`.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.GetRecommendedItemRequest
import `in`.soltazo.dealer_connect.rest.response.FavResponse
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.ProductListResponse
import `in`.soltazo.dealer_connect.rest.response.ProductResponse

class SearchProductFragment : BaseMainFragment() {

    /**
     * Parsed lazily on first use; when the fragment has no arguments, an empty Bundle is parsed
     * instead.
     */
    private val args: SearchProductArgs by lazy { SearchProductArgs.fromBundle(arguments ?: Bundle()) }
    /**
     * binding, viewModel and adapter are kept across onCreateView calls, so a returning view
     * reuses the same list, adapter and listeners.
     */
    private var binding: FragmentSearchBinding? = null
    private var viewModel: SearchViewModel? = null
    private var adapter: SkuPagedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options menu callbacks, onPrepareOptionsMenu included, are not called
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only when either object is missing; otherwise the existing root is returned
        // again. observeData runs on every call so the new viewLifecycleOwner gets its own
        // observer.
        if (binding == null || viewModel == null) {
            viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
            binding = FragmentSearchBinding.inflate(inflater, container, false)

            // A distId passed in the arguments wins. Otherwise the session's selected distributor
            // is used, or an empty string when none is selected. distId is left untouched when
            // there is no login response.
            if (args.getDistId().hasText()) {
                viewModel?.distId = args.getDistId().toString()
            } else {
                val details = DCApplication.getSessionManager().loginResponse
                if (details != null) {
                    viewModel?.distId = (
                        if (details.getSelectedDistributor() == null) ""
                        else details.getSelectedDistributor().distID.toString()
                    )
                }
            }
            // setupAdapter reads viewModel.distId, so distId must be set before this call.
            setupAdapter()
            setListeners()
            binding?.searchInput?.isPressed = true
        }
        observeData()
        return binding?.root
    }

    /**
     * Each time the menu is prepared, false is passed for all five flags of updateMainActivityUi.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.updateMainActivityUi(
            false,
            false,
            false,
            false,
            false,
        )
    }

    private fun setupAdapter() {
        // Returns without creating an adapter when the fragment has no context.
        val context = context ?: return

        // The adapter keeps the distId it had at creation. The callbacks below read
        // viewModel.distId again each time they run.
        val distId = viewModel?.distId ?: ""
        val viewType = if (args.isEditOrder) ViewType.EDIT_ORDER_SEARCH_SKU else ViewType.CATALOGUE

        adapter = SkuPagedAdapter(
            context,
            true,
            distId,
            viewType,
            object : CartActionListener {

                // Despite its name, this callback marks the SKU as a favourite for the current
                // distId. The result is handled in onFavAdded.
                override fun onProductChanged(
                    skuId: String?,
                    favResponse: ProductResponse?
                ) {
                    val request = FavouriteSkuRequest()
                    request.skuId = skuId
                    request.distId = viewModel?.distId ?: ""

                    // The API callback passes untyped values, so they are cast to the error pair
                    // and the response type before being handed on.
                    CatalogueApi.addFavourite(
                        context, request,
                    ) { errorEntity, response ->
                        onFavAdded(favResponse, errorEntity as Pair<Int, String?>?, response as GenericResponse<*>?)
                    }
                }

                // Removes a favourite by its favouriteId. No SKU or distId is sent. The result is
                // handled in onFavRemoved.
                override fun onQuantityChanged(
                    favouriteId: Int,
                    favResponse: ProductResponse?
                ) {
                    val request = RemoveFavouriteSkuRequest()
                    request.favouriteId = favouriteId

                    CatalogueApi.removeFavourite(
                        context, request,
                    ) { errorEntity, response ->
                        onFavRemoved(favResponse, errorEntity as Pair<Int, String?>?, response as GenericResponse<*>?)
                    }
                }

                // Opens the product description for the tapped SKU. A navigation failure is
                // printed and ignored, so the list stays as it is.
                override fun onMessage(skuId: String) {
                    try {
                        this@SearchProductFragment.findNavController()
                            .navigate(
                                ProductActions.toProductDescription(
                                    skuId,
                                    viewModel?.distId ?: ""
                                )
                            )
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                    }
                }

                // Called when a row's cart state changes. updateType is "ADD", "UPDATE" or
                // "REMOVE"; any other value does nothing. nestedSkuId is non-empty when the
                // changed item is a recommendation shown under the skuId row.
                override fun onCartUpdated(
                    updateType: String,
                    skuId: String,
                    qty: Int,
                    nestedSkuId: String
                ) {
                    // The work is posted to the root view, so it runs on the UI thread in a later
                    // message. If there is no binding, nothing runs.
                    binding?.root?.post {
                        AppLogger.logInfo(
                            "SearchProductFragment",
                            "onItemUpdateToCart 00: $updateType $skuId $qty $nestedSkuId"
                        )

                        when (updateType) {

                            "ADD", "UPDATE" -> {
                                // The SKU that actually changed. For example, skuId "A" with
                                // nestedSkuId "" gives "A", and skuId "A" with nestedSkuId "B"
                                // gives "B".
                                val childSkuId = nestedSkuId.ifEmpty { skuId }

                                if (adapter != null && adapter!!.currentList != null) {
                                    // Set when the SKU already shows its recommendations, so nothing is loaded
                                    var skipFetch = false
                                    // Every row is checked. A row can match because it is the
                                    // changed SKU itself, or because the changed SKU appears in
                                    // its recommendations.
                                    for (i in adapter!!.currentList!!.withIndex()) {
                                        if (i.value.skuId == childSkuId) {
                                            // The changed SKU is a top-level row but was changed
                                            // as someone else's recommendation. Its own
                                            // recommendations are dropped from the row and the
                                            // cache, so they are not restored stale.
                                            if (i.value.skuId != skuId) {
                                                i.value.isFetchingRecommendedItems = false
                                                i.value.recommendedItems = ArrayList()

                                                if (viewModel != null && viewModel!!.cache != null)
                                                    viewModel!!.cache.remove(i.value.skuId)
                                                adapter!!.notifyItemChanged(i.index)
                                                AppLogger.logInfo(
                                                    "SearchProductFragment",
                                                    "onItemUpdateToCart 40: " + i.index
                                                )
                                            } else if (i.value.recommendedItems.isNotEmpty()) {
                                                // The parent row already shows recommendations, so
                                                // no new request is made.
                                                skipFetch = true
                                            }
                                            AppLogger.logInfo(
                                                "SearchProductFragment",
                                                "onItemUpdateToCart 400: " + i.index
                                            )
                                        } else if (i.value.recommendedItems.isNotEmpty()) {
                                            // Looks for the changed SKU among this row's
                                            // recommendations; -1 means it is not there.
                                            var subSkuIndex = -1

                                            for (j in i.value.recommendedItems.withIndex()) {
                                                if (j.value.skuId == childSkuId) {
                                                    subSkuIndex = j.index
                                                    break
                                                }
                                            }

                                            if (subSkuIndex >= 0) {
                                                // The row holding the recommendation is not the
                                                // parent that reported the change. An ADD resets
                                                // that row. An UPDATE only rebinds the one
                                                // recommendation through the "update_sub_list"
                                                // payload.
                                                if (i.value.skuId != skuId) {
                                                    if (updateType == "ADD") {
                                                        i.value.isFetchingRecommendedItems = false
                                                        i.value.recommendedItems = ArrayList()

                                                        if (viewModel != null && viewModel!!.cache != null)
                                                            viewModel!!.cache.remove(i.value.skuId)

                                                        adapter!!.notifyItemChanged(i.index)
                                                        AppLogger.logInfo(
                                                            "SearchProductFragment",
                                                            "onItemUpdateToCart 41: $subSkuIndex"
                                                        )
                                                    } else {
                                                        adapter!!.notifyItemChanged(
                                                            i.index, kotlin.Pair(
                                                                "update_sub_list", subSkuIndex
                                                            )
                                                        )
                                                        AppLogger.logInfo(
                                                            "SearchProductFragment",
                                                            "onItemUpdateToCart 410: $subSkuIndex"
                                                        )
                                                    }
                                                } else skipFetch = true

                                                AppLogger.logInfo(
                                                    "SearchProductFragment",
                                                    "onItemUpdateToCart 411: " + i.index
                                                )
                                            }
                                        }
                                    }
                                    if (skipFetch) {
                                        // Leaves only the posted block, so neither the ADD fetch
                                        // nor the logging of later steps runs.
                                        return@post
                                    }
                                }

                                // Only ADD loads recommendations, and it uses the parent skuId,
                                // not childSkuId. Example: ADD for "A" whose row has no
                                // recommendations requests them for "A"; the same ADD when row A
                                // already lists 3 items returns before this point.
                                if (updateType == "ADD") {
                                    val recRequest = GetRecommendedItemRequest()
                                    recRequest.skuId = skuId
                                    recRequest.distId = viewModel?.distId

                                    CatalogueApi.loadRecommendedItems(
                                        recRequest
                                    ) { errorEntity, response ->
                                        onRecommendedLoaded(skuId, errorEntity as Pair<Int, String?>?, response as GenericResponse<*>?)
                                    }
                                }
                            }

                            "REMOVE" -> {
                                // REMOVE never fetches anything. A top-level row for the SKU loses
                                // its recommendations, and any row listing it as a recommendation
                                // gets a partial rebind.
                                val childSkuId = nestedSkuId.ifEmpty { skuId }

                                if (adapter != null && adapter!!.currentList != null) {
                                    for (i in adapter!!.currentList!!.withIndex()) {
                                        if (i.value.skuId == childSkuId) {
                                            i.value.isFetchingRecommendedItems = false
                                            i.value.recommendedItems = ArrayList()

                                            if (viewModel != null && viewModel!!.cache != null)
                                                viewModel!!.cache.remove(i.value.skuId)

                                            adapter!!.notifyItemChanged(i.index)
                                            AppLogger.logInfo(
                                                "SearchProductFragment",
                                                "onItemUpdateToCart 40: " + i.index
                                            )
                                        } else if (i.value.recommendedItems.isNotEmpty()) {
                                            var subSkuIndex = -1

                                            for (j in i.value.recommendedItems.withIndex()) {
                                                if (j.value.skuId == childSkuId) {
                                                    subSkuIndex = j.index
                                                    break
                                                }
                                            }

                                            if (subSkuIndex >= 0) {
                                                adapter!!.notifyItemChanged(
                                                    i.index, kotlin.Pair(
                                                        "update_sub_list", subSkuIndex
                                                    )
                                                )
                                                AppLogger.logInfo(
                                                    "SearchProductFragment",
                                                    "onItemUpdateToCart 41: " + i.index
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Runs only when there is no error and the response carries data. The row is then
                // flagged as a favourite with the new favouriteId, and the whole list is rebound
                // so the icon updates.
                private fun onFavAdded(
                    sku: ProductResponse?, errorEntity: Pair<Int, String?>?, response: GenericResponse<*>?
                ) {
                    if (errorEntity == null && response != null
                        && response.data as FavResponse? != null
                    ) {
                        sku!!.isFavourite = 1
                        sku.favouriteId = (response.data as FavResponse).favouriteId
                        adapter?.notifyDataSetChanged()
                        ToastUtils.showShortToast("Product added to your favourites")
                    }
                }

                // On success the row is flagged as not a favourite. favouriteId is taken from the
                // response data, which is cast to FavResponse.
                private fun onFavRemoved(
                    sku: ProductResponse?, errorEntity: Pair<Int, String?>?, response: GenericResponse<*>?
                ) {
                    if (errorEntity == null && response != null && response.data != null) {
                        sku?.isFavourite = 0
                        sku?.favouriteId = (response.data as FavResponse).favouriteId
                        adapter?.notifyDataSetChanged()
                        ToastUtils.showShortToast("Product removed from favourites")
                    }
                }

                // An error or an empty response leaves skuList empty. Matching rows still have
                // their fetching flag cleared and are rebound.
                private fun onRecommendedLoaded(
                    sku: String, errorEntity: Pair<Int, String?>?, response: GenericResponse<*>?
                ) {
                    var skuList: List<ProductResponse> = ArrayList()
                    if (errorEntity == null) {
                        val response1 = response?.data as ProductListResponse?
                        val extra = response1?.productResponseList
                        if (extra != null && extra.isNotEmpty()) {
                            skuList = (response!!.data as ProductListResponse).productResponseList
                        }
                    }

                    if (adapter != null && adapter!!.currentList != null) {
                        for (i in adapter!!.currentList!!.withIndex()) {
                            if (i.value.skuId == sku) {
                                i.value.isFetchingRecommendedItems = false
                                // isRepeated is set when the row's recommendations already contain
                                // the row's own SKU; in that case nothing is appended or cached.
                                var isRepeated = false
                                val recommendedItems = i.value.recommendedItems

                                if (recommendedItems != null) for (j in recommendedItems) {
                                    if (j.skuId == sku) {
                                        isRepeated = true
                                        break
                                    }
                                }

                                if (recommendedItems != null && !isRepeated) {
                                    if (viewModel != null && viewModel!!.cache != null) {
                                        // The cache keeps only the newly loaded items, keyed by
                                        // the parent SKU; observeData puts them back after the
                                        // paged list is rebuilt.
                                        viewModel!!.cache.put(sku, skuList)
                                    }
                                    // New items are appended to the existing list. Example: an
                                    // empty list and a response of 4 items leaves the row with 4
                                    // recommendations and the cache holding those 4 under the SKU.
                                    recommendedItems.addAll(skuList)
                                }
                                i.value.recommendedItems = recommendedItems
                                adapter!!.notifyItemChanged(i.index)
                                AppLogger.logInfo(
                                    "SearchProductFragment",
                                    "onItemUpdateToCart 20: " + i.index
                                )
                            }
                        }
                    }
                }

            }
        )
        // Selection is turned off in edit-order mode and on otherwise.
        adapter!!.setSelectionEnabled(!args.isEditOrder)

        // Attaching to the recycler here means the adapter is set once per binding.
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * Shows either the list or the label, never both. message is applied only when the label is
     * shown, so hiding the label keeps its last text.
     */
    private fun updateEmptyState(showMessage: Boolean, message: String) {
        if (showMessage) {
            if (binding?.recyclerView != null) {
                binding!!.recyclerView!!.visibility = View.GONE
            }
            if (binding?.emptyLabel != null) {
                binding!!.emptyLabel!!.visibility = View.VISIBLE
            }
            if (binding?.emptyLabel != null) {
                binding!!.emptyLabel!!.text = message
            }
        } else {
            if (binding?.recyclerView != null) {
                binding!!.recyclerView!!.visibility = View.VISIBLE
            }
            if (binding?.emptyLabel != null) {
                binding!!.emptyLabel!!.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the keyboard, then pops this fragment off the back stack. A navigation failure is only
     * printed.
     */
    private fun onBackClicked(view: View) {
        // Hiding the keyboard
        KeyboardUtils.hideKeyboardFromView(view, context)

        try {
            Navigation.findNavController(view).popBackStack()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    /**
     * Setting empty text fires the text watcher. If the input has focus, performSearch then hides
     * the clear button and resets the query.
     */
    private fun clearSearchText(@Suppress("UNUSED_PARAMETER") view: View) {
        binding?.searchInput?.setText("")
    }

    private fun performSearch() {
        // An empty input clears the query; otherwise a query of at least 3 characters is searched
        val text = TextHelper.getTrimmedViewText(binding?.searchInput)

        // An empty or blank input resets the query to "" and hides the clear button.
        if (TextHelper.isNullOrBlank(text)) {
            binding?.clearButton?.visibility = View.GONE
            viewModel?.updateQuery("")
        } else {
            // Setting the clear button
            binding?.clearButton?.visibility = View.VISIBLE

            // Shorter input only shows the clear button. Example: "ab" keeps the previous query,
            // while "abc" sends "abc" to the view model.
            if (text.length >= 3) {
                viewModel?.updateQuery(text)
            }
        }
    }

    /**
     * Handles only the keyboard's search action. It returns true so the event is consumed; other
     * actions fall through to the default handling.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Hiding the keyboard
            KeyboardUtils.hideKeyboardFromView(view, context)
            performSearch()
            true
        } else false
    }

    /**
     * Moves focus and the caret to the end of any existing text, then toggles the keyboard.
     */
    private fun focusSearchInput() {
        // Requesting focus
        if (binding?.searchInput != null) {
            binding!!.searchInput!!.requestFocus()
        }
        if (binding?.searchInput != null) {
            binding!!.searchInput!!.setSelection(binding!!.searchInput!!.text?.length ?: 0)
        }

        // Toggling the keyboard
        KeyboardUtils.toggleKeyboard(context)
    }

    /**
     * Called once per binding from onCreateView, so each listener is added only once.
     */
    private fun setListeners() {
        if (binding?.clearButton != null) {
            binding!!.clearButton!!.setOnClickListener { view: View -> clearSearchText(view) }
        }

        if (binding?.backButton != null) {
            binding!!.backButton!!.setOnClickListener { view: View -> onBackClicked(view) }
        }

        if (binding?.searchInput != null) {
            binding!!.searchInput!!.addTextChangedListener(TextChangeWatcher {
                // Searching is limited to changes made while the input has focus.
                if (binding?.searchInput?.hasFocus() == true) {
                    performSearch()
                }
            })
        }

        if (binding?.searchInput != null) {
            binding!!.searchInput!!.setOnEditorActionListener { view, actionId, event ->
                onEditorAction(
                    view,
                    actionId,
                    event
                )
            }
        }

        if (binding?.searchInput != null) {
            // The 200 ms delay gives the view time to be laid out and attached before focus and
            // the keyboard are requested.
            binding!!.searchInput!!.postDelayed({ this.focusSearchInput() }, 200)
        }
    }

    /**
     * The search starts with whatever text the input holds. This is empty on first creation and
     * the previous query when the view is reused.
     */
    private fun observeData() {
        viewModel?.search(
            binding?.searchInput?.getEditTextString() ?: "",
            object : SearchProductDataSource.StateListener {
                override fun onStateChanged(networkState: NetworkState) {
                    // The state is handled on the main looper so the views are touched on the UI
                    // thread whatever thread reports it. A null status is ignored.
                    Handler(Looper.getMainLooper()).post {
                        if (networkState.status != null) {
                            AppLogger.logInfo(
                                "SearchProductFragment",
                                String.format("L: NETWORK STATE FOR : %s", networkState.status)
                            )
                            when (networkState.status) {
                                NetworkState.Status.FAILED -> {
                                    updateEmptyState(true, networkState.errorMessage)
                                }

                                NetworkState.Status.SUCCESS_LOADED -> {
                                    updateEmptyState(false, "")
                                }

                                NetworkState.Status.SUCCESS_EMPTY -> {
                                    updateEmptyState(true, "No matching SKUs found for the input.")
                                }

                                NetworkState.Status.RUNNING -> {
                                    // While loading, the list is hidden behind the loading message
                                    // until a loaded, empty or failed state arrives.
                                    updateEmptyState(true, "Loading data...")
                                }

                                else -> {}
                            }
                        }
                    }
                }
            })
        // The paged list from the view model is observed with the view's lifecycle owner.
        val pagedList = viewModel?.pagedList

        // The fragment's view is the lifecycle owner, so this observer is removed when the view is
        // destroyed.
        pagedList?.observe(viewLifecycleOwner) { products ->
            for (i in products) {
                // Before each list is shown, recommendations cached for a product's SKU are copied
                // back onto it. Rows rebuilt from a new page therefore keep what was already
                // loaded.
                val cr = viewModel?.cache
                val items = cr?.get(i.skuId)
                if (viewModel != null && cr != null && items != null) {
                    i.recommendedItems = items
                }
            }
            // The adapter displays the products after their cached recommendations have been
            // restored.
            adapter?.submitList(products)
        }
    }

    companion object

}
