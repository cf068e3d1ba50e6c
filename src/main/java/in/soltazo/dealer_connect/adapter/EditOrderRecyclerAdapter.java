/*
 * Lists the items of an order being edited, one EditCart per row, and lets the user change,
 * configure or remove each row's quantity. The adapter keeps the list and a context for dialogs,
 * and CartViewHolder.bind fills prices, GST labels and volume, then wires a text watcher and the
 * plus, minus and remove buttons. Every quantity change is set on the EditCart first and then
 * written to the local database on a background thread through AsyncTask.execute, with rows
 * redrawn on the main thread. Custom SKUs edit through a configuration dialog whose result
 * recomputes the quantity from the stored configurations.
 */
package in.soltazo.dealer_connect.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtilsKt;
import app.util.CartTotalsKt;

import app.util3.AppLogger;
import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.ManageSkuConfigEditDialogFragment;
import in.soltazo.dealer_connect.dialogs.QtySelectionDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.dialog2.DialogHelper;

public class EditOrderRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to EditCart when a row binds, so any other element type
     * fails there with ClassCastException.
     */
    private List items;
    /**
     * Context used to open the GST info, configuration and quantity dialogs.
     */
    private Context context;


    /**
     * Inner, not static, so it can call notifyItemChanged and reach the adapter's context.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cart_item_image_view)
        ImageView productImageView;
        @BindView(R.id.cart_item_product_name_label)
        TextView productNameLabel;
        @BindView(R.id.cart_item_product_category_label)
        TextView productCategoryLabel;
        @BindView(R.id.sku_mrp)
        TextView skuMRP;
        @BindView(R.id.cart_item_quantity_label)
        TextView quantityLabel;
        @BindView(R.id.reward_point_label)
        TextView rewardLabel;
        @BindView(R.id.cart_item_perf_label)
        TextView perfLabel;
        @BindView(R.id.sku_mrp_gst_rate)
        TextView skuMRPGSTRate;
        @BindView(R.id.sku_gst_rate)
        TextView skuGSTRate;
        @BindView(R.id.sku_total_price)
        TextView totalAmount;

        @BindView(R.id.cart_item_minus_button)
        ImageView minusButton;
        @BindView(R.id.cart_item_plus_button)
        ImageView plusButton;
        @BindView(R.id.custom_sku_tag)
        ImageView customSkuTag;
        @BindView(R.id.cart_item_remove_button)
        ImageView removeButton;

        @BindView(R.id.cart_item_qty_label)
        EditText cartItemQty;
        @BindView(R.id.qty_unit)
        TextView qtyUnit;

        @BindString(R.string.mrp_rs_format)
        String mrpRSFormat;
        @BindString(R.string.rs_format)
        String cartRsFormat;

        /**
         * Watcher installed by the latest bind, kept so the next bind can remove it; otherwise
         * each rebind would stack another watcher and the setText of a recycled row would fire the
         * previous item's watcher.
         */
        private TextWatcher qtyWatcher;


        public CartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets every view whose state depends on the item, because a recycled row still carries
         * the previous item's visibility, listeners and text.
         */
        public void bind(final EditCart cart, final int position) {
            productNameLabel.setText(cart.getProductName());
            // The category line shows only when metadata exists and its hierarchy is non-blank.
            if(cart.getCategoryMetadataObj() != null && !TextHelper.isNullOrBlank(cart.getCategoryMetadataObj().getHierarchy())) {
                productCategoryLabel.setVisibility(View.VISIBLE);
                productCategoryLabel.setText(cart.getCategoryMetadataObj().getHierarchy());
            }
            else {
                productCategoryLabel.setVisibility(View.GONE);
            }

            // The image field may list several URLs separated by commas and only the first loads,
            // so "a.jpg,b.jpg" loads "a.jpg"; the placeholder drawable is passed as the fallback.
            String baseImgUrl = cart.getProductImage().split(",")[0];
            ImageUtils.loadImage(productImageView.getContext(), productImageView, R.drawable.default_image, baseImgUrl);
            rewardLabel.setVisibility(View.GONE);
            // clear any info icon left over from a recycled row
            quantityLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            quantityLabel.setOnClickListener(null);
            // Prices, GST and totals appear only for a logged-in session; otherwise every price
            // view is hidden.
            if(DCApplication.getSessionManager().isLoggedIn()) {
                quantityLabel.setVisibility(View.VISIBLE);
                totalAmount.setVisibility(View.VISIBLE);

                // With an offer price, skuMRP shows the list price and quantityLabel shows the
                // offer price with GST added; without one, quantityLabel shows the list price
                // alone.
                if(cart.isOfferPriceAvailable()) {

                    // The info icon and its click handler are added only when the session marks
                    // offer prices as GST-inclusive and the rate is above zero.
                    if(DCApplication.getSessionManager().isOfferPriceInclusiveGst() && cart.getGstRate() > 0) {
                        quantityLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_black_24dp, 0, 0, 0);
                        quantityLabel.setOnClickListener(v -> {
                            showGstInfo(cart, v);
                        });
                    }

                    skuMRP.setVisibility(View.VISIBLE);
                    AppUtilsKt.setPriceText(skuMRP, mrpRSFormat, cart.getProductPrice());
                    AppUtilsKt.setPriceText(quantityLabel, cartRsFormat, cart.calculateOfferPriceWithGST());
                    skuMRPGSTRate.setVisibility(cart.getGstRate() > 0 ? View.VISIBLE : View.GONE);
                    skuMRPGSTRate.setText("(incl. " + cart.getGstRate() + "% GST)");
                    skuGSTRate.setVisibility(cart.getGstRate() > 0 ? View.VISIBLE : View.GONE);
                    skuGSTRate.setText("(" + AppUtilsKt.taxLabel() + cart.getGstRate() + "% GST)");
                }else {
                    skuMRP.setVisibility(View.GONE);
                    skuMRPGSTRate.setVisibility(View.GONE);
                    AppUtilsKt.setPriceText(quantityLabel, mrpRSFormat, cart.getProductPrice());
                    skuGSTRate.setVisibility(cart.getGstRate() > 0 ? View.VISIBLE : View.GONE);
                    skuGSTRate.setText("(incl." + cart.getGstRate() + "% GST)");
                }

                // The computed row total is passed to showTotalAmount, which writes it into
                // totalAmount.
                CartTotalsKt.calculateEditCartTotal(cart, this::showTotalAmount);
            } else {
                totalAmount.setVisibility(View.GONE);
                quantityLabel.setVisibility(View.GONE);
                skuMRP.setVisibility(View.GONE);
                skuMRPGSTRate.setVisibility(View.GONE);
                skuGSTRate.setVisibility(View.GONE);
            }
            if(cart.hasValidPerf()) {
                perfLabel.setVisibility(View.VISIBLE);
                // The volume is the per-unit value times the quantity; for example 2.5 per unit at
                // quantity 4 passes 10 to getPerfText.
                perfLabel.setText("Total Volume: " + cart.getPerfText((cart.getPerfValue() * cart.getQty())));
            }else{
                perfLabel.setVisibility(View.GONE);
            }

            // The old watcher must come off before setText below, or reloading the text would be
            // handled as a user edit.
            if (qtyWatcher != null) {
                cartItemQty.removeTextChangedListener(qtyWatcher);
            }
            // The tag records which SKU this field currently shows; the watcher and showCartQty
            // compare it so that a callback for another cart is ignored.
            cartItemQty.setTag(cart.getSkuId());
            cartItemQty.setText(cart.getQtyString());
            // A decimal point can be typed only when the SKU's order precision is above zero.
            if(cart.getOrderQtyPrecision() > 0)
                cartItemQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            else
                cartItemQty.setInputType(InputType.TYPE_CLASS_NUMBER);

            // type 2: quantity is picked through a dialog instead of typed
            if(cart.getOrderQtyType() == 2) {
                // Not focusable, so a tap opens a dialog instead of the keyboard.
                cartItemQty.setFocusable(false);
                cartItemQty.setFocusableInTouchMode(false);
                if(! TextHelper.isNullOrBlank(cart.getOrderingUnit())) {
                    qtyUnit.setVisibility(View.VISIBLE);
                    qtyUnit.setText(cart.getOrderingUnit());
                }else{
                    qtyUnit.setVisibility(View.GONE);
                }
                // Custom SKUs edit their existing configuration from the field (addNew false) and
                // start a new one from the tag (addNew true); other SKUs open the volume quantity
                // dialog.
                if(cart.getIsCustom() == 1) {
                    cartItemQty.setOnClickListener(v -> {
                        onItemQtyClicked(cart, v);
                    });
                    customSkuTag.setVisibility(View.VISIBLE);
                    customSkuTag.setOnClickListener(v -> {
                        onCustomSkuTagClicked(cart, v);
                    });
                }else{
                    customSkuTag.setVisibility(View.GONE);
                    customSkuTag.setOnClickListener(null);
                    cartItemQty.setOnClickListener(v -> {
                        onVolumeQtyClicked(cart, v);
                    });
                }
            }else {
                // Custom SKUs cannot be typed into and open the configuration dialog on tap, while
                // other SKUs accept typed quantities.
                cartItemQty.setFocusable(cart.getIsCustom() != 1);
                cartItemQty.setFocusableInTouchMode(cart.getIsCustom() != 1);

                qtyUnit.setVisibility(View.GONE);
                if(cart.getIsCustom() == 1) {
                    cartItemQty.setOnClickListener(v -> {
                        onCustomItemClicked(cart, v);
                    });
                    customSkuTag.setVisibility(View.VISIBLE);
                    customSkuTag.setOnClickListener(v -> {
                        onCustomTagSelected(cart, v);
                    });
                }else {
                    customSkuTag.setVisibility(View.GONE);
                    customSkuTag.setOnClickListener(null);
                    cartItemQty.setOnClickListener(null);
                }
            }

            // Reacts only while the field has focus, so text set by code on an unfocused field
            // (bind, showCartQty) is never saved as user input.
            qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int startDePos, int beforeDeLen, int countInLen) {
                    // A tag that names another SKU means this watcher belongs to a different cart
                    // than the row now shows, so the change is logged and ignored.
                    if (cartItemQty.getTag().toString().equals(cart.getSkuId())) {
                        if (cartItemQty.hasFocus()) {
                            boolean checkEmpty = cartItemQty.getText().toString().isEmpty();

                            // A cleared field is ignored and the stored quantity stays as it was.
                            if (checkEmpty) return;
                            // matches needs the whole text to fit the pattern, so only a text of
                            // exactly "0" lands here, while "05" or "0.5" do not; the field is
                            // cleared and the quantity reset to the minimum.
                            if (cartItemQty.getText().toString().matches("^0")) {
                                // Clearing the text calls this watcher again with empty text,
                                // which returns at the empty check above.
                                cartItemQty.setText("");
                                cart.setQty(cart.getOrderQtyMin());
                                AsyncTask.execute(() -> {
                                    saveZeroQty(cart);
                                });
                                return;
                            }
                            double qty;
                            try {
                                // Partial input such as "." does not parse and is skipped until a
                                // number is typed.
                                qty = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // Nothing is saved when the typed value equals the stored quantity.
                            if (cart.getQty() != qty) {
                                if(qty > cart.getOrderQtyMax()) {
                                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMax());
                                    // Putting the stored quantity back while focused calls the
                                    // watcher again with that value.
                                    cartItemQty.setText(cart.getQtyString());
                                }else {
                                    double orderedQuantity = TextHelper.parseNumberOrDefault(s.toString(), 0d);
                                    cart.setQty(orderedQuantity);
                                    AsyncTask.execute(() -> {
                                        saveTypedQty(cart);
                                    });
                                }
                            }
                        }
                    } else {
                        AppLogger.logError("onTextChanged", cartItemQty.getTag().toString() + " != " + cart.getSkuId());
                    }
                }
                @Override
                public void afterTextChanged(Editable editableTxt) {
                    if(cartItemQty.hasFocus()) {
                        // Keeps the cursor at the end after each edit while typing.
                        cartItemQty.setSelection(cartItemQty.getText().length());
                    }
                }
            };
            cartItemQty.addTextChangedListener(qtyWatcher);

            // position is the one captured at bind time and is what these handlers pass to
            // notifyItemChanged.
            plusButton.setOnClickListener(v -> {
                onPlusClicked(cart, position, v);
            });

            minusButton.setOnClickListener(v -> {
                onMinusClicked(cart, position, v);
            });

            removeButton.setOnClickListener(v -> {
                onRemoveClicked(cart, position, v);
            });
        }

        private void showGstInfo(EditCart cart, View view) {
            // Shows the final price with the GST rate applied.
            DialogHelper.showOfferPriceInfo(getContext(EditOrderRecyclerAdapter.this),
                    AppUtilsKt.computeTaxedPrice(cart.getFinalPrice(), cart.getGstRate()));
        }

        /**
         * Returns null because the callback is typed to return Unit; the value isn't used.
         */
        private Unit showTotalAmount(Double total) {
            totalAmount.setText("Total: ₹ " + TextHelper.formatPrice(total));
            return null;
        }

        /**
         * Clears focus first, so the focus-gated watcher ignores the text written when the row
         * redraws.
         */
        private void onPlusClicked(EditCart cart, int position, View v) {
            cartItemQty.clearFocus();
            if(cart.getIsCustom() == 1) {
                openConfigDialog(getContext(EditOrderRecyclerAdapter.this), cart, false);
            }else {
                // updateQty gives the next step up; a result above the maximum shows a toast and
                // saves nothing.
                double newQty = cart.updateQty(cart.getQty(), true);
                if(newQty > cart.getOrderQtyMax()) {
                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMax());
                    return;
                }
                cart.setQty(newQty);
                AsyncTask.execute(() -> saveCartQty(cart));
                notifyItemChanged(position);
            }
        }

        /**
         * A step below the minimum asks to remove the row instead; confirming deletes only the
         * cart row through deleteCart2.
         */
        private void onMinusClicked(EditCart cart, int position, View v) {
            cartItemQty.clearFocus();
            if(cart.getIsCustom() == 1) {
                openConfigDialog(getContext(EditOrderRecyclerAdapter.this), cart, false);
            } else {
                double newQty = cart.updateQty(cart.getQty(), false);
                if (newQty < cart.getOrderQtyMin()) {
                    DCAlertDialogFragment.showCentered(minusButton.getContext(),
                            0, "Remove?",
                            "Are you sure you want to remove?",
                            null, "Yes", "No",
                            (btn, dialog) -> removeCartItem(cart, position, btn, dialog),
                            EditOrderRecyclerAdapter::onRemoveDialogCancelled);
                } else {
                    cart.setQty(newQty);
                    AsyncTask.execute(() -> saveCart(cart));
                    notifyItemChanged(position);
                }
            }
        }

        /**
         * Confirming deletes the cart's stored configurations as well as the cart row.
         */
        private void onRemoveClicked(EditCart cart, int position, View v) {
            DCAlertDialogFragment.showCentered(minusButton.getContext(),
                    0, "Remove?",
                    "Are you sure you want to remove?",
                    null, "Yes", "No",
                    (btn, dialog) -> deleteCartItemConfirmed(cart, position, btn, dialog),
                    EditOrderRecyclerAdapter::onRemoveDialogDismissed);
        }

        private void onCustomSkuTagClicked(EditCart cart, View v) {
            openConfigDialog(getContext(EditOrderRecyclerAdapter.this), cart, true);
        }

        private void onCustomTagSelected(EditCart cart, View v) {
            openConfigDialog(getContext(EditOrderRecyclerAdapter.this), cart, true);
        }

        private void onVolumeQtyClicked(EditCart cart, View v) {
            QtySelectionDialogFragment.show(getContext(EditOrderRecyclerAdapter.this), cart.toVolumeBasedQtyModel(), new QtyChangeListener(this, cart));
        }

        private void onCustomItemClicked(EditCart cart, View v) {
            openConfigDialog(getContext(EditOrderRecyclerAdapter.this), cart, false);
        }

        private void onItemQtyClicked(EditCart cart, View v) {
            openConfigDialog(getContext(EditOrderRecyclerAdapter.this), cart, false);
        }

        /**
         * With addNew true the dialog gets no cart, so it begins a new configuration; otherwise it
         * edits the given cart's configuration.
         */
        private void openConfigDialog(final Context context, final EditCart cart, boolean addNew) {
            ManageSkuConfigEditDialogFragment.show(context, cart.getId(), cart.getCalculatedFinalPrice(), addNew? null: cart, new ArrayList<>(), (result) -> {
                onSkuConfigResult(cart, result);
            });
        }

        /**
         * Any result other than 1 leaves the quantity as it is.
         */
        private void onSkuConfigResult(EditCart cart, int result) {
            // 1: the configurations changed, so the quantity is recomputed from them
            if(result == 1)
                AsyncTask.execute(() -> recalculateQty(cart));
        }

        /**
         * Runs on a background thread; the quantity becomes the sum of the cart's configuration
         * quantities, for example configs of 2.0 and 3.5 give 5.5.
         */
        private void recalculateQty(EditCart cart) {
            double skuCalculatedQty;

            List<SkuConfig> configList = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(cart.getId(), false, true);
            skuCalculatedQty = CollectionsKt.sumByDouble(configList, SkuConfig::getQty);
            cart.setQty(skuCalculatedQty);

            // The summed quantity is saved before choosing between deleting the row and showing
            // the new value.
            DCApplication.getDatabase().editCartDAO().update(cart);
            if(cart.getQty() <= 0d)
                AsyncTask.execute(() -> removeZeroQtyItem(cart));
            else
                cartItemQty.post(() -> showCartQty(cart));
        }

        private void showCartQty(EditCart cart) {
            // Updates the text only if the row still shows this SKU, because the holder may have
            // been rebound while the work ran.
            if (cartItemQty.getTag().toString().equals(cart.getSkuId())) {
                cartItemQty.setTag(cart.getSkuId());
                cartItemQty.setText(cart.getQtyString());
            }
        }

        /**
         * Configurations are deleted before the cart row, and the redraw is posted to the main
         * thread at the holder's current position.
         */
        private void removeZeroQtyItem(EditCart cart) {
            DCApplication.getDatabase().skuConfigDao().deleteCart(cart.getId(), false, true);
            DCApplication.getDatabase().editCartDAO().delete(cart);
            minusButton.post(this::refreshItem);
        }

        private void refreshItem() {
            notifyItemChanged(getAdapterPosition());
        }

        /**
         * The toast and redraw run right away, while the delete is still running in the
         * background.
         */
        private void deleteCartItemConfirmed(EditCart cart, int position, View btn, Dialog dialog) {
            AsyncTask.execute(() -> deleteCartAndConfigs(cart));
            ToastUtils.showShortToast("Item removed successfully.");
            notifyItemChanged(position);
        }

        private void removeCartItem(EditCart cart, int position, View btn, Dialog dialog) {
            AsyncTask.execute(() -> deleteCart2(cart));
            ToastUtils.showShortToast("Item removed successfully.");
            notifyItemChanged(position);
        }

    }

    private static Context getContext(EditOrderRecyclerAdapter edt) {
        return edt.context;
    }

    /**
     * Callback for the removal dialog's "No" button; does nothing.
     */
    private static void onRemoveDialogCancelled(View btn, Dialog dialog) {

    }

    private static void onRemoveDialogDismissed(View btn, Dialog dialog) {

    }

    /**
     * Runs off the main thread; the cart's configurations go before the cart row.
     */
    private static void deleteCartAndConfigs(EditCart cart) {
        DCApplication.getDatabase().skuConfigDao().deleteCart(cart.getId(), false, true);
        DCApplication.getDatabase().editCartDAO().delete(cart);
    }

    /**
     * Each save helper writes the whole EditCart with its current quantity.
     */
    private static void saveZeroQty(EditCart cart) {
        DCApplication.getDatabase().editCartDAO().update(cart);
    }

    private static void saveTypedQty(EditCart cart) {
        DCApplication.getDatabase().editCartDAO().update(cart);
    }

    private static void saveCartQty(EditCart cart) {
        DCApplication.getDatabase().editCartDAO().update(cart);
    }

    private static void deleteCart2(EditCart cart) {
        DCApplication.getDatabase().editCartDAO().delete(cart);
    }

    private static void saveCart(EditCart cart) {
        DCApplication.getDatabase().editCartDAO().update(cart);
    }

    public EditOrderRecyclerAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        // Item ids come from getItemId.
        setHasStableIds(true);
    }

    /**
     * A null or empty list keeps the current items and triggers no redraw; otherwise the elements
     * are copied into the adapter's own list and every row redraws.
     */
    public void setItems(List items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false);
        return new EditOrderRecyclerAdapter.CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartViewHolder cartViewHolder = (CartViewHolder) holder;
        cartViewHolder.bind((EditCart) items.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
