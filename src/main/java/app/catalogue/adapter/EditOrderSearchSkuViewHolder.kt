/*
 * Renders one product row in an edit-order search list and lets the user add the SKU to the
 * edit-order cart or change its quantity there. bindData fills the text, prices, chips and image,
 * then looks the SKU up in the edit-cart database on a background thread. It posts back either the
 * add button (bindAddButton) or the quantity stepper (bindCartItem). Cart writes run through
 * AsyncTask.execute and, when staticEditMode is set, are reported to the listener as "ADD",
 * "UPDATE" or "REMOVE" with the SKU id and the bound position. bindGeneration lets late posted
 * results from an earlier bind be dropped after the holder is reused for another row.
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
import app.dialog2.DialogHelper
import app.catalogue.BundleSheet
import app.catalogue.SkuVariationSheet
import app.ui.binding.SkuChipItemBinding
import app.ui.binding.SkuVariationItemBinding
import app.util.computeTaxedPrice
import app.util.hasText
import app.util.setPriceText
import app.util.taxLabel
import app.util3.AppLogger
import app.util3.ImageUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.dao.edt_ord_cart.EditCart
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.dialogs.DCAlertDialogFragment
import `in`.soltazo.dealer_connect.dialogs.ManageSkuConfigEditDialogFragment
import `in`.soltazo.dealer_connect.dialogs.QtySelectionDialogFragment
import `in`.soltazo.dealer_connect.dialogs.SkuConfigEditDialogFragment
import `in`.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.ProductResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.SKUTagItem

/**
 * The row shows the product image only when catalogueImagesEnabled and the session's imagesEnabled
 * flag both hold. staticEditMode gates every listener cart callback and the recommended-products
 * section. The listener is nullable, so cart events are simply not reported when it is null.
 */
