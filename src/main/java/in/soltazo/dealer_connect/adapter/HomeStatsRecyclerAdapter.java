/*
 * Shows home statistics as title-and-value rows inflated from overview_item. setItems replaces the
 * whole list and refreshes it, and each bind copies one HomeStatsResponse into its row's two
 * labels.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.HomeStatsResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeStatsRecyclerAdapter extends RecyclerView.Adapter {

    private List < HomeStatsResponse > items = new ArrayList <> (0);

    public void setItems(List < HomeStatsResponse > items) {
        // Null or empty input keeps the rows already shown and sends no refresh.
        if (items != null && items.size() >0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        HomeStatsViewHolder mHolder = (HomeStatsViewHolder)holder;
        mHolder.bind(items.get(position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overview_item , parent , false);

        return new HomeStatsViewHolder(view);
    }

    public class HomeStatsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.overview_item_label) TextView itemLabel;
        @BindView(R.id.overview_item_value_label) TextView valueLabel;

        public HomeStatsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        public void bind(HomeStatsResponse stats) {
            itemLabel.setText(stats.getTitle());
            // String.valueOf turns the value into text, so 42 becomes "42". An int passed straight
            // to setText would instead be read as a string resource id.
            valueLabel.setText(String.valueOf(stats.getValue()));
        }
    }
}
