/*
 * Shows a partner's points transactions as a plain list. setItems copies a new list into the
 * adapter and redraws every row, and onBindViewHolder goes through bindItem to
 * RewardHistoryVH.bind. Each row shows the creation time, a signed point amount coloured by
 * transaction type and the comment text. The date and status labels in the layout are hidden on
 * every bind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerSummaryResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartnerRewardsHistoryAdapter extends RecyclerView.Adapter<PartnerRewardsHistoryAdapter.RewardHistoryVH> {

    /**
     * Owned by the adapter. setItems copies elements in, so later edits to the caller's list are
     * not shown until setItems is called again.
     */
    private List<PartnerSummaryResponse.PartnerTransaction> items = new ArrayList<>();

    @NonNull
    @Override
    public RewardHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reward_item, parent, false);
        return new RewardHistoryVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardHistoryVH holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PartnerSummaryResponse.PartnerTransaction> items) {
        // A null list is ignored and the current rows stay.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class RewardHistoryVH extends RecyclerView.ViewHolder {
        /**
         * Filled by the binding from the row's context and used to colour credit and debit point
         * text.
         */
        @BindColor(R.color.red)
        int redColor;
        @BindColor(R.color.green)
        int greenColor;
        @BindView(R.id.reward_history_title)
        AppCompatTextView rewardTitleLabel;

        @BindView(R.id.reward_history_points)
        AppCompatTextView rewardPointLabel;
        @BindView(R.id.reward_history_id)
        AppCompatTextView rewardIdLabel;
        @BindView(R.id.reward_history_date)
        AppCompatTextView rewardDateLabel;
        @BindView(R.id.reward_status)
        AppCompatTextView rewardStatusLabel;

        public RewardHistoryVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PartnerSummaryResponse.PartnerTransaction item) {
            // The creation time goes into the id label. It is converted from yyyy-MM-dd HH:mm:ss
            // to day, short month name, two-digit year and 12-hour time with an AM/PM marker.
            rewardIdLabel.setText(DateUtils.convertDateFormat(item.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));

            // Type 2 is shown as a debit, for example 50 points as "-50" in red. Type 1 and any
            // other type show "+50" in green.
            if (item.getType() == 1) {
                rewardPointLabel.setText(String.format(Locale.getDefault(), "+%d", item.getPoints()));
                rewardPointLabel.setTextColor(greenColor);
            } else if (item.getType() == 2) {
                rewardPointLabel.setText(String.format(Locale.getDefault(), "-%d", item.getPoints()));
                rewardPointLabel.setTextColor(redColor);
            } else {
                rewardPointLabel.setText(String.format(Locale.getDefault(), "+%d", item.getPoints()));
                rewardPointLabel.setTextColor(greenColor);
            }

            rewardTitleLabel.setText(item.getComments());
            // Both labels are hidden on every bind, so the row never shows them.
            rewardDateLabel.setVisibility(View.GONE);
            rewardStatusLabel.setVisibility(View.GONE);
        }
    }

    public void bindItem(RewardHistoryVH holder, int position) {
        // The row is read at the holder's adapter position, not at the position passed to
        // onBindViewHolder.
        PartnerSummaryResponse.PartnerTransaction rewardItem = items.get(holder.getAdapterPosition());
        holder.bind(rewardItem);
    }

}
