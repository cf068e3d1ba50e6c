/*
 * Shows partner cart items in a RecyclerView and lets the user change each item's quantity,
 * writing every change to the local database on a background thread through AsyncTask.execute. The
 * adapter keeps its own copy of the list, and each PartnerCartVH binds one PartnersCart. Depending
 * on order qty type and the custom flag, a row offers typed entry, a quantity-selection dialog or
 * a SKU config dialog. Plus and minus step the quantity within the item's max and min, and
 * dropping below the min asks before removing the item. Config changes re-sum quantities from the
 * stored configs and delete the item when the total reaches zero, with UI updates posted back to
 * the main thread through view.post.
 */
package in.soltazo.dealer_connect.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks2.ValueListener;

import app.util3.AppLogger;
import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.QtySelectionDialogFragment;
import in.soltazo.dealer_connect.dialogs.v2Catalogue.ManagePartnerSkuConfigDialogFragment;
import in.soltazo.dealer_connect.models.PartnersCart;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public class PartnerOrderSummaryRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Owned list: setItems copies into it, while getItems hands out this same instance, and
     * removeCartItem shrinks it directly.
     */
    private List items = new ArrayList();
    private Context context;

    public PartnerOrderSummaryRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PartnerCartVH.
        bindItem((PartnerCartVH) holder, position);
    }


    public void bindItem(final PartnerCartVH holder, int position) {
        final PartnersCart item = (PartnersCart) items.get(position);
        holder.bind(item, position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not follow an item when rows are removed or
        // reordered.
        return position;
    }

    @Override
    public PartnerCartVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_partner_order_summary_item, parent, false);
        return new PartnerCartVH(v);
    }


    /**
     * A null argument is ignored and keeps the current rows; an empty list clears them.
     */
    public void setItems(List items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List getItems() {
        return items;
    }


    /**
     * Inner, not static, so it can read the adapter's context and call notifyItemChanged and
     * getItems.
     */
    class PartnerCartVH extends RecyclerView.ViewHolder {

        @BindView(R.id.cart_item_image_view)
        ImageView productImageView;

        @BindView(R.id.cart_item_product_name_label)
        TextView productNameLabel;

        @BindView(R.id.sku_category)
        TextView productCategoryLabel;

        @BindView(R.id.cart_item_quantity_label)
        TextView quantityLabel;

        @BindView(R.id.reward_point_label)
        TextView rewardLabel;

        @BindView(R.id.cart_item_minus_button)
        ImageView minusButton;

        @BindView(R.id.qty_unit)
        TextView qtyUnit;

        @BindView(R.id.cart_item_plus_button)
        ImageView plusButton;

        @BindView(R.id.cart_item_qty_label)
        EditText cartItemQty;

        @BindView(R.id.custom_sku_tag)
        ImageView customSkuTag;

        /**
         * Kept so that a rebind of a recycled row can remove the previous watcher; otherwise old
         * watchers would keep updating the items the row showed earlier.
         */
        private TextWatcher qtyWatcher;

        public PartnerCartVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PartnersCart item, final int position) {
            productNameLabel.setText(item.getProductName());

            // The category line is hidden when metadata is missing or its hierarchy is blank.
            if (item.getCategoryMetadataObj() != null && !TextHelper.isNullOrBlank(item.getCategoryMetadataObj().getHierarchy())) {
                productCategoryLabel.setVisibility(View.VISIBLE);
                productCategoryLabel.setText(item.getCategoryMetadataObj().getHierarchy());
            } else productCategoryLabel.setVisibility(View.GONE);

            // Order qty type 2: volume-based ordering
            if (item.getOrderQtyType() == 2 && !TextHelper.isNullOrBlank(item.getOrderingUnit())) {
                quantityLabel.setText(String.format("Quantity: %s %s", item.getQtyString(), item.getOrderingUnit()));
            } else quantityLabel.setText(String.format("Quantity: %s", item.getQtyString()));

            if (item.getRewardPoints() > 0) {
                rewardLabel.setVisibility(View.VISIBLE);
                // Shown only when the per-unit reward is positive, but the text carries
                // totalRewardPoints.
                rewardLabel.setText(String.format(Locale.getDefault(), "%d Points", item.totalRewardPoints()));
            } else rewardLabel.setVisibility(View.GONE);

            // Only the first entry of the comma-separated image list is shown, with default_image
            // as placeholder.
            ImageUtils.loadImage(productImageView.getContext(), productImageView, R.drawable.default_image, item.getProductImage().split(",")[0]);


            // Volume-based items cannot be typed into; tapping the field opens a dialog instead.
            if (item.getOrderQtyType() == 2) {
                cartItemQty.setFocusable(false);
                cartItemQty.setFocusableInTouchMode(false);

                if (!TextHelper.isNullOrBlank(item.getOrderingUnit())) {
                    qtyUnit.setVisibility(View.VISIBLE);
                    qtyUnit.setText(item.getOrderingUnit());
                } else qtyUnit.setVisibility(View.GONE);

                if (item.getIscustom() == 1) {
                    cartItemQty.setOnClickListener(v -> onQtyFieldConfigClick(item, v));
                    customSkuTag.setVisibility(View.VISIBLE);
                    customSkuTag.setOnClickListener(v -> onCustomTagConfigClick(item, v));
                }else {
                    customSkuTag.setVisibility(View.GONE);
                    customSkuTag.setOnClickListener(null);
                    // A non-custom volume item picks its quantity in QtySelectionDialogFragment.
                    cartItemQty.setOnClickListener(v -> openQtySelection(item, v));
                }

            } else {
                // Other items are typed directly unless custom, in which case tapping opens the
                // config dialog.
                cartItemQty.setFocusable(item.getIscustom() == 1 ? false : true);
                cartItemQty.setFocusableInTouchMode(item.getIscustom() == 1 ? false : true);
                qtyUnit.setVisibility(View.GONE);

                if (item.getIscustom() == 1) {
                    cartItemQty.setOnClickListener(v -> onQtyFieldClick(item, v));
                    customSkuTag.setVisibility(View.VISIBLE);
                    customSkuTag.setOnClickListener(v -> onCustomTagClick(item, v));
                } else {
                    customSkuTag.setVisibility(View.GONE);
                    customSkuTag.setOnClickListener(null);
                    // Listeners are cleared so a recycled row does not keep the handler of the
                    // item it showed before.
                    cartItemQty.setOnClickListener(null);
                }
            }

            if (qtyWatcher != null) cartItemQty.removeTextChangedListener(qtyWatcher);
            qtyWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only react while the field is still tagged with this item's SKU
                        if (cartItemQty.getTag().toString().equals(String.valueOf(item.getSkuId()))) {
                            // setText from bind or showQty also runs this watcher, but only text
                            // changed while the field has focus is written to the item.
                            if (cartItemQty.hasFocus()) {
                                // matches needs a full match, so only the exact text "0" is
                                // cleared. The quantity is stored again unchanged, and the clear's
                                // own callback with "" skips both branches.
                                if (cartItemQty.getText().toString().matches("^0")) {
                                    cartItemQty.setText("");
                                    item.setQty(item.getQty());
                                    AsyncTask.execute(() -> DCApplication.getDatabase().partnersCartDao().update(item));
                                } else if (!s.toString().equals("") && (item.getQty() != parseQtyOr(s.toString(), item.getQty())) && (!cartItemQty.getText().toString().matches("^0"))) {
                                    item.setQty(Double.parseDouble(s.toString()));
                                    AsyncTask.execute(() -> DCApplication.getDatabase().partnersCartDao().update(item));
                                }

                            }
                        } else {
                            AppLogger.logError("onTextChanged", cartItemQty.getTag().toString() + " != " + item.getSkuId());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (cartItemQty.hasFocus()) {
                            // Keeps the cursor at the end after each change while typing,
                            // including after the "0" clear.
                            cartItemQty.setSelection(cartItemQty.getText().length());
                        }
                    }
                };
            cartItemQty.addTextChangedListener(qtyWatcher);



            // Tag is set before the text so the new watcher's SKU check passes for this item.
            cartItemQty.setTag(item.getSkuId());
            cartItemQty.setText(item.getQtyString());

            // Position is captured at bind time and goes stale if rows shift before the click.
            plusButton.setOnClickListener(v -> incrementQty(item, position, v));
            minusButton.setOnClickListener(v -> decrementQty(item, position, v));
        }

        /**
         * Tag clicks pass true so the dialog opens without the item; field clicks pass false and
         * include it.
         */
        private void onCustomTagClick(PartnersCart item, View v) {
            openSkuConfigDialog(context, item, true);
        }

        private void onQtyFieldClick(PartnersCart item, View v) {
            openSkuConfigDialog(context, item, false);
        }

        private void onCustomTagConfigClick(PartnersCart item, View v) {
            openSkuConfigDialog(context, item, true);
        }

        private void onQtyFieldConfigClick(PartnersCart item, View v) {
            openSkuConfigDialog(context, item, false);
        }

        /**
         * Only action code 1 triggers a resync; other codes leave the quantity as it was.
         */
        private void onConfigsChanged(PartnersCart item, int actionPerformed) {
            if(actionPerformed == 1) {
                AsyncTask.execute((() -> syncQtyFromConfigs(item)));
            }
        }


        private void openSkuConfigDialog(Context context, PartnersCart item, boolean isAB) {
            ManagePartnerSkuConfigDialogFragment.show(
                    context,
                    item.getId(),
                    isAB ? null : item,
                    new ArrayList<>(),
                    actionPerformed -> onConfigsChanged(item, actionPerformed)
            );
        }

        /**
         * Runs on a background thread and sums the quantities of all configs stored for this cart
         * id. Configs of 2 and 3 give qty 5, which is shown in the field; no configs give 0, and
         * the item is then deleted.
         */
        private void syncQtyFromConfigs(PartnersCart item) {
            item.setQty(CollectionsKt.sumByDouble(DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(item.getId(), true, false),
                    c -> c.getQty()));

            DCApplication.getDatabase().partnersCartDao().update(item);

            if (item.getQty() <= 0) {
                AsyncTask.execute(()-> removeCartAndRefresh(item));

            } else
                cartItemQty.post(()-> showQty(item));
        }


        private void showQty(PartnersCart item) {
            cartItemQty.setTag(item.getSkuId());
            cartItemQty.setText(item.getQtyString());
        }


        /**
         * Deletes the item's configs before the cart row, then refreshes the row on the main
         * thread.
         */
        private void removeCartAndRefresh(PartnersCart item) {
            DCApplication.getDatabase().skuConfigDao().deleteCart(item.getId(), true, false);
            DCApplication.getDatabase().partnersCartDao().delete(item);
            minusButton.post(this::refreshPosition);
        }

        /**
         * Returns fallback instead of throwing for text that is not a number.
         */
        private double parseQtyOr(String text, double fallback) {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }


        /**
         * Focus is cleared first so the watcher ignores the text set when notifyItemChanged
         * rebinds the row. Custom items always go through the config dialog, and a step above the
         * max only shows a toast and leaves qty unchanged.
         */
        private void incrementQty(PartnersCart item, int position, View v) {
            cartItemQty.clearFocus();
            if (item.getIscustom() == 1) {
                openSkuConfigDialog(context, item, false);
            } else {
                double qty = item.updateQty(item.getQty(), true);
                if (qty > item.getOrderQtyMax()) {
                    ToastUtils.showShortToast("Maximum order limit is " + item.getOrderQtyMaxString());
                } else {
                    item.setQty(qty);
                    AsyncTask.execute(() -> DCApplication.getDatabase().partnersCartDao().update(item));
                    notifyItemChanged(position);
                }
            }
        }


        /**
         * A step below the min is not stored; instead the user is asked to remove the item, and
         * "Yes" calls removeCartItem.
         */
        private void decrementQty(PartnersCart item, int position, View v) {
            cartItemQty.clearFocus();
            if (item.getIscustom() == 1) {
                openSkuConfigDialog(context, item, false);
            } else {
                double qty = item.updateQty(item.getQty(), false);
                if (qty < item.getOrderQtyMin()) {
                    DCAlertDialogFragment.showCentered(cartItemQty.getContext(), 0, "Remove?", "Are you sure you want to remove?", null,
                            "Yes", "No", (dialogView, dialog) -> removeCartItem(item, position, dialogView, dialog), (dialogView, dialog) -> onDialogCancel(dialogView, dialog));
                } else {
                    item.setQty(qty);
                    AsyncTask.execute(() -> DCApplication.getDatabase().partnersCartDao().update(item));
                    notifyItemChanged(position);
                }
            }
        }

        /**
         * The database delete runs in the background, but the list is changed only when the
         * captured position is still in range, which also guards a stale position.
         */
        private void removeCartItem(PartnersCart item, int position, View dialogView, Dialog dialog) {
            AsyncTask.execute(() -> DCApplication.getDatabase().partnersCartDao().delete(item));
            AppLogger.logInfo("PartnerOrderSummaryRecy", "POS: " + position + " -> SIZE: " + getItems().size());
            if (getItems().size() > position && position >= 0) {
                getItems().remove(position);
                ToastUtils.showShortToast("Item removed successfully.");
                notifyDataSetChanged();
            }
        }

        /**
         * Choosing "No" leaves the item and its quantity unchanged.
         */
        private void onDialogCancel(View dialogView, Dialog dialog) {}


        /**
         * The dialog works on a volume-based copy model; the callback writes results back to this
         * item.
         */
        private void openQtySelection(PartnersCart item, View v) {
            QtySelectionDialogFragment.show(cartItemQty.getContext(), item.toVolumeBasedQtyModel(), new QtySelectionCallback(this, item));
        }

        private void refreshPosition() {
            // Uses the holder's current adapter position rather than the one captured at bind,
            // since rows may have shifted.
            notifyItemChanged(getAdapterPosition());
        }
    }


    /**
     * Static, so it reaches the row only through the cartVh it is given.
     */
    static class QtySelectionCallback implements ValueListener {

        final PartnerCartVH cartVh;
        final PartnersCart item;

        QtySelectionCallback(PartnerCartVH cartVh, PartnersCart item) {
            this.cartVh = cartVh;
            this.item = item;
        }

        @Override
        public void onReset() {
            // Deletes the item in the background, then posts the toast to the main thread through
            // the quantity field.
            AsyncTask.execute(()-> {
                DCApplication.getDatabase().partnersCartDao().delete(item);
                cartVh.cartItemQty.post(()-> ToastUtils.showLongToast("Item removed successfully."));
            });
        }

        @Override
        public void onValueChanged(double value) {
            // Stores the new value without rebinding the row, so the field shows the old text
            // until the row is next bound.
            item.setQty(value);
            AsyncTask.execute(() -> DCApplication.getDatabase().partnersCartDao().update(item));
        }
    }


}
