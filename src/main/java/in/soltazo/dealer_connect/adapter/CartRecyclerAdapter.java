/*
 * Shows the cart as a RecyclerView list and turns each row's buttons, quantity field and dialogs
 * into cart updates written to the local database. A diff callback lets ListAdapter compare
 * submitted lists by cart id, then by equals. Each CartViewHolder.bind call re-applies visibility,
 * prices, click listeners and a new quantity TextWatcher, so recycled rows keep no state from an
 * earlier cart. Quantity changes and removals go through AsyncTask.execute to database DAOs off
 * the main thread, and the results that touch views are posted back onto a view. The field tag
 * holding the sku id, together with focus, decides whether typed text is saved.
 */
package in.soltazo.dealer_connect.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.dialog2.DialogHelper;
import app.util.AppUtilsKt;
import app.util.CartTotalsKt;
import app.util3.AppLogger;
import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.ManageSkuConfigDialogFragment;
import in.soltazo.dealer_connect.dialogs.QtySelectionDialogFragment;
import in.soltazo.dealer_connect.models.Cart;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public class CartRecyclerAdapter extends ListAdapter<Cart, CartRecyclerAdapter.CartViewHolder> {

    /**
     * Rows are matched by cart id, so a cart whose quantity changes keeps its row and is reported
     * as a content change.
     */
    private static DiffUtil.ItemCallback<Cart> cartDiffCallback = new DiffUtil.ItemCallback<Cart>() {
        @Override
        public boolean areItemsTheSame(Cart oldItem, Cart newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Cart oldItem, Cart newItem) {
            // Relies on Cart.equals; any field it compares counts as a visible change and triggers
            // a rebind.
            return oldItem.equals(newItem);
        }

        // Returns a Bundle carrying only the new quantity under "qty", or null when the quantity
        // is unchanged. For example, going from 2.0 to 3.0 yields a bundle with qty=3.0. Only the
        // two-argument onBindViewHolder is overridden, so a payload still leads to a full bind().
        @Override
        public Object getChangePayload(Cart oldItem, Cart newItem) {

            Bundle diff = new Bundle();
            if (oldItem.getQty() != newItem.getQty()) {
                diff.putDouble("qty", newItem.getQty());
            }

            if (diff.size() == 0) {
                return null;
            }
            return diff;
        }
    };
    /**
     * Used for dialogs and image loading; it is the adapter's context, not the row view's.
     */
    private Context context;

    public CartRecyclerAdapter(Context context) {
        super(cartDiffCallback);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {

        // Skips binding for a null item, leaving the recycled row showing its previous contents.
        if (getItem(position) == null) {
            return;
        }
        holder.bind(getItem(position));

    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View cartItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false);

        return new CartViewHolder(cartItemView);
    }

    /**
     * Holds one cart row's views, and each bind call replaces its listeners and the quantity
     * watcher for the cart now shown.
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
         * The watcher attached to cartItemQty by the last bind, kept so the next bind can detach
         * it before changing the text.
         */
        private TextWatcher qtyWatcher;

        public CartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Cart cart) {

            productNameLabel.setText(cart.getProductName());

            // The category hierarchy is shown only when the metadata object exists and its
            // hierarchy is not blank; otherwise the label is removed from layout.
            if (cart.getCategoryMetadataObj() != null && !TextHelper.isNullOrBlank(cart.getCategoryMetadataObj().getHierarchy())) {
                productCategoryLabel.setVisibility(View.VISIBLE);
                productCategoryLabel.setText(cart.getCategoryMetadataObj().getHierarchy());
            } else {
                productCategoryLabel.setVisibility(View.GONE);
            }

            // US grouping is used for the count, so 1500 points is shown as "1,500" while the
            // plural form is picked from the raw count.
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            if (cart.getRewardPointsString() > 0) {
                rewardLabel.setVisibility(View.VISIBLE);
                rewardLabel.setText(rewardLabel.getResources().getQuantityString(R.plurals.points, cart.getRewardPointsString(), format.format(cart.getRewardPointsString())));
            } else {
                rewardLabel.setVisibility(View.GONE);
            }

            // The info icon and its click listener are cleared first because they are added only
            // for inclusive-GST offer prices, and a recycled row must not keep them.
            quantityLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            quantityLabel.setOnClickListener(null);
            // Prices, totals and GST labels appear only for a logged-in session; otherwise every
            // price view is hidden.
            if (DCApplication.getSessionManager().isLoggedIn()) {
                quantityLabel.setVisibility(View.VISIBLE);
                totalAmount.setVisibility(View.VISIBLE);

                if (cart.isOfferPriceAvailable()) {
                    // The info icon appears only when offer prices are configured as GST-inclusive
                    // and the item has a positive GST rate.
                    if (DCApplication.getSessionManager().isOfferPriceInclusiveGst() && cart.getGstRate() > 0) {

                        quantityLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_info_outline_black_24dp,
                                0,
                                0,
                                0);

                        quantityLabel.setOnClickListener(view -> {

                            showFinalPriceInfo(cart, view);

                        });

                    }
                    skuMRP.setVisibility(View.VISIBLE);


                    // With an offer price, skuMRP shows the product price in the MRP format and
                    // the quantity label shows the offer price with GST added.
                    AppUtilsKt.setPriceText(skuMRP, mrpRSFormat, cart.getProductPrice());
                    AppUtilsKt.setPriceText(quantityLabel, cartRsFormat, cart.calculateOfferPriceWithGST());

                    skuMRPGSTRate.setVisibility(cart.getGstRate() > 0 ? View.VISIBLE : View.GONE);
                    // The GST text is set even when the rate is zero, but the view is hidden in
                    // that case.
                    skuMRPGSTRate.setText("(incl. " + cart.getGstRate() + "% GST)");
                    skuGSTRate.setVisibility(cart.getGstRate() > 0 ? View.VISIBLE : View.GONE);
                    skuGSTRate.setText(("(" + AppUtilsKt.taxLabel() + cart.getGstRate() + "% GST)"));
                } else {
                    skuMRP.setVisibility(View.GONE);
                    skuMRPGSTRate.setVisibility(View.GONE);
                    AppUtilsKt.setPriceText(quantityLabel, mrpRSFormat, cart.getProductPrice());
                    skuGSTRate.setVisibility(cart.getGstRate() > 0 ? View.VISIBLE : View.GONE);
                    skuGSTRate.setText(("(incl." + cart.getGstRate() + "% GST)"));
                }
                // The total is delivered through a callback into updateTotal rather than returned
                // here.
                CartTotalsKt.calculateCartTotal(cart, (total) -> updateTotal(total));
            } else {
                totalAmount.setVisibility(View.GONE);
                quantityLabel.setVisibility(View.GONE);
                skuMRP.setVisibility(View.GONE);
                skuMRPGSTRate.setVisibility(View.GONE);
                skuGSTRate.setVisibility(View.GONE);
            }

            // Only the first entry of the comma-separated image list is loaded, so "a.jpg,b.jpg"
            // loads "a.jpg", with the default drawable as placeholder.
            ImageUtils.loadImage(context, productImageView, R.drawable.default_image, cart.getProductImage().split(",")[0]);

            if (cart.hasValidPerf()) {
                perfLabel.setVisibility(View.VISIBLE);
                // Volume is per-unit performance times quantity; a perf value of 2.5 with quantity
                // 4 passes 10.0 to getPerfText.
                perfLabel.setText("Total Volume: " + cart.getPerfText(cart.getPerfValue() * cart.getQty()));
            } else {
                perfLabel.setVisibility(View.GONE);
            }

            // The previous cart's watcher must be detached before setText below, or that text
            // change would be handled as an edit to the old cart.
            if (qtyWatcher != null) {
                cartItemQty.removeTextChangedListener(qtyWatcher);
            }
            // The sku id tag is what the watcher and refreshQtyField compare against to tell
            // whether the field still belongs to their cart.
            cartItemQty.setTag(cart.getSkuId());
            cartItemQty.setText(cart.getQtyString());

            // Decimal input is allowed only when the order quantity has a positive precision.
            if (cart.getOrderQtyPrecision() > 0) {
                cartItemQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                cartItemQty.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            // For order quantity type 2 the field cannot take focus, so typing never reaches the
            // watcher's save path and taps open a dialog instead.
            if (cart.getOrderQtyType() == 2) {

                cartItemQty.setFocusable(false);
                cartItemQty.setFocusableInTouchMode(false);

                if (!TextHelper.isNullOrBlank(cart.getOrderingUnit())) {

                    qtyUnit.setVisibility(View.VISIBLE);
                    qtyUnit.setText(cart.getOrderingUnit());
                } else {

                    qtyUnit.setVisibility(View.GONE);
                }

                // Custom items route both the field and the tag icon to the sku config dialog; the
                // tag opens it with isCheckout true, which passes no cart.
                if (cart.getIsCustom() == 1) {

                    cartItemQty.setOnClickListener((view) -> onCustomQtyClicked(cart, view));

                    customSkuTag.setVisibility(View.VISIBLE);
                    customSkuTag.setOnClickListener(view -> onCustomTagClicked(cart, view));

                } else {

                    customSkuTag.setVisibility(View.GONE);
                    customSkuTag.setOnClickListener(null);

                    cartItemQty.setOnClickListener((view) -> onQtyFieldClicked(cart, view));
                }

            } else {

                // Outside type 2 the field is typed into directly, except for custom items, whose
                // quantity comes from their configs.
                cartItemQty.setFocusable(!(cart.getIsCustom() == 1));
                cartItemQty.setFocusableInTouchMode(!(cart.getIsCustom() == 1));

                qtyUnit.setVisibility(View.GONE);

                if (cart.getIsCustom() == 1) {

                    cartItemQty.setOnClickListener((view) -> onCustomQtyClickedUnitless(cart, view));

                    customSkuTag.setVisibility(View.VISIBLE);
                    customSkuTag.setOnClickListener(view -> onCustomTagClickedUnitless(cart, view));

                } else {

                    customSkuTag.setVisibility(View.GONE);
                    cartItemQty.setOnClickListener(null);
                    customSkuTag.setOnClickListener(null);
                }
            }


            // Removal from the remove button also deletes the item's sku configs, unlike the
            // minus-button removal.
            removeButton.setOnClickListener((view) -> onRemoveClicked(cart, view));

            // The previous bind's watcher is removed above, so the field carries only this cart's
            // watcher; the tag check still guards against text set for another sku.
            qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A text change is handled only while the tag still names this cart's sku; a
                    // mismatch is only logged.
                    if (cartItemQty.getTag().toString().equals(cart.getSkuId())) {

                        // Requiring focus means text set by code while the field is unfocused,
                        // such as by refreshQtyField after the plus or minus buttons clear focus,
                        // is not saved again.
                        if (cartItemQty.hasFocus()) {
                            String qtyText = cartItemQty.getText().toString();
                            if (qtyText.isEmpty()) {
                                return;
                            }

                            // String.matches must match the whole text, so only the exact text "0"
                            // takes this path, setting the quantity to the order minimum rather
                            // than zero.
                            if (cartItemQty.getText().toString().matches("^0")) {

                                cart.setQty(cart.getOrderQtyMin());
                                AsyncTask.execute(() -> saveCart(cart));
                                return;
                            }

                            double qty;
                            try {
                                // Partial input that is not a number yet is ignored without
                                // changing the cart.
                                qty = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            if (cart.getQty() != qty) {
                                // A value above the maximum is rejected with a toast and the field
                                // is reset to the stored quantity text.
                                if (qty > cart.getOrderQtyMax()) {

                                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
                                    cartItemQty.setText(cart.getQtyString());
                                } else {

                                    cart.setQty(TextHelper.parseNumberOrDefault(s.toString(), 0.0));
                                    // AsyncTask.execute uses the serial executor, so successive
                                    // saves from fast typing are written in the order they were
                                    // made.
                                    AsyncTask.execute(() -> saveCart(cart));
                                }
                            }
                        }
                    } else {

                        /*
                            Logs when the field's tag does not match this cart's sku, as a watch dog
                        */
                        AppLogger.logError("onTextChanged", cartItemQty.getTag().toString() + " != " + cart.getSkuId());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the cursor at the end while typing, since setText elsewhere would
                    // otherwise move it.
                    if (cartItemQty.hasFocus()) {
                        cartItemQty.setSelection(cartItemQty.getText().length());
                    }
                }
            };
            cartItemQty.addTextChangedListener(qtyWatcher);

            plusButton.setOnClickListener((view) -> this.onPlusClicked(cart, view));
            minusButton.setOnClickListener((view) -> this.onMinusClicked(cart, view));
        }

        private void onMinusClicked(Cart cart, View view) {

            // Clearing focus first keeps the watcher from treating any later text change on this
            // field as a typed edit.
            cartItemQty.clearFocus();

            // Custom items cannot be stepped directly; their quantity is managed through the sku
            // config dialog.
            if (cart.getIsCustom() == 1) {

                openManageSkuConfigDialog(context, cart, false);
            } else {

                // updateQty returns the stepped-down value without storing it; the cart is changed
                // only if that value stays at or above the minimum.
                double newQty = cart.updateQty(cart.getQty(), false);

                // Stepping below the minimum asks for confirmation, and confirmRemove deletes only
                // the cart row.
                if (newQty < cart.getOrderQtyMin()) {

                    DCAlertDialogFragment.showCentered(context, 0,
                            "Remove?",
                            "Are you sure you want to remove?",
                            null,
                            "Yes",
                            "No",
                            (v, d) -> confirmRemove(cart, v, d),
                            (v, d) -> cancelRemove(v, d));
                } else {
                    cart.setQty(newQty);
                    AsyncTask.execute(() -> saveCartOnMinus(cart));
                }
            }
        }

        private void onPlusClicked(Cart cart, View view) {

            cartItemQty.clearFocus();
            if (cart.getIsCustom() == 1) {

                openManageSkuConfigDialog(context, cart, false);
            } else {

                double newQty = cart.updateQty(cart.getQty(), true);

                // Stepping above the maximum only shows a toast and leaves the quantity unchanged.
                if (newQty > cart.getOrderQtyMax()) {

                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
                } else {
                    cart.setQty(newQty);
                    AsyncTask.execute(() -> saveCart(cart));
                }
            }
        }

        private void onQtyFieldClicked(Cart cart, View view) {

            // The dialog reports back through QtySelectionCallback, which either saves a new
            // quantity or removes the item.
            QtySelectionDialogFragment.show(context, cart.toVolumeBasedQtyModel(), new QtySelectionCallback(CartViewHolder.this, cart));
        }

        private void onCustomQtyClicked(Cart cart, View view) {
            openManageSkuConfigDialog(context, cart, false);
        }

        private void onCustomTagClicked(Cart cart, View view) {
            openManageSkuConfigDialog(context, cart, true);
        }

        private void onCustomQtyClickedUnitless(Cart cart, View view) {
            openManageSkuConfigDialog(context, cart, false);
        }

        private void onCustomTagClickedUnitless(Cart cart, View view) {
            openManageSkuConfigDialog(context, cart, true);
        }

        private void showFinalPriceInfo(Cart cart, View view) {
            double offerPrice = cart.getFinalPrice();
            // The dialog shows the final price with the item's GST rate applied.
            DialogHelper.showOfferPriceInfo(context, AppUtilsKt.computeTaxedPrice(offerPrice, cart.getGstRate()));
        }

        private void onSkuConfigsChanged(Cart cart, int flags) {

            // Only a flags value of 1 leads to a quantity recalculation; other values leave the
            // cart untouched.
            if (flags == 1) {

                AsyncTask.execute(() -> recalculateQty(cart));
            }
        }

        /**
         * Runs on the main thread via post; the tag check stops it from writing this cart's
         * quantity into a row that has since been rebound to another sku.
         */
        private void refreshQtyField(Cart cart) {

            if (cartItemQty.getTag().toString().equals(cart.getSkuId())) {
                cartItemQty.setText(cart.getQtyString());
            }
        }

        /**
         * Runs on a background thread. The quantity becomes the sum of the config quantities, so
         * configs of 2.0 and 3.5 give 5.5, and the cart row is updated before deciding what to do
         * next.
         */
        private void recalculateQty(Cart cart) {
            List<SkuConfig> configs = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(cart.getId(), false, false);

            // The cart's quantity is the sum of its configs' quantities
            double qty = CollectionsKt.sumByDouble(configs, config -> config.getQty());


            cart.setQty(qty);
            DCApplication.getDatabase().cartDao().update(cart);

            // A positive total refreshes the field on the main thread; a total of zero or less
            // removes the item and its configs instead.
            if (cart.getQty() > 0) {
                cartItemQty.post(() -> refreshQtyField(cart));
            } else {


                AsyncTask.execute(() -> removeFromCart(cart));
            }
        }

        /**
         * Configs are deleted before the cart row, then notifyItemChanged is posted so it runs on
         * the main thread.
         */
        private void removeFromCart(Cart cart) {
            DCApplication
                    .getDatabase()
                    .skuConfigDao()
                    .deleteCart(cart.getId(), false, false);

            DCApplication.getDatabase().cartDao().delete(cart);
            minusButton.post(() -> refreshItem());
        }

        private void refreshItem() {

            CartRecyclerAdapter.this.notifyItemChanged(getAdapterPosition());
        }

        /**
         * The price passed is the cart's calculated final price. With isCheckout true the dialog
         * receives no cart object, only its id.
         */
        private void openManageSkuConfigDialog(Context context, Cart cart, boolean isCheckout) {

            long cartId = cart.getId();
            double price = cart.getCalculatedFinalPrice();

            ManageSkuConfigDialogFragment.show(context,
                    cartId,
                    price,
                    isCheckout ? null : cart,
                    new ArrayList<>(),
                    flags -> onSkuConfigsChanged(cart, flags));
        }

        /**
         * Returns Unit so it fits the Kotlin callback taken by calculateCartTotal.
         */
        private Unit updateTotal(Double total) {

            totalAmount.setText("Total: ₹ " + TextHelper.formatPrice(total));
            return null;
        }

        /**
         * The toast is shown at once, before the background delete has run.
         */
        private void confirmRemoveWithConfigs(Cart cart, View v, Dialog d) {


            AsyncTask.execute(() -> deleteSkuConfigsAndCart(cart));
            ToastUtils.showLongToast("Item removed successfully.");
        }

        private void cancelRemoveWithConfigs(View myDialogView, Dialog myDialog) {
        }

        private void onRemoveClicked(Cart cart, View view) {

            DCAlertDialogFragment.showCentered(context, 0,
                    "Remove?",
                    "Are you sure you want to remove?",
                    null,
                    "Yes",
                    "No",
                    (v, d) -> confirmRemoveWithConfigs(cart, v, d),
                    (v, d) -> cancelRemoveWithConfigs(v, d));
        }

        private void confirmRemove(Cart cart, View v, Dialog d) {


            AsyncTask.execute(() -> deleteCartItem(cart));
            ToastUtils.showLongToast("Item removed successfully.");
        }

        private void cancelRemove(View v, Dialog d) {

        }

        /**
         * Called only through AsyncTask.execute, keeping the database write off the main thread.
         */
        private void saveCart(Cart cart) {

            DCApplication.getDatabase().cartDao().update(cart);
        }

        private void saveCartOnMinus(final Cart cart) {

            DCApplication.getDatabase().cartDao().update(cart);
        }

        /**
         * Deletes the cart's sku configs first, then the cart row, on a background thread.
         */
        private void deleteSkuConfigsAndCart(Cart cart) {

            DCApplication
                    .getDatabase()
                    .skuConfigDao()
                    .deleteCart(cart.getId(), false, false);

            DCApplication.getDatabase().cartDao().delete(cart);
        }

        /**
         * Deletes only the cart row; this is the path taken when the minus button goes below the
         * minimum.
         */
        private void deleteCartItem(Cart cart) {

            DCApplication.getDatabase().cartDao().delete(cart);
        }

    }
}
