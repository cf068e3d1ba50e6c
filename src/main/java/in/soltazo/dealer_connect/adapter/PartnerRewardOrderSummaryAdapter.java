/*
 * Lists the reward products of an order summary, with per-item points and totals. setItems copies
 * a list into the adapter's own list and refreshes. getItems returns that same list. The
 * constructor turns on stable ids, which getItemId takes from each product's id. ButterKnife finds
 * each holder's views.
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
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

import java.util.ArrayList;
import java.util.List;

public class PartnerRewardOrderSummaryAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible, and getItems returns this list itself, so changes made through either
     * affect what the adapter shows.
     */
    ArrayList<PartnerRewardProductItem> items = new ArrayList<>();

    public PartnerRewardOrderSummaryAdapter()
    {
        // With stable ids, getItemId must give each row a distinct value that does not change;
        // here that value is the product id.
        setHasStableIds(true);
    }

    public ArrayList<PartnerRewardProductItem> getItems() {
        // The null branch applies only if the field has been set to null, since the constructor
        // path always creates a list.
        return items == null ? new ArrayList<>() : items;
    }

    public void bindItem(RewardSummaryVH holder, int position) {
        holder.bind(this.items.get(position));
    }

    @NonNull
    @Override
    public RewardSummaryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reward_order_summary_item, parent,false);
        return new RewardSummaryVH(view);
    }

    public void setItems(List<PartnerRewardProductItem> items) {
        // A null list is ignored and the current items stay; an empty list clears them.
        if(items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Two items with the same product id would share a row id, breaking the distinct-id rule
        // that stable ids rely on.
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((RewardSummaryVH) holder, position);
    }

    class RewardSummaryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_image)
        ImageView itemImage;

        @BindView(R.id.item_name)
        TextView itemName;

        @BindView(R.id.item_qty)
        TextView itemQty;

        @BindView(R.id.item_points)
        TextView itemPoints;

        @BindView(R.id.item_total_points)
        TextView itemTotalPoints;

        public RewardSummaryVH(@NonNull View itemView) {
            super(itemView);
            // Must run before bind, since the annotated view fields are null until ButterKnife
            // sets them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(PartnerRewardProductItem item) {
            itemName.setText(item.getName());
            int points = item.getPoints();
            int qty = item.getQty();

            itemPoints.setText(String.format("Points: %s", TextHelper.formatInteger(points)));
            itemQty.setText(String.format("Quantity: %s", qty));
            // The total is points times quantity in int arithmetic: 50 points with quantity 3
            // shows 150 after formatInteger.
            itemTotalPoints.setText(String.format("Total Points: %s", TextHelper.formatInteger(points * qty)));

            // A null or blank image path shows the placeholder resource directly instead of
            // passing an empty path to loadImage.
            if(!TextHelper.isNullOrBlank(item.getImage())) {
                ImageUtils.loadImage(itemImage.getContext(), itemImage, R.drawable.no_image_placeholder, item.getImage());
            } else {
                ImageUtils.loadResourceImage(itemImage.getContext(), itemImage, R.drawable.no_image_placeholder);
            }

        }
    }
}
