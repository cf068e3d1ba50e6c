/*
 * Shows a paged list of reward point transactions. Each row has a comment, a status colored by its
 * value, a reformatted date, a reward id and a signed point amount. The paging library compares
 * items with diffCallback, onCreateViewHolder inflates adapter_reward_item, and
 * RewardHistoryVH.bind fills the row. Null items from pages that have not loaded yet are skipped.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.RewardsTransaction;

import androidx.paging.PagedListAdapter;

public class RewardsHistoryPagedAdapter extends PagedListAdapter {
    /**
     * Rows match when their reward ids are equal ignoring case, so getRewardId must be non-null on
     * the old item. Contents count as unchanged only when equals returns true.
     */
    private static DiffUtil.ItemCallback<RewardsTransaction> diffCallback = new DiffUtil.ItemCallback<RewardsTransaction>() {
        @Override
        public boolean areItemsTheSame(RewardsTransaction oldItem, RewardsTransaction newItem) {
            return oldItem.getRewardId().equalsIgnoreCase(newItem.getRewardId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RewardsTransaction oldUserEntity, @NonNull RewardsTransaction newUserEntity) {
            return oldUserEntity.equals(newUserEntity);
        }

    };

    public RewardsHistoryPagedAdapter() {
        super(diffCallback);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RewardsTransaction item = (RewardsTransaction) getItem(position);
        if (item == null) return;
        RewardHistoryVH vh = ((RewardHistoryVH) holder);
        vh.bind(item);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.adapter_reward_item, viewGroup, false);
        return new RewardHistoryVH(view);
    }

    /**
     * ButterKnife fills both the view fields and the color ints when the constructor calls bind.
     */
    class RewardHistoryVH extends RecyclerView.ViewHolder {
        @BindView(R.id.reward_history_title)
        TextView rewardTitleLabel;
        @BindView(R.id.reward_history_points)
        TextView rewardPointLabel;
        @BindView(R.id.reward_history_id)
        TextView rewardIdLabel;
        @BindView(R.id.reward_history_date)
        TextView rewardDateLabel;
        @BindView(R.id.reward_status)
        TextView rewardStatusLabel;

        @BindColor(R.color.colorPrimary)
        int colorTheme;
        @BindColor(R.color.red)
        int redColor;
        @BindColor(R.color.orange)
        int orangeColor;
        @BindColor(R.color.green)
        int greenColor;

        public RewardHistoryVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RewardsTransaction item) {
            rewardTitleLabel.setText(item.getComments());
            rewardStatusLabel.setText(item.getStatus());
            // Parses a 24-hour yyyy-MM-dd HH:mm:ss timestamp and shows it as day, short month and
            // two-digit year, followed by the 12-hour time and an AM/PM marker.
            rewardDateLabel.setText(DateUtils.convertDateFormat(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
            rewardIdLabel.setText(String.format("REWARD ID #%s", item.getRewardId()));

            // The status is lowercased first, so Redeemed and REDEEMED both match. Redeemed and
            // redeemable turn green, cancelled and returned turn red, and any other status gets
            // the primary theme color. getStatus must be non-null, because its text was already
            // set above.
            switch (item.getStatus().toLowerCase()) {
                case "redeemed":
                case "redeemable":
                    rewardStatusLabel.setTextColor(greenColor);
                    break;
                case "cancelled":
                case "returned":
                    rewardStatusLabel.setTextColor(redColor);
                    break;
                default:
                    rewardStatusLabel.setTextColor(colorTheme);
                    break;

            }

            // The type is matched ignoring case. For 50 points, DEBIT shows "- 50", CREDIT shows
            // "+ 50", and any other type shows the bare "50". getTransType must be non-null.
            if (item.getTransType().equalsIgnoreCase("DEBIT")) {
                rewardPointLabel.setText(String.format("- %s", item.getPoints()));
            } else if (item.getTransType().equalsIgnoreCase("CREDIT")) {
                rewardPointLabel.setText(String.format("+ %s", item.getPoints()));
            } else
                rewardPointLabel.setText(String.valueOf(item.getPoints()));
        }

    }
}
