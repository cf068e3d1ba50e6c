/*
 * Lists the products of one reward order in a RecyclerView, each as an adapter_order_history_item
 * row. setItems copies the non-null OrderHistory entries into the adapter's own list and redraws
 * the whole list. onBindViewHolder hands each entry to CustomViewHolder.bind, which fills the
 * name, quantity, first image and redeemed points, and hides the tags and labels that reward
 * orders do not show.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.OrderHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RewardOrderProductAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter: setItems copies into it and never keeps the caller's list.
     */
    private List items = new ArrayList(0);

    public void setItems(List pendingOrders) {
        // A null or empty argument leaves the current rows on screen; only a non-empty list
        // replaces them.
        if (pendingOrders != null && pendingOrders.size() > 0) {
            this.items.clear();
            for(Object obj : pendingOrders) {
                OrderHistory order = (OrderHistory)obj;
                // Null entries are skipped, so the item count can be smaller than the input size.
                if (order != null) {
                    // The edited quantity of each kept order is reset to its ordered quantity.
                    order.setEditedQty(order.getQtyOrdered());
                    items.add(order);
                }
            }
            // Redraws every row, since the whole content may have changed.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CustomViewHolder) holder).bind((OrderHistory) items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.adapter_order_history_item, parent, false);

        return new CustomViewHolder(v);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_detail_product_item_name_label)
        TextView productNameLabel;

        @BindView(R.id.order_detail_product_item_image_view)
        ImageView productImageView;

        @BindView(R.id.order_detail_product_item_qty_label)
        TextView productQtyLabel;

        @BindView(R.id.reward_point_label)
        TextView rewardLabel;

        @BindView(R.id.order_detail_product_item_batch_label)
        TextView batchNo;

        @BindView(R.id.order_detail_product_item_invoice_label)
        TextView invoiceNo;

        @BindView(R.id.free_tag)
        TextView freeTag;

        @BindView(R.id.offer_tag)
        ImageButton offerTag;

        @BindView(R.id.reward_icon)
        ImageButton rewardIcon;

        @BindView(R.id.points_redeemed)
        TextView pointsRedeemed;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderHistory product) {
            this.productNameLabel.setText(product.getDisplayName());
            this.productQtyLabel.setText(String.format(Locale.getDefault(), "Qty: %s", product.getQtyOrderedString()));

            if (!TextHelper.isNullOrBlank(product.getImage())) {
                // The image field may hold several comma-separated URLs and only the first is
                // loaded, so "a.jpg,b.jpg" loads "a.jpg" with default_image as placeholder.
                ImageUtils.loadImage(productImageView.getContext(), this.productImageView, R.drawable.default_image, product.getImage().split(",")[0]);
            } else {
                ImageUtils.loadResourceImage(productImageView.getContext(), this.productImageView, R.drawable.default_image);
            }
            pointsRedeemed.setVisibility(View.VISIBLE);
            // Plain concatenation, so 150 redeemed points reads "Redeemed Points: 150 Points".
            String text = "Redeemed Points: " +product.pointsRedeemed+ " Points";
            pointsRedeemed.setText(text);
            // Each bind hides the free tag, reward icon, offer tag, reward label, batch and
            // invoice views, so recycled rows never show them.
            freeTag.setVisibility(View.GONE);

            rewardIcon.setVisibility(View.GONE);
            offerTag.setVisibility(View.GONE);
            rewardLabel.setVisibility(View.GONE);
            batchNo.setVisibility(View.GONE);
            invoiceNo.setVisibility(View.GONE);
        }
    }
}
