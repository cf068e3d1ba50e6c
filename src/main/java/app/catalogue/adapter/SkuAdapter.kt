/*
 * Binds a plain, non-paged list of ProductResponse rows, where the one ViewType given at
 * construction decides the holder class for every row; the viewType argument of onCreateViewHolder
 * is not used. onBindViewHolder then checks the holder's runtime class and calls that holder's own
 * bind method. setProductList replaces the whole list and redraws, and getCurrentList hands back
 * the backing list itself.
 */
package app.catalogue.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.CartActionListener
import app.ui.binding.RecommendedSkuItemBinding
import app.ui.binding.SkuBundleItemBinding
import app.ui.binding.SkuVariationItemBinding
import app.util3.AppLogger
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.rest.response.ProductResponse

class SkuAdapter(
        private val context: Context,
        private val flag: Boolean,
        private val distId: String,
        private val viewHolderType: ViewType,
        private val callback: CartActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val productList = ArrayList<ProductResponse>(0)

    /**
     * Read only in onCreateViewHolder, so a change applies to holders created after it, while
     * existing holders keep the value they were built with.
     */
    private var selectionEnabled = false

    fun setSelectionEnabled(flag: Boolean) {
        selectionEnabled = flag
    }

    fun setProductList(productList: List<ProductResponse>) {
        this.productList.clear()
        if (productList.isNotEmpty())
            this.productList.addAll(productList)
        notifyDataSetChanged()
    }

    fun getCurrentList(): List<ProductResponse> = productList

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = productList[position]
        // The checks follow the holder class that onCreateViewHolder built for viewHolderType; a
        // holder matching none of them is logged and left unbound.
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
            AppLogger.logInfo("SKUAdapter", "Invalid ViewHolder found")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when has no else branch, so it must list every ViewType, and a new enum value will
        // not compile until it gets a holder here.
        return when (viewHolderType) {
            ViewType.CATALOGUE -> SkuViewHolder(context, flag, distId, callback, SkuVariationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), selectionEnabled)

            ViewType.PARTNER -> PartnerSkuViewHolder(context, flag, distId, callback, SkuVariationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ViewType.BUNDLE -> ProductViewHolder(context, SkuBundleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ViewType.RECOMMENDED -> RecommendedSkuViewHolder(context, flag, distId, callback, RecommendedSkuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            // This holder gets no distId, and the BUNDLE holder gets only the context and its
            // binding.
            ViewType.EDIT_ORDER_SEARCH_SKU -> EditOrderSearchSkuViewHolder(context, flag, callback, SkuVariationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), selectionEnabled)
        }

    }

    companion object {

    }
}
