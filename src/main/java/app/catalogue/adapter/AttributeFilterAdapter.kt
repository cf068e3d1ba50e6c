/*
 * Shows one dropdown row per product attribute and records the user's choice by flipping
 * isSelected on the value objects held in filterList, which are the same objects the caller passed
 * in. Each row is drawn only from those flags: a selected value shows its name and a cancel icon,
 * otherwise an arrow opens a popup of value names. getSelectedFilters reads the same flags back
 * into AttributeFilterModel entries. When exclusive is set, choosing or clearing a value also
 * clears every later row, and the listener reports clears as (true, position) and new picks as
 * (false, position).
 */
package app.catalogue.adapter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.util3.ImageUtils
import app.ui.binding.SkuVariationFilterItemBinding
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.AttributeFilterModel
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.ProductAttributeModel
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.ProductAttributeValueModel

class AttributeFilterAdapter : RecyclerView.Adapter<AttributeFilterAdapter.AttributeViewHolder>() {

    /**
     * Called with true after a row is cleared and false after a new value is picked; the Int is
     * the row's adapter position.
     */
    private var listener: ((Boolean, Int) -> Unit)? = null
    /**
     * Read only by resetSelections, where it decides whether rows after the changed one are
     * cleared.
     */
    private var exclusive: Boolean = false
    private var filterList = ArrayList<ProductAttributeModel>(0)

    fun setListener(listener: (Boolean, Int) -> Unit) {
        this.listener = listener
    }

    // Clears the selection of the attribute at index and, for exclusive filters, of all attributes after it.
    fun resetSelections(index: Int, includeCurrent: Boolean = true, allExclusive: Boolean = false) {
        // Example with four rows, index 1, exclusive and allExclusive both true: rows 1, 2 and 3
        // are cleared and row 0 keeps its value; with exclusive false, only row 1 is cleared.
        filterList.forEachIndexed { i, element ->
            when {
                (i == index) && includeCurrent -> element.attributesValues?.map { value -> value.isSelected = false }
                (i > index) && allExclusive && exclusive -> element.attributesValues?.map { value -> value.isSelected = false }
            }
        }
    }

    /**
     * Returns the backing list itself, so changes made through it skip notifyDataSetChanged.
     */
    fun getFilterList() = filterList

    /**
     * Replaces both the rows and the exclusive mode together, then redraws every row.
     */
    fun setFilterList(filterList: List<ProductAttributeModel>, exclusive: Boolean) {
        this.filterList.clear()
        this.exclusive = exclusive
        if (filterList.isNotEmpty())
            this.filterList.addAll(filterList)
        notifyDataSetChanged()
    }

    /**
     * Adds one entry per selected value, walking rows and then values in list order; rows whose
     * attributesValues is null add nothing.
     */
    fun getSelectedFilters(): ArrayList<AttributeFilterModel> {
        val selectedFilters = ArrayList<AttributeFilterModel>()
        filterList.forEach {
            it.attributesValues?.let { values ->
                values.forEach { value ->
                    if (value.isSelected) {
                        val filter = AttributeFilterModel()
                        filter.attributeId = it.id
                        filter.sequence = it.sequence
                        filter.attributeValueId = value.id
                        selectedFilters.add(filter)
                    }
                }
            }
        }
        return selectedFilters
    }

