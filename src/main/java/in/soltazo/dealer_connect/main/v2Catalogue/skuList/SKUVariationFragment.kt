/*
 * Shows one product's SKUs as a paged list, filtered by the attribute values chosen in a filter
 * row, with search, a cart badge, favourites and cart-driven recommended items. onCreateView
 * builds the view model, binding and both adapters only once, then loadProducts fetches
 * attributes. onAttributesResponse passes them to applyAttributes, which rebuilds the filter list
 * and, after a 50 ms post, either starts a new paged query or re-filters the existing one. Filter
 * taps go back through onFilterChanged into one of those two paths. Network-state callbacks are
 * posted to the main looper and switch between the list and an error message. Cart events from the
 * product adapter fetch or clear each row's recommended items, and skuCache restores them when the
 * paged list emits again.
 */
package `in`.soltazo.dealer_connect.main.v2Catalogue.skuList

import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import product.ProductFragmentDirections
import callbacks.TextChangeWatcher
import app.callbacks2.CartActionListener
import app.util3.AppLogger
import app.util3.GlobalState
import app.util3.GsonHelper
import app.util3.KeyboardUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.dao.PartnersCartLocalDataSource
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.models.NetworkState
import `in`.soltazo.dealer_connect.rest.request.FavouriteSkuRequest
import `in`.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.AttributeFilterModel
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductAttributeRequest
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.GetRecommendedItemRequest
import `in`.soltazo.dealer_connect.rest.response.FavResponse
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.ProductListResponse
import `in`.soltazo.dealer_connect.rest.response.ProductResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.ProductAttributeModel
import api.CatalogueApi
import app.catalogue.adapter.AttributeFilterAdapter
import app.catalogue.adapter.SkuPagedAdapter
import app.base.BaseMainFragment
import app.ui.binding.SkuVariationBinding
import app.dialog2.DialogHelper

