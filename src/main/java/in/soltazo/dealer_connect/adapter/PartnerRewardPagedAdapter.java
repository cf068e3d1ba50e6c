/*
 * Pages a partner's reward orders into a RecyclerView through the Paging library's
 * PagedListAdapter. The diff callback lets the library match loaded pages against earlier ones and
 * update only the rows that changed. Each row shows an order's id, converted date, name, points
 * and status, with the status colour chosen from its code. Tapping a row navigates to the
 * redemption detail for that order.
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

import androidx.paging.PagedListAdapter;

import androidx.navigation.Navigation;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardOrder;

import in.soltazo.dealer_connect.main.partners.transaction.PartnerTransactionDirections;

public class PartnerRewardPagedAdapter extends PagedListAdapter {

    /**
     * Two orders count as the same row when their ids match, which decides whether a row is moved
     * or replaced. equals then decides whether that row needs rebinding.
     */
    private static DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<PartnerRewardOrder>() {
        @Override
        public boolean areItemsTheSame(@NonNull PartnerRewardOrder oldItem, @NonNull PartnerRewardOrder newItem) {
            return oldItem.getId() == newItem.getId();
        }
        @Override
        public boolean areContentsTheSame(@NonNull PartnerRewardOrder oldItem, @NonNull PartnerRewardOrder newItem) {
            return oldItem.equals(newItem);
        }
    };


    public PartnerRewardPagedAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem gives null for positions whose page has not loaded yet, so nothing is bound for
        // them.
        if (getItem(position) == null)
            return;
        ((OrderVH) holder).bind((PartnerRewardOrder) getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reward_item, parent, false);
        return new OrderVH(view);
    }


    class OrderVH extends RecyclerView.ViewHolder {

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

        @BindColor(R.color.green)
        int greenColor;

        @BindColor(R.color.red)
        int redColor;

        @BindColor(R.color.orange)
        int orangeColor;

        public OrderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PartnerRewardOrder order) {

            // The id is formatted with %s, so it shows as its string value after the hash sign.
            rewardIdLabel.setText(String.format("Partner Reward ID #%s", order.getId()));
            // Converts the timestamp from a year-first 24-hour pattern to a day, abbreviated month
            // and two-digit year with a 12-hour clock and AM/PM marker.
            rewardDateLabel.setText(DateUtils.convertDateFormat(order.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
            rewardTitleLabel.setText(order.getName());
            rewardPointLabel.setText(String.format("%s", order.getRewardPoints()));
            rewardStatusLabel.setText(order.getStatusName());

            // Status 2 is drawn green and 100 red. Any other code, for example 1, falls to the
            // theme colour, and the colour is set on every bind so a recycled row never keeps an
            // old one.
            switch (order.getStatus()) {
                case 2:
                    rewardStatusLabel.setTextColor(greenColor);
                    break;
                case 100:
                    rewardStatusLabel.setTextColor(redColor);
                    break;
                default:
                    rewardStatusLabel.setTextColor(colorTheme);
            }

            // The click listener is replaced on each bind so a recycled row opens the order it
            // currently shows.
            itemView.setOnClickListener((view) -> {
                openOrder(order, view);
            });
        }

        /**
         * Passes the order id to the detail destination as a string. If the view is not inside a
         * navigation host, findNavController throws. The exception is caught and printed, so the
         * tap does nothing.
         */
        private static void openOrder(PartnerRewardOrder order, View view) {
            try {
                Navigation.findNavController(view)
                        .navigate(PartnerTransactionDirections.toPartnerRedemptionDetail(String.valueOf(order.getId())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
