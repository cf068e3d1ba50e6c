/*
 * Displays a row of link icons, loading each icon with Glide and showing a placeholder drawable
 * until the image arrives. Each icon is tappable: when the item's url passes hasText, the result
 * of normalizeText is handed to onLinkClick. Otherwise a short toast is shown. Calling set
 * replaces the whole list and redraws every row.
 */
package app.contacts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageItemBinding
import app.util.hasText
import app.util.normalizeText
import app.util3.ToastUtils
import com.bumptech.glide.Glide
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.ContactLinksResponse
import java.util.ArrayList

class ContactLinksAdapter : RecyclerView.Adapter<ContactLinksAdapter.ContactLinkViewHolder>() {

    /**
     * Set by the host to receive tapped URLs; while it is null, taps on icons with a URL do
     * nothing.
     */
    var onLinkClick: ((String) -> Unit)? = null

    private val items = ArrayList<ContactLinksResponse.LinkValues>()

    fun set(valueList: MutableList<ContactLinksResponse.LinkValues>) {
        items.clear()

        if (valueList.any()) {
            items.addAll(valueList)
        }

        // The list is swapped wholesale with no per-item diff, so every visible row is rebound; an
        // empty input leaves zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactLinksAdapter.ContactLinkViewHolder {
        return ContactLinkViewHolder(ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: ContactLinksAdapter.ContactLinkViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class ContactLinkViewHolder(private val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(response: ContactLinksResponse.LinkValues, position: Int) {
            Glide.with(binding.logoImg.context).load(response.icon)
                .placeholder(R.drawable.ic_add_circle_outline_black_24dp).into(binding.logoImg)

            // The listener captures this row's response, so a recycled holder gets a new listener
            // on each bind and never fires for a stale item.
            binding.logoImg.setOnClickListener {
                if (response.url.hasText()) {
                    this@ContactLinksAdapter.onLinkClick?.invoke(response.url.normalizeText())
                } else ToastUtils.showShortToast("Page not defined")
            }
        }
    }
}
