/*
 * Binds one product row: the factory id, the display name, the image, a row of tag chips, the
 * formatted final price and the quantity text. The chips are rebuilt from the item's tag list on
 * each bind.
 */
package app.catalogue.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SkuBundleItemBinding
import app.ui.binding.SkuChipItemBinding
import app.util.setPriceText
import app.util3.ImageUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.ProductResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.SKUTagItem

class ProductViewHolder(private val context: Context, private val binding: SkuBundleItemBinding ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder and reused by setPriceText on every bind.
     */
    private val priceFormat = binding.root.resources.getString(R.string.rs_format)

    /**
     * An empty list only hides the scroller. Chips from an earlier bind stay in chipsHolder until
     * a later non-empty list clears them.
     */
    private fun renderChips(list : List<SKUTagItem>){
        if (list.isEmpty()) {
            binding.chipsScroll.visibility = View.GONE
            return
        }
        binding.chipsScroll.visibility = View.VISIBLE
        binding.chipsHolder.removeAllViews()
        list.forEach {
            val chip = SkuChipItemBinding.inflate(LayoutInflater.from(context), binding.chipsScroll, false)
            chip.chip.text = it.title
            // If applying a chip's colour throws, that chip keeps its default colours but is still
            // added.
            try {
                val colorHex = it.colorHex
                if (colorHex != null) {
                    chip.chip.chipBackgroundColor = colorHex.getBGColorState()
                    chip.chip.setTextColor(colorHex.getColorState())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.chipsHolder.addView(chip.chip)
        }
    }

    fun bind(response: ProductResponse, position: Int) {

        binding.skuFactoryId.text = response.skuFactoryId
        binding.skuName.text = response.displayname
        binding.skuImage.visibility = View.VISIBLE
        ImageUtils.loadImage(context,
                binding.skuImage, R.drawable.default_image, response.productImage)

        renderChips(response.skuTagItems)

        binding.skuOfferPrice.setPriceText(priceFormat, response.finalPrice)

        binding.skuQty.text = response.qtyString
    }

    companion object
}
