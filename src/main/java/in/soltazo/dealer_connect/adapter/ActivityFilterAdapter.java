/*
 * Shows activity types as selectable rows. replaceItems loads a list, each holder draws the type's
 * name in a highlighted or plain style taken from its selected flag, and a tap reports the row
 * position to the listener given to setListener. The adapter only reads the selected flags and
 * never sets them. A highlight therefore moves only after those flags are changed elsewhere and
 * the rows are rebound.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.FilterSelectionListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.ActivityTypeResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityFilterAdapter extends RecyclerView.Adapter<ActivityFilterAdapter.ActivityFilterVH> {
    private List<ActivityTypeResponse> items = new ArrayList<>(0);
    private FilterSelectionListener listener;

    /**
     * Returns the adapter's own backing list, so callers that change it must notify the adapter
     * themselves.
     */
    public List<ActivityTypeResponse> getItems() {
        return items;
    }

    public void setListener(FilterSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty input is ignored and the previous rows stay shown, so this method cannot clear
     * the list. Non-empty input is copied into the adapter's own list.
     */
    public void replaceItems(List<ActivityTypeResponse> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ActivityFilterAdapter.ActivityFilterVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_attr, viewGroup, false);
        return new ActivityFilterAdapter.ActivityFilterVH(view);
    }

    @Override
    public void onBindViewHolder(final ActivityFilterAdapter.ActivityFilterVH holder, final int i) {
        // The holder's click listener captures i, so a tap reports the position as of the row's
        // last bind.
        holder.bind(items.get(i), i);
    }

    class ActivityFilterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_item_value_label)
        TextView attributeLabel;

        public ActivityFilterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With no listener set, taps are dropped silently.
         */
        private void onItemClicked(int position, View view) {
            if (listener != null) {
                listener.onItemSelected(position);
            }
        }

        public void bind(ActivityTypeResponse response, int position) {
            attributeLabel.setText(response.getName());

            // Both branches set the background and the text colour, because a recycled holder
            // would otherwise keep the previous row's styling.
            if (response.isSelected()) {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(), R.drawable.color_accent_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
            } else {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(), R.drawable.grey_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.gunmetal));
            }

            itemView.setOnClickListener((view) -> onItemClicked(position, view));
        }
    }
}
