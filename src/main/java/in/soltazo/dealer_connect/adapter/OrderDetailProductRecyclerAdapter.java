/*
 * Renders the product lines of one order as RecyclerView rows. The display flags are stored by
 * plain setters and read at each bind. setHistories resets each item's edited quantity and
 * refreshes the rows, and getPaidHistories filters the same list to type-1 items.
 * ProductViewHolder.bind fills the name, quantity, optional price, image, batch and invoice
 * numbers, free tag and scheme markers.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.OrderHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Product rows of one order on the order detail screen. Items of type 1 are the ones the dealer
 * ordered and paid for; the other items were added by a scheme and are tagged free.
 */
public class OrderDetailProductRecyclerAdapter extends RecyclerView.Adapter<OrderDetailProductRecyclerAdapter.ProductViewHolder> {

    private final Context context;
    private List<OrderHistory> histories = new ArrayList<>();
    private boolean returnOrder = false;
    private String orderId = "";
    private boolean showPrice = false;
    private boolean showBatch = false;

    public OrderDetailProductRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The setters do not call notifyDataSetChanged, so a changed flag shows only on rows bound
     * afterwards, for example after the next setHistories.
     */
    public void setReturnOrder(boolean returnOrder) {
        this.returnOrder = returnOrder;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowBatch(boolean showBatch) {
        this.showBatch = showBatch;
    }

    /**
     * A null list clears the rows. Each item's edited quantity starts as its ordered quantity, as
     * a repeated order puts it in the cart.
     */
    public void setHistories(List<OrderHistory> histories) {
        // The given list is kept without a copy, and setEditedQty changes its items in place, so
        // the caller sees the edited quantities too.
        this.histories = histories != null ? histories : new ArrayList<>();
        for (OrderHistory history : this.histories) {
            history.setEditedQty(history.getQtyOrdered());
        }
        notifyDataSetChanged();
    }

    /**
     * The items of type 1, in list order, without the scheme-added ones.
     */
    public List<OrderHistory> getPaidHistories() {
        List<OrderHistory> paid = new ArrayList<>();
        for (OrderHistory history : histories) {
            if (history.getType() == 1) {
                paid.add(history);
            }
        }
        return paid;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_history_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.bind(histories.get(position));
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        final TextView nameLabel;
        final ImageView imageView;
        final TextView qtyLabel;
        final TextView batchLabel;
        final TextView invoiceLabel;
        final TextView pointsRedeemed;
        final TextView freeTag;
        final View offerTag;
        final View rewardIcon;
        final TextView rewardLabel;
        final CharSequence defaultFreeText;

        ProductViewHolder(View itemView) {
            super(itemView);
            nameLabel = itemView.findViewById(R.id.order_detail_product_item_name_label);
            imageView = itemView.findViewById(R.id.order_detail_product_item_image_view);
            qtyLabel = itemView.findViewById(R.id.order_detail_product_item_qty_label);
            batchLabel = itemView.findViewById(R.id.order_detail_product_item_batch_label);
            invoiceLabel = itemView.findViewById(R.id.order_detail_product_item_invoice_label);
            pointsRedeemed = itemView.findViewById(R.id.points_redeemed);
            freeTag = itemView.findViewById(R.id.free_tag);
            // The layout's own free-tag text is saved once per holder, so a reused row can restore
            // it after showing an item's free message.
            defaultFreeText = freeTag.getText();
            offerTag = itemView.findViewById(R.id.offer_tag);
            rewardIcon = itemView.findViewById(R.id.reward_icon);
            rewardLabel = itemView.findViewById(R.id.reward_point_label);
        }

        void bind(OrderHistory item) {
            nameLabel.setText(item.getDisplayName());
            // With a quantity string of 5, a return order reads "Return Qty: 5" and any other
            // order reads "Qty: 5".
            String qtyText = String.format(Locale.getDefault(), returnOrder ? "Return Qty: %s" : "Qty: %s",
                    item.getQtyOrderedString());
            if (showPrice) {
                // With prices on, the rs_format text of the formatted total unit price is appended
                // after a bar, as in "Qty: 5 | " plus that text.
                qtyText = String.format("%s | %s", qtyText,
                        context.getString(R.string.rs_format, TextHelper.formatPrice(item.getTotalUnitPrice())));
            }
            qtyLabel.setText(qtyText);
            // Only the first entry of a comma-separated image list is loaded.
            if (!TextHelper.isNullOrBlank(item.getImage())) {
                // For an image value "a.jpg,b.jpg" the split gives a.jpg; a value without commas
                // is used whole.
                ImageUtils.loadImage(context, imageView, R.drawable.default_image, item.getImage().split(",")[0]);
            } else {
                ImageUtils.loadResourceImage(context, imageView, R.drawable.default_image);
            }
            // With showBatch off, null is passed, so the batch row hides whatever the item holds;
            // the invoice row has no such switch.
            setOptionalText(batchLabel, showBatch ? item.getBatchNo() : null, "Batch No: %s");
            setOptionalText(invoiceLabel, item.getInvoiceNo(), "Invoice No: %s");
            // Hidden on every bind and never made visible in this adapter.
            pointsRedeemed.setVisibility(View.GONE);
            // Any type other than 1, for example 2, counts as free, which matches the filter in
            // getPaidHistories.
            boolean free = item.getType() != 1;
            freeTag.setVisibility(free ? View.VISIBLE : View.GONE);
            // The text is set in both branches because holders are reused; otherwise a paid row
            // could keep the free message of the item it showed before.
            if (free && !TextHelper.isNullOrBlank(item.getFreeMessage())) {
                freeTag.setText(item.getFreeMessage());
            } else {
                freeTag.setText(defaultFreeText);
            }
            offerTag.setVisibility(item.hasCashScheme() ? View.VISIBLE : View.GONE);
            rewardIcon.setVisibility(item.hasRewardScheme() ? View.VISIBLE : View.GONE);
            // Zero or fewer points hide the label; 3 points show the plural form chosen for 3,
            // with 3 filled in.
            if (item.getRewardPoints() > 0) {
                rewardLabel.setVisibility(View.VISIBLE);
                rewardLabel.setText(context.getResources().getQuantityString(R.plurals.points,
                        item.getRewardPoints(), item.getRewardPoints()));
            } else {
                rewardLabel.setVisibility(View.GONE);
            }
        }

        /**
         * Hides the view for a null or blank value, otherwise shows the formatted value, e.g.
         * "Invoice No: %s" with "INV1" gives "Invoice No: INV1".
         */
        private void setOptionalText(TextView view, String value, String format) {
            if (TextHelper.isNullOrBlank(value)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(String.format(format, value));
            }
        }
    }
}
