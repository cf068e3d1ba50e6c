/*
 * Shows the line items of one partner reward order in a RecyclerView. setItems copies a list into
 * the adapter's own list and refreshes. onBindViewHolder routes through bindItem to the holder,
 * which fills the name, quantity, points and first image. ButterKnife finds the holder's views.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.OrdLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartnerRewardOrderItemAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps its own list; setItems copies the caller's elements into it rather than
     * keeping the caller's list.
     */
    private List<OrdLineItem> items = new ArrayList<>();

    public void bindItem(PartnerCartVH holder, int position) {
        holder.bind(this.items.get(position));
    }

    @NonNull
    @Override
    public PartnerCartVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_partner_order_item, parent,false);
        return new PartnerCartVH(view);
    }

    public void setItems(List<OrdLineItem> items) {
        // A null list is ignored and the current items stay; an empty list clears them.
        if(items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((PartnerCartVH) holder, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an item's id changes whenever items shift.
        return position;
    }

    class PartnerCartVH extends RecyclerView.ViewHolder {

        @BindView(R.id.cart_item_image_view)
        ImageView productImageView;

        @BindView(R.id.cart_item_product_name_label)
        TextView productNameLabel;

        @BindView(R.id.cart_item_quantity_label)
        TextView quantityLabel;

        @BindView(R.id.reward_point_label)
        TextView rewardLabel;

        public PartnerCartVH(@NonNull View itemView) {
            super(itemView);
            // Must run before bind, since the annotated view fields are null until ButterKnife
            // sets them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrdLineItem item) {
            productNameLabel.setText(item.getDispName());
            quantityLabel.setText(String.format(Locale.getDefault(),"Quantity: %d", item.getQuantity()));
            // Zero or negative points hide the label: 0 shows nothing, and 25 shows "25 Points".
            if(item.getPointsRedeemed() > 0) {
                rewardLabel.setVisibility(View.VISIBLE);
                rewardLabel.setText(String.format(Locale.getDefault(),"%d Points", item.getPointsRedeemed()));
            } else {
                rewardLabel.setVisibility(View.GONE);
            }

            // Imgs is split on commas and only the first part is loaded, so "a.jpg,b.jpg" loads
            // a.jpg; a string without a comma is used whole.
            ImageUtils.loadImage(productImageView.getContext(), productImageView, R.drawable.default_image, item.getImgs().split(",")[0]);
        }
    }
}
