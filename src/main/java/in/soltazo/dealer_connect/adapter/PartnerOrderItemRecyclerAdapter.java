/*
 * Shows the lines of one partner order in a RecyclerView. setItems copies a list into the
 * adapter's own list and redraws, onCreateViewHolder inflates a row, and onBindViewHolder passes
 * the item at a position to PartnerCartVH.bind. Each row shows the name, the quantity, the earned
 * points when they are positive, a custom-SKU button that opens a configuration dialog, and the
 * first image of the item. The dialog uses the context stored by setItems, so the two share that
 * field.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.dialogs.ManageSkuConfigDialogFragment;
import in.soltazo.dealer_connect.rest.response.OrderLinesItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartnerOrderItemRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list whose elements bindCartItem casts to OrderLinesItem, so an element of any other
     * type fails only when its row is bound.
     */
    private List items = new ArrayList();

    public void bindCartItem(PartnerCartVH holder, int pos) {
        holder.bind((OrderLinesItem) items.get(pos));
    }

    @Override
    public PartnerCartVH onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_partner_order_item, parent, false);
        return new PartnerCartVH(view);
    }

    /**
     * A null list keeps the current rows and skips the redraw, but the context is still replaced.
     * A non-null list has its elements copied into this.items, so later changes to the caller's
     * list do not reach the adapter until setItems is called again.
     */
    public void setItems(List items, Context context2) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
        this.context = context2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCartItem((PartnerCartVH) holder, position);
    }

    /**
     * The id is just the position, so it stays with the slot rather than following an item when
     * the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    class PartnerCartVH extends RecyclerView.ViewHolder {
        @BindView(R.id.custom_sku_tag)
        Button customSku;
        @BindView(R.id.cart_item_image_view)
        ImageView productImageView;
        @BindView(R.id.cart_item_product_name_label)
        TextView productNameLabel;
        @BindView(R.id.cart_item_quantity_label)
        TextView quantityLabel;
        @BindView(R.id.reward_point_label)
        TextView rewardLabel;

        public PartnerCartVH(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Passes 0L and null along with the item's offer price and SKU configs. The cast requires
         * getSkuConfigs to return an ArrayList at runtime; any other list type throws
         * ClassCastException here.
         */
        private void openSkuConfigDialog(OrderLinesItem item, android.view.View v) {
            ManageSkuConfigDialogFragment.show(context, 0L, item.getOfferPrice(), null, (ArrayList) item.getSkuConfigs(), i -> onSkuConfigChanged(i));
        }

        private static void onSkuConfigChanged(int i) {
        }

        public void bind(OrderLinesItem item) {
            this.productNameLabel.setText(item.getDispName());
            this.quantityLabel.setText(String.format("Quantity: %s", new Object[]{item.getQtyString()}));
            // Zero or negative points hide the label with GONE, so the row collapses instead of
            // leaving a blank gap.
            if (item.getEarnedPoints() > 0) {
                this.rewardLabel.setVisibility(android.view.View.VISIBLE);
                this.rewardLabel.setText(String.format(Locale.getDefault(), "%d Points", new Object[]{Integer.valueOf(item.getEarnedPoints())}));
            } else {
                this.rewardLabel.setVisibility(android.view.View.GONE);
            }
            // Both branches set visibility because holders are recycled, and a row reused from a
            // custom item would otherwise keep showing the button. When hidden, the button keeps
            // its old listener, but a GONE view receives no taps.
            if (item.getIsCustom() == 1 && !item.getSkuConfigs().isEmpty()) {
                this.customSku.setVisibility(android.view.View.VISIBLE);
                this.customSku.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(android.view.View view) {
                        PartnerCartVH.this.openSkuConfigDialog(item, view);
                    }
                });
            } else {
                this.customSku.setVisibility(android.view.View.GONE);
            }
            // getImgs holds comma-separated entries, and only the first is passed on, so
            // "a.jpg,b.jpg" loads "a.jpg". The default_image drawable is passed along with it.
            ImageUtils.loadImage(this.productImageView.getContext(), this.productImageView, R.drawable.default_image, item.getImgs().split(",")[0]);
        }
    }
}
