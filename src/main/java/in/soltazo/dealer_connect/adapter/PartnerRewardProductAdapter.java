/*
 * Displays reward catalogue items from a paged list as rows with a redeem button. PagedListAdapter
 * hands each new page list to diffCallback, which matches rows by id and redraws a row only when
 * equals reports a change. onCreateViewHolder inflates a row, and RewardProductVH.bind fills it
 * with name, description, points, image and a coloured stock status. Tapping redeem navigates to
 * the reward item screen with the tapped item and the adapter's selectedPosition. That value is
 * read at click time, not at bind time, so setSelectedPosition also affects rows already on
 * screen.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.rewards.RewardCatalogueFragmentDirections;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

public class PartnerRewardProductAdapter extends PagedListAdapter<PartnerRewardProductItem, PartnerRewardProductAdapter.RewardProductVH> {
    /**
     * Shared by every instance. Rows are the same entry when ids match and unchanged when equals
     * says so, so equals on the item type decides which rows rebind.
     */
    private static DiffUtil.ItemCallback<PartnerRewardProductItem> diffCallback = new DiffUtil.ItemCallback<PartnerRewardProductItem>() {

        @Override
        public boolean areItemsTheSame(PartnerRewardProductItem oldItem, PartnerRewardProductItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(PartnerRewardProductItem oldItem, PartnerRewardProductItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Passed to the reward item screen on each redeem tap; stays 0 until setSelectedPosition is
     * called.
     */
    private int selectedPosition = 0;

    public PartnerRewardProductAdapter() {
        super(diffCallback);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RewardProductVH holder, int position) {
        // A null item is a placeholder for a row not yet loaded; the holder is left showing
        // whatever it was last bound to.
        if (getItem(position) == null) return;
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public RewardProductVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_redeem_item, parent, false);
        return new RewardProductVH(itemView);
    }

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

        private void openRedeemScreen(PartnerRewardProductItem item, View view) {
            // Failures are printed and the tap does nothing. One example is findNavController's
            // exception when the view has no navigation controller.
            try {
                Navigation.findNavController(view)
                        .navigate(RewardCatalogueFragmentDirections.toRewardItem(
                                selectedPosition, item));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void bind(PartnerRewardProductItem item) {

            productNameLabel.setText(item.getName());

            // Null or blank descriptions hide the label; otherwise the HTML form of the
            // description is shown. Visibility is set in both branches because a recycled holder
            // keeps its last state.
            if (TextHelper.isNullOrBlank(item.getDescription())) {
                descriptionLabel.setVisibility(View.GONE);
            } else {
                descriptionLabel.setVisibility(View.VISIBLE);
                descriptionLabel.setText(item.getDescriptionHTML());
            }

            pointsLabel.setText(String.format("%s", TextHelper.formatInteger(item.getPoints())));

            // Without an image URL the placeholder drawable is loaded directly, which also
            // replaces any image left from a recycled row.
            if (!TextHelper.isNullOrBlank(item.getImage())) {
                ImageUtils.loadImage(productImageView.getContext(), productImageView,
                        R.drawable.no_image_placeholder, item.getImage());
            } else {
                ImageUtils.loadResourceImage(productImageView.getContext(), productImageView,
                        R.drawable.no_image_placeholder);
            }

            int itemUnit = item.getAvailableUnit();
            inStockLabel.setText(item.getAvailableStatus());

            // Stock colour follows the available units: 0 or fewer is red, 1 to 5 is light red and
            // more than 5 is green. For example, 3 units gives light red and 6 gives green.
            if (itemUnit <= 0) {
                inStockLabel.setTextColor(inStockLabel.getResources().getColor(R.color.red));
            } else {
                if (itemUnit > 5) {
                    inStockLabel.setTextColor(inStockLabel.getResources().getColor(R.color.green));
                } else {
                    inStockLabel.setTextColor(inStockLabel.getResources().getColor(R.color.red_color_light));
                }
            }

            redeemNow.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind so it captures the current item, not one from
            // an earlier use of this holder.
            redeemNow.setOnClickListener(view -> openRedeemScreen(item, view));

        }
    }
}
