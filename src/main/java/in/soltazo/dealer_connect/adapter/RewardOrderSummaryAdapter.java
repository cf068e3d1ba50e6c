/*
 * Shows RewardProduct items as summary rows with image, name, quantity, unit points and total
 * points. setItems copies the given products into the adapter's list and redraws all rows.
 * onBindViewHolder goes through bindItem to RewardSummaryVH.bind. Stable ids come from each
 * product's id, so the RecyclerView can match rows across full refreshes.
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
import in.soltazo.dealer_connect.models.RewardProduct;

import java.util.ArrayList;
import java.util.List;

public class RewardOrderSummaryAdapter extends RecyclerView.Adapter<RewardOrderSummaryAdapter.RewardSummaryVH> {
    public RewardOrderSummaryAdapter() {
        // Stable ids must be set before an observer is registered; getItemId below supplies the
        // product id for each position.
        setHasStableIds(true);
    }

    ArrayList<RewardProduct> items = new ArrayList<>();

    public ArrayList<RewardProduct> getItems() {
        // Returns the adapter's own list, not a copy, so changing it alters the shown data without
        // any notify call.
        return items == null ? new ArrayList<>() : items;
    }

    public void bindItem(RewardSummaryVH holder, int position) {
        RewardProduct item = items.get(position);
        holder.bind(item);
    }

    @Override
    public RewardSummaryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_reward_order_summary_item, parent, false);
        return new RewardSummaryVH(view);
    }

    public void setItems(List<RewardProduct> items) {
        // A null argument is ignored, but an empty list clears every row.
        if (items == null) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RewardSummaryVH holder, int position) {
        bindItem(holder, position);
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
            ButterKnife.bind(this, itemView);
        }

        public void bind(RewardProduct item) {
            itemName.setText(item.getName());
            int points = item.getPoints();
            int qty = item.getQty();
            itemPoints.setText(String.format("Points: %s", TextHelper.formatInteger(points)));
            itemQty.setText(String.format("Quantity: %s", qty));
            // The total is unit points times quantity, so 250 points with quantity 3 shows "Total
            // Points: 750" after formatInteger.
            itemTotalPoints.setText(String.format("Total Points: %s", TextHelper.formatInteger(points * qty)));
            // Products with a blank or null image show the no_image_placeholder resource instead
            // of loading a URL.
            if (!TextHelper.isNullOrBlank(item.getImage())) {
                ImageUtils.loadImage(itemImage.getContext(), itemImage, R.drawable.no_image_placeholder, item.getImage());
            } else {
                ImageUtils.loadResourceImage(itemImage.getContext(), itemImage, R.drawable.no_image_placeholder);
            }

        }
    }

}
