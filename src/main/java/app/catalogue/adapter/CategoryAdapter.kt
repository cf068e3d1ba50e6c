/*
 * Shows product categories as an expandable tree of nested lists. Each row binds one
 * ProductCategoryItem, and a row that has subcategories gets a new CategoryAdapter of the same
 * kind for its child list, so nesting repeats for every level the data has. Expansion state is
 * kept on the item itself, not on the row, so it survives rebinding and recycling. Tapping a leaf
 * reports its id and a name path upward through each parent's listener.
 */
package app.catalogue.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.IndexedStringListener
import app.ui.binding.DefaultCategoryItemBinding
import app.util3.GlobalState
import app.util3.ImageUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.ProductCategoryItem

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Read only when a row is tapped, so it may be set after rows are bound; while it is null,
     * taps on leaf rows are dropped.
     */
    private var listener: IndexedStringListener? = null
    /**
     * The adapter's own list; submitItems replaces its contents rather than keeping the caller's
     * list.
     */
    private val items: MutableList<ProductCategoryItem> = ArrayList(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DefaultCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    fun setListener(listener: IndexedStringListener) {
        this.listener = listener
    }

    /**
     * An empty input leaves the adapter empty, and every row is redrawn whatever the size.
     */
    fun submitItems(productItems: List<ProductCategoryItem>) {

        items.clear()
        if (!productItems.isEmpty()) {
            items.addAll(productItems)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CategoryViewHolder(private val binding: DefaultCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * There are three cases: an expanded row collapses, a collapsed row with children expands,
         * and a leaf row reports to the listener. Expanding or collapsing only flips state on the
         * item and re-binds this one row, which then shows or hides the child list.
         */
        private fun onItemClick(response: ProductCategoryItem, adapter: CategoryAdapter, position: Int, view: View) {

            if (response.isExpanded) {
                response.collapseAllChild()
                adapter.notifyItemChanged(position)
            } else if (response.subCategory.isNotEmpty()) {
                response.isExpanded = true
                adapter.notifyItemChanged(position)
            } else {
                listener?.onIndexedString(response.id, response.categoryName)
            }
        }

        fun bind(response: ProductCategoryItem, position: Int ) {

            binding.categoryNameLabel.text = response.categoryName
            binding.categoryItemsCountLabel.text = response.displayName

            // Only rows at level 1 or lower show the image and the count label; deeper rows hide
            // both so nested rows stay compact.
            if (response.level <= 1) {
                binding.categoryImageView.visibility = View.VISIBLE
                binding.categoryItemsCountLabel.visibility = View.VISIBLE
                ImageUtils.loadImage(binding.categoryImageView.context, binding.categoryImageView, R.drawable.default_image,
                        response.image)
            } else {
                binding.categoryImageView.visibility = View.GONE
                binding.categoryItemsCountLabel.visibility = View.GONE
            }

            // The position captured here is the one at bind time and is passed to
            // notifyItemChanged on click.
            binding.root.setOnClickListener { onItemClick(response, this@CategoryAdapter, position, it) }

            if (response.subCategory.isNotEmpty()) {
                binding.categoryArrowImage.visibility = View.VISIBLE

                // A fresh child adapter is built on every bind, so child rows are rebuilt from the
                // item data each time this row is redrawn.
                val subAdapter = CategoryAdapter()
                // Prefixes the child's name with this category's name before passing it up
                subAdapter.setListener(object : IndexedStringListener {
                    // For example, leaf "Bolts" under "Hardware" under "Tools" reaches the top
                    // listener as "Tools" + LINE_BREAK + "Hardware" + LINE_BREAK + "Bolts", since
                    // each level adds its own name in front.
                    override fun onIndexedString(i: Int, catName: String) {
                        val s = response.categoryName + GlobalState.LINE_BREAK + catName
                        listener?.onIndexedString(i, s)
                    }
                })
                binding.childRecycler.adapter = subAdapter

                subAdapter.submitItems(response.subCategory)

                // The early return skips the leaf branch below, which would otherwise hide the
                // arrow.
                if (response.isExpanded == true) {
                    ImageUtils.loadResourceImage(binding.categoryArrowImage.context, binding.categoryArrowImage, R.drawable.ic_keyboard_arrow_down_black_24dp)
                    binding.childRecycler.visibility = View.VISIBLE
                    return
                }

                ImageUtils.loadResourceImage(binding.categoryArrowImage.context, binding.categoryArrowImage, R.drawable.ic_keyboard_arrow_right_black_24dp)
                binding.childRecycler.visibility = View.GONE
                return

            }

            // A leaf row shows no arrow and no child list.
            binding.categoryArrowImage.visibility = View.GONE
            binding.childRecycler.visibility = View.GONE
        }
    }
}
