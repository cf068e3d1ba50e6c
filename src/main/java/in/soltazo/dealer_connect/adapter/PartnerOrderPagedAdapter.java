/*
 * Lists a partner's orders page by page. PagedListAdapter loads PartnerOrder items and uses
 * itemCallback to diff successive lists, matching rows by id and comparing their contents with
 * equals. Each bound row shows the order id, the reformatted creation date, the name, the earned
 * points and the status text, colored by status code. Tapping a row navigates to the order detail
 * destination and passes the id as a string. Rows whose item is still null are not bound, so a
 * recycled holder keeps showing its previous content.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.partners.transaction.PartnerTransactionDirections;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerOrder;

import androidx.navigation.Navigation;

import androidx.paging.PagedListAdapter;

public class PartnerOrderPagedAdapter extends PagedListAdapter {
    /**
     * One static callback serves every adapter instance. areItemsTheSame decides whether two
     * entries are the same order, and areContentsTheSame decides whether that row must be redrawn.
     * An entry with an unchanged id but unequal contents is rebound in place instead of being
     * removed and reinserted.
     */
    private static DiffUtil.ItemCallback itemCallback = new DiffUtil.ItemCallback() {
        public boolean contentsEqual(PartnerOrder oldItem, PartnerOrder newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return contentsEqual((PartnerOrder) oldItem, (PartnerOrder) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return idsEqual((PartnerOrder) oldItem, (PartnerOrder) newItem);
        }

        public boolean idsEqual(PartnerOrder oldItem, PartnerOrder newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    public PartnerOrderPagedAdapter() {
        super(itemCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem returns null for a position whose page has not loaded yet when placeholders are
        // enabled, and such rows are skipped.
        if (getItem(position) != null) {
            ((OrderVH) holder).bind((PartnerOrder) getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reward_item, parent, false);
        return new OrderVH(view);
    }

    class OrderVH extends RecyclerView.ViewHolder {
        @BindColor(R.color.colorPrimary)
        int colorTheme;
        @BindColor(R.color.green)
        int greenColor;
        @BindColor(R.color.orange)
        int orangeColor;
        @BindColor(R.color.red)
        int redColor;
        @BindView(R.id.reward_history_date)
        TextView rewardDateLabel;
        @BindView(R.id.reward_history_id)
        TextView rewardIdLabel;
        @BindView(R.id.reward_history_points)
        TextView rewardPointLabel;
        @BindView(R.id.reward_status)
        TextView rewardStatusLabel;
        @BindView(R.id.reward_history_title)
        TextView rewardTitleLabel;

        public OrderVH(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Any exception from finding the NavController or navigating is printed and swallowed, so
         * the tap simply does nothing instead of throwing. For example, this happens when the view
         * is not hosted by a navigation graph.
         */
        private static void openOrderTransaction(PartnerOrder s, android.view.View v) {
            try {
                Navigation.findNavController(v).navigate(PartnerTransactionDirections.toPartnerOrderDetail(String.valueOf(s.getId())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void bind(PartnerOrder order) {
            // The id is boxed to feed %s, so an id of 42 shows "Partner Order ID #42".
            this.rewardIdLabel.setText(String.format("Partner Order ID #%s", new Object[]{Integer.valueOf(order.getId())}));
            // The source string must match the first pattern. The output uses a two-digit day,
            // abbreviated month, two-digit year and 12-hour time with an AM/PM marker.
            this.rewardDateLabel.setText(DateUtils.convertDateFormat(order.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
            this.rewardTitleLabel.setText(order.getName());
            this.rewardPointLabel.setText(String.format("%s", new Object[]{Integer.valueOf(order.getEarnedPoints())}));
            this.rewardStatusLabel.setText(order.getStatusName());
            int status = order.getStatus();
            int i;
            // Status color: orange for 2 and 3, green for 4, red for 100, theme color otherwise
            if (!(status == 2 || status == 3)) {
                if (status != 4) {
                    if (status != 100) {
                        // Any status not listed, for example 1 or 5, falls through to the theme
                        // color.
                        i = this.colorTheme;
                    } else {
                        i = this.redColor;
                    }
                } else {
                    i = this.greenColor;
                }
            } else {
                i = this.orangeColor;
            }
            // The color is set on every bind, so a recycled row never keeps the previous order's
            // status color.
            this.rewardStatusLabel.setTextColor(i);
            // The listener is replaced on each bind and captures this order, so a reused holder
            // always opens the order it currently shows.
            this.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(android.view.View view) {
                    OrderVH.openOrderTransaction(order, view);
                }
            });
        }
    }
}