class EditOrderSearchSkuViewHolder(
    private val context: Context,
    private val catalogueImagesEnabled: Boolean,
    private val listener: CartActionListener?,
    private val edtOrderSearchSkuItemBinding: SkuVariationItemBinding,
    private val staticEditMode: Boolean
) : RecyclerView.ViewHolder(edtOrderSearchSkuItemBinding.root) {

    /**
     * mrpFormat is used for the MRP line, and also for the main price when the item has no offer
     * price; rsFormat is used only for the offer price.
     */
    private val mrpFormat = edtOrderSearchSkuItemBinding.root.resources.getString(R.string.mrp_rs_format)
    private val rsFormat = edtOrderSearchSkuItemBinding.root.resources.getString(R.string.rs_format)
    /**
     * Replaced by a fresh SkuAdapter on each bindRecommendedList call.
     */
    private var recommendedAdapter: SkuAdapter? = null
    /**
     * Holds the quantity watcher added by the latest bindCartItem, so the next call can detach it
     * first; otherwise a reused holder would keep writing typed quantities into the EditCart of a
     * row it no longer shows.
     */
    private var qtyWatcher: TextWatcher? = null
    /**
     * Incremented at the start of every bindData; posted callbacks capture the value and do
     * nothing if a newer bind has happened since.
     */
    private var bindGeneration = 0
    /**
     * Read once when the holder is created from the session's login settings, where a value of 1
     * means images are on.
     */
    private val imagesEnabled = DCApplication.getSessionManager().loginResponse.appSettings.catalogueImages == 1

    /**
     * Add to cart
     */
    private fun bindAddButton(item: ProductResponse, position: Int, hasOptions: Boolean) {
        // Swaps the stepper out for the ADD button. The label shows the number of packaging
        // options when there are several, e.g. 3 options gives "3 Options", and "ADD" otherwise.
        edtOrderSearchSkuItemBinding.addButton.visibility = View.VISIBLE
        edtOrderSearchSkuItemBinding.addCartView.visibility = View.GONE
        if (item.packagingOptions.size > 1) {
            edtOrderSearchSkuItemBinding.addButton.text =  item.packagingOptions.size.toString() + " Options"
        } else {
            edtOrderSearchSkuItemBinding.addButton.text = "ADD"
        }


        edtOrderSearchSkuItemBinding.addButton.setOnClickListener {
            // With more than one packaging option, a click opens the variation sheet for
            // packagingOptionAsSKU instead of writing to the cart; the return skips both
            // single-SKU flows below.
            if (item.packagingOptions.size > 1) {
                val cartItem = item.packagingOptionAsSKU
                SkuVariationSheet.Launcher.show(
                    context,
                    ViewType.EDIT_ORDER_SEARCH_SKU,
                    "",
                    cartItem ,
                    listener
                )
                return@setOnClickListener
            }




            // Custom items need their attributes configured first: the attributes are fetched for
            // the product id, and the config dialog handles the cart write itself.
            if (item.isCustom == 1) {
                // Open Dialog


                val attribRequest = GetCustomAttributeRequest()
                attribRequest.prodId = item.productId.toLong()
                // Only a null error is handled; on error nothing is shown. A response with no data
                // shows its message as a toast.
                CatalogueApi.loadCustomAttributes(context, attribRequest) { error, response ->
                    if (error == null) {
                        if ((response as GenericResponse<*>?)?.data != null) {
                            val attrib = response.data as CustomAttributeResponse
                            AppLogger.logInfo("ATTRIB_DATA", attrib.toString())
                            SkuConfigEditDialogFragment.show(context, item.editCart, attrib) {
                                if (it == 1) {
                                    // Setting this flag before rebinding makes a staticEditMode
                                    // row show "Fetching recommended products" with a progress bar
                                    // until the item is updated.
                                    item.isFetchingRecommendedItems = true
                                    bindData(item, position)

                                    if(staticEditMode) {
                                        listener?.onCartUpdated("ADD", item.skuId,position, "")
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(response?.message)
                        }
                    }
                }
            } else {
                // Non-custom items are written directly, off the main thread. An existing row is
                // stepped up by one increment through updateQty(current, true), while a new row is
                // inserted at orderInitialQty.
                AsyncTask.execute {
                    val cartDao = DCApplication.getDatabase().editCartDAO()


                    // If the DAO is null nothing is written, but the UI update below is still
                    // posted.
                    if (cartDao != null) {
                        val existingCartItem = cartDao.fetchSingleCartItem(item.skuId)

                        if (existingCartItem != null) {
                            // Item already in cart, update quantity
                            val newQty = item.updateQty(existingCartItem.qty, true)
                            existingCartItem.qty = newQty
                            cartDao.update(existingCartItem)
                        } else {
                            // Item not in cart, add new item
                            val editCartItem = item.editCart
                            editCartItem.qty = item.orderInitialQty
                            cartDao.insert(editCartItem)
                        }
                    }

                    // Views are touched only on the main thread, so the work is posted to the
                    // label's handler once the database write has finished.
                    edtOrderSearchSkuItemBinding.cartItemQtyLabel.post {
                        edtOrderSearchSkuItemBinding.cartItemQtyLabel.setText(item.orderInitialQty.toString())
                        ToastUtils.showLongToast("Item added to your cart.")
                        item.isFetchingRecommendedItems = true
                        if (staticEditMode) {
                            listener?.onCartUpdated("ADD", item.skuId,position, "")
                        }
                        // Rebinding repeats the cart lookup, which now finds the row and switches
                        // the ADD button to the stepper.
                        bindData(item, position)
                    }
                }
            }
        }
    }

    /**
     * Increase/ Decrease quantity for item already in cart
     */
    private fun bindCartItem(editCart: EditCart, position: Int) {
        // Shows the stepper for a SKU that already has an edit-cart row and wires the label, plus
        // and minus controls to that row.
        edtOrderSearchSkuItemBinding.addButton.visibility = View.GONE
        edtOrderSearchSkuItemBinding.addCartView.visibility = View.VISIBLE
        edtOrderSearchSkuItemBinding.cartItemQtyLabel.setText(editCart.qtyString)


        // For order quantity type 2 the label cannot be typed into. Tapping it opens the spec
        // dialog for custom items, or QtySelectionDialogFragment built from
        // toVolumeBasedQtyModel() for other items.
        if (editCart.orderQtyType == 2) {
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setFocusable(false)
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setFocusableInTouchMode(false)
            // The ordering unit appears beside the quantity only when it is not blank.
            if (!TextHelper.isNullOrBlank(editCart.orderingUnit)) {
                edtOrderSearchSkuItemBinding.qtyUnit.visibility = View.VISIBLE
                edtOrderSearchSkuItemBinding.qtyUnit.setText(editCart.orderingUnit)
            } else {
                edtOrderSearchSkuItemBinding.qtyUnit.visibility = View.GONE
            }
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setOnClickListener {
                if (editCart.isCustom == 1) {
                    // Open Spec Edit Dialog Fragment
                    openEditDialog(context, editCart, position)
                } else {
                    QtySelectionDialogFragment.show(
                        context,
                        editCart.toVolumeBasedQtyModel(),
                        object :
                            ValueListener {
                            // The new value is applied to the in-memory row and the label at once;
                            // the database write and the listener call happen on a background
                            // thread.
                            override fun onValueChanged(value: Double) {
                                editCart.qty = value
                                edtOrderSearchSkuItemBinding.cartItemQtyLabel.setText(editCart.qtyString)
                                AsyncTask.execute {
                                    DCApplication.getDatabase()
                                        .editCartDAO().update(editCart)
                                    if (staticEditMode) {
                                        listener?.onCartUpdated("UPDATE", editCart.skuId,position, "")

                                    }
                                }
                            }

                            // Reset removes the item: its config rows are deleted for the cart id,
                            // then the cart row, and the toast, refresh and REMOVE callback are
                            // posted back to the main thread.
                            override fun onReset() {
                                AsyncTask.execute {
                                    DCApplication.getDatabase().skuConfigDao().deleteCart(editCart.id ,
                                        false , true)
                                    DCApplication.getDatabase()
                                        .editCartDAO().delete(editCart)

                                    edtOrderSearchSkuItemBinding.cartItemQtyLabel.post {
                                        ToastUtils.showLongToast("Item removed successfully.")
                                        notifyItemAt(position)
                                        if (staticEditMode) {
                                            listener?.onCartUpdated(
                                                "REMOVE",
                                                editCart.skuId,
                                                position,
                                                ""
                                            )
                                        }
                                    }
                                }
                            }
                        })
                }
            }
        } else {
            // For other quantity types, custom items still cannot be typed into because their
            // quantity comes from the spec dialog; all other items accept typed numbers.
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setFocusable(if (editCart.isCustom == 1) false else true)
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setFocusableInTouchMode(if (editCart.isCustom == 1) false else true)
            edtOrderSearchSkuItemBinding.qtyUnit.visibility = View.GONE
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setOnClickListener {
                if (editCart.isCustom == 1) {
                    // Open Spec Edit Dialog Fragment
                    openEditDialog(context, editCart, position)
                }
            }
        }

        // Persists quantities the user types into the label, checked against the row's min and
        // max.
        val watcher = object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /**
             * Store changed qty
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The focus check ignores programmatic setText calls, such as during a bind or
                // after plus/minus, which clear focus first. Empty text is ignored, so clearing
                // the field stores nothing.
                if (edtOrderSearchSkuItemBinding.cartItemQtyLabel.hasFocus()
                    && edtOrderSearchSkuItemBinding.cartItemQtyLabel.getText().toString().length != 0
                ) {
                    // Text that does not parse as a number, such as ".", returns without storing
                    // anything.
                    val typedQty = s.toString().toDoubleOrNull() ?: return
                    // Example with min 2 and max 10: typing 12 shows the max toast and restores
                    // the label to the stored qty. Typing 1 shows the min toast but leaves the
                    // text and the stored qty as they were. Typing 5 is stored.
                    if (editCart.qty != typedQty) {
                        if (s.toString().toDouble() > editCart.orderQtyMax) {
                            ToastUtils.showShortToast("Maximum order limit is ${editCart.orderQtyMaxString}")
                            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setText(editCart.qtyString)
                        } else if (s.toString().toDouble() < editCart.orderQtyMin) {
                            ToastUtils.showShortToast("Minimum order limit is ${editCart.orderQtyMinString}")
                        } else {
                            editCart.qty =
                                TextHelper.parseNumberOrDefault(s.toString(), 0.0)
                            // The write and the UPDATE callback run on a background thread; no
                            // rebind follows, so the label keeps the typed text.
                            AsyncTask.execute {
                                DCApplication.getDatabase().editCartDAO()
                                    .update(editCart)
                                if (staticEditMode) {
                                    listener?.onCartUpdated("UPDATE", editCart.skuId,position, "")
                                }
                            }

                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        // Detach the previous bind's watcher before attaching this one, so only one quantity
        // watcher is active on the label.
        qtyWatcher?.let { edtOrderSearchSkuItemBinding.cartItemQtyLabel.removeTextChangedListener(it) }
        qtyWatcher = watcher
        edtOrderSearchSkuItemBinding.cartItemQtyLabel.addTextChangedListener(watcher)

        // While the label has focus, moves the cursor to the end after every change, so that
        // typing keeps appending digits.
        edtOrderSearchSkuItemBinding.cartItemQtyLabel.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOrderSearchSkuItemBinding.cartItemQtyLabel.hasFocus()) {
                    edtOrderSearchSkuItemBinding.cartItemQtyLabel.setSelection(
                        edtOrderSearchSkuItemBinding.cartItemQtyLabel.text.length
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clearing focus first makes the quantity watcher ignore the label refresh that follows
        // the rebind.
        edtOrderSearchSkuItemBinding.cartItemPlusButton.setOnClickListener {
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.clearFocus()
            if (editCart.isCustom == 1) {
                // Open Spec Edit Dialog Fragment
                openEditDialog(context, editCart, position)
            } else {
                // Steps the quantity up through updateQty; if the result exceeds orderQtyMax, only
                // the toast is shown and the stored qty stays unchanged.
                val newQty = editCart.updateQty(editCart.qty, true)
                if (newQty > editCart.orderQtyMax) {
                    ToastUtils.showShortToast("Maximum order limit is ${editCart.orderQtyMaxString}")
                } else {
                    editCart.qty = newQty
                    AsyncTask.execute {
                        DCApplication.getDatabase().editCartDAO()
                            .update(editCart)
                        // Called from the background thread; notifyItemAt posts to the main
                        // thread, and the resulting rebind redraws the label from the updated row.
                        notifyItemAt(position)

                        if (staticEditMode) {
                            listener?.onCartUpdated("UPDATE", editCart.skuId,position, "")
                        }
                    }
                }
            }
        }

        edtOrderSearchSkuItemBinding.cartItemMinusButton.setOnClickListener {
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.clearFocus()
            if (editCart.isCustom == 1) {
                // Open Spec Edit Dialog Fragment
                openEditDialog(context, editCart, position)
            } else {
                // Steps the quantity down. If the result falls below orderQtyMin, removal is
                // confirmed instead of storing it: e.g. with min 1 and a step of 1, pressing minus
                // at qty 1 asks to remove.
                val newQty = editCart.updateQty(editCart.qty, false)
                if (newQty < editCart.orderQtyMin) {
                    DCAlertDialogFragment.showCentered(
                        context,
                        0,
                        "Remove?",
                        "Are you sure you want to remove?",
                        null,
                        "Yes",
                        "No",
                        { view, dialog ->
                            AsyncTask.execute {
                                // Config rows for this cart id are deleted before the cart row
                                // itself; the REMOVE callback is posted to the main thread.
                                DCApplication.getDatabase().skuConfigDao().deleteCart(editCart.id ,
                                    false , true)
                                DCApplication.getDatabase()
                                    .editCartDAO().delete(editCart)

                                ToastUtils.showLongToast("Item removed successfully.")
                                notifyItemAt(position)
                                if (staticEditMode) {
                                    edtOrderSearchSkuItemBinding.root.post {
                                        listener?.onCartUpdated("REMOVE", editCart.skuId,position, "")
                                    }
                                }
                            }
                        },
                        { view, dialog ->

                        })
                } else {
                    // A quantity at or above the minimum is stored and the row refreshed the same
                    // way as for plus.
                    editCart.qty = newQty
                    AsyncTask.execute {
                        DCApplication.getDatabase().editCartDAO()
                            .update(editCart)
                        notifyItemAt(position)


                        if (staticEditMode) {
                            listener?.onCartUpdated("UPDATE", editCart.skuId,position, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts to the root view so this can be called from background threads. bindingAdapter is read
     * when the post runs and is null once the holder is detached, in which case nothing is
     * refreshed. The position is the one captured at bind time.
     */
    private fun notifyItemAt(position: Int) {
        edtOrderSearchSkuItemBinding.root.post {
            val bindingAdapter = bindingAdapter
            bindingAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Builds a new nested adapter for the recommended items. Its cart events are forwarded with
     * the parent SKU id in the skuId slot, so the outer listener attributes them to this row; the
     * nested item's own skuId is not passed on.
     */
    private fun bindRecommendedList(parent: String, recommendedItems: List<ProductResponse>) {
        val adapter =
            SkuAdapter(context, catalogueImagesEnabled, "", ViewType.RECOMMENDED, object : CartActionListener {
                override fun onMessage(productId: String) {
                }

                override fun onProductChanged(status: String?, item: ProductResponse?) {
                }

                override fun onCartUpdated(status: String, skuId: String, position: Int, nestedSkuId: String) {
                    listener?.onCartUpdated(status, parent, position, nestedSkuId)
                }
                override fun onQuantityChanged(position: Int, item: ProductResponse?) {
                }
            })
        // Selection in the nested list follows staticEditMode; bindData calls this only when
        // staticEditMode is set.
        adapter.setSelectionEnabled(staticEditMode)
        edtOrderSearchSkuItemBinding.recommendedItemRecycler.setAdapter(adapter)
        this.recommendedAdapter = adapter
        recommendedAdapter?.setProductList(recommendedItems)
    }

    private fun openEditDialog(
        context: Context,
        editCart: EditCart,
        position: Int
    ) {
        // Opens the spec manager for a custom cart row. A result of 1 means the specs changed, so
        // the quantity is then rebuilt from the stored config rows.
        ManageSkuConfigEditDialogFragment.show(
            context,
            editCart.id,
            editCart.calculatedFinalPrice,
            editCart,
            arrayListOf<Any>()
        ) {
            if (it == 1) {
                AsyncTask.execute {
                    val specs = DCApplication.getDatabase().skuConfigDao()
                        .fetchAllConfigList(editCart.id, false, true)

                    // The cart quantity becomes the sum of all spec quantities, e.g. specs of 2.0
                    // and 3.5 give 5.5.
                    var newQty = 0.0
                    specs.forEach {
                        newQty += it.qty
                    }

                    editCart.qty = newQty
                    DCApplication.getDatabase()
                            .editCartDAO().update(editCart)
                    // UPDATE is reported before the minimum check, so a row removed just below
                    // also gets a REMOVE afterwards.
                    if (staticEditMode) {
                        listener?.onCartUpdated("UPDATE", editCart.skuId,position, "")
                    }

                    // A total below the minimum removes the item; e.g. deleting every spec gives
                    // 0, which is below any positive minimum.
                    if (editCart.qty < editCart.orderQtyMin) {
                        AsyncTask.execute {

                            DCApplication.getDatabase().skuConfigDao()
                                .deleteCart(editCart.id, false, true)
                            DCApplication.getDatabase().editCartDAO()
                                .delete(editCart)

                            notifyItemAt(position)
                            if (staticEditMode) {
                                listener?.onCartUpdated("REMOVE", editCart.skuId, position, "")
                            }
                        }

                    } else {
                        // Otherwise only the label is refreshed, posted to the main thread since
                        // this runs in the background task.
                        edtOrderSearchSkuItemBinding.cartItemQtyLabel.post {
                            edtOrderSearchSkuItemBinding.cartItemQtyLabel.setText(editCart.qtyString)
                        }
                    }
                }
            }
        }
    }

    /**
     * Three states: hidden, a progress bar with a fetching label, or the list with a "Recommended
     * products" label.
     */
    private fun setRecommendedVisibility(visible: Boolean, fetching: Boolean) {
        if (visible) {
            edtOrderSearchSkuItemBinding.recommendedItemLabel.visibility = View.VISIBLE
            if (fetching) {
                edtOrderSearchSkuItemBinding.recommendedItemRecycler.visibility = View.GONE
                edtOrderSearchSkuItemBinding.recommendedItemProgress.visibility = View.VISIBLE
                edtOrderSearchSkuItemBinding.recommendedItemLabel.setText("Fetching recommended products")
            } else {
                edtOrderSearchSkuItemBinding.recommendedItemRecycler.visibility = View.VISIBLE
                edtOrderSearchSkuItemBinding.recommendedItemProgress.visibility = View.GONE
                edtOrderSearchSkuItemBinding.recommendedItemLabel.setText("Recommended products")
            }
        } else {
            edtOrderSearchSkuItemBinding.recommendedItemRecycler.visibility = View.GONE
            edtOrderSearchSkuItemBinding.recommendedItemProgress.visibility = View.GONE
            edtOrderSearchSkuItemBinding.recommendedItemLabel.visibility = View.GONE
        }
    }

    /**
     * Binds all static row content synchronously, then decides between out-of-stock, ADD button
     * and stepper. The last two depend on a background cart lookup whose result is posted back and
     * applied only if no newer bind has started.
     */
    fun bindData(item: ProductResponse, position: Int) {
        // Captured by every posted callback below; a later bindData on this holder makes them
        // skip.
        val generation = ++bindGeneration

        // Product Name
        val skuCode = item.skuFactoryId
        edtOrderSearchSkuItemBinding.skuFactoryId.setText(skuCode)
        edtOrderSearchSkuItemBinding.skuName.setText(item.displayname)

        // Category Name
        if (!(item.categoryMetadataObj?.hierarchy).hasText()) {
            // The category line is hidden when the metadata or its hierarchy text is missing or
            // empty.
            edtOrderSearchSkuItemBinding.skuCategory.visibility = View.GONE
        } else {
            edtOrderSearchSkuItemBinding.skuCategory.visibility = View.VISIBLE
            edtOrderSearchSkuItemBinding.skuCategory.text = item.categoryMetadataObj?.hierarchy
        }

        // A missing image falls back to default_image through ImageUtils.
        if (catalogueImagesEnabled && imagesEnabled) {
            edtOrderSearchSkuItemBinding.skuImage.visibility = View.VISIBLE
            ImageUtils.loadImage(
                context, edtOrderSearchSkuItemBinding.skuImage,
                R.drawable.default_image, item.productImage
            )
        } else {
            edtOrderSearchSkuItemBinding.skuImage.visibility = View.GONE
        }

        edtOrderSearchSkuItemBinding.offerTag.visibility = if (item.isSchemeAvailable) View.VISIBLE else View.GONE

        // chips
        val chips = ArrayList(item.skuTagItems)
        val bundles = item.bundles
        if (bundles.isNotEmpty()) {
            // The "bundle" action makes bindChips give this chip a click that opens BundleSheet
            // with bundleAsSKU.
            chips.add(
                SKUTagItem.newInstance(
                    "BUNDLE",
                    "#ffffffff",
                    "#6d77c7",
                    "bundle"
                )
            )
        }
        val bundlesAsSKU = item.bundleAsSKU
        bindChips(chips, bundlesAsSKU)

        // Clears any info icon left on the price by an earlier bind of this reused holder.
        edtOrderSearchSkuItemBinding.skuOfferPrice.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )

        // Offer Price + GST
        if (item.isOfferPriceAvailable) {
            // With an offer price, the MRP is shown on its own line and the offer price, including
            // GST via calculateOfferPriceWithGST, becomes the main price.
            edtOrderSearchSkuItemBinding.skuOfferPrice.setOnClickListener(null)
            edtOrderSearchSkuItemBinding.skuMrp.visibility = View.VISIBLE
            // The info icon and its click, which shows the taxed price from computeTaxedPrice,
            // appear only when the session marks offer prices as inclusive of GST and the item has
            // a positive rate.
            if (DCApplication.getSessionManager().isOfferPriceInclusiveGst && item.gstRate > 0) {
                edtOrderSearchSkuItemBinding.skuOfferPrice.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_info_outline_black_24dp,
                    0,
                    0,
                    0
                )
                edtOrderSearchSkuItemBinding.skuOfferPrice.setOnClickListener {
                    DialogHelper.showOfferPriceInfo(context, computeTaxedPrice(item.offerPriceDouble, item.gstRate))
                }
            }
            edtOrderSearchSkuItemBinding.skuMrp.setPriceText(
                mrpFormat,
                item.priceDouble
            )
            edtOrderSearchSkuItemBinding.skuOfferPrice.setPriceText(
                rsFormat,
                item.calculateOfferPriceWithGST()
            )

            // Both GST labels are hidden at a 0 rate; their text is still set.
            edtOrderSearchSkuItemBinding.skuMrpGstRate.visibility = if (item.gstRate > 0.0)
                View.VISIBLE else View.GONE
            edtOrderSearchSkuItemBinding.skuMrpGstRate.text = "(incl. ${item.gstRate}% GST)"
            edtOrderSearchSkuItemBinding.skuGstRate.visibility = if (item.gstRate > 0.0)
                View.VISIBLE else View.GONE
            edtOrderSearchSkuItemBinding.skuGstRate.text = "(${taxLabel()} ${item.gstRate}% GST)"
        } else {
            // Without an offer price, the base price is shown in the main price view using the MRP
            // format, and the separate MRP line is hidden.
            edtOrderSearchSkuItemBinding.skuMrp.visibility = View.GONE
            edtOrderSearchSkuItemBinding.skuMrpGstRate.visibility = View.GONE

            edtOrderSearchSkuItemBinding.skuOfferPrice.setPriceText(
                mrpFormat,
                item.priceDouble
            )
            edtOrderSearchSkuItemBinding.skuGstRate.visibility = if (item.gstRate > 0.0)
                View.VISIBLE else View.GONE
            edtOrderSearchSkuItemBinding.skuGstRate.text = "(incl. ${item.gstRate}% GST)"

            edtOrderSearchSkuItemBinding.skuOfferPrice.setOnClickListener(null)
        }

        edtOrderSearchSkuItemBinding.rewardPointLabel.visibility = View.GONE

        // Short Pricing Description
      if (!TextHelper.isNullOrBlank(item.shortPricingDescription)) {
            // The description is rendered as HTML with clickable links.
            edtOrderSearchSkuItemBinding.shortPriceDescription.apply {
                visibility = View.VISIBLE
                text = Html.fromHtml(item.shortPricingDescription)
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            edtOrderSearchSkuItemBinding.shortPriceDescription.visibility = View.GONE
        }


        // Inactive items keep a disabled ADD button.
        if (item.isActive == 1) {
            edtOrderSearchSkuItemBinding.addButton.setEnabled(true)
        } else {
            edtOrderSearchSkuItemBinding.addButton.setEnabled(false)
        }

        // The recommended section is set here from the current item state, then set again after
        // the background cart lookup.
        if (staticEditMode) {
            if (item.isFetchingRecommendedItems) {
                setRecommendedVisibility(true, true)
            } else {
                val recommendedItems = item.recommendedItems
                if (recommendedItems != null && recommendedItems.isNotEmpty()) {
                    setRecommendedVisibility(true, false)
                    val skuId = item.getSkuId()
                    bindRecommendedList(skuId, recommendedItems)
                } else {
                    setRecommendedVisibility(false, false)
                }
            }
        }

        // Favorite Value
        edtOrderSearchSkuItemBinding.favButton.visibility = View.GONE

        edtOrderSearchSkuItemBinding.divider.visibility = View.VISIBLE
        // Out-of-stock items show neither ADD nor the stepper; the divider is hidden too when
        // there is no pricing description below it.
        if (item.inStock == 0) {
            edtOrderSearchSkuItemBinding.addCartView.visibility = View.GONE
            edtOrderSearchSkuItemBinding.addButton.visibility = View.GONE
            if (TextHelper.isNullOrBlank(item.shortPricingDescription)) {
                edtOrderSearchSkuItemBinding.divider.visibility = View.GONE
            }
        } else {
            // The cart lookup runs off the main thread; every UI change it causes is posted back
            // and checked against the captured generation.
            AsyncTask.execute {
                val cartDao = DCApplication.getDatabase().editCartDAO()
                if (cartDao != null) {
                    val existingCartItem = cartDao.fetchSingleCartItem(item.skuId)
                    if (existingCartItem != null) {
                        edtOrderSearchSkuItemBinding.root.post {
                            if (generation != bindGeneration) return@post
                            // With several packaging options, an existing cart row still shows the
                            // options button rather than the stepper.
                            if (item.packagingOptions.isNotEmpty() && item.packagingOptions.size > 1) {
                                bindAddButton(item, position, true)
                            } else {
                                bindCartItem(existingCartItem, position)
                            }
                        }
                    } else {
                        edtOrderSearchSkuItemBinding.root.post {
                            if (generation == bindGeneration) bindAddButton(item, position, false)
                        }
                    }

                    // Repeats the recommended-section logic after the lookup, again guarded by the
                    // generation check.
                    if (staticEditMode) {
                        edtOrderSearchSkuItemBinding.root.post {
                            if (generation != bindGeneration) return@post
                            if (item.isFetchingRecommendedItems) {
                                setRecommendedVisibility(true, true)
                            } else {
                                val recommendedItems = item.recommendedItems
                                if (recommendedItems != null && recommendedItems.isNotEmpty()) {
                                    setRecommendedVisibility(true, false)
                                    val skuId = item.getSkuId()
                                    bindRecommendedList(skuId, recommendedItems)
                                } else {
                                    setRecommendedVisibility(false, false)
                                }
                            }
                        }
                    }
                } else {
                    // A null DAO falls back to the plain ADD button and hides the recommended
                    // section.
                    edtOrderSearchSkuItemBinding.root.post {
                        if (generation != bindGeneration) return@post
                        bindAddButton(item, position, false)
                        if(staticEditMode)  setRecommendedVisibility(false, false);
                    }

                    AppLogger.logError("EditOrderSearchSKUViewH", "ELSE Position : ${adapterPosition}")
                }
            }
        }

        // A positive quantity precision allows decimal input; otherwise the keyboard accepts whole
        // numbers only.
        if (item.orderQtyPrecision > 0) {
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        } else {
            edtOrderSearchSkuItemBinding.cartItemQtyLabel.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Short Pricing Description
        if (!TextHelper.isNullOrBlank(item.shortPricingDescription)) {
            edtOrderSearchSkuItemBinding.shortPriceDescription.apply {
                visibility = View.VISIBLE
                text = Html.fromHtml(item.shortPricingDescription)
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            edtOrderSearchSkuItemBinding.shortPriceDescription.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the chip row from scratch, because a reused holder may still hold chips from
     * another item. An empty list hides the row.
     */
    private fun bindChips(data: List<SKUTagItem>, bundles: ArrayList<ProductResponse>) {
        if (data.isEmpty()) {
            edtOrderSearchSkuItemBinding.chipsList.visibility = View.GONE
        } else {
            edtOrderSearchSkuItemBinding.chipsList.visibility = View.VISIBLE
            edtOrderSearchSkuItemBinding.chipsListHolder.removeAllViews()

            var chipBinding: SkuChipItemBinding
            for (item: SKUTagItem in data) {
                chipBinding = SkuChipItemBinding.inflate(
                    LayoutInflater.from(context),
                    edtOrderSearchSkuItemBinding.chipsList,
                    false
                )
                chipBinding.chip.text = item.title
                try {
                    val colorHex = item.colorHex
                    if (colorHex != null) {
                        // Colours come from the tag's colorHex helpers; a tag without colorHex
                        // keeps the default chip colours.
                        chipBinding.chip.chipBackgroundColor = colorHex.getBGColorState()
                        chipBinding.chip.setTextColor(colorHex.getColorState())
                    }

                    // Only chips with a non-blank action get the info icon and a click. Only
                    // actions containing "bundle" open the bundle sheet; clicking any other action
                    // chip does nothing.
                    if (item.action.hasText()) {
                        chipBinding.chip.chipIcon = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_info_outline_white_24dp
                        );
                        if (item.colorHex?.getColorState() != null) {
                            chipBinding.chip.chipIconTint = item.colorHex?.getColorState()
                        }

                        chipBinding.chip.setOnClickListener({

                            if (item.action?.contains("bundle") == true) {
                                BundleSheet.Launcher
                                    .show(context, "", bundles)
                            }

                        })
                    } else {
                        chipBinding.chip.chipIcon = null
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                edtOrderSearchSkuItemBinding.chipsListHolder.addView(chipBinding.chip)
            }
        }
    }

    companion object
}
