/*
 * Displays a list of KYC records as cards and, for each card, builds an inline key/value list from
 * the record's extracted JSON data. setItems copies the records into the adapter's own list and
 * refreshes it, and onBindViewHolder passes each record to KycItemViewHolder.bind. bind chooses
 * between a compact mode that shows the update date and a detailed mode with the extracted pairs.
 * Card and status taps go to KycItemListener with the bound position, while image-link taps send
 * the URL to FlexFormListener. The expansion flag for each record lives on the KYCDataItem itself,
 * so it survives view recycling.
 */
package app.kyc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPairBinding
import app.ui.binding.KycDataItemBinding
import app.util.isImageUrl
import app.util.setClickableLink
import app.util3.TextHelper
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCDataItem
import listeners.FlexFormListener
import listeners.KycItemListener

class KycItemAdapter() : RecyclerView.Adapter<KycItemAdapter.KycItemViewHolder>() {
    /**
     * Adapter-owned copy of the records; setItems replaces its contents instead of keeping the
     * caller's list.
     */
    private var items = ArrayList<KYCDataItem>(0)
    private var listener: KycItemListener? = null
    private var formEventListener: FlexFormListener? = null
    fun setFormEventListener(formEventListener: FlexFormListener) {
        this.formEventListener = formEventListener
    }

    fun setListener(listener: KycItemListener) {
        this.listener = listener
    }

    /**
     * An empty list clears the adapter, and the full refresh still runs, so rows from a previous
     * list disappear.
     */
    fun setItems(formList: MutableList<KYCDataItem>) {
        items.clear()
        if (formList.isNotEmpty()) {
            items.addAll(formList)
        }
        notifyDataSetChanged()
    }

    /**
     * Read only during bind, so a change made through setAllExpanded shows on screen only after
     * rows are rebound, for example by the next setItems or a notify call made by the caller.
     */
    private var allExpanded = false
    fun setAllExpanded(expanded: Boolean) {
        allExpanded = expanded
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycItemViewHolder {
        val binding =
            KycDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KycItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KycItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * Inner so that bind and the click handlers can reach the adapter's listeners and allExpanded.
     */
    inner class KycItemViewHolder(private val binding: KycDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(response: KYCDataItem, position: Int) {

            if (TextHelper.isNullOrBlank(response.kycType)) {
                binding.kycType.visibility = View.GONE
            } else {
                binding.kycType.text = response.kycType
                binding.kycType.visibility = View.VISIBLE
            }
            binding.kycStatus.text = response.status

            response.colorHex?.getBGColorState()?.let {
                binding.kycStatus.chipBackgroundColor = it
            }
            response.colorHex?.getColorState()?.let {
                binding.kycStatus.setTextColor(it)
            }
            // The subtitle row appears only when the record carries a flex form; otherwise it is
            // hidden so a recycled view does not keep an old subtitle.
            response.flexForm?.let {
                binding.kycNumber.visibility = View.VISIBLE
                binding.kycNumber.text = it.meta.formSubtitle
            } ?: run { binding.kycNumber.visibility = View.GONE }

            // In this mode the extracted pairs are never built and only the update date line is
            // shown.
            if (allExpanded) {
                binding.kycMessage.visibility = View.GONE
                binding.extractedList.visibility = View.GONE

                binding.kycUpdateDate.visibility = View.VISIBLE
                binding.kycUpdateDate.text =
                    binding.root.context.getString(
                        R.string.updated_on__date, response.formattedUpdateDate
                    )
            } else {

                binding.kycUpdateDate.visibility = View.GONE

                if (response.extractedData.size() > 0) {
                    binding.kycMessage.visibility = View.VISIBLE
                    // The toggle flips the flag stored on the record and shows or hides the list
                    // already built below, without rebinding.
                    binding.kycMessage.setOnClickListener {

                        response.isExpanded = !response.isExpanded
                        binding.extractedList.visibility =
                            if (response.isExpanded) View.VISIBLE else View.GONE

                    }
                } else binding.kycMessage.visibility = View.GONE

                // Recycled holders still contain rows from their previous record, so the container
                // is cleared before new pairs are appended.
                binding.extractedList.removeAllViews()

                // Inside the loop below, binding names each new ItemPairBinding, so the card's
                // container is reached as this.binding.extractedList.
                val inflater =
                    binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Only primitive JSON values are shown; nested objects, arrays and JSON nulls fail
                // isJsonPrimitive and are skipped.
                response.extractedData.keySet().forEach { key ->
                    // Check if the key has a valid value
                    if (response.extractedData.get(key).isJsonPrimitive) {
                        // Retrieve the value associated with the key
                        val indexedItem: String? = response.extractedData.get(key).asString
                        if (indexedItem != null) {
                            // Image URL values may hold several comma-separated links
                            val items = if (indexedItem.isImageUrl()) {
                                // For "a.jpg, b.jpg," split gives three parts, trim removes the
                                // spaces and dropLastWhile drops the trailing empty part, leaving
                                // two items labelled "key 1:" and "key 2:".
                                indexedItem.split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }
                            } else {
                                listOf(indexedItem)
                            }.toTypedArray()
                            // Iterate over the items
                            items.forEachIndexed { index, item ->
                                // Inflate a new item binding
                                val binding =
                                    ItemPairBinding.inflate(inflater, binding.extractedList, false)

                                // Label for the key, numbered when there are several values
                                val nameOfTheKey =
                                    if (items.size > 1) "$key ${index + 1}:" else "$key:"
                                // Set the key text
                                binding.titleText.text = nameOfTheKey
                                // Check if the item is an image URL
                                if (item.isImageUrl()) {
                                    // Set the message text to a view image link and handle image click

                                    binding.messageText.setClickableLink(binding.root.context.getString(
                                        R.string.view_image
                                    ), item,listener = {
                                        onImageClick(item)
                                    })
                                } else {
                                    // Set the message text to the item value
                                    binding.messageText.text = item
                                }
                                // Add the binding root view to the extractedList
                                this.binding.extractedList.addView(binding.root)
                            }
                        }
                    }
                }


                // Set the visibility of the extractedList based on the response expansion state
                binding.extractedList.visibility =
                    if (response.isExpanded) View.VISIBLE else View.GONE
            }


            // The position is captured when the row is bound, and both taps pass it to
            // KycItemListener.onItemClick.
            binding.kycStatus.setOnClickListener {
                onInfoClick(position)
            }
            binding.root.setOnClickListener {
                onCardClick(position)
            }

        }

        private fun onCardClick(position: Int) {
            listener?.onItemClick(position)
        }

        private fun onInfoClick(position: Int) {
            listener?.onItemClick(position)
        }

        /**
         * Image links report their URL through FlexFormListener.onTextSubmitted; nothing happens
         * if no form listener was set.
         */
        private fun onImageClick(item: String) {
            formEventListener?.onTextSubmitted(item)
        }
    }
}
