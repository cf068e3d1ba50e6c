/*
 * Shows notifications as cards with a title, an HTML description, a formatted creation date and an
 * icon picked by action. setItems copies the given list into the adapter's own list and refreshes
 * the view. onCreateViewHolder inflates a card and passes the adapter's context to the holder, and
 * bind fills the card from one notification.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import java.util.ArrayList;
import java.util.List;

public class PromotionsRecyclerAdapter extends RecyclerView.Adapter {

    private List items = new ArrayList(0);

    private Context context;


    public PromotionsRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it bypass the refresh
     * that setItems performs.
     */
    public List getItems() {
        return items;
    }

    /**
     * Null or empty input is ignored and keeps the previous notifications on screen; any other
     * list replaces them whole.
     */
    public void setItems(List items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PromotionViewHolder) holder).bind((NotificationResponse) items.get((holder.getAdapterPosition())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.promotion_item, parent, false);

        return new PromotionViewHolder(this.context, view);
    }

    public class PromotionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.promotions_item_title_label)
        TextView titleLabel;

        @BindView(R.id.promotions_item_desc_label)
        TextView descriptionLabel;

        @BindView(R.id.promotions_item_date_label)
        TextView dateLabel;

        @BindView(R.id.promotions_item_image_view)
        ImageView promotionImageView;

        @BindView(R.id.promotion_item_section_label)
        TextView sectionLabel;

        private Context context;

        public PromotionViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bind(NotificationResponse model) {
            titleLabel.setText(model.getTitle());
            TextHelper.setHtmlText(descriptionLabel, model.getDescription());
            // The server timestamp pattern is turned into a day, a short month name and a year, so
            // the time of day is dropped.
            dateLabel.setText(DateUtils.convertDateFormat(model.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"));

            // Only an action of order, in any letter case, gets the order icon; every other action
            // shows the promotion icon.
            if(model.getAction().equalsIgnoreCase("order"))
                promotionImageView.setImageResource(R.drawable.ic_order_notification);
            else
                promotionImageView.setImageResource(R.drawable.ic_promo_notification);
        }
    }

}
