/*
 * Binds one recommended SKU row in a RecyclerView: factory id, name, optional image, tag chips and
 * price, plus an add button, an out-of-stock label or an in-cart quantity editor. bindProduct
 * fills the fixed parts and, for in-stock items with a distributor id, looks up the cart row on a
 * background thread in resolveCartState, which posts back to pick bindAddButton or
 * bindCartQuantity. bindGeneration rises on each bind, so posts left from an earlier bind of a
 * recycled holder are dropped. Each cart edit (add, plus, minus, typed quantity, dialogs) writes
 * through the cart and SKU config DAOs off the main thread, then reports "ADD", "UPDATE" or
 * "REMOVE" to the CartActionListener, and some paths also refresh the row through its adapter.
 */
package app.catalogue.adapter

import android.content.Context
import android.os.AsyncTask
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.CatalogueApi
import app.callbacks2.CartActionListener
import app.callbacks2.ValueListener
import app.catalogue.SkuVariationSheet
import app.ui.binding.RecommendedSkuItemBinding
import app.ui.binding.SkuChipItemBinding
import app.util.hasText
import app.util.setPriceText
import app.util3.AppLogger
import app.util3.ImageUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.dialogs.DCAlertDialogFragment
import `in`.soltazo.dealer_connect.dialogs.ManageSkuConfigDialogFragment
import `in`.soltazo.dealer_connect.dialogs.QtySelectionDialogFragment
import `in`.soltazo.dealer_connect.dialogs.SkuConfigDialogFragment
import `in`.soltazo.dealer_connect.models.Cart
import `in`.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.ProductResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.SKUTagItem

/**
 * showSkuImage decides whether the image is shown and loaded, and a distId without text hides
 * every cart control in bindProduct.
 */
