/*
 * Binds one product row of a partner catalogue list and keeps its add and quantity controls in
 * step with the local partner cart table. bindData fills the fixed fields, then starts a
 * background cart lookup whose result is posted back to show either the add button or the quantity
 * stepper. bindGeneration goes up on every bind, so a posted result from an older bind of a
 * recycled row is dropped. Quantity changes from the buttons, the text field, the volume dialog or
 * the custom-config dialog are written through the cart DAO on background threads. Many paths then
 * call refreshPosition, which makes the adapter rebind the row from the stored data.
 */
package app.catalogue.adapter

import android.content.Context
import android.os.AsyncTask
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import app.catalogue.SkuVariationSheet

import app.callbacks2.CartActionListener
import app.callbacks2.ValueListener

import app.util3.AppLogger
import app.util3.ImageUtils
import app.util3.TextHelper
import app.util3.ToastUtils

import app.ui.binding.SkuChipItemBinding
import app.ui.binding.SkuVariationItemBinding

import api.CatalogueApi

import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttrib
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.dialogs.DCAlertDialogFragment
import `in`.soltazo.dealer_connect.dialogs.PartnerSkuConfigDialogFragment
import `in`.soltazo.dealer_connect.dialogs.QtySelectionDialogFragment
import `in`.soltazo.dealer_connect.dialogs.v2Catalogue.ManagePartnerSkuConfigDialogFragment
import `in`.soltazo.dealer_connect.models.PartnersCart
import `in`.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.ProductResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.SKUTagItem

import java.util.Locale

/**
 * Images need both showImages and the session setting. distId and cartListener are only passed on
 * to the variation sheet or told about cart changes. The listener may be null, and every call on
 * it is null-safe.
 */
