/*
 * Renders paged product rows, with the payload overload of onBindViewHolder as the entry point for
 * each bind and the two-argument overload doing the full bind when no usable payload arrives.
 * DIFF_CALLBACK matches rows by productId and compares their contents with equals, so changed
 * items can be rebound at their positions instead of redrawing the whole list. A null item from
 * getItem leaves its row untouched on either path.
 */
package app.catalogue.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.CartActionListener
import androidx.paging.PagedListAdapter
import app.ui.binding.RecommendedSkuItemBinding
import app.ui.binding.SkuBundleItemBinding
import app.ui.binding.SkuVariationItemBinding
import app.util3.AppLogger
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.rest.response.ProductResponse

/**
 * Uses the same holder choice and binding as SkuAdapter, with items supplied through PagedListAdapter
 * and compared by DIFF_CALLBACK. getItem can return null, and such rows are not bound.
 */
class SkuPagedAdapter(
        private val context: Context,
        private val flag: Boolean,
        private val distId: String,
        private val viewHolderType: ViewType,
        private val callback: CartActionListener?
) : PagedListAdapter<ProductResponse, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only when holders are created, so a later call affects only holders built afterwards.
     */
    private var selectionEnabled = false

    fun setSelectionEnabled(flag: Boolean) {
        selectionEnabled = flag
    }

    /**
     * For SkuViewHolder, each Pair payload whose second value is an Int is applied, in payload
     * order, as a partial update through updateProductState. Other holder kinds always get a full
     * bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val product = getItem(position)
        // On this path a null item skips the bind without the log line that the two-argument
        // overload writes.
        if (product != null) {
            if (holder is SkuViewHolder) {
                // Stays false when payloads is empty or none is a Pair with an Int second value,
                // which triggers a full bind. Example: payloads [Pair(x, 2)] calls
                // updateProductState(product, 2) only, while an empty list binds the whole row.
                var binded = false
                payloads.forEach {
                    if (it is Pair<*, *>) {
                        val op = it.second
                        if (op is Int) {
                            holder.updateProductState(product, op)
                            binded = true
                        }
                    }
                }
                if (!binded) {
                    onBindViewHolder(holder, position)
                }
            } else
                onBindViewHolder(holder, position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewHolderType) {
            ViewType.CATALOGUE -> SkuViewHolder(context, flag, distId, callback, SkuVariationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), selectionEnabled)

            ViewType.PARTNER -> PartnerSkuViewHolder(context, flag, distId, callback, SkuVariationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ViewType.BUNDLE -> ProductViewHolder(context, SkuBundleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ViewType.RECOMMENDED -> RecommendedSkuViewHolder(context, flag, distId, callback, RecommendedSkuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ViewType.EDIT_ORDER_SEARCH_SKU -> EditOrderSearchSkuViewHolder(context, flag, callback, SkuVariationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), selectionEnabled)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = getItem(position)
        if (product != null) {
            if (holder is SkuViewHolder) {
                holder.bindData(product, position)

            } else if (holder is PartnerSkuViewHolder) {
                holder.bindData(product, position)

            } else if (holder is ProductViewHolder) {
                holder.bind(product, position)

            } else if (holder is RecommendedSkuViewHolder) {
                holder.bindProduct(product, position)

            } else if (holder is EditOrderSearchSkuViewHolder) {
                holder.bindData(product, position)

            } else
                AppLogger.logInfo("SKUPagedAdapter", "Invalid ViewHolder found")
        } else
            AppLogger.logInfo("SKUPagedAdapter", "Null data found in ViewHolder")
    }

    companion object {
        /**
         * Rows with the same productId count as one item even if other fields differ; equal ids
         * with unequal contents make the row rebind rather than be replaced.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ProductResponse> = object : DiffUtil.ItemCallback<ProductResponse>() {
            override fun areItemsTheSame(oldItem: ProductResponse, newItem: ProductResponse): Boolean {
                return oldItem.productId == newItem.productId
            }

            override fun areContentsTheSame(oldItem: ProductResponse, newItem: ProductResponse): Boolean {
                // Uses whatever equals ProductResponse defines, so row contents count as unchanged
                // only when that comparison says so.
                return oldItem == newItem
            }
        }
    }
}