class RecommendedSkuViewHolder(
    private val context: Context,
    private val showSkuImage: Boolean,
    private val distId: String,
    private val listener: CartActionListener?,
    private val binding: RecommendedSkuItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once per holder and reused by setPriceText on every bind.
     */
    private val rsFormat: String = binding.root.resources.getString(R.string.rs_format)
    /**
     * The validating watcher from the last bindCartQuantity call, kept so it can be removed before
     * a new one is added; otherwise an old watcher would keep saving edits to the Cart of a
     * previously bound item.
     */
    private var qtyWatcher: TextWatcher? = null
    /**
     * Captured by bindProduct and checked by resolveCartState; a row bound at generation 3 and
     * rebound to 4 before its lookup ends ignores the generation-3 post.
     */
    private var bindGeneration = 0

    /**
     * Touches views directly, so it must run on the main thread; position is only passed on to
     * listener callbacks and notifyItemChanged.
     */
    fun bindProduct(response: ProductResponse, position: Int) {
        val generation = ++bindGeneration
        binding.skuFactoryId.text = response.skuFactoryId
        binding.skuName.text = response.getDisplayname()
        binding.skuImage.visibility = if (showSkuImage) View.VISIBLE else View.GONE

        if (showSkuImage) {
            binding.skuImage.visibility = View.VISIBLE
            ImageUtils.loadImage(context, binding.skuImage, R.drawable.default_image, response.productImage)
        } else {
            binding.skuImage.visibility = View.GONE
        }

        bindSkuTags(response.skuTagItems)
        binding.skuOfferPrice.setPriceText(rsFormat, response.finalPrice)

        // Only isActive 1 enables the add button and forwards row taps to openProductDetail; any
        // other value disables the button and row taps show a toast.
        if (response.isActive == 1) {
            binding.addButton.isEnabled = true
            itemView.setOnClickListener { view -> openProductDetail(response, view) }
        } else {
            binding.addButton.isEnabled = false
            itemView.setOnClickListener { view -> showDisabledItemMessage(view) }
        }

        // Three outcomes: no distributor id hides all cart controls, inStock 0 shows only the
        // stock text, and otherwise the add or quantity controls are chosen after the cart lookup.
        if (distId.hasText()) {
            if (response.inStock == 0) {
                binding.addCartView.visibility = View.GONE
                binding.addButton.visibility = View.GONE
                binding.stockText.visibility = View.VISIBLE
            } else {
                binding.stockText.visibility = View.GONE
                // The DAO is read off the main thread, and the generation travels with it so a
                // late result for a recycled row is skipped.
                AsyncTask.execute { resolveCartState(response, position, generation) }
            }
        } else {
            binding.addCartView.visibility = View.GONE
            binding.addButton.visibility = View.GONE
            binding.stockText.visibility = View.GONE
        }

        // Any positive precision lets the keyboard accept a decimal point; zero or less allows
        // whole numbers only.
        if (response.orderQtyPrecision > 0) {
            binding.cartItemQtyLabel.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.cartItemQtyLabel.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Used by the typed-quantity path: saves the already changed Cart, then reports UPDATE, both
     * on the background thread it is executed on.
     */
    private class CartUpdateTask(
        private val cart: Cart,
        private val holder: RecommendedSkuViewHolder,
        private val position: Int
    ) : Runnable {
        override fun run() {
            DCApplication.getDatabase().cartDao().update(cart)
            holder.listener?.onCartUpdated("UPDATE", cart.skuId, position, cart.skuId)
        }
    }

    /**
     * Shows the add button in place of the quantity editor; the label is "ADD" for zero or one
     * packaging option and "N Options" otherwise, so three options read "3 Options".
     */
    private fun bindAddButton(response: ProductResponse, position: Int, inCart: Boolean = false) {
        binding.addButton.visibility = View.VISIBLE
        binding.addCartView.visibility = View.GONE

        if (response.packagingOptions.size > 1) {
            binding.addButton.text = response.packagingOptions.size.toString() + " Options"
        } else {
            binding.addButton.text = "ADD"
        }

        binding.addButton.setOnClickListener { view -> onAddClick(response, position, view) }
    }

    /**
     * Receives the quantity dialog's result for volume-based carts; it holds the same Cart object
     * the row shows, so onValueChanged changes it in place before saving.
     */
    private class QtyDialogListener(
        private val cart: Cart,
        private val holder: RecommendedSkuViewHolder,
        private val position: Int
    ) : ValueListener {

        override fun onReset() {
            // Config rows for the cart are deleted before the cart itself; toast, row refresh and
            // REMOVE callback are then posted back to the main thread.
            AsyncTask.execute {
                DCApplication.getDatabase().skuConfigDao().deleteCart(cart.id, false, false)
                DCApplication.getDatabase().cartDao().delete(cart)
                holder.binding.cartItemQtyLabel.post {
                    ToastUtils.showLongToast("Item removed successfully.")
                    holder.notifyAdapterItemChanged(position)
                    holder.listener?.onCartUpdated(
                        "REMOVE",
                        cart.skuId,
                        position,
                        cart.skuId
                    )
                }
            }
        }

        override fun onValueChanged(value: Double) {
            // The label updates at once on the main thread, while the database write and UPDATE
            // callback follow in the background.
            cart.qty = value
            holder.binding.cartItemQtyLabel.setText(cart.qtyString)
            AsyncTask.execute {
                DCApplication.getDatabase().cartDao().update(cart)
                holder.listener?.onCartUpdated(
                    "UPDATE",
                    cart.skuId,
                    position,
                    cart.skuId
                )
            }
        }
    }

    /**
     * Switches the row to the quantity editor; orderQtyType 2 makes the field untypeable and sends
     * taps to the quantity dialog with an optional unit label, while other types allow typing
     * unless the cart is custom (isCustom 1).
     */
    private fun bindCartQuantity(cart: Cart, position: Int) {
        binding.addButton.visibility = View.GONE
        binding.addCartView.visibility = View.VISIBLE
        binding.cartItemQtyLabel.setText(cart.qtyString)

        if (cart.orderQtyType == 2) {
            binding.cartItemQtyLabel.isFocusable = false
            binding.cartItemQtyLabel.isFocusableInTouchMode = false

            if (!TextHelper.isNullOrBlank(cart.orderingUnit)) {
                binding.qtyUnit.visibility = View.VISIBLE
                binding.qtyUnit.text = cart.getOrderingUnit()
            } else {
                binding.qtyUnit.visibility = View.GONE
            }

            binding.cartItemQtyLabel.setOnClickListener { view -> onQtyLabelClick(cart, position, view) }
        } else {
            binding.cartItemQtyLabel.isFocusable = cart.isCustom != 1
            binding.cartItemQtyLabel.isFocusableInTouchMode = cart.isCustom != 1
            binding.qtyUnit.visibility = View.GONE
            binding.cartItemQtyLabel.setOnClickListener { view -> onCustomQtyClick(cart, position, view) }
        }

        // Only the validating watcher is tracked, so it is the one detached before the new cart's
        // watcher is attached.
        qtyWatcher?.let { binding.cartItemQtyLabel.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reacts only while the field has focus, so setText calls from binding are
                // ignored; non-numeric text and a value equal to the current qty are skipped too,
                // which also stops the reset below from re-triggering the check.
                if (binding.cartItemQtyLabel.hasFocus() &&
                    binding.cartItemQtyLabel.text.toString().isNotEmpty() &&
                    s.toString().toDoubleOrNull() != null &&
                    cart.qty != s.toString().toDouble()
                ) {
                    // With max 10, typing 12 toasts and restores the saved quantity; with min 2,
                    // typing 1 toasts but keeps the text unsaved, so typing 15 through an
                    // intermediate 1 still works.
                    if (s.toString().toDouble() > cart.orderQtyMax) {
                        ToastUtils.showShortToast("Maximum order limit is " + cart.orderQtyMaxString)
                        binding.cartItemQtyLabel.setText(cart.qtyString)
                    } else if (s.toString().toDouble() < cart.orderQtyMin) {
                        ToastUtils.showShortToast("Minimum order limit is " + cart.orderQtyMinString)
                    } else {
                        cart.qty = TextHelper.parseNumberOrDefault(s.toString(), 0.0)
                        // Only a value inside the min and max range reaches the database, through
                        // CartUpdateTask on a background thread.
                        AsyncTask.execute(CartUpdateTask(cart, this@RecommendedSkuViewHolder, position))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        qtyWatcher = watcher
        binding.cartItemQtyLabel.addTextChangedListener(watcher)

        binding.cartItemQtyLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Keeps the cursor at the end after each change made while focused, including the
                // reset done for an over-limit value.
                if (binding.cartItemQtyLabel.hasFocus()) {
                    binding.cartItemQtyLabel.setSelection(binding.cartItemQtyLabel.text.length)
                }
            }
        })

        // Both buttons act on the same Cart object bound here, so each press starts from the last
        // saved quantity.
        binding.cartItemPlusButton.setOnClickListener { view -> onQtyIncrement(cart, position, view) }
        binding.cartItemMinusButton.setOnClickListener { view -> onQtyDecrement(cart, position, view) }
    }

    private fun bindSkuTags(list: List<SKUTagItem>) {
        // An empty tag list hides the chip row and leaves the old chips in place, since only the
        // non-empty path clears the holder.
        if (list.isEmpty()) {
            binding.chipsList.visibility = View.GONE
            return
        }

        binding.chipsList.visibility = View.VISIBLE
        // Cleared first so chips from a previously bound item don't pile up on a recycled row.
        binding.chipsListHolder.removeAllViews()

        for (skuTag in list) {
            // Inflated with chipsList as layout parent but added to chipsListHolder below.
            val inflate = SkuChipItemBinding.inflate(LayoutInflater.from(context), binding.chipsList, false)
            inflate.chip.text = skuTag.title

            // A failure while applying one tag's colours only prints a stack trace; the chip is
            // still added and later tags still render.
            try {
                val chipColor = skuTag.colorHex

                if (chipColor != null) {
                    inflate.chip.setChipBackgroundColor(chipColor.getBGColorState())
                    inflate.chip.setTextColor(chipColor.getColorState())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.chipsListHolder.addView(inflate.chip)
        }
    }

    /**
     * Several packaging options open the variation sheet; a custom SKU loads its custom attributes
     * first for a config dialog; any other SKU is written to the cart directly in the background.
     */
    private fun onAddClick(response: ProductResponse, position: Int, view: View) {
        if (response.packagingOptions.size > 1) {
            SkuVariationSheet.show(
                context,
                ViewType.CATALOGUE,
                distId,
                response.packagingOptionAsSKU,
                listener
            )
        } else if (response.isCustom == 1) {
            val request = GetCustomAttributeRequest()
            request.prodId = response.productId.toLong()
            CatalogueApi.loadCustomAttributes(context, request) { pair, result ->
                onCustomAttribResult(response, position, pair, result as GenericResponse<*>?)
            }
        } else {
            AsyncTask.execute { addToCartInBackground(response, position) }
        }
    }

    /**
     * Runs on a background thread: an existing cart row for the skuId has its qty raised through
     * updateQty with true, and a missing one is created from cartData at orderInitialQty. The
     * follow-up is posted to the main thread.
     */
    private fun addToCartInBackground(response: ProductResponse, position: Int) {
        val db = DCApplication.getDatabase().cartDao()

        if (db != null) {
            val cart: Cart? = db.fetchSingleCartById(response.skuId)

            if (cart != null) {
                val str = cart.qty
                cart.qty = response.updateQty(str, true)
                db.update(cart)
            } else {
                val newCart = response.cartData
                newCart.qty = response.orderInitialQty
                db.insert(newCart)
            }
        }

        binding.cartItemQtyLabel.post { onAddedToCart(response, position) }
    }

    /**
     * Runs on the main thread; rebinding starts a new generation and a fresh cart lookup, so the
     * row is redrawn from what was just stored.
     */
    private fun onAddedToCart(response: ProductResponse, position: Int) {
        binding.cartItemQtyLabel.setText(response.orderInitialQty.toString())

        ToastUtils.showLongToast("Item added to your cart.")
        response.setFetchingRecommendedItems(true)
        listener?.onCartUpdated("ADD", response.skuId, position, response.skuId)
        bindProduct(response, position)
    }

    /**
     * A non-null pair ends handling with nothing shown; otherwise a result carrying data opens the
     * SKU config dialog for the product's cart data.
     */
    private fun onCustomAttribResult(
        response: ProductResponse,
        position: Int,
        pair: Pair<*, *>?,
        result: GenericResponse<*>?
    ) {
        if (pair != null) {
            return
        }

        // result.data is taken as a CustomAttributeResponse. Without it, the response message is
        // shown instead.
        if (result != null && result.data != null) {
            AppLogger.logInfo("ATTRIB_DATA", (result.data as CustomAttributeResponse).toString())

            SkuConfigDialogFragment.show(
                context,
                response.cartData,
                result.data as CustomAttributeResponse
            ) { result -> onSkuConfigConfirmed(response, position, result) }
        } else {
            ToastUtils.showShortToast(result!!.message)
        }
    }

    /**
     * Only a result of 1 rebinds the row and reports ADD; any other value leaves the row as it
     * was.
     */
    private fun onSkuConfigConfirmed(response: ProductResponse, position: Int, result: Int) {
        if (result == 1) {
            response.setFetchingRecommendedItems(true)

            bindProduct(response, position)
            listener?.onCartUpdated("ADD", response.skuId, position, response.skuId)
        }
    }

    /**
     * Focus is cleared first so the validating watcher ignores text set by the refresh. Custom
     * carts open config management instead. The next quantity comes from updateQty with true;
     * above orderQtyMax only a toast is shown and nothing is saved.
     */
    private fun onQtyIncrement(cart: Cart, position: Int, view: View?) {
        binding.cartItemQtyLabel.clearFocus()

        if (cart.isCustom == 1) {
            showManageSkuConfig(context, cart, position)
            return
        }

        val newQty = cart.updateQty(cart.getQty(), true)

        if (newQty > cart.getOrderQtyMax()) {
            ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString())
        } else {
            cart.qty = newQty

            AsyncTask.execute {
                DCApplication.getDatabase().cartDao().update(cart)
                notifyAdapterItemChanged(position)
                listener?.onCartUpdated("UPDATE", cart.skuId, position, cart.skuId)
            }
        }
    }

    /**
     * Posted so background tasks can call it; bindingAdapter is null once the holder is no longer
     * bound to an adapter, and then nothing is refreshed.
     */
    private fun notifyAdapterItemChanged(position: Int) {
        binding.root.post {
            if (bindingAdapter != null) {
                bindingAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Mirrors increment, except that dropping below orderQtyMin asks for confirmation: Yes deletes
     * the config rows and the cart, No leaves the quantity unchanged.
     */
    private fun onQtyDecrement(cart: Cart, position: Int, view: View?) {
        binding.cartItemQtyLabel.clearFocus()

        if (cart.isCustom == 1) {
            showManageSkuConfig(context, cart, position)
            return
        }

        val newQty = cart.updateQty(cart.getQty(), false)

        if (newQty < cart.getOrderQtyMin()) {
            DCAlertDialogFragment.showCentered(
                context,
                0,
                "Remove?",
                "Are you sure you want to remove?",
                null,
                "Yes",
                "No",
                { _, _ ->
                    AsyncTask.execute {
                        DCApplication.getDatabase().skuConfigDao().deleteCart(cart.id, false, false)
                        DCApplication.getDatabase().cartDao().delete(cart)

                        ToastUtils.showLongToast("Item removed successfully.")
                        notifyAdapterItemChanged(position)

                        binding.root.post {
                            listener?.onCartUpdated("REMOVE", cart.skuId, position, cart.skuId)
                        }
                    }
                },
                { _, _ -> Unit }
            )
        } else {
            cart.qty = newQty
            AsyncTask.execute {
                DCApplication.getDatabase().cartDao().update(cart)
                notifyAdapterItemChanged(position)
                listener?.onCartUpdated("UPDATE", cart.skuId, position, cart.skuId)
            }
        }
    }

    /**
     * Set as the tap handler only for orderQtyType 2; custom carts go to config management, others
     * get the quantity dialog with a volume-based model of the cart.
     */
    private fun onQtyLabelClick(cart: Cart, position: Int, view: View?) {
        if (cart.isCustom == 1) {
            showManageSkuConfig(context, cart, position)
        } else {
            QtySelectionDialogFragment.show(
                context,
                cart.toVolumeBasedQtyModel(),
                QtyDialogListener(cart, this, position)
            )
        }
    }

    /**
     * Opens the per-configuration editor for a custom cart with its id and calculated final price;
     * the result callback recalculates the cart quantity.
     */
    private fun showManageSkuConfig(context: Context, cart: Cart, position: Int) {
        ManageSkuConfigDialogFragment.show(
            context,
            cart.id,
            cart.calculatedFinalPrice,
            cart,
            ArrayList<Any>()
        ) { result -> onManageConfigResult(cart, position, result) }
    }

    /**
     * After a confirmed edit, qty becomes the sum of all config rows, e.g. 2 and 3.5 give 5.5.
     * UPDATE is reported before the minimum check; under orderQtyMin the cart and its configs are
     * deleted and the row refreshed, otherwise only the label changes.
     */
    private fun onManageConfigResult(cart: Cart, position: Int, result: Int) {
        if (result == 1) {
            AsyncTask.execute {
                val allConfigList = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(cart.id, false, false)
                var total = 0.0

                for (config in allConfigList) {
                    total += config.qty
                }

                cart.qty = total
                DCApplication.getDatabase().cartDao().update(cart)
                listener?.onCartUpdated("UPDATE", cart.skuId, position, cart.skuId)

                if (cart.qty < cart.orderQtyMin) {
                    AsyncTask.execute {
                        DCApplication.getDatabase().skuConfigDao().deleteCart(cart.id, false, false)
                        DCApplication.getDatabase().cartDao().delete(cart)
                        notifyAdapterItemChanged(position)
                    }
                } else {
                    binding.cartItemQtyLabel.post { binding.cartItemQtyLabel.setText(cart.qtyString) }
                }
            }
        }
    }

    /**
     * Tap handler for typeable quantity fields; only custom carts react, because their field is
     * not focusable and edits go through config management.
     */
    private fun onCustomQtyClick(cart: Cart, position: Int, view: View) {
        if (cart.isCustom == 1) {
            showManageSkuConfig(context, cart, position)
        }
    }

    private fun showDisabledItemMessage(view: View) {
        ToastUtils.showShortToast("Disabled Item")
    }

    /**
     * A tap on an active row forwards the product id as a string through onMessage.
     */
    private fun openProductDetail(response: ProductResponse, view: View) {
        listener?.onMessage(response.productId.toString())
    }

    /**
     * Runs on a background thread, so all view work is posted to binding.root. If the SKU has more
     * than one packaging option, the options button is shown even when a cart row exists, because
     * quantity is managed per variation. A post is dropped when the row was bound again meanwhile.
     */
    private fun resolveCartState(response: ProductResponse, position: Int, generation: Int) {
        val db = DCApplication.getDatabase().cartDao()

        if (db != null) {
            val cart = db.fetchSingleCartById(response.skuId)

            if (cart != null) {
                binding.root.post {
                    if (generation != bindGeneration) return@post
                    if (response.packagingOptions.size > 1) {
                        bindAddButton(response, position, true)
                    } else {
                        bindCartQuantity(cart, position)
                    }
                }
            } else {
                binding.root.post { if (generation == bindGeneration) bindAddButton(response, position) }
            }
        } else {
            // Without a cart DAO the add button is still shown, so the row stays usable, and the
            // holder's adapter position is logged.
            binding.root.post { if (generation == bindGeneration) bindAddButton(response, position) }

            AppLogger.logError("RecommendedSKUVH", "ELSE Position : $adapterPosition")
        }
    }

    companion object
}