class SKUVariationFragment : BaseMainFragment() {
    /**
     * Created once in onCreateView and kept for the fragment's lifetime. Calls made through ?.
     * before that do nothing.
     */
    private var viewModel: SkuListViewModel? = null
    /**
     * Kept across onCreateView calls. A non-null value on entry means the views already exist and
     * are returned again rather than inflated anew.
     */
    private var binding: SkuVariationBinding? = null
    /**
     * Set in onCreate only when arguments exist. Without them, the first read of args throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: SkuVariationFragmentArgs
    private var productAdapter: SkuPagedAdapter? = null
    /**
     * Holds the filter list and the current selection. Every reload and re-filter reads its
     * getSelectedFilters().
     */
    private var attributeAdapter: AttributeFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Removes the application cache entry keyed by the attributes endpoint path before this
        // screen makes its first attribute request.
        DCApplication.removeFromCache("v2/prod/getProductAttributes", null)
        arguments?.let {
            args = SkuVariationFragmentArgs.fromBundle(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is the view being rebuilt on the same fragment instance. Adapters and listeners are
        // reused, and only the current selection is re-applied. Without a filter adapter, the
        // attribute load restarts with no filters.
        if (binding != null && viewModel != null) {
            val filterAdapter = attributeAdapter
            if (filterAdapter != null) {
                viewModel?.applyAttributes(filterAdapter.getSelectedFilters())
            } else {
                setPartnerStatus(true, "Loading Data...")
                loadProducts(arrayListOf())
            }
        } else {
            // The order is required. setupAdapters reads binding and attaches to its recycler
            // views, and loadProducts needs context and, later, attributeAdapter's filter list.
            viewModel = ViewModelProvider(this).get(SkuListViewModel::class.java)
            binding = SkuVariationBinding.inflate(inflater, container, false)

            setupAdapters()
            setPartnerStatus(true, "Loading Data...")

            val defaultFilters = arrayListOf<AttributeFilterModel>()
            loadProducts(defaultFilters)

            // Registered only on first creation because the same binding views are returned on
            // later calls.
            setupListeners()
        }

        // Runs on every onCreateView. Partner mode points the view model's cart at the partner
        // cart table and hides favourites. Catalogue mode shows favourites and rebinds their
        // click.
        if (args.isPartner) {
            viewModel?.setCartRepository(
                PartnersCartLocalDataSource(
                    DCApplication.getDatabase().partnersCartDao()
                )
            )

            binding?.favButton?.visibility = View.GONE

        } else {
            binding?.favButton?.visibility = View.VISIBLE

            binding?.favButton?.setOnClickListener { view ->
                openFavourites(view)
            }
        }

        // Observes with viewLifecycleOwner, so it must run again for each new view lifecycle.
        setupCartButton()
        // The count reads 0 until applyState receives a totalItemCount of zero or more.
        updateCategoryTitle(args.categoryName, 0)
        return binding?.root
    }

    /**
     * Sends false for all five main-activity UI flags each time the menu is prepared. No menu
     * items are added here.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.updateMainActivityUi(
            false,
            false,
            false,
            false,
            false
        )
    }

    private fun setupListeners() {
        binding?.searchClearButton?.setOnClickListener { view: View ->
            clearSearchInput(view)
        }
        binding?.searchBackButton?.setOnClickListener { view: View ->
            navigateBack(view)
        }
        // Only edits made while the field has focus start a search. setText calls made while it is
        // unfocused are ignored.
        binding?.searchInput?.addTextChangedListener(TextChangeWatcher {
            if (binding?.searchInput?.hasFocus() == true) {
                searchProducts()
            }
        })
        binding?.searchInput?.setOnEditorActionListener { v, actionId, _ ->
            onSearchAction(v, actionId)
        }
        binding?.switchViewButton?.setOnClickListener { v: View ->
            confirmSkinChange(v)
        }
    }

    private fun clearSearchInput(view: View) {
        binding?.searchInput?.setText("")
    }

    /**
     * Hides the keyboard first. If the view has no NavController, the exception is printed and
     * nothing else happens.
     */
    private fun navigateBack(v: View) {
        KeyboardUtils.hideKeyboardFromView(v, context)
        try {
            Navigation.findNavController(v).navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Consumes only the search action. Returning false for other actions leaves them to the
     * default editor handling.
     */
    private fun onSearchAction(v: TextView, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboardFromView(v, context)
            searchProducts()
            true
        } else false
    }

    /**
     * The positive button runs changeSkin. The null negative listener leaves Cancel to simply
     * close the dialog.
     */
    private fun confirmSkinChange(view: View) {
        DialogHelper.showIconConfirmDialog(context,
            "Conformation",
            "Are you sure you want to change product skin?",
            "Change",
            "Cancel",
            { dialog, which ->
                changeSkin(view, dialog, which)
            },
            null)
    }

    /**
     * Stores skin 0 in the session, then opens the product fragment with the same ids. popUpTo
     * with inclusive true removes this screen from the back stack, so Back does not return here.
     */
    private fun changeSkin(view: View, dialog: DialogInterface, which: Int) {
        DCApplication.getSessionManager().setProductSkin(0)
        try {
            val navOptions: NavOptions = NavOptions.Builder().setPopUpTo(R.id.skuVariationFragment, true).build()
            val navController = Navigation.findNavController(view)
            val directions = SkuListDirections.toProductFragment(
                args.categoryId,
                args.productId,
                args.distId,
                args.categoryName
            )
            navController.navigate(directions, navOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The filter adapter is attached before the context check. With a null context, the method
     * returns before any product adapter is created.
     */
    private fun setupAdapters() {
        val filterAdapter = AttributeFilterAdapter()
        attributeAdapter = filterAdapter
        filterAdapter.setListener { isCleared: Boolean, position: Int ->
            onFilterChanged(isCleared, position)
        }
        binding?.filterRecyclerView?.adapter = filterAdapter

        val viewType = if (args.isPartner) ViewType.PARTNER else ViewType.CATALOGUE
        val ctx = context ?: return
        // The partner adapter gets a null listener, so cart, favourite and description callbacks
        // exist only in catalogue mode, which also turns on selection.
        if (args.isPartner) {
            productAdapter = SkuPagedAdapter(ctx, true, args.distId, viewType, null)
        } else {
            val listener = object : CartActionListener {
                override fun onCartUpdated(status: String, skuId: String, quantity: Int, nestedSkuId: String) {
                    // Posting to the root view's queue runs the row updates on the UI thread after
                    // the current callback returns.
                    binding?.root?.post {
                        onCartItemUpdated(status, skuId, quantity, nestedSkuId)
                    }
                }

                // Sends a remove-favourite request for favouriteId. The product object passed in
                // is updated by onFavouriteRemoved when the reply arrives.
                override fun onQuantityChanged(favouriteId: Int, product: ProductResponse?) {
                    val request = RemoveFavouriteSkuRequest()
                    request.setFavouriteId(favouriteId)
                    CatalogueApi.removeFavourite(ctx, request) { error, resp ->
                        onFavouriteRemoved(product, error, resp as GenericResponse<*>?)
                    }
                }

                // Opens the product description for productId with this screen's distId.
                // Navigation failures are printed only.
                override fun onMessage(productId: String) {
                    try {
                        val navController = this@SKUVariationFragment.findNavController()
                        val directions = SkuListDirections.toProductDescription(productId, args.distId)
                        navController.navigate(directions)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Sends an add-favourite request for skuId under this screen's distId.
                // onFavouriteAdded marks the product.
                override fun onProductChanged(skuId: String?, product: ProductResponse?) {
                    val request = FavouriteSkuRequest()
                    request.setSkuId(skuId)
                    request.setDistId(args.distId)
                    CatalogueApi.addFavourite(ctx, request) { error, resp ->
                        onFavouriteAdded(product, error, resp as GenericResponse<*>?)
                    }
                }
            }
            productAdapter = SkuPagedAdapter(ctx, true, args.distId, viewType, listener).also {
                it.setSelectionEnabled(true)
            }
        }
        binding?.productRecyclerView?.adapter = productAdapter
    }

    /**
     * Worked case: 3 filters, 1 selected, chaining enabled and not cleared gives loadProducts, so
     * the server supplies values for the next chained attribute. With all 3 selected, chaining
     * off, or a clear, the list is rebuilt locally instead and ends in viewModel.applyAttributes,
     * not a new paged query. If attributeAdapter is null, both counts are null and therefore
     * equal, which leads to loadProducts with no filters.
     */
    private fun onFilterChanged(isCleared: Boolean, position: Int) {
        val itemCount = attributeAdapter?.itemCount
        val selectedCount = attributeAdapter?.getSelectedFilters()?.size
        if (itemCount != selectedCount) {
            val model = viewModel
            if ((model == null || model.enabled) && !isCleared) {
                loadProducts(attributeAdapter?.getSelectedFilters() ?: ArrayList())
                return
            }
        }
        val filterAdapter = attributeAdapter
        if (filterAdapter != null) {
            val model = viewModel
            // With chaining and position above 0, only the tapped filter is passed.
            // applyAttributes then treats it as data[0], the entry to replace at its sequence.
            val attributes = if (position > 0 && model != null && model.enabled) {
                listOf(filterAdapter.getFilterList()[position])
            } else {
                filterAdapter.getFilterList()
            }
            applyAttributes(attributes, filterAdapter.getSelectedFilters(), false)
        } else {
            loadProducts(ArrayList())
        }
    }

    /**
     * On success, marks the product as a favourite with the returned id and redraws the whole
     * list. A null product throws here at the !! check.
     */
    private fun onFavouriteAdded(product: ProductResponse?, error: Pair<*, *>?, response: GenericResponse<*>?) {
        val favourite = response?.data as FavResponse?
        if (error == null && favourite != null) {
            product!!.setIsFavourite(1)
            product.setFavouriteId(favourite.favouriteId)
            productAdapter?.notifyDataSetChanged()
            ToastUtils.showShortToast("Product added to your favourites")
        }
    }

    /**
     * Stores the favouriteId from the reply, which is a FavResponse, then redraws the whole list.
     * A null product or adapter throws at the !! checks.
     */
    private fun onFavouriteRemoved(product: ProductResponse?, error: Pair<*, *>?, response: GenericResponse<*>?) {
        if (error == null && response != null && response.data != null) {
            product!!.setIsFavourite(0)
            product.setFavouriteId((response.data!! as FavResponse).favouriteId)
            productAdapter!!.notifyDataSetChanged()
            ToastUtils.showShortToast("Product removed from favourites")
        }
    }

    /**
     * Worked case: skuId "A" with an empty nestedSkuId targets "A". If row A has no
     * recommendations, the loop sets no flag and ADD requests them. If row A already has them,
     * nothing is fetched. With nested "B", a top-level row B is cleared, and row A, which lists B,
     * sets the flag, so nothing is fetched.
     */
    private fun onCartItemUpdated(status: String, skuId: String, quantity: Int, nestedSkuId: String) {
        AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 00: $status $skuId $quantity $nestedSkuId")
        // A nested SKU is one shown inside another product's recommended items
        val targetSkuId = if (nestedSkuId.isEmpty()) skuId else nestedSkuId
        when (status) {
            "ADD", "UPDATE" -> {
                val items = productAdapter?.currentList
                if (items != null) {
                    var hasRecommendations = false
                    for ((index, item) in items.withIndex()) {
                        if (item.skuId == targetSkuId) {
                            // The target is a nested SKU that also appears as its own row, so that
                            // row's recommendations are dropped and it is redrawn.
                            if (item.skuId != skuId) {
                                item.setFetchingRecommendedItems(false)
                                item.recommendedItems = ArrayList()
                                productAdapter?.notifyItemChanged(index)
                                AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 40: $index")
                            } else if (item.recommendedItems.isNotEmpty()) {
                                hasRecommendations = true
                            }
                            AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 400: $index")
                        } else if (item.recommendedItems.isNotEmpty()) {
                            val subIndex = item.recommendedItems.indexOfFirst { it.skuId == targetSkuId }
                            if (subIndex >= 0) {
                                // ADD collapses another row's recommendation list that contains
                                // the target. UPDATE redraws only that sub-item.
                                if (item.skuId != skuId) {
                                    if (status == "ADD") {
                                        item.setFetchingRecommendedItems(false)
                                        item.recommendedItems = ArrayList()
                                        productAdapter?.notifyItemChanged(index)
                                        AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 41: $subIndex")
                                    } else {
                                        // The payload is a Kotlin Pair of a tag and the sub-list
                                        // position. RecyclerView hands it to the adapter's payload
                                        // bind instead of a full rebind.
                                        productAdapter?.notifyItemChanged(index, "update_sub_list" to subIndex)
                                        AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 410: $subIndex")
                                    }
                                } else {
                                    hasRecommendations = true
                                }
                                AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 411: $index")
                            }
                        }
                    }
                    if (hasRecommendations) {
                        return
                    }
                }
                // Only ADD fetches. An UPDATE for a row without recommendations changes nothing
                // further.
                if (status == "ADD") {
                    val request = GetRecommendedItemRequest()
                    request.setSkuId(skuId)
                    request.setDistId(args.distId)
                    CatalogueApi.loadRecommendedItems(request) { error, resp ->
                        onRecommendedItemsLoaded(skuId, error, resp as GenericResponse<*>?)
                    }
                }
            }
            "REMOVE" -> {
                // Removal clears the target row and drops its skuCache entry, so requestAttributes
                // will not restore stale items. Rows listing the target get a sub-list update
                // only.
                val items = productAdapter?.currentList
                if (items != null) {
                    for ((index, item) in items.withIndex()) {
                        if (item.skuId == targetSkuId) {
                            item.setFetchingRecommendedItems(false)
                            item.recommendedItems = ArrayList()
                            viewModel?.skuCache?.remove(item.skuId)
                            productAdapter?.notifyItemChanged(index)
                            AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 40: $index")
                        } else if (item.recommendedItems.isNotEmpty()) {
                            val subIndex = item.recommendedItems.indexOfFirst { it.skuId == targetSkuId }
                            if (subIndex >= 0) {
                                productAdapter?.notifyItemChanged(index, "update_sub_list" to subIndex)
                                AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 41: $index")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On error or an empty list, matching rows get an empty list but still have their fetching
     * flag cleared. Every row with this skuId is updated.
     */
    private fun onRecommendedItemsLoaded(skuId: String, error: Pair<*, *>?, response: GenericResponse<*>?) {
        var recommendedItems: List<ProductResponse> = ArrayList()
        if (error == null) {
            val productList = (response?.data as ProductListResponse?)?.productResponseList
            if (!productList.isNullOrEmpty()) {
                recommendedItems = productList
            }
        }
        // With no current list, the response is discarded.
        val items = productAdapter?.currentList ?: return
        for ((index, item) in items.withIndex()) {
            if (item.skuId == skuId) {
                item.setFetchingRecommendedItems(false)
                item.recommendedItems = recommendedItems
                productAdapter?.notifyItemChanged(index)
                AppLogger.logInfo("SKUVariationFragment", "onItemUpdateToCart 20: $index")
            }
        }
    }

    /**
     * Does nothing unless a login response exists, leaving the cart frame without a click handler.
     * setCartCount is what makes the frame visible.
     */
    private fun setupCartButton() {
        val appUser = DCApplication.getSessionManager().getLoginResponse()
        if (appUser != null) {
            val uid = DCApplication.getSessionJson()
            if (args.isPartner) {
                // Partner count is the size of the observed SKU list. A null or empty list shows
                // 0.
                val orders = viewModel?.fetchCartSkus(uid)
                if (orders != null) {
                    val lifecycleOwner = viewLifecycleOwner
                    orders.observe(lifecycleOwner) { items ->
                        if (!items.isNullOrEmpty())
                            setCartCount(items.size)
                        else
                            setCartCount(0)
                    }
                }
                binding?.frameCart?.setOnClickListener { view: View -> openPartnerCart(uid, view) }
            } else {
                // Catalogue mode observes the cart table's total count for uid and opens the
                // regular cart.
                val data = DCApplication.getDatabase().cartDao().fetchTotalCount(uid)
                data.observe(
                    viewLifecycleOwner
                ) { i ->
                    setCartCount(
                        i as Int
                    )
                }
                binding?.frameCart?.setOnClickListener { view: View -> openCart(view) }
            }
        }
    }

    /**
     * AsyncTask.execute runs the cart read on a background executor. The catch covers only
     * submission, not exceptions inside the task.
     */
    private fun openPartnerCart(userId: String, view: View) {
        try {
            AsyncTask.execute { loadPartnerCart(userId, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The SKU read happens on the background thread. Navigation is posted back to the main looper.
     */
    private fun loadPartnerCart(uid: String, view: View) {
        val data = viewModel?.fetchAllSkus(uid)
        Handler(Looper.getMainLooper()).post {
            openOrderSummary(
                data,
                view
            )
        }
    }

    /**
     * A null or empty cart shows a toast instead of opening the order summary.
     */
    private fun openOrderSummary(data: List<*>?, view: View) {
        if (!data.isNullOrEmpty()) {
            val navController = Navigation.findNavController(view)
            val directions = SkuListDirections.toPartnerOrderSummaryFragment()
            navController.navigate(directions)
        } else
            ToastUtils.showShortToast("Please add some products in cart..")
    }

    /**
     * A distId that does not parse as an int becomes 0, as handled by
     * TextHelper.parseIntOrDefault.
     */
    private fun openCart(view: View) {
        try {
            val navController = Navigation.findNavController(view)
            val directions = ProductFragmentDirections.actionToCartFragment()
                .setDistId(TextHelper.parseIntOrDefault(args.distId, 0))
            navController.navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The frame stays visible at any count, but the badge hides at 0 or below. For example, 0
     * hides it and 3 shows "3".
     */
    private fun setCartCount(count: Int) {
        binding?.frameCart?.visibility = View.VISIBLE
        binding?.cartMenuBadgeLabel?.text = count.toString()
        binding?.cartMenuBadgeLabel?.visibility =
            if (count <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Observers owned by this fragment are removed first, so a list replaced by loadProductSkus
     * can no longer submit. The new observer uses the fragment lifecycle, not the view lifecycle,
     * which matches the binding reuse in onCreateView.
     */
    private fun requestAttributes(selectedFilters: ArrayList<AttributeFilterModel>) {
        viewModel?.pagedSkus?.removeObservers(this)
        viewModel?.loadProductSkus(
            args.productId, args.distId, args.partnerId,
            args.partnerKey,
            selectedFilters
        ) { networkState, totalItemCount ->
            this.onStateChange(
                networkState,
                totalItemCount
            )
        }

        val sl = viewModel?.pagedSkus ?: return

        // Each emission copies cached recommended items back onto rows by skuId before submitting.
        // Rows therefore keep their expanded recommendations when the paged list is rebuilt.
        sl.observe(this) { products ->
            for (product in products) {
                val cache = viewModel?.skuCache
                val recommendedItems = cache?.get(product.skuId)
                if (recommendedItems != null) {
                    product.recommendedItems = recommendedItems
                }
            }
            productAdapter?.submitList(products)
        }
    }

    /**
     * Success with attributes calls applyAttributes with init true, which starts paging. An empty
     * attribute list pages with no filters and drops selectedFilters. On error, error.second must
     * be a String, or the cast throws.
     */
    private fun onAttributesResponse(
        selectedFilters: ArrayList<AttributeFilterModel>, error: Pair<*, *>?,
        resp: GenericResponse<*>
    ) {
        if (error == null) {
            val attributes = resp.data as List<ProductAttributeModel>?
            if (!attributes.isNullOrEmpty()) {
                applyAttributes(attributes, selectedFilters, true)

                setPartnerStatus(false, "")
            } else
                requestAttributes(arrayListOf())
        } else {
            setPartnerStatus(true, error.second as String)
        }
    }

    /**
     * Posting to the main looper lets the view model's state callback arrive from any thread
     * before views are touched.
     */
    private fun onStateChange(state: NetworkState?, totalItemCount: Int) {
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {
            applyState(state, totalItemCount)
        }
    }

    /**
     * A null state or status is ignored. A negative totalItemCount leaves the title unchanged, and
     * statuses not listed leave visibility as it is.
     */
    private fun applyState(state: NetworkState?, totalItemCount: Int) {
        if (state == null || state.status == null)
            return

        val categoryName = String.format("L: NETWORK STATE FOR : %s", state.status)
        AppLogger.logInfo("SKUVariationFragment", categoryName)

        if (binding?.productCategoryName != null && totalItemCount >= 0) {
            updateCategoryTitle(args.categoryName, totalItemCount)
        }

        when (state.status) {
            NetworkState.Status.SUCCESS_LOADED -> {
                this.setStatus(false, "")
            }
            NetworkState.Status.FAILED -> {
                this.setStatus(true, state.errorMessage)
            }
            NetworkState.Status.RUNNING -> {
                this.setStatus(true, "Loading data...")
            }
            NetworkState.Status.SUCCESS_EMPTY -> {
                this.setStatus(
                    true,
                    "No matching SKUs found for the selected attribute filter values."
                )
            }
            else -> {
            }
        }
    }

    /**
     * Switches only between the product list and the error text. The filter row is not touched.
     */
    private fun setStatus(isFailed: Boolean, message: String?) {
        if (isFailed) {
            binding?.productRecyclerView?.visibility = View.GONE
            binding?.errorMessage?.visibility = View.VISIBLE
            binding?.errorMessage?.text = message
        } else {
            binding?.productRecyclerView?.visibility = View.VISIBLE
            binding?.errorMessage?.visibility = View.GONE
        }
    }

    /**
     * Failure hides both lists. Success shows the filter row only, and the product list waits for
     * setStatus.
     */
    private fun setPartnerStatus(isFailed: Boolean, message: String) {
        if (isFailed) {
            binding?.filterRecyclerView?.visibility = View.GONE
            binding?.productRecyclerView?.visibility = View.GONE
            binding?.errorMessage?.visibility = View.VISIBLE
            binding?.errorMessage?.text = message
        } else {
            binding?.filterRecyclerView?.visibility = View.VISIBLE
            binding?.errorMessage?.visibility = View.GONE
        }
    }

    /**
     * With no context, nothing is requested. The same selectedFilters go out as filterBy and come
     * back into onAttributesResponse. A null resp makes its non-null cast throw.
     */
    private fun loadProducts(selectedFilters: ArrayList<AttributeFilterModel>) {
        val appUser = context ?: return
        val attributes =
            GetProductAttributeRequest()
        attributes.productId = args.productId
        attributes.filterBy = selectedFilters
        CatalogueApi.loadProductAttributes(
            appUser, attributes
        ) { error, resp ->
            this.onAttributesResponse(
                selectedFilters,
                error,
                resp as GenericResponse<*>
            )
        }
    }

    /**
     * There are three modes. With chaining on and a selection, the list is rebuilt by sequence.
     * When no attribute has sequence 0, chaining turns on and only the first attribute keeps its
     * values. Otherwise chaining turns off and data is used as returned.
     */
    private fun applyAttributes(
        data: List<ProductAttributeModel>,
        selectedFilters: ArrayList<AttributeFilterModel>,
        init: Boolean
    ) {
        val list: ArrayList<ProductAttributeModel> = ArrayList<ProductAttributeModel>()
        if (selectedFilters.isNotEmpty() && viewModel?.enabled == true) {
            // maxSequence is the highest sequence among the selected filters, with a null sequence
            // counting as 0.
            val lastItem = selectedFilters.stream().max { o1: AttributeFilterModel, o2: AttributeFilterModel ->
                val seq1 = if (o1.sequence != null) o1.sequence else 0
                val seq2 = if (o2.sequence != null) o2.sequence else 0
                Integer.compare(seq1, seq2)
            }.orElse(null)
            val maxSequence = if (lastItem != null) if (lastItem.sequence != null) lastItem.sequence else 0 else 0


            val attributeFilters = attributeAdapter?.getFilterList()
            if (attributeFilters != null) {
                // Worked case: filters with sequences 1, 2 and 3, one selection at 1, and data[0]
                // at 2 give the first filter unchanged, data[0] in the second place, and a copy of
                // the third with no values. The check against maxSequence comes first, so data[0]
                // never replaces a filter at or below it. data must be non-empty here.
                for (filterModel in attributeFilters) {
                    if (filterModel.sequence <= maxSequence) {
                        list.add(filterModel)
                    } else if ((filterModel.sequence == data[0].sequence)) {
                        list.add(data[0])
                    } else if (filterModel.sequence > maxSequence) {
                        val clone = filterModel.let {
                            GsonHelper.deepCopy(it)
                        }
                        clone.attributesValues = arrayListOf()
                        list.add(clone)
                    }
                }
            }

        } else if (data.none { (it.sequence == 0) }) {
            // Without a root attribute the filters are chained: only the first one starts with values
            viewModel?.enabled = true
            // Deep copies keep the emptied values from altering the response objects. Only index 0
            // keeps its values.
            var i = 0
            for (model in data) {
                if (i == 0) {
                    val clone = model.let {
                        GsonHelper.deepCopy(it)
                    }
                    list.add(clone)
                } else {
                    val clone = model.let {
                        GsonHelper.deepCopy(it)
                    }
                    clone.attributesValues = arrayListOf()
                    list.add(clone)
                }
                i++
            }
        } else {
            viewModel?.enabled = false
            list.addAll(data)
        }

        // Re-marks each selected value by attribute id and value id. Selections whose attribute or
        // value is missing, such as those on emptied chained filters, are skipped.
        for (filterModel in selectedFilters) {
            val productAttributeModel =
                list.firstOrNull { pm ->
                    pm.id == filterModel.attributeId
                }
            if (productAttributeModel != null) {
                val productAttributeValues = productAttributeModel.attributesValues
                if (productAttributeValues != null) {
                    productAttributeValues.find { pa ->
                        pa.id == filterModel.attributeValueId
                    }?.isSelected = true
                }
            }
        }
        attributeAdapter?.setFilterList(
            list,
            viewModel?.enabled == true
        )

        // Handler() binds to the calling thread's Looper and throws if that thread has none. The
        // product step runs 50 ms after setFilterList returns.
        Handler().postDelayed({ attributeAdapters(init, selectedFilters) }, 50)
    }

    /**
     * reset is true only from onAttributesResponse and starts a new paged query. Otherwise the
     * existing query is re-filtered.
     */
    private fun attributeAdapters(
        reset: Boolean, selectedFilters: ArrayList<AttributeFilterModel>
    ) {
        if (reset) {
            requestAttributes(selectedFilters)
        } else {
            viewModel?.applyAttributes(selectedFilters)
        }
    }

    /**
     * A non-blank query of 1 or 2 characters only shows the clear button. For example, "ab" sends
     * nothing, while "abc" searches. A blank query sends "" to reset. setStatus hides the list
     * until a network state arrives.
     */
    private fun searchProducts() {
        val query = TextHelper.getTrimmedViewText(binding?.searchInput)
        if (!TextHelper.isNullOrBlank(query)) {
            binding?.searchClearButton?.visibility = View.VISIBLE

            if (query.length >= 3) {
                setStatus(true, "Loading products...")
                viewModel?.applySearchQuery(query)
            }
        } else {
            binding?.searchClearButton?.visibility = View.GONE
            setStatus(true, "Loading products...")
            viewModel?.applySearchQuery("")
        }
    }

    /**
     * The name is split on GlobalState.LINE_BREAK, used as a regex, and trailing empty parts are
     * dropped. With one part, the title is "name (count)". With parts A and B and count 12, it is
     * A, a space drawn as an arrow, B, then " (12)". A null context leaves the title empty.
     */
    private fun updateCategoryTitle(name: String, totalCount: Int) {
        val names =
            name.split(GlobalState.LINE_BREAK.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (names.size == 1) {
            binding?.productCategoryName?.text = String.format(
                "%s (%d)",
                name,
                totalCount
            )
        } else {
            val builder = SpannableStringBuilder()

            context?.let { context ->
                for (i in names.indices) {
                    builder.append(names[i])
                    if (names.size != i + 1) {
                        // The span covers only the space just appended, from length minus 1 to
                        // length, so the arrow image replaces it.
                        builder.append(" ")
                            .setSpan(
                                ImageSpan(
                                    context, R.drawable.ic_keyboard_arrow_right_black_20dp
                                ),
                                builder.length - 1,
                                builder.length,
                                0
                            )
                    }
                }

                builder.append(" ($totalCount)")
            }

            binding?.productCategoryName?.text = builder
        }
    }

    /**
     * Opens the favourite products list. Navigation failures are printed and otherwise ignored.
     */
    private fun openFavourites(view: View) {
        try {
            val navController = Navigation.findNavController(view)
            val directions =
                SkuListDirections.toFavouriteProductFragment()
            navController.navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