class PartnerSkuViewHolder(private val context: Context,
                           private val showImages: Boolean,
                           private val distId: String,
                           private val cartListener: CartActionListener?,
                           private val binding: SkuVariationItemBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once when the holder is built, so a change to the session setting reaches only rows
     * created afterwards; only the value 1 turns images on.
     */
    private val imagesEnabled = DCApplication.getSessionManager().loginResponse.appSettings.catalogueImages == 1

    /**
     * Kept so the next bindCartQuantity can remove this watcher before adding its own; otherwise a
     * recycled row would keep a watcher that writes to another product's cart object.
     */
    private var qtyWatcher: TextWatcher? = null
    /**
     * Changed only on the main thread, in bindData; each background lookup carries the value from
     * its own bind and compares it when its post runs.
     */
    private var bindGeneration = 0

    /**
     * Posting makes this callable from background threads, because notifyItemChanged must run on
     * the main thread. When the holder has no adapter nothing happens. The position is the one
     * given at bind time, not the holder's current adapter position.
     */
    private fun refreshPosition(position: Int) {
        binding.root.post {
            if (bindingAdapter != null) {
                bindingAdapter?.notifyItemChanged(position)
            }
        }
    }

    fun bindData(product: ProductResponse, position: Int) {
        // Captured before the lookup starts, so a later bind of this row makes this lookup's posts
        // stale.
        val generation = ++bindGeneration
        binding.skuFactoryId.text = product.skuFactoryId
        binding.skuName.text = product.displayname
        if (imagesEnabled && showImages) {
            binding.skuImage.visibility = View.VISIBLE
            ImageUtils.loadImage(context, binding.skuImage, R.drawable.default_image, product.productImage)
        } else {
            binding.skuImage.visibility = View.GONE
        }

        // The offer tag, MRP, offer price and favourite button are always hidden on this row,
        // whatever the product data holds.
        binding.offerTag.visibility = View.GONE

        bindTagChips(product.skuTagItems)
        // For example 25 reward points shows "25 Points", with digits formatted for the default
        // locale; zero or less hides the label.
        if (product.rewardPoints > 0) {
            binding.rewardPointLabel.visibility = View.VISIBLE
            binding.rewardPointLabel.text = String.format(Locale.getDefault(), "%d Points", product.rewardPoints)
        } else {
            binding.rewardPointLabel.visibility = View.GONE
        }

        binding.skuMrp.visibility = View.GONE
        binding.skuOfferPrice.visibility = View.GONE
        binding.favButton.visibility = View.GONE

        // The add button and stepper are not touched before this point, so until the posted result
        // arrives the row keeps the state its previous bind left.
        AsyncTask.execute { syncCartItem(this,product, position, generation) }

        // An orderQtyPrecision above zero lets the keyboard enter a decimal point; zero allows
        // whole numbers only.
        if (product.orderQtyPrecision > 0) {
            binding.cartItemQtyLabel.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.cartItemQtyLabel.inputType =  EditorInfo.TYPE_CLASS_NUMBER
        }

        if (!TextHelper.isNullOrBlank(product.shortPricingDescription)) {
            binding.shortPriceDescription.visibility = View.VISIBLE
            // The description is treated as HTML, and the link movement method makes any links in
            // it clickable.
            binding.shortPriceDescription.text = Html.fromHtml(product.shortPricingDescription)
            binding.shortPriceDescription.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.shortPriceDescription.visibility = View.GONE
        }
    }

    /**
     * Writes one cart row and does nothing else; the typed-quantity path uses it, so that path
     * neither redraws the row nor calls the listener.
     */
    private class CartUpdateTask (private val cart: PartnersCart): Runnable {
        override fun run() {
            DCApplication.getDatabase().partnersCartDao().update(cart)
        }
    }

    /**
     * Runs on a background thread, and every view change is posted back to the row. A product with
     * more than one packaging option always gets the options button, even when a cart row exists.
     * A single-option product with a cart row gets the quantity stepper. Without a DAO the row
     * falls back to the add button and the position is logged. A post is dropped when the row was
     * bound again meanwhile.
     */
    private fun syncCartItem(holder: PartnerSkuViewHolder, product: ProductResponse, position: Int, generation: Int) {
        val cartDao = DCApplication.getDatabase().partnersCartDao()
        // The product id is converted to Long for the lookup. A null DAO also gives null here, so
        // the branches below decide on the DAO before the cart row.
        val cartItemInDb = cartDao?.fetchSingleCartItem(product.productId.toLong())
        if (cartDao != null) {
            if (cartItemInDb != null ) {
                holder.binding.root.post {
                    if (generation != bindGeneration) return@post
                    if (product.packagingOptions.size > 1) {
                        bindAddButton(product, position)
                    } else {
                        bindCartQuantity(cartItemInDb, product, position)
                    }
                }
            } else {
                holder.binding.root.post {
                    if (generation == bindGeneration) bindAddButton(product, position)
                }
            }
        } else {
            holder.binding.root.post {
                if (generation == bindGeneration) bindAddButton(product, position)
            }
            // Logs the holder's adapter position at this moment, which can differ from the
            // position given to bindData.
            AppLogger.logError("PartnerSKUViewHolder", "ELSE Position : ${holder.adapterPosition}")
        }
    }

    /**
     * Shows the add button in place of the stepper. With 3 packaging options the label reads "3
     * Options"; with one or none it reads "ADD".
     */
    private fun bindAddButton(product: ProductResponse, position: Int) {
        binding.addButton.visibility = View.VISIBLE
        binding.addCartView.visibility = View.GONE
        if (product.packagingOptions.size > 1) {
            binding.addButton.text = "${product.packagingOptions.size} Options"
        } else {
            binding.addButton.text = "ADD"
        }
        // The click listener is replaced on each call, so it always uses the product and position
        // of the latest bind. A multi-option product opens the variation sheet, a custom product
        // loads its attributes first, and any other product is added directly.
        binding.addButton.setOnClickListener {
            if (product.packagingOptions.size > 1) {
                SkuVariationSheet.Launcher.show(context, ViewType.PARTNER, distId,product.packagingOptionAsSKU,cartListener)
            } else {
                if (product.isCustom == 1) {
                    val request = GetCustomAttributeRequest()
                    request.prodId = product.productId.toLong()

                    // The response is looked at only when result is null. A missing response or
                    // missing data shows the response message as a toast, and a valid one opens
                    // the config dialog with the cart object marked custom.
                    CatalogueApi.loadCustomAttributes(context, request) { result, res ->
                        val response = res as GenericResponse<CustomAttributeResponse>?
                        if (result == null) {
                            if (response == null || response.data == null) {
                                ToastUtils.showShortToast(response?.message ?: "")
                            } else {
                                AppLogger.logInfo("ATTRIB_DATA", response.data.toString())
                                PartnerSkuConfigDialogFragment.show(
                                    context,
                                    product.partnerCart.apply { iscustom = 1 },
                                    response.data.getAttributes() as ArrayList<SkuConfigAttrib?>
                                ) { configResult ->
                                    if (configResult == 1) {
                                        // The config dialog reports 1 on success. The product is
                                        // then rebound, which starts a new generation and a fresh
                                        // cart lookup, and the listener is told "ADD" with the SKU
                                        // id.
                                        product.isFetchingRecommendedItems = true
                                        bindData(product,position)
                                        cartListener?.onCartUpdated("ADD",product.skuId,position,"")
                                    }
                                }
                            }
                        }

                    }

                } else {
                    // Runs on a background thread. An existing row gets one step up through
                    // product.updateQty; otherwise the product's cart object is inserted with
                    // orderInitialQty, so an initial quantity of 1 stores a row with qty 1.
                    AsyncTask.execute {
                        val cartDao = DCApplication.getDatabase().partnersCartDao()
                        if (cartDao != null) {
                            val existingCartItem = cartDao.fetchSingleCartItem(product.productId.toLong())
                            if (existingCartItem != null) {
                                existingCartItem.qty = product.updateQty(existingCartItem.qty, true)
                                cartDao.update(existingCartItem)
                            } else {
                                val newCartItem = product.partnerCart
                                newCartItem.qty = product.orderInitialQty
                                cartDao.insert(newCartItem)
                            }
                        }

                        // The post runs on the main thread after the write. refreshPosition makes
                        // the row rebind, and that rebind's lookup now finds the cart row and
                        // shows the stepper.
                        binding.cartItemQtyLabel.post {
                            binding.cartItemQtyLabel.setText("${product.orderInitialQty}")

                            ToastUtils.showLongToast("Item added to your cart.")
                            refreshPosition(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the stepper for an existing cart row and wires its field and buttons to that cart
     * object, which all listeners here change in place before saving it.
     */
    private fun bindCartQuantity(cart: PartnersCart, product: ProductResponse, position: Int) {
        binding.addButton.visibility = View.GONE
        binding.addCartView.visibility = View.VISIBLE

        binding.cartItemQtyLabel.setText(cart.qtyString)

        // Volume-based quantities cannot be typed. Tapping the field opens the selection dialog,
        // and PartnerQtyCallback receives its result.
        if (cart.orderQtyType == 2) { // VOLUME BASED
            binding.cartItemQtyLabel.isFocusable = false
            binding.cartItemQtyLabel.isFocusableInTouchMode = false
            if (!TextHelper.isNullOrBlank(cart.orderingUnit)) {
                binding.qtyUnit.visibility = View.VISIBLE
                binding.qtyUnit.text = cart.orderingUnit
            } else {
                binding.qtyUnit.visibility = View.GONE
            }

            binding.cartItemQtyLabel.setOnClickListener {
                QtySelectionDialogFragment.show(context, cart.toVolumeBasedQtyModel(), PartnerQtyCallback(cart, this,position))
            }

        } else {
            // Focus and the click listener are reset, because a recycled row may still carry the
            // volume-based setup from another product.
            binding.cartItemQtyLabel.isFocusable = true
            binding.cartItemQtyLabel.isFocusableInTouchMode = true
            binding.qtyUnit.visibility = View.GONE
            binding.cartItemQtyLabel.setOnClickListener(null)
        }

        qtyWatcher?.let { binding.cartItemQtyLabel.removeTextChangedListener(it) }
        val watcher = object: TextWatcher {
            override fun beforeTextChanged(phrase: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(phrase: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.cartItemQtyLabel.hasFocus()) {
                    if (binding.cartItemQtyLabel.text.toString().length != 0 && phrase.toString().toDoubleOrNull() != null)
                        // Fires only while the field has focus, so text set by code during binding
                        // or after a button press is not treated as a user edit. Empty or non-numeric text is
                        // ignored. Above the maximum the text is reset to the saved quantity; that
                        // reset matches cart.qty, so it does not re-enter this branch. Below the
                        // minimum only a toast is shown and nothing is saved. In range, the new
                        // quantity is written in the background.
                        if (cart.qty != phrase.toString().toDouble()) {
                            // For example, with max 10 and a saved qty of 2, typing "12" parses to
                            // 12.0 and is above 10, so a toast is shown and the text goes back to
                            // the saved quantity; typing "5" saves 5.0.
                            if (phrase.toString().toDouble() > cart.orderQtyMax) {
                                ToastUtils.showShortToast("Maximum order limit is ${cart.orderQtyMaxString}")
                                binding.cartItemQtyLabel.setText(cart.qtyString)
                            } else if (phrase.toString().toDouble() < cart.orderQtyMin) {
                                ToastUtils.showShortToast("Minimum order limit is ${cart.orderQtyMinString}")
                            } else {
                                // The text has already parsed as a number, so the fallback of 0.0
                                // is not reached here. The save runs in the background and does
                                // not refresh the row or call the listener.
                                cart.qty = TextHelper.parseNumberOrDefault(phrase.toString(),0.0)
                                AsyncTask.execute(CartUpdateTask(cart))
                            }
                        }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        qtyWatcher = watcher
        binding.cartItemQtyLabel.addTextChangedListener(watcher)

        // Keeps the cursor at the end while the quantity is being edited
        binding.cartItemQtyLabel.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.cartItemQtyLabel.hasFocus()) {
                    binding.cartItemQtyLabel.setSelection(binding.cartItemQtyLabel.text.length)
                }
            }
        })

        // Clearing focus first means the text set when the row is rebound is not taken as a user
        // edit by the quantity watcher. Custom products change their quantity only through the
        // config dialog. A step above the maximum only shows a toast. Otherwise the row is saved
        // and refreshed, and the listener is called from the background thread.
        binding.cartItemPlusButton.setOnClickListener {
            binding.cartItemQtyLabel.clearFocus()
            if (product.isCustom == 1) {
                showCustomConfigDialog(context,cart,position)
            } else {
                val qty = cart.updateQty(cart.qty, true)
                if (qty > cart.orderQtyMax) {
                    ToastUtils.showShortToast("Maximum order limit is ${cart.orderQtyMaxString}")
                } else {
                    cart.qty = qty
                    AsyncTask.execute {
                        DCApplication.getDatabase().partnersCartDao().update(cart)
                        refreshPosition(position)
                        cartListener?.onCartUpdated("UPDATE",cart.skuId.toString(),position,"")
                    }
                }
            }
        }

        binding.cartItemMinusButton.setOnClickListener {
            binding.cartItemQtyLabel.clearFocus()
            if (product.isCustom == 1) {
                showCustomConfigDialog(context,cart,position)
            } else {
                val qty = cart.updateQty(cart.qty, false)
                // A step below the minimum asks before removing the row: "Yes" deletes it and
                // refreshes the row, and "No" does nothing. An allowed step is saved like the plus
                // button's.
                if (qty < cart.orderQtyMin) {
                    DCAlertDialogFragment.showCentered(context,
                        0,
                        "Remove?",
                        "Are you sure you want to remove?",
                        null,
                        "Yes",
                        "No", { _, _ ->
                            AsyncTask.execute {
                                DCApplication.getDatabase().partnersCartDao().delete(cart)

                                ToastUtils.showLongToast("Item removed successfully.")
                                refreshPosition(position)
                            }
                        }) { _, _ ->
                    }
                } else {
                    cart.qty = qty
                    AsyncTask.execute {
                        DCApplication.getDatabase().partnersCartDao().update(cart)

                        refreshPosition(position)
                        cartListener?.onCartUpdated("UPDATE",cart.skuId.toString(),position,"")
                    }
                }
            }
        }
    }

    /**
     * Receives the volume dialog's result for one cart row. It is a nested class, so it reaches
     * the row through the holder passed in.
     */
    class PartnerQtyCallback (private val cart: PartnersCart, private val holder: PartnerSkuViewHolder,private val position: Int): ValueListener {

        override fun onValueChanged(value: Double) {
            cart.qty = value
            // The field is not focusable for volume-based rows, so the quantity watcher ignores
            // this setText. The save that follows does not refresh the row or call the listener.
            holder.binding.cartItemQtyLabel.setText(cart.qtyString)
            AsyncTask.execute {
                DCApplication.getDatabase().partnersCartDao().update(cart)
            }
        }

        /**
         * Deletes the cart row in the background, then goes back to the main thread to show the
         * toast and refresh the row.
         */
        override fun onReset() {
            AsyncTask.execute {
                DCApplication.getDatabase().partnersCartDao().delete(cart)

                holder.binding.cartItemQtyLabel.post {
                    ToastUtils.showLongToast("Item removed successfully.")
                    holder.refreshPosition(position)
                }
            }
        }

    }

    /**
     * Reached only for custom products from the plus or minus button. When the dialog reports 1,
     * the quantity becomes the sum of the stored configs for this cart id. For example, configs of
     * 2 and 3 give 5.0.
     */
    private fun showCustomConfigDialog(context: Context,cart: PartnersCart,position: Int) {
        ManagePartnerSkuConfigDialogFragment.show(context,cart.id,cart, ArrayList<Any>()) { result ->
            if (result == 1) {
                AsyncTask.execute {
                    val configList = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(cart.id,true,false)
                    var updatedQty = 0.0
                    configList.forEach {
                        updatedQty += it.qty
                    }
                    cart.qty = updatedQty
                    // The summed quantity is saved and the listener notified before the minimum
                    // check, so a total below the minimum is stored briefly before the delete.
                    DCApplication.getDatabase().partnersCartDao().update(cart)

                    cartListener?.onCartUpdated("UPDATE",cart.skuId.toString(),position,"")

                    if (cart.qty < cart.orderQtyMin) {
                        // A total below the minimum removes the configs and the cart row in a
                        // second background task, then refreshes the row. Otherwise only the label
                        // is updated, on the main thread.
                        AsyncTask.execute {
                            DCApplication.getDatabase().skuConfigDao().deleteCart(cart.id,true,false)
                            DCApplication.getDatabase().partnersCartDao().delete(cart)
                            refreshPosition(position)
                        }
                    } else {
                        binding.cartItemQtyLabel.post {
                            binding.cartItemQtyLabel.setText(cart.qtyString)
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list hides the chip area. Otherwise old chips are removed first, because a recycled
     * row still holds the previous product's chips, and one chip is inflated per tag. Each chip
     * uses chipsList as its layout parent but is added to chipsListHolder.
     */
    private fun bindTagChips(chips: List<SKUTagItem>) {
        if (chips.isEmpty()) {
            binding.chipsList.visibility = View.GONE
        } else {
            binding.chipsList.visibility = View.VISIBLE
            binding.chipsListHolder.removeAllViews()
            chips.forEach { chip ->
                val chipItemBinding = SkuChipItemBinding.inflate(LayoutInflater.from(context),binding.chipsList,false)
                chipItemBinding.chip.text = chip.title
                // If applying the colours throws, the exception is printed and the chip is still
                // added with its default colours. A tag with no colour keeps the defaults too.
                try {
                    chip.colorHex?.let {
                        chipItemBinding.chip.chipBackgroundColor = it.getBGColorState()
                        chipItemBinding.chip.setTextColor(it.getColorState())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.chipsListHolder.addView(chipItemBinding.chip)
            }
        }
    }
}
