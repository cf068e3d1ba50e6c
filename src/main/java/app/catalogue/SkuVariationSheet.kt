/*
 * Shows a bottom sheet that lists product variations through SkuAdapter and keeps each row's
 * nested recommendation list in step with cart changes. Launcher.show packs the view type,
 * distributor id and products into the fragment arguments, stores the caller's listener in the
 * companion, and shows the sheet through the activity's support fragment manager. onCreate unpacks
 * those arguments. onViewCreated then builds the adapter with a listener that reacts to cart
 * statuses, and recommendedItemsBySku records the recommendations fetched for each sku. Quantity,
 * message and product events go straight to the stored listener, and a message event also
 * dismisses the sheet.
 */
package app.catalogue

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.callbacks2.CartActionListener
import app.catalogue.adapter.SkuAdapter
import app.ui.binding.SkuVariationSelectionDialogBinding
import app.util3.AppLogger
import api.CatalogueApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.GetRecommendedItemRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.ProductListResponse
import `in`.soltazo.dealer_connect.rest.response.ProductResponse

class SkuVariationSheet() : BottomSheetDialogFragment() {
    /**
     * Set either by the secondary constructor or by onAttach. onAttach runs before onViewCreated
     * and onCreateDialog read it, so a sheet rebuilt by the fragment manager through the
     * no-argument constructor still gets a context.
     */
    private lateinit var context: Context

    constructor(context: Context) : this() {
        this.context = context
    }

    /**
     * Null until onCreateView inflates the layout, so every use goes through safe calls.
     */
    private var binding: SkuVariationSelectionDialogBinding? = null
    var adapter: SkuAdapter? = null
    /**
     * Replaced in onCreate from the arguments; it stays an empty list when the arguments carry no
     * products.
     */
    private var products: ArrayList<ProductResponse> = ArrayList()
    private var viewType = ViewType.CATALOGUE
    private var distId = ""
    /**
     * Maps a sku id to the recommendations fetched for it. An entry is written only when a fetch
     * fills a row whose nested list was empty, and it is removed whenever that row's nested list
     * is cleared.
     */
    val recommendedItemsBySku = HashMap<String, List<ProductResponse>>()

