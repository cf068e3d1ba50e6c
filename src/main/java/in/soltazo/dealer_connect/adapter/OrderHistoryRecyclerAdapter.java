/*
 * Shows paged order-history entries as RecyclerView rows. onCreateViewHolder inflates the row
 * layout and wraps it in a ProductViewHolder, whose fields the generated binding fills.
 * onBindViewHolder then either blanks a row whose item is still null or passes the entry to the
 * holder's bind. The shared diffCallback lets the paged adapter match entries by id and compare
 * their contents with equals when a new list arrives. bind chooses the name, badges and amount
 * text from the entry's order type and fields.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.paging.PagedListAdapter;
import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.OrderHistoryResponse;

public class OrderHistoryRecyclerAdapter extends PagedListAdapter {

    private Context context;
    private boolean amountsVisible = false;

    public OrderHistoryRecyclerAdapter(Context context) {
        super(diffCallback);
        this.context=context;
        // The login state is read once here, so a later login or logout leaves this adapter's
        // value as it was.
        this.amountsVisible = DCApplication.getSessionManager().isLoggedIn();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_history_item,
                viewGroup, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // getItem can return null here. The holder's row values are then cleared until the item
        // loads.
        if (getItem(position) == null) {
            ProductViewHolder holder = (ProductViewHolder) viewHolder;
            holder.orderIdLabel.setText("");
            holder.dateLabel.setText("");
            holder.dealerNameLabel.setText("");
            holder.amountLabel.setText("");
            // Badges are hidden because a recycled holder may still show the return, reward or
            // status of the entry it last displayed.
            holder.returnLabel.setVisibility(View.GONE);
            holder.rewardLabel.setVisibility(View.GONE);
            holder.statusLabel.setVisibility(View.GONE);
            return;
        }
        ((ProductViewHolder)viewHolder).bind((OrderHistoryResponse) getItem(position));
    }

    private static DiffUtil.ItemCallback<OrderHistoryResponse> diffCallback = new DiffUtil.ItemCallback<OrderHistoryResponse>() {
        @Override
        public boolean areItemsTheSame(OrderHistoryResponse oldProduct, OrderHistoryResponse product) {
            // Entries with equal ids count as the same row, so the adapter checks only their
            // contents to decide whether to rebind.
            return oldProduct.getId() == product.getId();
        }

        @Override
        public boolean areContentsTheSame(OrderHistoryResponse oldProduct, OrderHistoryResponse product) {
            return oldProduct.equals(product); //change if equals is not implemented
        }
    };

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_history_item_id_label)
        TextView orderIdLabel;
        @BindView(R.id.order_history_items_label)
        TextView itemsLabel;
        @BindView(R.id.order_history_item_date_label)
        TextView dateLabel;
        @BindView(R.id.dealer_name_label)
        TextView dealerNameLabel;
        @BindView(R.id.return_label)
        TextView returnLabel;
        @BindView(R.id.reward_label)
        TextView rewardLabel;
        @BindView(R.id.status_label)
        TextView statusLabel;
        @BindView(R.id.order_history_amount_label)
        TextView amountLabel;

        /**
         * The generated binding reads this string once, when each holder is created.
         */
        @BindString(R.string.rs_format) String rsFormat;

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void bind(OrderHistoryResponse productListItem) {
            // An order id of "A12", for example, is shown as "Order# A12".
            orderIdLabel.setText(String.format("Order# %s", productListItem.getOrderId()));

            // Reformats the stored timestamp into day, short month name, two-digit year and a
            // 12-hour time with an AM/PM marker.
            dateLabel.setText(DateUtils.convertDateFormat(productListItem.getOrderDate(),
                    "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
            // When the submitter's name is null or blank, the raw submittedBy value is shown in
            // its place.
            if (TextHelper.isNullOrBlank(productListItem.getSubmittedByName())) {
                dealerNameLabel.setText(String.format("%s", productListItem.getSubmittedBy()));

            } else {
                dealerNameLabel.setText(String.format("%s", productListItem.getSubmittedByName()));
            }

            // Order type 2 shows only the return badge and type 3 only the reward badge, while any
            // other type shows neither.
            returnLabel.setVisibility(productListItem.getOrderType()==2? View.VISIBLE : View.GONE);
            rewardLabel.setVisibility(productListItem.getOrderType()==3? View.VISIBLE : View.GONE);

            if (productListItem.getOrderType() == 3) {
                    // For a reward order the point count picks the plural form, so 1 and 5 can use
                    // different wording, and the formatted number fills the placeholder.
                    amountLabel.setText(amountLabel.getResources().getQuantityString(R.plurals.points,
                            productListItem.getRewardPoints(), TextHelper.formatInteger(productListItem.getRewardPoints())));
            } else {
                    // Every type other than 3 shows the money amount through the rs_format
                    // pattern.
                    TextHelper.setPriceText(amountLabel, rsFormat, productListItem.getAmount());
            }

            if (TextHelper.isNullOrBlank(productListItem.getStatusName())) {
                statusLabel.setVisibility(View.GONE);
            } else {
                // Visibility is set back explicitly because a recycled row may have had its status
                // hidden by an earlier entry.
                statusLabel.setVisibility(View.VISIBLE);
                statusLabel.setText(productListItem.getStatusName());
            }
        }
    }

}
