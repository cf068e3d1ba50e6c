/*
 * Shows products in a RecyclerView, one row per item, and reports a tapped row by its product id.
 * The caller replaces the whole list through setItems, which redraws every row. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the item at that position to the holder. The
 * listener is optional and is read only when a row is tapped, so it can be set before or after the
 * items.
 */
package app.catalogue.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ProductClickListener
import app.ui.binding.NewProductListItemBinding
import app.util3.ImageUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.ProductListItem

class ProductListAdapter : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {
    private var listener: ProductClickListener? = null
    /**
     * The adapter owns this list, and setItems changes its contents in place rather than swapping
     * the reference.
     */
    private val items: MutableList<ProductListItem> = ArrayList(0)

    fun setListener(listener: ProductClickListener) {
        this.listener = listener
    }

    /**
     * Copies the entries, so later changes to formList's size or order don't reach the rows. An
     * empty list leaves no rows.
     */
    fun setItems(formList: List<ProductListItem>) {
        items.clear()
        if (formList.isNotEmpty()) {
            items.addAll(formList)
        }
        // Every row is rebound because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: NewProductListItemBinding = NewProductListItemBinding.inflate(inflater, parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class ProductViewHolder(private val binding: NewProductListItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(response: ProductListItem, position: Int) {
            binding.itemNameLabel.text = response.dispName
            binding.itemDescLabel.text = response.prdDesc
            // availableSkus both picks the plural form and fills the number, so 1 gives the
            // singular text and 3 the plural.
            binding.itemCountLabel.text = binding.itemCountLabel.resources.getQuantityString(R.plurals.skus_found, response.availableSkus, response.availableSkus)

            ImageUtils.loadImage(binding.itemImageView.context, binding.itemImageView, R.drawable.default_image, response.img)

            // The listener is looked up at tap time. While it is null, taps do nothing.
            binding.root.setOnClickListener {
                listener?.onProductClick(response.id)
            }
        }
    }

}