    private fun bindItem(holder: AttributeViewHolder, position: Int) {
        val filterData = filterList[position]
        holder.bind(filterData, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder {
        return AttributeViewHolder(SkuVariationFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    inner class AttributeViewHolder(private var binding: SkuVariationFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the first selected value with a cancel icon that clears the row. If none is
         * selected, an arrow icon opens the dropdown; the arrow is grey and the layout disabled
         * when the value list is empty. A null value list hides the row.
         */
        fun bind(response: ProductAttributeModel, position: Int) {
            val context = binding.root.context ?: return
            // Both fields are made non-focusable so a tap goes to the click listener that opens
            // the popup instead of focusing the field.
            binding.tilSpinner.isFocusable = false
            binding.tilSpinner.isFocusableInTouchMode = false
            binding.spinnerDropdown.isFocusable = false
            binding.spinnerDropdown.isFocusableInTouchMode = false
            binding.spinnerDropdown.hint = response.displayName
            var selected = false

            response.attributesValues?.let {
                // Set again on every bind because a recycled holder may still be GONE from an
                // earlier row.
                binding.tilSpinner.visibility = View.VISIBLE
                binding.tilSpinner.isEnabled = it.isNotEmpty()
                response.attributesValues?.firstOrNull { value -> value.isSelected }?.let { value ->
                    ImageUtils.loadResourceImage(context, binding.tilSpinnerEndIcon, R.drawable.ic_cancel_black_24dp)
                    binding.tilSpinnerEndIcon.setOnClickListener { view ->
                        onClearClicked(position, view)
                    }
                    binding.spinnerDropdown.setText(value.displayName)
                    selected = true
                }

                if (!selected) {
                    if (binding.tilSpinner.isEnabled)
                        ImageUtils.loadResourceImage(context, binding.tilSpinnerEndIcon, R.drawable.ic_keyboard_arrow_down_black_24dp)
                    else
                        ImageUtils.loadResourceImage(context, binding.tilSpinnerEndIcon, R.drawable.ic_keyboard_arrow_down_grey_24dp)
                    binding.tilSpinnerEndIcon.setOnClickListener { view ->
                        onDropdownClicked(it, position, view)
                    }
                    // Holders are reused, so the text left by a previous row's selection must be
                    // cleared here.
                    binding.spinnerDropdown.setText("")
                }
                binding.spinnerDropdown.setOnClickListener { view ->
                    onSpinnerClicked(it, position, view)
                }
                // Reused here to mean that a value list exists, which keeps the row visible below.
                selected = true
            }
            if (!selected)
                binding.tilSpinner.visibility = View.GONE
        }

        private fun onClearClicked(position: Int, view: View) {
            // Clears this row and, in exclusive mode, every later row; a full redraw follows
            // because any later row may have changed.
            resetSelections(position, allExclusive = true)
            notifyDataSetChanged()
            listener?.invoke(true, position)
        }

        private fun onSpinnerClicked(list: List<ProductAttributeValueModel>, position: Int, view: View) {
            showDropdown(binding.spinnerDropdown, list, position)
        }

        private fun onDropdownClicked(list: List<ProductAttributeValueModel>, position: Int, view: View) {
            showDropdown(binding.spinnerDropdown, list, position)
        }

        private fun showDropdown(view: TextView, list: List<ProductAttributeValueModel>, position: Int) {
            // Menu items carry only the display name, so onMenuItemSelected has to find the chosen
            // value by matching its title.
            val popupMenu = PopupMenu(view.context, view)
            list.forEach { value ->
                popupMenu.menu.add(value.displayName)
            }
            popupMenu.setOnMenuItemClickListener {
                onMenuItemSelected(view, list, position, it)
            }
            popupMenu.show()
        }

        /**
         * Each value whose displayName equals the picked title becomes the only selected value in
         * this row. If two values share a name, the later one ends up selected. Returns true to
         * mark the menu click as handled.
         */
        private fun onMenuItemSelected(view: TextView, attribList: List<ProductAttributeValueModel>, position: Int, item: MenuItem): Boolean {
            val selection = item.title.toString()
            view.text = selection
            var selected = false
            attribList.forEach { single ->
                if (single.displayName == selection) {
                    // True only when the matched value was not already selected, so picking the
                    // current value again does not call the listener.
                    selected = !single.isSelected
                    if (!single.isSelected) {
                        // Only later rows are cleared here, since the loop below sets this row's
                        // selection itself.
                        resetSelections(position, includeCurrent = false, allExclusive = true)
                    }
                    attribList.map { value ->
                        value.isSelected = value.id == single.id
                    }
                    // Rebinds this row and every row after it, e.g. position 2 of 5 rebinds rows 2
                    // to 4.
                    notifyItemRangeChanged(position, itemCount - position)
                    if (selected) {
                        listener?.invoke(false, position)
                    }
                } else
                    single.isSelected = false
            }
            return true
        }
    }

    companion object {

    }
}
