/*
 * Shows a list of ApplicableSchemes in a RecyclerView, where every row uses one layout chosen by
 * the viewType passed to the constructor. setItems replaces the adapter's own copy of the data and
 * redraws all rows. onCreateViewHolder picks the detailed or the compact holder from that type,
 * and onBindViewHolder binds each row, telling it whether it is the last one. Both holders show an
 * apply button, a remove button or neither, depending on the scheme's applied and removable flags.
 * A click reports the scheme's srId with ADD or REMOVE to the listener given to setListener.
 */
package app.schemes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ProductAction
import app.callbacks2.ProductActionListener
import app.callbacks2.SingleClickListener
import app.ui.binding.AdapterApplicableSchemeItemBinding
import app.ui.binding.AppliedSchemeItemBinding
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes

/**
 * This adapter shows a list of applicable schemes in a detailed or a compact layout.
 */
class ApplicableSchemesAdapter(
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setListener is called. Click handlers read it only when a click happens, so
     * clicks before then do nothing, and a listener set later still reaches rows that are already
     * bound.
     */
    private var listener: ProductActionListener? = null
    /**
     * The adapter owns this list. setItems copies entries into it, so changes made later to the
     * caller's list do not show until setItems is called again.
     */
    private val items: ArrayList<ApplicableSchemes> = ArrayList()


    fun setListener(listener: ProductActionListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ApplicableSchemes?>?) {
        // Clearing first means a null or empty argument leaves the adapter empty.
        // notifyDataSetChanged then redraws every row, because no per-item difference is computed.
        this.items.clear()

        if (items != null && items.isNotEmpty()) {
            this.items.addAll(items as Collection<ApplicableSchemes>)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position returns the same constructor value, so all rows share one layout and can be
     * recycled into each other.
     */
    override fun getItemViewType(position: Int): Int = viewType

    /**
     * lastItem is true only for the final index. With 3 items, only position 2 gets true. A holder
     * of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CompactSchemeViewHolder) {
            holder.bind(items[position], (position == items.size - 1))
        } else if (holder is DetailedSchemeViewHolder) {
            holder.bind(items[position], (position == items.size - 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 uses the detailed layout, any other the compact one
        return if (viewType == 1) {
            val binding = AdapterApplicableSchemeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DetailedSchemeViewHolder(binding)
        } else {
            val binding = AppliedSchemeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CompactSchemeViewHolder(binding)
        }
    }

    inner class DetailedSchemeViewHolder(private val binding: AdapterApplicableSchemeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every branch sets each visibility and click listener explicitly, because a recycled
         * holder keeps the state of the row it showed before.
         */
        fun bind(response: ApplicableSchemes, lastItem: Boolean) {

            binding.title.text = response.schemeMetaData.srDesp
            binding.subTitle.text = response.schemeMetaData.title
            // The tag is made visible before the when because the else branch hides it, and a
            // recycled view may still be hidden.
            binding.offerTag.visibility = View.VISIBLE
            when (response.schemeMetaData.schemeType) {
                1 -> binding.offerTag.setImageResource(R.drawable.schemes_offer)
                2 -> binding.offerTag.setImageResource(R.drawable.coin)
                else -> binding.offerTag.visibility = View.GONE
            }
            // If the scheme is applied and removable, only the remove button shows. If it is
            // applied but not removable, neither button shows. If it is not applied, only the
            // apply button shows.
            if (response.schemeMetaData.isSchemeApplied == 1) {
                binding.applyButton.visibility = View.GONE
                binding.applyButton.setOnClickListener(null)
                if (response.schemeMetaData.isSchemeRemovable == 1) {
                    binding.removeButton.visibility = View.VISIBLE
                    // The handler captures this response, so a click reports the srId of the row
                    // as it was at its latest bind.
                    binding.removeButton.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            listener?.onActionSelected(
                                response.schemeMetaData.srId,
                                ProductAction.REMOVE
                            )
                        }
                    })
                } else {
                    binding.removeButton.visibility = View.GONE
                    binding.removeButton.setOnClickListener(null)
                }
            } else {
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButton.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        listener?.onActionSelected(response.schemeMetaData.srId, ProductAction.ADD)
                    }
                })
                binding.removeButton.visibility = View.GONE
                binding.removeButton.setOnClickListener(null)
            }
            // The divider is hidden only under the last row.
            binding.line.visibility = if (!lastItem) View.VISIBLE else View.GONE
        }

    }

    inner class CompactSchemeViewHolder(private val binding: AppliedSchemeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Follows the same button rules as the detailed holder but sets no subtitle. It ignores
         * lastItem because the divider is always hidden.
         */
        fun bind(response: ApplicableSchemes, lastItem: Boolean) {
            binding.title.text = response.schemeMetaData.srDesp
            binding.offerTag.visibility = View.VISIBLE

            when (response.schemeMetaData.schemeType) {
                1 -> binding.offerTag.setImageResource(R.drawable.schemes_offer)
                2 -> binding.offerTag.setImageResource(R.drawable.coin)
                else -> binding.offerTag.visibility = View.GONE
            }
            if (response.schemeMetaData.isSchemeApplied == 1) {
                binding.applyButton.visibility = View.GONE
                binding.applyButton.setOnClickListener(null)
                if (response.schemeMetaData.isSchemeRemovable == 1) {
                    binding.removeButton.visibility = View.VISIBLE
                    binding.removeButton.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            listener?.onActionSelected(
                                response.schemeMetaData.srId,
                                ProductAction.REMOVE
                            )
                        }
                    })
                } else {
                    binding.removeButton.visibility = View.GONE
                    binding.removeButton.setOnClickListener(null)
                }
            } else {
                binding.applyButton.visibility = View.VISIBLE
                // Clearing the remove listener below keeps a recycled row from reporting REMOVE
                // for a scheme that is not applied.
                binding.applyButton.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        listener?.onActionSelected(response.schemeMetaData.srId, ProductAction.ADD)
                    }
                })
                binding.removeButton.visibility = View.GONE
                binding.removeButton.setOnClickListener(null)
            }
            // the compact layout never shows the divider line
            binding.line.visibility = View.GONE
        }

    }
}
