/*
 * Shows product media as image tiles in a RecyclerView and passes taps to an optional listener.
 * When showAddButton is true, the row at index 0 is drawn as an add-photo tile instead of its
 * item, so the item at that index is not shown. Other rows load the item's image and, when
 * showRemoveButton is true, show a delete button guarded by a confirmation dialog. setItems
 * replaces all items and redraws every row.
 */
package app.form

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ProductMediaListener
import app.dialog2.DialogHelper
import app.ui.binding.MediaItemBinding
import app.util3.ImageUtils
import com.bumptech.glide.Glide
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.ProductMedia

class ProductMediaAdapter(
    private val listener: ProductMediaListener?,
    private var showAddButton: Boolean,
    private var showRemoveButton: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<ProductMedia> = ArrayList(0)

    /**
     * A null list clears the adapter.
     */
    fun setItems(list: List<ProductMedia>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as ProductMediaViewHolder).bind(position, items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = MediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductMediaViewHolder(binding)
    }

    inner class ProductMediaViewHolder(private val binding: MediaItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            response: ProductMedia,
        ) {
            if (showAddButton && (position == 0)) {
                Glide
                    .with(binding.mediaImage.context)
                    .load(R.drawable.ic_outline_add_photo_24)
                    .into(binding.mediaImage)

                // INVISIBLE rather than GONE keeps the add tile the same size as the other tiles.
                binding.mediaDelete.visibility = View.INVISIBLE
                binding.mediaImage.setOnClickListener {
                    listener?.onRefresh()
                }
                // Returns before the normal binding, so a tap on the add tile only calls
                // onRefresh.
                return
            }

            binding.mediaDelete.visibility = if (showRemoveButton) View.VISIBLE else View.INVISIBLE
            ImageUtils.loadImage(binding.mediaImage.context, binding.mediaImage, R.drawable.no_image_placeholder, response.path)
            binding.mediaImage.setOnClickListener {
                // position is the index at bind time, and it is passed back together with the
                // item.
                listener?.onMediaUpdated(position, response)
            }

            // The listener's onMediaAdded is called only after the user confirms in the dialog,
            // and cancelling does nothing because its action is null.
            binding.mediaDelete.setOnClickListener {
                binding.root.context?.run {
                    DialogHelper.showConfirmDialog(
                        this,
                        getString(R.string.are_you_sure_you_want_to_remove_this_image),
                        getString(R.string.yes_remove),
                        getString(R.string.cancel),
                        { _: DialogInterface?, _: Int ->
                            listener?.onMediaAdded(position, response)
                        },
                        null,
                    )
                }
            }
        }
    }
}