    companion object Launcher {

        // Lives in the companion rather than on each instance, so every sheet forwards events to
        // the listener from the most recent create call, and passing null clears it.
        private var listener: CartActionListener? = null

        private fun create(
            context: Context,
            viewType: ViewType,
            distId: String,
            productList: ArrayList<ProductResponse>,
            listener: CartActionListener?
        ): SkuVariationSheet {
            // These keys must match the ones onCreate reads back.
            val args = Bundle()
            args.putParcelableArrayList("flex_forms", productList)
            args.putSerializable("view_type", viewType)
            args.putString("dist_id", distId)
            this.listener = listener
            val dialog = SkuVariationSheet(context)
            dialog.arguments = args
            dialog.isCancelable = true
            return dialog
        }

        // Requires context to be an AppCompatActivity; the cast throws ClassCastException for any
        // other context.
        fun show(
            context: Context,
            viewType: ViewType,
            distId: String,
            productList: ArrayList<ProductResponse>,
            listener: CartActionListener?
        ) {
            create(context, viewType, distId, productList, listener)
                .show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "SKUVariationSelectionDi"
                )
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.products =
                arguments?.getParcelableArrayList<ProductResponse>("flex_forms")
                    ?: ArrayList()
            // When view_type is absent, the elvis supplies CATALOGUE before the cast, so the cast
            // fails only if the stored value has another type.
            this.viewType =
                (arguments?.getSerializable("view_type") ?: ViewType.CATALOGUE) as ViewType
            this.distId = arguments?.getString("dist_id").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passes false for attaching because the fragment manager adds the returned root itself.
        this.binding = SkuVariationSelectionDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener given here rewrites the adapter's rows in place and calls
        // notifyItemChanged, keyed on sku ids rather than on the position argument.
        this.adapter = SkuAdapter(context, true, distId, viewType, object : CartActionListener {
            override fun onCartUpdated(
                status: String,
                skuId: String,
                position: Int,
                nestedSkuId: String
            ) {
                // Refresh the affected rows and their nested recommendation lists
                binding?.root?.post {
                    AppLogger.logInfo(
                        "SKUVariationSelectionDi",
                        "onItemUpdateToCart 00: $status $skuId $position $nestedSkuId"
                    )
                    if (status == "ADD" || status == "UPDATE") {
                        // When nestedSkuId is empty the search targets skuId itself. For example,
                        // ("ADD","A",0,"") targets A, while ("ADD","A",0,"B") targets B.
                        val targetNestedSkuId = nestedSkuId.ifEmpty { skuId }
                        val currentList = adapter?.getCurrentList()

                        // Becomes true when skuId's own row already holds recommendations, or when
                        // the target sits in that row's nested list. Either case skips the fetch
                        // below.
                        var isFound = false
                        currentList?.forEachIndexed { index, it ->
                            if (it.skuId == targetNestedSkuId) {
                                // The target is a top-level row other than skuId's row, so its
                                // recommendations and cache entry are dropped and the row is
                                // redrawn.
                                if (it.skuId != skuId) {
                                    it.isFetchingRecommendedItems = false
                                    it.recommendedItems = arrayListOf()
                                    recommendedItemsBySku.remove(it.skuId)
                                    adapter?.notifyItemChanged(index)
                                    AppLogger.logInfo(
                                        "SKUVariationSelectionDi",
                                        "onItemUpdateToCart 40: $index"
                                    )
                                } else if (it.recommendedItems.isNotEmpty()) {
                                    isFound = true
                                }
                                AppLogger.logInfo(
                                    "SKUVariationSelectionDi",
                                    "onItemUpdateToCart 400: $index"
                                )
                            } else {
                                // A row that is not the target is checked for the target inside
                                // its nested recommendation list.
                                if (it.recommendedItems.isNotEmpty()) {
                                    val subIndex = it.recommendedItems.indexOfFirst { subItem ->
                                        subItem.skuId == targetNestedSkuId
                                    }
                                    if (subIndex >= 0) {
                                        // A nested match in another row clears that row on ADD. On
                                        // UPDATE it sends a payload instead. For example, if row 0
                                        // holds nested [B, C] and C is updated, the call is
                                        // notifyItemChanged(0, ("update_sub_list", 1)).
                                        if (it.skuId != skuId) {
                                            if (status == "ADD") {
                                                it.isFetchingRecommendedItems = false
                                                it.recommendedItems = arrayListOf()
                                                recommendedItemsBySku.remove(it.skuId)
                                                adapter?.notifyItemChanged(index)
                                                AppLogger.logInfo(
                                                    "SKUVariationSelectionDi",
                                                    "onItemUpdateToCart 41: $subIndex"
                                                )
                                            } else {
                                                adapter?.notifyItemChanged(
                                                    index,
                                                    Pair("update_sub_list", subIndex)
                                                )
                                                AppLogger.logInfo(
                                                    "SKUVariationSelectionDi",
                                                    "onItemUpdateToCart 410: $subIndex"
                                                )
                                            }
                                        } else {
                                            // The target is nested inside skuId's own row, so
                                            // nothing needs fetching.
                                            isFound = true
                                        }
                                        AppLogger.logInfo(
                                            "SKUVariationSelectionDi",
                                            "onItemUpdateToCart 411: $index"
                                        )
                                    }
                                }
                            }
                        }
                        if (isFound) return@post
                        // Only ADD fetches recommendations; an UPDATE that found nothing ends
                        // here.
                        if (status == "ADD") {
                            val request = GetRecommendedItemRequest()
                            request.skuId = skuId
                            request.distId = distId
                            // A null pair is treated as success. Any other pair leaves
                            // recommendedItems as the empty list.
                            CatalogueApi.loadRecommendedItems(request) { pair, baseResponse ->
                                var recommendedItems: List<ProductResponse> = ArrayList()
                                if (pair == null) {
                                    // A missing response or missing data gives null items, which
                                    // also keeps the empty list.
                                    val productListResponse =
                                        (baseResponse as GenericResponse<*>?)?.data as ProductListResponse?
                                    val items = productListResponse?.productResponseList
                                    if (!items.isNullOrEmpty()) {
                                        recommendedItems = items
                                    }
                                }
                                // Reads the adapter list again at callback time and finds rows by
                                // skuId, not by the indexes seen before the request.
                                val updatedList = adapter?.getCurrentList()
                                updatedList?.forEachIndexed { innerIndex, it ->
                                    if (it.skuId == skuId) {
                                        it.isFetchingRecommendedItems = false
                                        // The row's own list is filled in place only while it is
                                        // still empty, so an already filled list is not appended
                                        // to twice. The cache entry is written in that same case.
                                        val availableRecommendedItems = it.recommendedItems
                                        availableRecommendedItems?.let { itemList ->
                                            if (itemList.isEmpty()) {
                                                recommendedItemsBySku[skuId] = recommendedItems
                                                itemList.addAll(recommendedItems)
                                            }
                                        }
                                        it.recommendedItems = availableRecommendedItems
                                        // Redraws even when the fetch returned nothing, so the
                                        // row's fetching flag is cleared on screen.
                                        adapter?.notifyItemChanged(innerIndex)
                                        AppLogger.logInfo(
                                            "SKUVariationSelectionDi",
                                            "onItemUpdateToCart 20: $innerIndex"
                                        )
                                    }
                                }
                            }
                        }
                    } else if (status == "REMOVE") {
                        // REMOVE never fetches. A top-level row matching the target is reset and
                        // uncached. A nested match in any row, including skuId's own, only gets
                        // the update_sub_list payload with its index.
                        val targetNestedSkuId = nestedSkuId.ifEmpty { skuId }
                        val currentList = adapter?.getCurrentList()
                        currentList?.forEachIndexed { index, it ->
                            if (it.skuId == targetNestedSkuId) {
                                it.isFetchingRecommendedItems = false
                                it.recommendedItems = arrayListOf()
                                recommendedItemsBySku.remove(it.skuId)
                                adapter?.notifyItemChanged(index)
                                AppLogger.logInfo(
                                    "SKUVariationSelectionDi",
                                    "onItemUpdateToCart 40: $index"
                                )
                            } else {
                                if (it.recommendedItems.isNotEmpty()) {
                                    val subIndex = it.recommendedItems.indexOfFirst { subItem ->
                                        subItem.skuId == targetNestedSkuId
                                    }
                                    if (subIndex >= 0) {
                                        adapter?.notifyItemChanged(
                                            index,
                                            Pair("update_sub_list", subIndex)
                                        )
                                        AppLogger.logInfo(
                                            "SKUVariationSelectionDi",
                                            "onItemUpdateToCart 41: $index"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Forwards straight to the stored companion listener; nothing happens if that listener
            // is null.
            override fun onQuantityChanged(position: Int, response: ProductResponse?) {
                listener?.onQuantityChanged(position, response)
            }

            // Dismisses after forwarding, whether or not a listener is set.
            override fun onMessage(productId: String) {
                listener?.onMessage(productId)
                dismiss()
            }

            override fun onProductChanged(wishProductId: String?, response: ProductResponse?) {
                listener?.onProductChanged(wishProductId, response)
            }
        }).apply { setSelectionEnabled(true) }
        // The adapter is attached before setProductList, so the first list is drawn through the
        // attached adapter.
        binding?.recyclerView?.adapter = adapter
        adapter?.setProductList(products)
        binding?.closeButton?.setOnClickListener { dismiss() }
        // Cancel and confirm are hidden, which leaves closeButton or cancelling the dialog as the
        // ways to close it.
        binding?.cancelButton?.visibility = View.GONE
        binding?.cancelButton?.setOnClickListener { dismiss() }
        binding?.confirmButton?.visibility = View.GONE
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Builds the dialog from the stored context with the style returned by getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(context, theme)
    }
}
