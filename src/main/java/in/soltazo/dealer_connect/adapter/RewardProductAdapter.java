/*
 * Shows a paged list of reward products. Each row has a name, an optional description, a points
 * cost, an image, a stock status colored by units left, and a redeem button that opens a detail
 * screen. The paging library diffs pages with diffCallback, onCreateViewHolder inflates a row, and
 * RewardProductVH.bind fills it. setRedeemablePoints stores a balance that each click passes on to
 * the detail screen.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.RewardProductItem;

import androidx.paging.PagedListAdapter;

public class RewardProductAdapter extends PagedListAdapter {

    /**
     * Shared by all adapter instances. Two items count as the same row when their ids compare
     * equal with ==, and as unchanged only when equals returns true.
     */
    private static DiffUtil.ItemCallback<RewardProductItem> diffCallback = new DiffUtil.ItemCallback<RewardProductItem>() {
        @Override
        public boolean areItemsTheSame(RewardProductItem oldItem, RewardProductItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RewardProductItem oldUserEntity, @NonNull RewardProductItem newUserEntity) {
            return oldUserEntity.equals(newUserEntity);
        }

    };
    /**
     * Starts at 0 until setRedeemablePoints is called. It is read when a redeem button is clicked,
     * not when rows are bound.
     */
    private int redeemablePoints = 0;

    public RewardProductAdapter(Context context) {
        super(diffCallback);
    }

    /**
     * Does not rebind visible rows, so the new value affects only clicks made after this call.
     */
    public void setRedeemablePoints(int redeemablePoints) {
        this.redeemablePoints = redeemablePoints;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // With placeholders enabled, getItem returns null for a position whose page has not loaded
        // yet; such a row is left untouched.
        final RewardProductItem item = (RewardProductItem) getItem(position);
        if (item == null) return;
        final RewardProductVH vh = ((RewardProductVH) holder);
        vh.bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing attachToRoot false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.adapter_redeem_item, viewGroup, false);
        return new RewardProductVH(view);
    }

    /**
     * The class is non-static so that navigateToDetail can read the outer adapter's
     * redeemablePoints.
     */
    public class RewardProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageView productImageView;
        @BindView(R.id.item_name)
        TextView productNameLabel;
        @BindView(R.id.item_desc)
        TextView descriptionLabel;
        @BindView(R.id.item_stock)
        TextView inStockLabel;
        @BindView(R.id.item_points)
        TextView pointsLabel;
        @BindView(R.id.redeem_now_button)
        Button redeemNow;


        public RewardProductVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Passes the item, which putSerializable requires to be Serializable, and the current
         * balance under fixed keys, then navigates through the NavController that hosts the
         * clicked view. Any failure, such as a view outside a navigation host, is printed and the
         * click does nothing.
         */
        private void navigateToDetail(RewardProductItem data, View view) {
            try {
                Bundle args = new Bundle();
                args.putSerializable("reward_product_item", data);
                args.putInt("redeemable_points", redeemablePoints);
                Navigation.findNavController(view).navigate(R.id.voucherDetailFragment, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Every branch sets visibility, text, color and image explicitly, because holders are
         * recycled and would otherwise keep another item's values.
         */
        public void bind(RewardProductItem item) {
            productNameLabel.setText(item.getName());
            if (TextHelper.isNullOrBlank(item.getDescription())) {
                descriptionLabel.setVisibility(View.GONE);
            } else {
                descriptionLabel.setVisibility(View.VISIBLE);
                descriptionLabel.setText(item.getDescriptionHTML());
            }
            pointsLabel.setText(String.format("%s", TextHelper.formatInteger(item.getPoints())));
            // A null or blank image URL loads the placeholder drawable directly, replacing any
            // image a recycled view still shows.
            if (!TextHelper.isNullOrBlank(item.getImage())) {
                ImageUtils.loadImage(productImageView.getContext(), productImageView, R.drawable.no_image_placeholder, item.getImage());
            } else {
                ImageUtils.loadResourceImage(productImageView.getContext(), productImageView, R.drawable.no_image_placeholder);
            }
            int availableUnit = item.getAvailableUnit();
            inStockLabel.setText(item.getAvailableStatus());
            // Stock color by units left: 0 or less is red, 1 to 5 is light red, and 6 or more is
            // green. For example, 5 units gives red_color_light and 6 gives green. The label text
            // comes from getAvailableStatus, separately from this count.
            if (availableUnit <= 0) {
                inStockLabel.setTextColor(inStockLabel.getResources().getColor(R.color.red));
            } else if (availableUnit > 5) {
                inStockLabel.setTextColor(inStockLabel.getResources().getColor(R.color.green));
            } else {
                inStockLabel.setTextColor(inStockLabel.getResources().getColor(R.color.red_color_light));
            }
            // The button is shown for every item, whatever its stock or the stored balance. The
            // listener captures this item and replaces the one a recycled holder had.
            redeemNow.setVisibility(View.VISIBLE);
            redeemNow.setOnClickListener(view -> navigateToDetail(item, view));

        }
    }
}
