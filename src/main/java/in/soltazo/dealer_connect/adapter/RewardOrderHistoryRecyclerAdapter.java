/*
 * Shows a paged list of reward orders in a RecyclerView, one order_history_item row per entry. The
 * PagedListAdapter diffs each newly submitted list with the static callback, pairing rows by id
 * and then comparing them with equals, so only changed rows are rebound. onCreateViewHolder
 * inflates a row into a ProductViewHolder. onBindViewHolder either blanks that holder for a
 * position whose data has not loaded yet, or passes the RewardOrderHistoryResponse to bind(),
 * which formats the order number, date, submitter, points and status.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.reward.RewardOrderHistoryResponse;

public class RewardOrderHistoryRecyclerAdapter extends PagedListAdapter {

    private boolean loading = false;

    private Context context;

    /**
     * Static, so every adapter instance shares it; it is handed to the superclass in the
     * constructor and cast each pair of items to RewardOrderHistoryResponse.
     */
    private static DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                return itemsEqual((RewardOrderHistoryResponse) obj, (RewardOrderHistoryResponse) obj2);
            }

            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                return contentsEqual((RewardOrderHistoryResponse) obj, (RewardOrderHistoryResponse) obj2);
            }

            public boolean itemsEqual(RewardOrderHistoryResponse oldProduct, RewardOrderHistoryResponse newProduct) {
                // Row identity for the diff rests on the id alone, so an order whose other fields
                // change is still treated as the same row and only rebound.
                return oldProduct.getId() ==  newProduct.getId();
            }

            public boolean contentsEqual(RewardOrderHistoryResponse oldProduct, RewardOrderHistoryResponse newProduct) {
                // Only asked for pairs already matched by id; a false result makes the row rebind,
                // so the outcome depends on how RewardOrderHistoryResponse defines equals.
                return oldProduct.equals(newProduct);
            }
        };


    public RewardOrderHistoryRecyclerAdapter(Context context) {
        // The diff callback must reach the superclass here, because the PagedListAdapter uses it
        // for every list submitted later.
        super(diffCallback);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholders of a paged list are null until loaded
        if (this.getItem(position) == null) {
            // A recycled holder may still show an earlier order, so every label is emptied and the
            // status hidden before returning.
            ProductViewHolder placeholder = (ProductViewHolder) holder;
            placeholder.orderIdLabel.setText("");
            placeholder.dateLabel.setText("");
            placeholder.dealerNameLabel.setText("");
            placeholder.amountLabel.setText("");
            placeholder.statusLabel.setText("");
            placeholder.statusLabel.setVisibility(View.GONE);
            return;
        }
        ((ProductViewHolder) holder).bind((RewardOrderHistoryResponse) this.getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false applies the row root's layout params, while
        // the RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.order_history_item, parent, false);
        return new ProductViewHolder(view);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_history_item_id_label)
        TextView orderIdLabel;

        @BindView(R.id.order_history_item_date_label)
        TextView dateLabel;

        @BindView(R.id.dealer_name_label)
        TextView dealerNameLabel;

        @BindView(R.id.order_history_amount_label)
        TextView amountLabel;

        @BindView(R.id.status_label)
        TextView statusLabel;


        public ProductViewHolder(View item) {
            super(item);
            // Fills the @BindView fields through the generated ProductViewHolder_ViewBinding
            // class; bind() needs them set first.
            ButterKnife.bind(this, item);
        }

        public void bind(RewardOrderHistoryResponse model) {
            orderIdLabel.setText(String.format("Order# %s", model.getOrderId()));
            // Turns the server's 24-hour "yyyy-MM-dd HH:mm:ss" text into day, short month,
            // two-digit year and 12-hour time, so a time of 14:05:00 shows as 02:05 PM.
            dateLabel.setText(DateUtils.convertDateFormat(model.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
            // Falls back to the getSubmittedBy value when the submitter name is null or blank.
            if (TextHelper.isNullOrBlank(model.getSubmittedByName()))
                dealerNameLabel.setText(String.format("%s", model.getSubmittedBy()));
            else
                dealerNameLabel.setText(String.format("%s", model.getSubmittedByName()));

            // getQuantityString picks the plural form from the raw count, so 1 selects the English
            // "one" form and 250 the "other" form; the shown number comes from
            // TextHelper.formatInteger.
            amountLabel.setText(amountLabel.getResources().getQuantityString(R.plurals.points, model.getRewardPoints(), TextHelper.formatInteger(model.getRewardPoints())));

            // Both branches set visibility, because a recycled row may carry the other state from
            // a previous order.
            if (TextHelper.isNullOrBlank(model.getStatusName())) {
                statusLabel.setVisibility(View.GONE);
            } else {
                statusLabel.setVisibility(View.VISIBLE);
                statusLabel.setText(model.getStatusName());
            }
        }
    }
}
