/*
 * Binds one product row of a RecyclerView catalogue list: name, category, image, tag chips, price
 * and GST labels, reward points, recommended items and cart controls. bindData fills the product's
 * own fields on the main thread. When a distributor id is set and the item is in stock, it looks
 * up the cart row on an AsyncTask and posts back to show either an add button (bindAddButton) or
 * quantity controls (bindCartControls). Those write cart changes through the database DAOs off the
 * main thread and report them to the CartActionListener as "ADD", "UPDATE" or "REMOVE". A bind
 * counter, shared by bindData and its posted work, drops lookup results that arrive after the
 * holder was rebound.
 */
package app.catalogue.adapter

import android.content.Context
import android.os.AsyncTask
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import api.CatalogueApi
import app.callbacks2.CartActionListener
import app.callbacks2.ValueListener
import app.ui.binding.SkuChipItemBinding
import app.ui.binding.SkuVariationItemBinding
import app.dialog2.DialogHelper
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
import app.catalogue.BundleSheet
import app.catalogue.SkuVariationSheet
import app.util.computeTaxedPrice
import app.util.hasText
import app.util.setPriceText
import app.util.taxLabel

/**
 * The holder is reused for many products, so most views that depend on the product are set on both
 * branches of each check. Product images appear only when showProductImage and the session's
 * catalogue image setting are both on. An empty distId hides every cart and favourite control.
 * notifyEnabled gates the recommended section in bindData and each onCartUpdated report made from
 * cart changes.
 */
