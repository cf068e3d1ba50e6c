/*
 * Shows SkuConfig entries as RecyclerView rows with a title, a quantity, an optional unit and an
 * optional total price. When the adapter is editable, rows also get controls to type, step or
 * delete the quantity. Items are diffed by id. A row whose cart id is zero is drawn straight from
 * the list item. Any other row clears its cached config, reloads it from SkuConfigDao on a
 * background thread, and redraws once the copy arrives. Typed edits, steps and deletions all act
 * on that cached copy and are written back to the dao in the background. This adapter never
 * changes its own list.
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

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;

import java.text.MessageFormat;

public class SelectedConfigAdapter extends ListAdapter<SkuConfig, RecyclerView.ViewHolder> {

    /**
     * Static and shared by every instance of the adapter; it keeps no state of its own.
     */
    private static DiffUtil.ItemCallback<SkuConfig> diffCallback = new DiffUtil.ItemCallback<SkuConfig>() {
        @Override
        public boolean areItemsTheSame(SkuConfig oldItem, SkuConfig newItem) {
            // Rows are matched by id alone, so a change of quantity for the same id counts as a
            // change, not a removal plus an insertion.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(SkuConfig oldItem, SkuConfig newItem) {
            // A row is rebound when any one of id, sku id, cart id, quantity or selection hash
            // differs.
            return (oldItem.getId() == newItem.getId()) &&
                    (oldItem.getSkuId().equals(newItem.getSkuId())) &&
                    (oldItem.getCartId() == newItem.getCartId()) &&
                    (oldItem.getQty() == newItem.getQty()) &&
                    (oldItem.getSelectHash().equals(newItem.getSelectHash()));
        }

        @Override
        public Object getChangePayload(SkuConfig oldItem, SkuConfig newItem) {
            // Only quantity and selection hash are put in the payload, under the keys "qty" and
            // "select_hash". This adapter does not override the payload form of onBindViewHolder,
            // so a payload still leads to a full bind.
            Bundle diff = new Bundle();

            if (oldItem.getQty() != newItem.getQty()) {
                diff.putDouble("qty", newItem.getQty());
            }

            if (!oldItem.getSelectHash().equals(newItem.getSelectHash())) {
                diff.putString("select_hash", newItem.getSelectHash());
            }

            // An empty bundle is turned into null. For example, when only the cart id differs, no
            // payload is sent.
            if (diff.size() == 0) {
                return null;
            }
            return diff;
        }
    };

    private Context context;
    /**
     * When false, rows with a cart id show only the read-only quantity and total, with no stepper
     * and no delete button.
     */
    private boolean editable;
    /**
     * Multiplied by each row's quantity for the total. A value of zero or less hides the total.
     */
    private double unitPrice;

    public SelectedConfigAdapter(Context context, boolean editable, double unitPrice) {
        super(diffCallback);
        this.context = context;
        this.editable = editable;
        this.unitPrice = unitPrice;
    }

    /**
     * A null item is skipped, so the holder is left exactly as it was.
     */
    public void bindItem(SelectDistVH holder, final int position) {
        SkuConfig mPtrData = getItem(position);
        if (mPtrData == null) {
            return;
        }
        holder.bind(getItem(position), position);
    }

    @Override
    public SelectDistVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params. It is not attached here because
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_custom_attr, parent, false);
        return new SelectDistVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SelectDistVH.
        bindItem((SelectDistVH) holder, position);
    }

    /**
     * An inner, non-static class, so it can read the adapter's context, editable and unitPrice.
     */
    public class SelectDistVH extends RecyclerView.ViewHolder {
        @BindView(R.id.attrib_label)
        TextView attributeLabel;
        @BindView(R.id.total_price)
        TextView totalPrice;
        @BindView(R.id.total_qty)
        TextView totalQty;
        @BindView(R.id.qty_label)
        EditText qtyLabel;
        @BindView(R.id.qty_unit)
        TextView qtyUnit;
        @BindView(R.id.qty_minus_button)
        ImageView minusQty;
        @BindView(R.id.qty_plus_button)
        ImageView plusQty;
        @BindView(R.id.qtyGroup)
        Group qtyGroup;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;

        /**
         * The copy loaded from the database. It is null until loadConfig finishes, and it is reset
         * on each bind of a stored row; every edit handler returns early while it is null.
         */
        private SkuConfig config;
        /**
         * Holds the watcher added by the latest bind, so the next bind can detach it before the
         * holder is reused.
         */
        private TextWatcher qtyWatcher;

        public SelectDistVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SkuConfig config, final int position) {
            // The old watcher must come off first. Otherwise the text this bind sets would reach
            // the previous item's watcher.
            qtyLabel.removeTextChangedListener(qtyWatcher);

            // A precision above zero allows a decimal point on the keyboard.
            if (config.getOrderQtyPrecision() > 0) {
                qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            // Order quantity type 1 hides the unit. Any other type shows it, but only when the
            // ordering unit is not blank.
            if (config.getOrderQtyType() == 1) {
                qtyUnit.setVisibility(View.GONE);
            } else if (!TextHelper.isNullOrBlank(config.getOrderingUnit())) {
                qtyUnit.setVisibility(View.VISIBLE);
                qtyUnit.setText(config.getOrderingUnit());
            } else {
                qtyUnit.setVisibility(View.GONE);
            }

            // A cart id of zero means a read-only row drawn from the list item itself. Nothing is
            // loaded and no listeners are set.
            if (config.getCartId() == 0) {
                qtyLabel.setText(config.getQtyString());
                attributeLabel.setText(config.buildSelectedTitle());
                totalQty.setText(formatQtyLabel(config));
                updateTotalPrice(config.getQty());
                qtyGroup.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                totalQty.setVisibility(View.VISIBLE);
            } else {
                // Everything below runs only when a dao is available.
                SkuConfigDao configDao = DCApplication.getDatabase().skuConfigDao();
                if (configDao != null) {
                    // Cleared before the load starts, so taps and typing are ignored until the
                    // fresh copy arrives. The row's texts are filled in later by refreshViews.
                    this.config = null;
                    // AsyncTask.execute runs tasks one at a time in the order they were submitted,
                    // so this load and later saves do not overlap one another.
                    AsyncTask.execute(() -> loadConfig(configDao, config));

                    // A non-editable adapter shows stored rows like read-only ones.
                    if (!editable) {
                        qtyGroup.setVisibility(View.GONE);
                        btnDelete.setVisibility(View.GONE);
                        totalQty.setVisibility(View.VISIBLE);
                    } else {

                        btnDelete.setVisibility(View.VISIBLE);
                        // Editability is read from the list item, not from the loaded copy.
                        if (config.isQtyEditable()) {
                            qtyGroup.setVisibility(View.VISIBLE);
                            qtyLabel.setFocusable(true);
                            qtyLabel.setFocusableInTouchMode(true);
                            totalQty.setVisibility(View.GONE);
                            // A fresh watcher is made on each bind. It checks editability on this
                            // bind's item, but reads and writes the quantity through getConfig(),
                            // the loaded copy.
                            qtyLabel.addTextChangedListener(qtyWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (config.isQtyEditable()) {
                                        // Only changes in the focused field count. Text set by
                                        // code while the field has no focus, as in refreshViews,
                                        // is ignored.
                                        if (qtyLabel.hasFocus()) {
                                            // A cleared field saves nothing, so the stored
                                            // quantity keeps its last value.
                                            if (qtyLabel.getText().toString().isEmpty()) {
                                                return;
                                            }
                                            final double typed;
                                            try {
                                                // Partial input such as "." or "1e" fails to parse
                                                // and is skipped. "1." parses as 1.0.
                                                typed = Double.parseDouble(s.toString());
                                            } catch (NumberFormatException e) {
                                                return;
                                            }
                                            if (getConfig() == null) {
                                                return;
                                            }
                                            // A value equal to the stored one is not saved again.
                                            // For example, typing "2.0" when the stored quantity
                                            // is 2 stores nothing.
                                            if (getConfig().getQty() != typed) {

                                                // Above the maximum, the stored value is clamped and
                                                // the field is rewritten. That setText runs this
                                                // watcher again with the clamped text.
                                                if (Double.parseDouble(s.toString()) > getConfig().getOrderQtyMax()) {
                                                    ToastUtils.showShortToast("Maximum order limit is " + getConfig().getOrderQtyMaxString());
                                                    getConfig().setQty(getConfig().getOrderQtyMax());
                                                    qtyLabel.setText(getConfig().getQtyString());
                                                } else if (Double.parseDouble(s.toString()) < getConfig().getOrderQtyMin()) {
                                                    ToastUtils.showShortToast("Minimum order limit is " + getConfig().getOrderQtyMinString());
                                                } else {
                                                    // The 0.0 fallback is not reached here, because the
                                                    // same text has already parsed above.
                                                    getConfig().setQty(TextHelper.parseNumberOrDefault(s.toString(), 0.0));
                                                    // The database write goes to a background thread.
                                                    AsyncTask.execute(() -> saveQty());
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (qtyLabel.hasFocus()) {
                                        // Keeps the caret at the end after each change, including
                                        // after the clamp rewrites the text.
                                        qtyLabel.setSelection(qtyLabel.getText().length());
                                    }
                                }

                                private void saveQty() {
                                    // Writes whatever the cached copy holds at the moment this
                                    // runs.
                                    DCApplication.getDatabase().skuConfigDao().update(getConfig());
                                }
                            });
                            // The step buttons get this bind's item, and each bind in this branch
                            // replaces the earlier listeners.
                            minusQty.setOnClickListener(v -> decreaseQty(config, v));
                            plusQty.setOnClickListener(v -> increaseQty(config, v));

                        } else {
                            // When the quantity can't be edited, the stepper is hidden and only
                            // the read-only quantity shows.
                            qtyGroup.setVisibility(View.GONE);
                            qtyLabel.setFocusable(false);
                            qtyLabel.setFocusableInTouchMode(false);
                            totalQty.setVisibility(View.VISIBLE);
                        }
                        // Delete is wired only in the editable branch, where the button is
                        // visible.
                        btnDelete.setOnClickListener(this::showDeleteDialog);
                    }
                }
            }
        }

        private String formatQtyLabel(SkuConfig config) {
            // A quantity string of "3" with order quantity type 2 and unit "kg" gives "Qty: 3 kg".
            // Any other type gives "Qty: 3".
            String label = String.format("Qty: %s", config.getQtyString());
            if (config.getOrderQtyType() == 2 && !TextHelper.isNullOrBlank(config.getOrderingUnit())) {
                label += ' ' + config.getOrderingUnit();
            }
            return label;
        }

        /**
         * Reads the loaded config, so it must run after loadConfig sets it, and on the main
         * thread.
         */
        private void refreshViews() {
            qtyLabel.setText(config.getQtyString());
            attributeLabel.setText(config.buildSelectedTitle());
            totalQty.setText(formatQtyLabel(config));
            updateTotalPrice(config.getQty());
        }

        /**
         * Runs on a background thread. If no row with this id is found, config stays null and the
         * row is not redrawn.
         */
        private void loadConfig(SkuConfigDao configDao, SkuConfig config) {
            this.config = configDao.fetchSingleConfigItem(config.getId());
            if (this.config != null) {
                // Posted so the views are touched only on the main thread.
                qtyLabel.post(() -> refreshViews());
            }
        }

        private void showDeleteDialog(View view) {
            // Focus is cleared first, so the quantity watcher stops treating text changes as
            // typing.
            qtyLabel.clearFocus();
            // Nothing happens until the stored copy has loaded, because the delete needs that
            // entity.
            if (config == null) {
                return;
            }

            DCAlertDialogFragment.showCentered(context, 0, "Remove?",
                    "Are you sure you want to remove?", null,
                    "Yes", "No",
                    this::onDeleteConfirmed, this::onDeleteCancelled);
        }

        private void onDeleteConfirmed(View mView, Dialog mDialog) {
            // The delete goes to a background thread.
            AsyncTask.execute(() -> removeConfigViaDelete());
        }

        private void onDeleteCancelled(View view, Dialog dialog) {
        }

        private void removeConfigViaDelete() {
            // Removes the stored row only. This adapter's list changes only when a new list is
            // submitted to it.
            DCApplication.getDatabase().skuConfigDao().delete(config);
            // Posted back, so the toast is shown from the main thread.
            btnDelete.post(() -> showRemovedToastViaDelete());
        }

        private void showRemovedToastViaDelete() {
            ToastUtils.showLongToast("Item removed successfully.");
        }

        private void onDecreaseConfirmed(View mView, Dialog mDialog) {
            // Confirming removal from the minus button deletes the row on a background thread,
            // just like the delete button does.
            AsyncTask.execute(() -> removeConfigViaMinus());
        }

        private void onDecreaseCancelled(View view, Dialog dialog) {
        }

        private void removeConfigViaMinus() {
            DCApplication.getDatabase().skuConfigDao().delete(config);
            // The toast is posted through the minus button's view, back onto the main thread.
            minusQty.post(() -> showRemovedToastViaMinus());
        }

        private void showRemovedToastViaMinus() {
            ToastUtils.showLongToast("Item removed successfully.");
        }

        private void updateTotalPrice(double qty) {
            // With a quantity of 3 and a unit price of 12.5, TextHelper.formatPrice receives 37.5.
            if (unitPrice > 0) {
                totalPrice.setVisibility(View.VISIBLE);
                totalPrice.setText(MessageFormat.format("Total: ₹ {0}", TextHelper.formatPrice(qty * unitPrice)));
            } else {
                totalPrice.setVisibility(View.GONE);
            }
        }


        /**
         * Steps the quantity down. If the new value would fall below the minimum, the user is
         * asked to remove the row instead, and the quantity stays unchanged when they decline.
         */
        private void decreaseQty(SkuConfig item, View view) {
            qtyLabel.clearFocus();
            if (!item.isQtyEditable()) {
                return;
            }
            if (config == null) {
                return;
            }
            double qty = config.getQty();
            // The stepped value comes from SkuConfig.updateQty. It is stored only after the
            // minimum check below.
            qty = config.updateQty(qty, false);

            // With a minimum of 1 and a quantity of 1 that steps to 0, the removal dialog opens.
            if (qty < config.getOrderQtyMin()) {
                DCAlertDialogFragment.showCentered(context, 0, "Remove?",
                        "Are you sure you want to remove?", null,
                        "Yes", "No",
                        this::onDecreaseConfirmed, this::onDecreaseCancelled);
                return;
            }
            config.setQty(qty);
            // The save goes to a background thread, queued behind any earlier database task.
            AsyncTask.execute(() -> saveConfigAfterDecrement());
        }

        private void saveConfigAfterDecrement() {
            final SkuConfigDao configDao = DCApplication.getDatabase().skuConfigDao();
            configDao.update(config);
        }

        /**
         * Steps the quantity up. A result above the maximum shows a toast and stores nothing.
         */
        private void increaseQty(SkuConfig item, View view) {
            qtyLabel.clearFocus();
            if (!item.isQtyEditable()) {
                return;
            }
            if (config == null) {
                return;
            }
            double qty = config.getQty();
            qty = config.updateQty(qty, true);

            // With a maximum of 10 and a quantity of 10 that steps to 11, only the toast appears.
            if (qty > config.getOrderQtyMax()) {
                ToastUtils.showShortToast("Maximum order limit is " + config.getOrderQtyMaxString());
                return;
            }
            config.setQty(qty);
            AsyncTask.execute(() -> saveConfigAfterIncrement());
        }

        /**
         * The watcher calls this on every event, so it always sees the latest loaded copy.
         */
        private SkuConfig getConfig() {
            return config;
        }

        private void saveConfigAfterIncrement() {
            final SkuConfigDao configDao = DCApplication.getDatabase().skuConfigDao();
            // Writes the stepped quantity held in the cached copy.
            configDao.update(config);
        }
    }
}
