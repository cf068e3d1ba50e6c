/*
 * Shows order-summary rows in a RecyclerView, one OverViewCartModel per row. setItems copies the
 * caller's list and triggers a full rebind, and onBindViewHolder hands each model to its
 * OrderSchemesVH. That holder's bindModel fills the labels from the model and the session, builds
 * a nested list of applicable schemes, and starts a background lookup of SKU configs, which then
 * updates the custom tag on the UI thread. Scheme actions and the available-schemes button report
 * through the ProductActionListener given to setListener, which must be set before rows are
 * clicked. The comment icon opens a dialog whose callback writes the comment back into the model.
 */
package in.soltazo.dealer_connect.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks2.ProductActionListener;
import app.callbacks2.ProductAction;
import app.callbacks2.StringIntListener;

import dialog.SkuCommentDialogFragment;

import app.schemes.ApplicableSchemesAdapter;

import app.util3.ImageUtils;
import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dialogs.ManageSkuConfigDialogFragment;
import in.soltazo.dealer_connect.dialogs.ManageSkuConfigEditDialogFragment;
import in.soltazo.dealer_connect.models.OverViewCartModel;
import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;
import in.soltazo.dealer_connect.rest.response.schemes.SkuSchemes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderSummarySchemesRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * The context is kept for image loading and dialogs; it must be an AppCompatActivity because
     * the comment dialog casts it. setHasStableIds is called here, before any observer registers,
     * as RecyclerView requires. readOnly receives allowPriceEdit; when true, the edit dialog is
     * chosen and the comment icon is hidden.
     */
    public OrderSummarySchemesRecyclerAdapter(Context context, boolean isBatchMode, boolean allowPriceEdit) {
        this.context = context;
        this.batchMode = isBatchMode;
        setHasStableIds(true);
        readOnly = allowPriceEdit;
    }


    private ProductActionListener listener;
    /**
     * Raw list owned by the adapter. setItems replaces its contents and bindItem casts each entry
     * to OverViewCartModel, so only that type may be stored here.
     */
    List items = new ArrayList<>();
    Context context;
    private boolean batchMode;
    private boolean readOnly;

    /**
     * Returns the live backing list, not a copy, so changes made through it reach the adapter
     * without any notify call.
     */
    public List getItems() {
        return items;
    }

    /**
     * The position must lie within items, and the entry is cast without a type check.
     */
    public void bindItem(OrderSchemesVH viewHolder, int position) {
        OverViewCartModel model = (OverViewCartModel) items.get(position);
        viewHolder.bindModel(model);
    }

    @NonNull
    @Override
    public OrderSchemesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View resultView = inflater.inflate(R.layout.adapter_order_summary_scheme_item, parent, false);

        OrderSchemesVH holder = new OrderSchemesVH(resultView);
        return holder;
    }


    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id is just the position, so with stable ids on, the row at index 2 reports id 2 whatever
     * model it shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Null or empty input leaves the adapter empty. Otherwise the entries are copied into the
     * adapter's own list, so later edits to the caller's list don't show until setItems is called
     * again. Every call rebinds all rows.
     */
    public void setItems(List items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderSchemesVH holder1 = (OrderSchemesVH) holder;
        bindItem(holder1, position);
    }


    /**
     * An inner, non-static class, so it can read the adapter's context, readOnly, batchMode and
     * listener.
     */
    class OrderSchemesVH extends RecyclerView.ViewHolder {

        @BindView(R.id.cart_item_image_view)
        ImageView productImageView;

        @BindView(R.id.cart_item_product_name_label)
        TextView productNameLabel;

        @BindView(R.id.cart_item_quantity_label)
        TextView quantityLabel;

        @BindView(R.id.cart_item_perf_label)
        TextView perfLabel;

        @BindView(R.id.cart_item_unit_price_label)
        TextView unitPriceLabel;

        @BindView(R.id.cart_item_total_price_label)
        TextView totalPriceLabel;

        @BindView(R.id.cart_item_tax_label)
        TextView taxAppliedLabel;

        @BindView(R.id.custom_sku_tag)
        Button customTag;

        @BindView(R.id.reward_point_label)
        TextView rewardLabel;

        @BindView(R.id.free_message_label)
        TextView freeMessageLabel;

        @BindView(R.id.sku_comment)
        ImageView skuComment;

        @BindView(R.id.sku_comment_indicator)
        CircleImageView skuCommentIndicator;

        @BindView(R.id.view_more_scheme)
        MaterialButton viewMoreScheme;

        @BindView(R.id.bottom_dash_line)
        View bottomDashLine;

        @BindView(R.id.scheme_recycler_view)
        RecyclerView schemeRecyclerView;

        /**
         * Resolved once per holder by the binding class, not on each bind.
         */
        @BindColor(R.color.red)
        int redColor;

        @BindColor(R.color.dark_yellow)
        int yellowColor;

        @BindString(R.string.cart_rs_format)
        String cartRsFormat;

        public OrderSchemesVH(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field and every resource field; bindModel relies on all of
            // them being set.
            ButterKnife.bind(this, itemView);
        }

        /**
         * When readOnly is true, the edit dialog opens and its result goes to onEditResult;
         * otherwise the add dialog opens with onAddResult. Both dialogs receive the cart id, the
         * product price, a null argument and a fresh empty list.
         */
        private void openSkuConfigDialog(OverViewCartModel cartModel, View view) {
            if (readOnly) {
                ManageSkuConfigEditDialogFragment.show(
                        context,
                        cartModel.getCartId(),
                        cartModel.getProductPrice(),
                        null,
                        new ArrayList<>(),
                        this::onEditResult);
            } else {
                ManageSkuConfigDialogFragment.show(
                        context,
                        cartModel.getCartId(),
                        cartModel.getProductPrice(),
                        null,
                        new ArrayList<>(),
                        this::onAddResult);
            }


        }

        private void onEditResult(int update) {
        }

        private void onAddResult(int update) {
        }


        /**
         * Runs off the main thread, started from bindModel through AsyncTask.execute, so the
         * database query does not block the UI. The result is posted to customTag because views
         * may only be changed on the UI thread.
         */
        private void loadSkuConfigs(OverViewCartModel cartModel) {
            List<SkuConfig> customConfigs = DCApplication.getDatabase().skuConfigDao()
                    .fetchAllConfigList(cartModel.getCartId(), false, readOnly);

            customTag.post(() -> updateCustomTag(customConfigs, cartModel));

            for (SkuConfig config : customConfigs) {
                // Each config is logged at error level with its selected title and its quantity.
                AppLogger.logError("SKU_CONFIG", config.buildSelectedTitle() + " ; QTY:" + config.getQtyString());
            }
        }

        /**
         * Runs on the UI thread. When there are configs, the tag shows and opens the config
         * dialog. When there are none, the tag hides and its click listener is removed, so a
         * recycled row does not keep the previous model's handler.
         */
        private void updateCustomTag(List<SkuConfig> customConfigs, OverViewCartModel cartModel) {
            if (!customConfigs.isEmpty()) {
                customTag.setVisibility(View.VISIBLE);
                customTag.setOnClickListener(v -> openSkuConfigDialog(cartModel, v));
            } else {
                customTag.setVisibility(View.GONE);
                customTag.setOnClickListener(null);
            }
        }

        /**
         * Sets the labels in one of four modes, chosen in order: free item, batch mode, logged-in
         * pricing, or logged-out. info and value collect the unit-price and total-price text. They
         * are applied near the end, after the scheme list, the comment icon and the image have
         * been set.
         */
        public void bindModel(final OverViewCartModel model) {
            productNameLabel.setText(model.getProductName());
            quantityLabel.setText(String.format("Quantity: %s", model.getQtyString()));
            String info = null;
            String value = null;

            // Free items show only the red free message. The price, tax, reward and volume labels
            // are hidden, and the zero prices go into labels that stay hidden.
            if (model.isFree()) {
                freeMessageLabel.setVisibility(View.VISIBLE);
                freeMessageLabel.setText(model.getFreeMessage());
                freeMessageLabel.setTextColor(this.redColor);

                totalPriceLabel.setVisibility(View.GONE);
                unitPriceLabel.setVisibility(View.GONE);
                taxAppliedLabel.setVisibility(View.GONE);
                rewardLabel.setVisibility(View.GONE);
                perfLabel.setVisibility(View.GONE);

                info = "Unit Price: ₹ 0";
                value = "Total Price: ₹ 0";
            } else {
                freeMessageLabel.setVisibility(View.GONE);
                // Batch mode replaces prices with batch and invoice numbers. The unit-price label
                // shows 'Batch Number: X' and the total-price label shows 'Invoice Number: Y', and
                // each label is hidden when its string is blank.
                if (batchMode) {
                    totalPriceLabel.setVisibility(View.GONE);
                    taxAppliedLabel.setVisibility(View.GONE);
                    rewardLabel.setVisibility(View.GONE);
                    perfLabel.setVisibility(View.GONE);
                    info = "";
                    value = "";
                    if (TextHelper.isNullOrBlank(model.getBatchString())) {
                        unitPriceLabel.setVisibility(View.GONE);
                    } else {
                        unitPriceLabel.setVisibility(View.VISIBLE);
                        String batchTitle = model.getBatchString();
                        info = String.format("Batch Number: %s", batchTitle);
                    }

                    if (TextHelper.isNullOrBlank(model.getInvoiceString())) {
                        totalPriceLabel.setVisibility(View.GONE);
                    } else {
                        totalPriceLabel.setVisibility(View.VISIBLE);
                        String batchTitle = model.getInvoiceString();
                        value = String.format("Invoice Number: %s", batchTitle);
                    }
                } else {

                    // Reward points show only when the SKU has positive points and the login
                    // response enables the rewards module; for example, 25 points gives '25
                    // Points'.
                    if (model.getSkuSchemes() != null &&
                            model.getSkuSchemes().getRewardPoints() > 0 &&
                            DCApplication.getSessionManager().getLoginResponse() != null &&
                            DCApplication.getSessionManager().getLoginResponse().showRewardsModule()) {
                        rewardLabel.setVisibility(View.VISIBLE);
                        rewardLabel.setText(String.format(Locale.getDefault(), "%d Points", model.getSkuSchemes().getRewardPoints()));
                    } else {
                        rewardLabel.setVisibility(View.GONE);

                    }
                    if (model.hasValidPerf()) {
                        perfLabel.setVisibility(View.VISIBLE);
                        // Volume is the per-unit perf times the quantity; for example, perf 2.5
                        // and quantity 4 pass 10.0 to getPerfText.
                        perfLabel.setText("Total Volume: " + model.getPerfText(model.getPerfValue() * model.getQty()));
                    } else {
                        perfLabel.setVisibility(View.GONE);
                    }
                    if (DCApplication.getSessionManager().isLoggedIn()) {
                        totalPriceLabel.setVisibility(View.VISIBLE);
                        unitPriceLabel.setVisibility(View.VISIBLE);

                        if (DCApplication.getSessionManager().getLoginResponse() != null &&
                                DCApplication.getSessionManager().isLoggedIn()) {
                            taxAppliedLabel.setVisibility(View.VISIBLE);

                            if (model.getSkuSchemes() != null) {
                                // With a GST rate of 18, this reads 'Tax (18.0%): ₹ ' followed by
                                // the formatted tax; the %% prints a literal percent sign.
                                taxAppliedLabel.setText(String.format(Locale.getDefault(), "Tax (%.1f%%): ₹ %s",
                                        model.getSkuSchemes().getGstRate(),
                                        TextHelper.formatAmount(model.getSkuSchemes().getApplicableTax())));
                            } else {
                                taxAppliedLabel.setText("Tax: ₹ 0.00");
                            }
                        } else {
                            taxAppliedLabel.setVisibility(View.GONE);
                        }
                        // Scheme data supplies GST-inclusive selling prices. Without it, the
                        // product price is used and the total is quantity times price; for
                        // example, 3 × 120.0 gives 360.0.
                        if (model.getSkuSchemes() != null) {
                            double unitPriceGSTInclSp = model.getSkuSchemes().getGSTSafeUnitPriceSp();
                            double totalSumPriceGstInclSp = model.getSkuSchemes().getGSTSafeUnitPriceSumSp();
                            info = "Unit Price: ₹ " + TextHelper.formatPrice(unitPriceGSTInclSp);
                            value = "Total Price: ₹ " + TextHelper.formatPrice(totalSumPriceGstInclSp);
                        } else {
                            double unitPrice = model.getProductPrice();
                            double totalProductPrice = model.getQty() * unitPrice;
                            info = "Unit Price: ₹ " + TextHelper.formatPrice(unitPrice);
                            value = "Total Price: ₹ " + TextHelper.formatPrice(totalProductPrice);
                        }
                        // Each non-null cash scheme may overwrite info or value, so the last
                        // matching scheme in the list decides the text. Schemes are skipped when
                        // there is no scheme data, and getAction() is dereferenced without a null check.
                        if (model.getCashSchemes() != null) {
                            for (int i = 0; i < model.getCashSchemes().size(); i++) {
                                ApplicableSchemes schemes = model.getCashSchemes().get(i);
                                if (schemes != null && model.getSkuSchemes() != null) {
                                    SkuSchemes skuSchemes = model.getSkuSchemes();

                                    double unitPriceGSTMRP = skuSchemes.getGSTSafeUnitPriceMrp();
                                    double unitPriceGSTInclSp = skuSchemes.getGSTSafeUnitPriceSp();
                                    double totalSumPriceGSTMRP = skuSchemes.getGSTSafeUnitPriceSumMrp();
                                    double totalSumPriceGstInclSp = skuSchemes.getGSTSafeUnitPriceSumSp();

                                    // A unit-price cut is shown only when the scheme reports a
                                    // positive new price. The MRP is then struck through before
                                    // the selling price, on both the unit line and the total line.
                                    if (schemes.getAction().equalsIgnoreCase("REDUCE_UNIT_PRICE")) {
                                        if (schemes.getSchemeOutput().getNewPrice() > 0) {
                                            String mrp = "Unit Price: ₹ <strike>" + TextHelper.formatPrice(unitPriceGSTMRP) + "</strike>   ";
                                            String newPrice = "<b> ₹ " + TextHelper.formatPrice(unitPriceGSTInclSp) + "</strike>  </b> ";
                                            info = mrp + newPrice;

                                            String totalMrp = "Total Price: <strike> ₹ " + TextHelper.formatPrice(totalSumPriceGSTMRP) + "</strike>  ";
                                            String totalPrice = "<b> ₹ " + TextHelper.formatPrice(totalSumPriceGstInclSp) + " </b>";
                                            value = totalMrp + totalPrice;
                                        }
                                    } else if (schemes.getAction().equalsIgnoreCase("REDUCE_UNIT_SUM_PRICE")) {

                                        // A sum-price cut changes only the total line; info keeps
                                        // whatever value it had before.
                                        String totalMrp = "Total Price: <strike> ₹ " + TextHelper.formatPrice(totalSumPriceGSTMRP) + "</strike>  ";
                                        String totalPrice = "<b> ₹ " + TextHelper.formatPrice(totalSumPriceGstInclSp) + " </b>";
                                        value = totalMrp + totalPrice;
                                    }


                                }
                            }
                        }

                    } else {
                        // Logged out: prices and tax are hidden and empty text is applied.
                        totalPriceLabel.setVisibility(View.GONE);
                        unitPriceLabel.setVisibility(View.GONE);
                        taxAppliedLabel.setVisibility(View.GONE);
                        info = "";
                        value = "";
                    }
                }
            }

            // The button hides when the count is zero or less; for example, a count of 3 shows '3
            // Available Schemes'. A click reports the product id with OPEN to the adapter's
            // listener.
            viewMoreScheme.setVisibility(model.getTotalAvailableSchemes() > 0 ? View.VISIBLE : View.GONE);
            viewMoreScheme.setText(model.getTotalAvailableSchemes() + " Available Schemes");
            viewMoreScheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onActionSelected(model.getProductId(), ProductAction.OPEN);
                }
            });

            // Visibility follows isApplicableSchemesAvailable, while the adapter follows the list
            // contents; the two are checked independently.
            bottomDashLine.setVisibility(model.isApplicableSchemesAvailable() ? View.VISIBLE : View.GONE);
            schemeRecyclerView.setVisibility(model.isApplicableSchemesAvailable() ? View.VISIBLE : View.GONE);
            List<ApplicableSchemes> availableSchemes = model.getApplicableSchemesList();
            if (availableSchemes == null || availableSchemes.isEmpty()) {
                // Clearing the adapter keeps a recycled row from showing the previous model's
                // schemes.
                schemeRecyclerView.setAdapter(null);
            } else {
                // A new nested adapter is built on every bind. Only ADD and REMOVE actions from it
                // are passed on to the outer listener; any other action is dropped.
                ApplicableSchemesAdapter applicableSchemesAdapter = new ApplicableSchemesAdapter(0);
                applicableSchemesAdapter.setListener(new ProductActionListener() {
                    @Override
                    public void onActionSelected(Integer entityId, ProductAction action) {
                        if (action == ProductAction.ADD || action == ProductAction.REMOVE) {
                            listener.onActionSelected(entityId, action);
                        }
                    }
                });
                schemeRecyclerView.setAdapter(applicableSchemesAdapter);
                List<ApplicableSchemes> filteredSchemes = new ArrayList<>();
                // Schemes without meta data are left out of the nested list.
                for (ApplicableSchemes schemes : model.getApplicableSchemesList()) {
                    if (schemes.getSchemeMetaData() != null) {
                        filteredSchemes.add(schemes);
                    }
                }
                applicableSchemesAdapter.setItems(filteredSchemes);
            }

            // The comment icon hides when readOnly is true. Its listener captures the model of
            // this bind.
            skuComment.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            skuComment.setOnClickListener(new SkuCommentClickListener(model));

            //Load first product image
            String encodedFilePath = model.getProductImage().split(",")[0];
            // Product images arrive as a comma-separated string, and only the first entry is
            // passed to ImageUtils.loadImage together with default_image.
            ImageUtils.loadImage(context, productImageView, R.drawable.default_image, encodedFilePath);
            //Update Prices for Cart and Unit
            totalPriceLabel.setText(Html.fromHtml(value));
            // Html.fromHtml renders the strike and bold tags built above. Derived items instead
            // set the unit line as plain text, using String.valueOf on getUnitPrice, which skips
            // both the price formatter and HTML parsing.
            if(model.isDerived()){
                info = "Unit Price: ₹ "+ String.valueOf(model.getUnitPrice());
                unitPriceLabel.setText(info);

            }else
            unitPriceLabel.setText(Html.fromHtml(info));
            // Config loading starts last, on AsyncTask's background executor, after every label
            // has been set.
            AsyncTask.execute(() -> loadSkuConfigs(model));
        }


        /**
         * Holds the model from the bind that created it, so the dialog and its callback edit that
         * model even if the holder is later rebound.
         */
        class SkuCommentClickListener implements View.OnClickListener {
            final OverViewCartModel model;

            SkuCommentClickListener(OverViewCartModel model) {
                this.model = model;
            }

            @Override
            public void onClick(View v) {
                StringIntListener caller = new CommentSaveCallback(this);
                SkuCommentDialogFragment dialogFragment = new SkuCommentDialogFragment(model, caller);
                // The dialog is shown through the activity's support fragment manager, under
                // ContentValues.TAG.
                dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
            }
        }

        /**
         * Receives the dialog result. The text becomes the model's comment, and the indicator
         * shows only when the stored comment is non-empty.
         */
        class CommentSaveCallback implements StringIntListener {
            final SkuCommentClickListener clickListener;

            CommentSaveCallback(SkuCommentClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onStringInt(String result, int status) {
                clickListener.model.setComment(result);
                skuCommentIndicator.setVisibility(clickListener.model.getComment().isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    }
}