class SkuViewHolder(
    private val context: Context,
    private val showProductImage: Boolean,
    private val distId: String,
    private val callback: CartActionListener?,
    private val binding: SkuVariationItemBinding,
    private val notifyEnabled: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once in init and passed to setPriceText; used for the MRP line, and also for the main
     * price when there is no offer price.
     */
    private val mrpFormat: String
    private val rsFormat: String
    /**
     * Taken once from the session's login response at construction; only the value 1 allows
     * images. Later changes to the session setting are not seen by this holder.
     */
    private val showCatalogueImages: Boolean
    /**
     * Set by bindRecommendedItems. While it is non-null, updateProductState only notifies this
     * adapter and does not rebuild the recommended section.
     */
    private var recommendedAdapter: SkuAdapter? = null
    /**
     * Raised at the start of every bindData. Background lookups capture the value, and their
     * posted work runs only if it still matches. Example: binding product A sets it to 3, and
     * rebinding to B sets it to 4. A's late post then sees 3 != 4 and returns, so it cannot
     * overwrite B's controls.
     */
    private var bindGeneration = 0
    /**
     * The quantity watcher attached by the last bindCartControls. It is removed before a new one
     * is added, so typing is not handled against an earlier cart object.
     */
    private var qtyWatcher: TextWatcher? = null

    init {
        mrpFormat = binding.root.resources.getString(R.string.mrp_rs_format)
        rsFormat = binding.root.resources.getString(R.string.rs_format)
        showCatalogueImages = DCApplication.getSessionManager().loginResponse.appSettings.catalogueImages == 1
    }

    fun bindData(response: ProductResponse, position: Int) {
        // Captured here for the posted callbacks further down to compare against.
        val generation = ++bindGeneration
        binding.skuFactoryId.text = response.skuFactoryId
        binding.skuName.text = response.displayname
        val skuCategoryNames = response.categoryMetadataObj
        // The category row is shown only when the hierarchy has text; otherwise it is hidden, so a
        // recycled row does not keep the previous product's category.
        if ((skuCategoryNames?.hierarchy).hasText()) {
            binding.skuCategory.visibility = View.VISIBLE
            binding.skuCategory.text = response.categoryMetadataObj?.hierarchy
        } else {
            binding.skuCategory.visibility = View.GONE
        }
        if (showCatalogueImages && showProductImage) {
            binding.skuImage.visibility = View.VISIBLE
            ImageUtils.loadImage(context, binding.skuImage, R.drawable.default_image, response.productImage)
        } else {
            binding.skuImage.visibility = View.GONE
        }
        binding.offerTag.visibility = if (response.isSchemeAvailable) View.VISIBLE else View.GONE
        // Copied into a mutable list so the extra bundle chip is not added to the response's own
        // list.
        val skuTagItems = response.skuTagItems.toMutableList()
        // Products with bundles get one more chip. Its action contains "bundle", so tapping it
        // opens BundleSheet.
        if (!response.bundles.isEmpty()) {
            skuTagItems.add(SKUTagItem.newInstance("BUNDLE", "#ffffffff", "#6d77c7", "bundle"))
        }
        val bundleAsSKU = response.bundleAsSKU
        if (skuTagItems.isEmpty()) {
            binding.chipsList.visibility = View.GONE
        } else {
            binding.chipsList.visibility = View.VISIBLE
            // Clears chips from the previous bind before new ones are inflated.
            binding.chipsListHolder.removeAllViews()
            for (skuTag in skuTagItems) {
                // Inflated with chipsList as parent for layout params, but added to
                // chipsListHolder below.
                val chip = SkuChipItemBinding.inflate(LayoutInflater.from(context), binding.chipsList, false)
                chip.chip.text = skuTag.title
                // Any exception while styling a chip is printed, and the chip is still added with
                // whatever was applied before the failure.
                try {
                    val colorHex = skuTag.colorHex
                    if (colorHex != null) {
                        chip.chip.chipBackgroundColor = colorHex.getBGColorState()
                        chip.chip.setTextColor(colorHex.getColorState())
                    }
                    // Only chips with an action get the info icon and a click listener. The click
                    // does something only when the action contains "bundle".
                    if (skuTag.action.hasText()) {
                        chip.chip.chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_info_outline_white_24dp)
                        // The icon is tinted with the same colour state as the chip text.
                        if (skuTag.colorHex != null && skuTag.colorHex!!.getColorState() != null) {
                            chip.chip.chipIconTint = skuTag.colorHex?.getColorState()
                        }
                        chip.chip.setOnClickListener {
                            if (skuTag.action?.contains("bundle") == true) {
                                BundleSheet.show(context, distId, bundleAsSKU)
                            }
                        }
                    } else {
                        chip.chip.chipIcon = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.chipsListHolder.addView(chip.chip)
            }
        }
        // Icon and click are cleared first because a recycled row may still carry them from a
        // product with an offer price.
        binding.skuOfferPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.skuOfferPrice.setOnClickListener(null)
        // With an offer price, the MRP line shows priceDouble and the main price shows
        // calculateOfferPriceWithGST. The info icon appears only when the session marks offer
        // prices as GST-inclusive and gstRate is above 0. Tapping it shows
        // computeTaxedPrice(offerPriceDouble, gstRate).
        if (response.isOfferPriceAvailable) {
            if (DCApplication.getSessionManager().isOfferPriceInclusiveGst) {
                if (response.gstRate > 0.0) {
                    binding.skuOfferPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_black_24dp, 0, 0, 0)
                    binding.skuOfferPrice.setOnClickListener {
                        DialogHelper.showOfferPriceInfo(
                            context,
                            computeTaxedPrice(response.offerPriceDouble, response.gstRate)
                        )
                    }
                }
            }
            binding.skuMrp.visibility = View.VISIBLE
            binding.skuMrp.setPriceText(mrpFormat, response.priceDouble)
            binding.skuOfferPrice.setPriceText(rsFormat, response.calculateOfferPriceWithGST())
            binding.skuMrpGstRate.visibility = if (response.gstRate > 0.0) View.VISIBLE else View.GONE
            // The text is set even when the label is hidden. Example: gstRate 18.0 gives "(incl.
            // 18.0% GST)", because a Double keeps its ".0" in string concatenation.
            binding.skuMrpGstRate.text = "(incl. " + response.gstRate + "% GST)"
            binding.skuGstRate.visibility = if (response.gstRate > 0.0) View.VISIBLE else View.GONE
            binding.skuGstRate.text = "(" + taxLabel() + " " + response.gstRate + "% GST)"
        } else {
            binding.skuMrp.visibility = View.GONE
            binding.skuMrpGstRate.visibility = View.GONE
            binding.skuOfferPrice.setPriceText(mrpFormat, response.priceDouble)
            binding.skuGstRate.visibility = if (response.gstRate > 0.0) View.VISIBLE else View.GONE
            binding.skuGstRate.text = "(incl. " + response.gstRate + "% GST)"
            binding.skuOfferPrice.setOnClickListener(null)
        }
        if (response.rewardPoints > 0) {
            binding.rewardPointLabel.visibility = View.VISIBLE
            // The plural form is picked from the raw count, while the shown number comes from
            // TextHelper.formatInteger.
            binding.rewardPointLabel.text = binding.rewardPointLabel.resources.getQuantityString(
                R.plurals.points, response.rewardPoints,
                TextHelper.formatInteger(response.rewardPoints)
            )
        } else {
            binding.rewardPointLabel.visibility = View.GONE
        }
        if (!TextHelper.isNullOrBlank(response.shortPricingDescription)) {
            binding.shortPriceDescription.visibility = View.VISIBLE
            // The description is rendered as HTML. LinkMovementMethod makes any links in it
            // tappable.
            binding.shortPriceDescription.text = Html.fromHtml(response.shortPricingDescription)
            binding.shortPriceDescription.setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            binding.shortPriceDescription.visibility = View.GONE
        }
        // Active items (isActive 1) enable the add button, and a row tap sends the productId
        // string through onMessage. Any other value disables the button, and a row tap only shows
        // a toast.
        if (response.isActive == 1) {
            binding.addButton.isEnabled = true
            itemView.setOnClickListener {
                callback?.onMessage(response.productId.toString())
            }
        } else {
            binding.addButton.isEnabled = false
            itemView.setOnClickListener { v ->
                ToastUtils.showShortToast("Disabled Item")
            }
        }
        // Sets the recommended section from the response flags before the cart lookup. The same
        // check is posted again after the lookup.
        if (notifyEnabled) {
            if (response.isFetchingRecommendedItems) {
                setRecommendedState(true, true)
            } else {
                if (response.recommendedItems != null && !response.recommendedItems.isEmpty()) {
                    setRecommendedState(true, false)
                    bindRecommendedItems(response.skuId, response.recommendedItems)
                } else {
                    setRecommendedState(false, false)
                }
            }
        }
        // Visible by default; hidden below only when the row has neither cart controls nor a
        // pricing description.
        binding.divider.visibility = View.VISIBLE
        if (distId.hasText()) {
            binding.favButton.visibility = View.VISIBLE
            // Out-of-stock items (inStock 0) get no add button or quantity controls.
            if (response.inStock == 0) {
                binding.addCartView.visibility = View.GONE
                binding.addButton.visibility = View.GONE
                if (TextHelper.isNullOrBlank(response.shortPricingDescription)) {
                    binding.divider.visibility = View.GONE
                }
            } else {
                // The cart lookup runs on a background thread; every UI change goes through
                // binding.root.post and checks the generation first.
                AsyncTask.execute {
                    val dao = DCApplication.getDatabase().cartDao()
                    if (dao != null) {
                        val cart = dao.fetchSingleCartById(response.skuId)
                        if (cart != null) {
                            binding.root.post {
                                if (generation != bindGeneration) return@post
                                // A product with more than one packaging option keeps the "N
                                // Options" button even when a cart row exists. Otherwise the
                                // quantity controls for that row are shown.
                                if (response.packagingOptions.size > 1) {
                                    bindAddButton(response, position, true)
                                } else {
                                    bindCartControls(cart, position)
                                }
                            }
                        } else {
                            // No cart row for this SKU, so the add button is shown.
                            binding.root.post { if (generation == bindGeneration) bindAddButton(response, position, false) }
                        }
                        // Posted after the cart-control post, so on the main thread it runs after
                        // that work, under the same generation check.
                        if (notifyEnabled) {
                            binding.root.post {
                                if (generation != bindGeneration) return@post
                                if (response.isFetchingRecommendedItems) {
                                    setRecommendedState(true, true)
                                } else {
                                    if (response.recommendedItems != null && !response.recommendedItems.isEmpty()) {
                                        setRecommendedState(true, false)
                                        bindRecommendedItems(response.skuId, response.recommendedItems)
                                    } else {
                                        setRecommendedState(false, false)
                                    }
                                }
                            }
                        }
                    } else {
                        // With no DAO, the row falls back to the add button and the recommended
                        // section is hidden.
                        binding.root.post {
                            if (generation != bindGeneration) return@post
                            bindAddButton(response, position, false)
                            if (notifyEnabled) {
                                setRecommendedState(false, false)
                            }
                        }
                        AppLogger.logError("SKUViewHolder", "ELSE Position : $adapterPosition")
                    }
                }
            }
            // The icon follows isFavourite. A tap with isFavourite 1 calls onQuantityChanged with
            // favouriteId; otherwise it calls onProductChanged with the productId string.
            binding.favButton.setImageResource(if (response.isFavourite == 1) R.drawable.fav_button_clicked else R.drawable.fav_button_default)
            binding.favButton.setOnClickListener { v ->
                val itemId = response.productId.toString()
                if (response.isFavourite == 1) {
                    callback?.onQuantityChanged(response.favouriteId, response)
                } else {
                    callback?.onProductChanged(itemId, response)
                }
            }
        } else {
            // With no distributor id, all cart and favourite controls are hidden.
            binding.addCartView.visibility = View.GONE
            binding.addButton.visibility = View.GONE
            binding.favButton.visibility = View.GONE
            if (TextHelper.isNullOrBlank(response.shortPricingDescription)) {
                binding.divider.visibility = View.GONE
            }
        }
        // A positive orderQtyPrecision allows a decimal point on the keyboard (for example "1.5");
        // otherwise only whole numbers can be typed.
        if (response.orderQtyPrecision > 0) {
            binding.cartItemQtyLabel.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.cartItemQtyLabel.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if (!TextHelper.isNullOrBlank(response.shortPricingDescription)) {
            binding.shortPriceDescription.visibility = View.VISIBLE
            binding.shortPriceDescription.text = Html.fromHtml(response.shortPricingDescription)
            binding.shortPriceDescription.setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            binding.shortPriceDescription.visibility = View.GONE
        }
    }

    /**
     * When the nested adapter exists, it is notified at the given position. Otherwise the
     * recommended section is rebuilt from the response flags, the same way bindData does it.
     */
    fun updateProductState(response: ProductResponse, position: Int) {
        if (recommendedAdapter != null) {
            recommendedAdapter?.notifyItemChanged(position)
        } else {
            if (response.isFetchingRecommendedItems) {
                setRecommendedState(true, true)
            } else {
                if (response.recommendedItems != null && !response.recommendedItems.isEmpty()) {
                    setRecommendedState(true, false)
                    bindRecommendedItems(response.skuId, response.recommendedItems)
                } else {
                    setRecommendedState(false, false)
                }
            }
        }
    }

    /**
     * Posts notifyItemChanged to the main thread, so it can be called from background tasks. It
     * has no effect while bindingAdapter is null.
     */
    private fun postItemChanged(position: Int) {
        binding.root.post { bindingAdapter?.notifyItemChanged(position) }
    }

    /**
     * Replaces the add button with quantity controls bound to the given cart row. The listeners
     * capture this cart object and change its qty directly before saving it.
     */
    private fun bindCartControls(cart: Cart, position: Int) {
        binding.addButton.visibility = View.GONE
        binding.addCartView.visibility = View.VISIBLE
        binding.cartItemQtyLabel.setText(cart.qtyString)
        // For orderQtyType 2, the label cannot be typed into. A tap opens the config manager for
        // custom items (isCustom 1), and QtySelectionDialogFragment for other items.
        if (cart.orderQtyType == 2) {
            binding.cartItemQtyLabel.isFocusable = false
            binding.cartItemQtyLabel.isFocusableInTouchMode = false
            if (!TextHelper.isNullOrBlank(cart.orderingUnit)) {
                binding.qtyUnit.visibility = View.VISIBLE
                binding.qtyUnit.text = cart.orderingUnit
            } else {
                binding.qtyUnit.visibility = View.GONE
            }
            binding.cartItemQtyLabel.setOnClickListener { v ->
                if (cart.isCustom == 1) {
                    openManageSkuConfig(context, cart, position)
                } else {
                    QtySelectionDialogFragment.show(
                        context,
                        cart.toVolumeBasedQtyModel(),
                        object : ValueListener {
                            // The picked value updates the label at once. The DB write and the
                            // UPDATE report run on a background thread.
                            override fun onValueChanged(value: Double) {
                                cart.qty = value
                                binding.cartItemQtyLabel.setText(cart.qtyString)
                                AsyncTask.execute {
                                    DCApplication.getDatabase().cartDao().update(cart)
                                    if (notifyEnabled) {
                                        callback?.onCartUpdated("UPDATE", cart.skuId, position, "")
                                    }
                                }
                            }

                            // Deletes the row's SKU configs and then the cart row. The toast, the
                            // row refresh and the REMOVE report are posted back to the main
                            // thread.
                            override fun onReset() {
                                AsyncTask.execute {
                                    DCApplication.getDatabase().skuConfigDao().deleteCart(cart.id, false, false)
                                    DCApplication.getDatabase().cartDao().delete(cart)
                                    binding.cartItemQtyLabel.post {
                                        ToastUtils.showLongToast("Item removed successfully.")
                                        postItemChanged(position)
                                        if (notifyEnabled) {
                                            callback?.onCartUpdated("REMOVE", cart.skuId, position, "")
                                        }
                                    }
                                }
                            }
                        })
                }
            }
        } else {
            // For other order types, typing is allowed unless the item is custom. A custom item's
            // quantity is the sum of its configs, managed in openManageSkuConfig.
            binding.cartItemQtyLabel.isFocusable = cart.isCustom != 1
            binding.cartItemQtyLabel.isFocusableInTouchMode = cart.isCustom != 1
            binding.qtyUnit.visibility = View.GONE
            binding.cartItemQtyLabel.setOnClickListener { v ->
                if (cart.isCustom == 1) {
                    openManageSkuConfig(context, cart, position)
                }
            }
        }
        qtyWatcher?.let { binding.cartItemQtyLabel.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reacts only while the field has focus, so setText from binding code is ignored.
                // The text must also be non-empty, parse as a number and differ from cart.qty.
                // Example: with qty 2.0, min 1 and max 10, typing "5" saves 5.0. Typing "12"
                // toasts and puts back "2". Typing "0" toasts but leaves the text and the cart
                // unchanged.
                if (binding.cartItemQtyLabel.hasFocus() && binding.cartItemQtyLabel.text.toString().length != 0 && s.toString().toDoubleOrNull() != null && cart.qty != s.toString().toDouble()) {
                    if (s.toString().toDouble() > cart.orderQtyMax!!) {
                        ToastUtils.showShortToast("Maximum order limit is " + cart.orderQtyMaxString)
                        binding.cartItemQtyLabel.setText(cart.qtyString)
                    } else if (s.toString().toDouble() < cart.orderQtyMin!!) {
                        ToastUtils.showShortToast("Minimum order limit is " + cart.orderQtyMinString)
                    } else {
                        // Falls back to 0.0 if parsing fails, although the checks above already
                        // made sure the text parses.
                        cart.qty = TextHelper.parseNumberOrDefault(s.toString(), 0.0)
                        AsyncTask.execute {
                            DCApplication.getDatabase().cartDao().update(cart)
                            if (notifyEnabled) {
                                callback?.onCartUpdated("UPDATE", cart.skuId, position, "")
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        qtyWatcher = watcher
        binding.cartItemQtyLabel.addTextChangedListener(watcher)
        // Keeps the cursor at the end of the text while the user edits the field.
        binding.cartItemQtyLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (binding.cartItemQtyLabel.hasFocus()) {
                    binding.cartItemQtyLabel.setSelection(binding.cartItemQtyLabel.text.length)
                }
            }
        })
        // Focus is cleared first, so the watcher ignores the label text set when the row is
        // rebound after the change.
        binding.cartItemPlusButton.setOnClickListener { v ->
            binding.cartItemQtyLabel.clearFocus()
            if (cart.isCustom == 1) {
                openManageSkuConfig(context, cart, position)
            } else {
                // updateQty(cart.qty, true) gives the next step up. If it passes orderQtyMax, only
                // a toast is shown and nothing is saved.
                val qty = cart.updateQty(cart.qty, true)
                if (qty > cart.orderQtyMax!!) {
                    ToastUtils.showShortToast("Maximum order limit is " + cart.orderQtyMaxString)
                } else {
                    cart.qty = qty
                    AsyncTask.execute {
                        DCApplication.getDatabase().cartDao().update(cart)
                        // The row is rebound only after the DB update, so the new lookup reads the
                        // saved quantity.
                        postItemChanged(position)
                        if (notifyEnabled) {
                            callback?.onCartUpdated("UPDATE", cart.skuId, position, "")
                        }
                    }
                }
            }
        }
        binding.cartItemMinusButton.setOnClickListener { v ->
            binding.cartItemQtyLabel.clearFocus()
            if (cart.isCustom == 1) {
                openManageSkuConfig(context, cart, position)
            } else {
                // If the step down goes below orderQtyMin (for example qty 1 with min 1), the user
                // is asked whether to remove the item. "Yes" deletes the configs and the cart row;
                // "No" does nothing.
                val qty = cart.updateQty(cart.qty, false)
                if (qty < cart.orderQtyMin!!) {
                    DCAlertDialogFragment.showCentered(
                        context, 0,
                        "Remove?", "Are you sure you want to remove?", null,
                        "Yes", "No",
                        { v, d ->
                            AsyncTask.execute {
                                DCApplication.getDatabase().skuConfigDao().deleteCart(cart.id, false, false)
                                DCApplication.getDatabase().cartDao().delete(cart)
                                ToastUtils.showLongToast("Item removed successfully.")
                                postItemChanged(position)
                                if (notifyEnabled) {
                                    binding.root.post {
                                        callback?.onCartUpdated("REMOVE", cart.skuId, position, "")
                                    }
                                }
                            }
                        }) { v, d -> }
                } else {
                    cart.qty = qty
                    AsyncTask.execute {
                        DCApplication.getDatabase().cartDao().update(cart)
                        postItemChanged(position)
                        if (notifyEnabled) {
                            callback?.onCartUpdated("UPDATE", cart.skuId, position, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new SkuAdapter of the RECOMMENDED view type on every call. Cart changes inside it
     * are reported under the parent SKU id passed as item, and messages are forwarded. Its
     * favourite callbacks are ignored.
     */
    private fun bindRecommendedItems(item: String, recommendedItems: List<ProductResponse>) {
        recommendedAdapter = SkuAdapter(
            context, showProductImage, distId,
            ViewType.RECOMMENDED,
            object : CartActionListener {
                // Cart changes of a recommended item are reported under the parent SKU id.
                override fun onCartUpdated(status: String, skuId: String, position: Int, msg: String) {
                    callback?.onCartUpdated(status, item, position, msg)
                }

                override fun onProductChanged(newValue: String?, product: ProductResponse?) {}

                override fun onQuantityChanged(position: Int, product: ProductResponse?) {}

                override fun onMessage(message: String) {
                    callback?.onMessage(message)
                }
            })
        // Selection in the nested list follows notifyEnabled.
        recommendedAdapter!!.setSelectionEnabled(notifyEnabled)
        binding.recommendedItemRecycler.adapter = recommendedAdapter
        recommendedAdapter?.setProductList(recommendedItems)
    }

    private fun bindAddButton(
        response: ProductResponse,
        position: Int,
        showPackagingOptions: Boolean
    ) {
        binding.addButton.visibility = View.VISIBLE
        binding.addCartView.visibility = View.GONE
        // For several packaging options the label shows their count; for example 3 options gives
        // "3 Options".
        if (response.packagingOptions.size > 1) {
            binding.addButton.text = response.packagingOptions.size.toString() + " Options"
        } else {
            binding.addButton.text = "ADD"
        }
        binding.addButton.setOnClickListener { v ->
            if (response.packagingOptions.size > 1) {
                SkuVariationSheet.show(
                    context,
                    ViewType.CATALOGUE,
                    distId,
                    response.packagingOptionAsSKU,
                    callback
                )
            } else {
                // A custom item first loads its attributes by productId, then opens
                // SkuConfigDialogFragment. A result of 1 marks recommended items as being fetched,
                // rebinds the row and reports "ADD".
                if (response.isCustom == 1) {
                    val attribReq = GetCustomAttributeRequest()
                    attribReq.prodId = response.productId.toLong()
                    CatalogueApi.loadCustomAttributes(
                        context,
                        attribReq
                    ) { error, response1 ->
                        val genericResponse = response1 as GenericResponse<*>?
                        if (error == null) {
                            // If the request succeeded but returned no data, the response message
                            // is shown as a toast. When error is non-null, nothing is shown.
                            if (genericResponse != null && genericResponse.data != null) {
                                AppLogger.logInfo(
                                    "ATTRIB_DATA",
                                    (genericResponse.data as CustomAttributeResponse).toString()
                                )
                                SkuConfigDialogFragment.show(
                                    context,
                                    response.cartData,
                                    genericResponse.data as CustomAttributeResponse?
                                ) { n3 ->
                                    if (n3 == 1) {
                                        response.isFetchingRecommendedItems = true
                                        bindData(response, position)
                                        if (notifyEnabled) {
                                            callback?.onCartUpdated(
                                                "ADD",
                                                response.skuId,
                                                position,
                                                ""
                                            )
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showShortToast(genericResponse!!.message)
                            }
                        }
                    }
                } else {
                    // A plain item adds one step to an existing cart row, using
                    // response.updateQty. If there is no row yet, it inserts cartData with
                    // orderInitialQty.
                    AsyncTask.execute {
                        val dao = DCApplication.getDatabase().cartDao()
                        if (dao != null) {
                            val cart = dao.fetchSingleCartById(response.skuId)
                            if (cart != null) {
                                cart.qty = response.updateQty(cart.qty, true)
                                dao.update(cart)
                            } else {
                                val c = response.cartData
                                c.qty = response.orderInitialQty
                                dao.insert(c)
                            }
                        }
                        // Runs on the main thread after the DB write. The rebind at the end
                        // repeats the cart lookup, which now finds the row and shows the quantity
                        // controls.
                        binding.cartItemQtyLabel.post {
                            binding.cartItemQtyLabel.setText(response.orderInitialQty.toString() + "")
                            ToastUtils.showLongToast("Item added to your cart.")
                            // Makes the rebind show the "Fetching recommended products" progress
                            // state.
                            response.isFetchingRecommendedItems = true
                            if (notifyEnabled) {
                                callback?.onCartUpdated("ADD", response.skuId, position, "")
                            }
                            bindData(response, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * (true, true) shows the label with progress, (true, false) shows the label with the list, and
     * false for stateEnabled hides all three views.
     */
    private fun setRecommendedState(stateEnabled: Boolean, isProgressEnabled: Boolean) {
        if (stateEnabled) {
            binding.recommendedItemLabel.visibility = View.VISIBLE
            if (isProgressEnabled) {
                binding.recommendedItemRecycler.visibility = View.GONE
                binding.recommendedItemProgress.visibility = View.VISIBLE
                binding.recommendedItemLabel.text = "Fetching recommended products"
            } else {
                binding.recommendedItemRecycler.visibility = View.VISIBLE
                binding.recommendedItemProgress.visibility = View.GONE
                binding.recommendedItemLabel.text = "Recommended products"
            }
        } else {
            binding.recommendedItemRecycler.visibility = View.GONE
            binding.recommendedItemProgress.visibility = View.GONE
            binding.recommendedItemLabel.visibility = View.GONE
        }
    }

    /**
     * Opens the per-config editor for a custom cart row. A result of 1 rebuilds the cart quantity
     * from its configs and saves it.
     */
    private fun openManageSkuConfig(context: Context, cart: Cart, position: Int) {
        ManageSkuConfigDialogFragment.show(
            context,
            cart.id,
            cart.calculatedFinalPrice,
            cart,
            ArrayList<Any>()
        ) { n ->
            if (n == 1) {
                AsyncTask.execute {
                    val configList =
                        DCApplication.getDatabase().skuConfigDao()
                            .fetchAllConfigList(cart.id, false, false)
                    // The cart quantity is the sum of all its config quantities. Example: configs
                    // of 2.0 and 3.5 give 5.5.
                    var qty = 0.0
                    for (config in configList) {
                        qty += config.qty
                    }
                    cart.qty = qty
                    DCApplication.getDatabase().cartDao().update(cart)
                    // The UPDATE report is sent before the minimum check, so it is also sent when
                    // the row is removed right after.
                    if (notifyEnabled) {
                        callback?.onCartUpdated("UPDATE", cart.skuId, position, "")
                    }
                    // Below orderQtyMin (for example every config removed gives 0.0 with a minimum
                    // of 1), the configs and the cart row are deleted and the row is refreshed.
                    // Otherwise only the label is updated.
                    if (cart.qty < cart.orderQtyMin) {
                        AsyncTask.execute {
                            DCApplication.getDatabase().skuConfigDao()
                                .deleteCart(cart.id, false, false)
                            DCApplication.getDatabase().cartDao().delete(cart)
                            postItemChanged(position)
                        }
                    } else {
                        binding.cartItemQtyLabel.post { binding.cartItemQtyLabel.setText(cart.qtyString) }
                    }
                }
            }
        }
    }

    companion object
}
