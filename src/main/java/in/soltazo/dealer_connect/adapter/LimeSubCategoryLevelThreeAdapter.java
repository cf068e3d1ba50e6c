/*
 * Shows a list of CategoryResponse entries as rounded labels and marks one of them as selected.
 * The adapter owns the items and a single selectedPosition, and each CatalogFourVH reads that
 * shared position when it is bound to pick the accent or grey style. setItems replaces the list
 * and setSelectedPosition moves the mark, and both redraw every row through notifyDataSetChanged.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class LimeSubCategoryLevelThreeAdapter extends RecyclerView.Adapter {
    List items = new ArrayList(0);

    public LimeSubCategoryLevelThreeAdapter() {
    }

    /**
     * Starts at 0, so the first row is highlighted before any selection is made. A value outside
     * 0..size-1 leaves every row in the grey style.
     */
    int selectedPosition = 0;


    public class CatalogFourVH extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_item_value_label)
        TextView attributeLabel;

        public CatalogFourVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CategoryResponse categoryResponse, final int position) {
            attributeLabel.setText(categoryResponse.getDisplayName());
            // Both branches set the background and the text colour, so a recycled holder never
            // keeps the style of the row it showed before.
            if (selectedPosition == position) {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(),R.drawable.color_accent_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
            } else {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(),R.drawable.grey_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.gunmetal));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindViewHolder(CatalogFourVH viewHolder, int position) {
        viewHolder.bind((CategoryResponse) items.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates CatalogFourVH holders.
        bindViewHolder((CatalogFourVH) viewHolder, position);
    }

    @NonNull
    @Override
    public CatalogFourVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_attr, parent, false);
        return new CatalogFourVH(itemView);
    }

    public int setItems(List items) {
        // A null or empty list is ignored and the old items stay shown. For example, calling
        // setItems with an empty list while three items are shown still returns 3.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
        return this.items.size();
    }

    /**
     * Redraws the whole list, so the old highlighted row loses its style and the new one gains it.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }
}
