/*
 * Lists CategoryResponse entries by display name and marks one row as selected with a visible
 * indicator and the accent text colour. The adapter keeps the items, a title and selectedPosition,
 * and each LimeSubCatVH reads these when it is bound. Text colours come from the resources of the
 * DCApplication instance rather than from the row's own context. setItems and setSelectedPosition
 * both trigger a full redraw.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class LimeSubCategoryRecyclerAdapter extends RecyclerView.Adapter {

    Context context;
    List items = new ArrayList(0);

    String title = "";
    /**
     * Defaults to the first row and is changed only through setSelectedPosition.
     */
    private int selectedPosition = 0;

    public LimeSubCategoryRecyclerAdapter(Context context) {
        this.context = context;
    }


    class LimeSubCatVH extends RecyclerView.ViewHolder {

        @BindView(R.id.subcat_name)
        TextView categoryNameLabel;
        @BindView(R.id.indicator_view)
        View indicatorView;

        public LimeSubCatVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CategoryResponse item, final int position) {
            // title and display name are read but the label always shows the display name
            String currentTitle = title;
            String displayString = item.getDisplayName();
            categoryNameLabel.setText(item.getDisplayName());

            // Other rows hide the indicator with GONE, so it takes no space there. Both branches
            // reset visibility and colour so recycled rows do not keep an old highlight.
            if (selectedPosition == position) {
                indicatorView.setVisibility(View.VISIBLE);
                categoryNameLabel.setTextColor(DCApplication.getInstance().getResources().getColor(R.color.colorAccent));
            } else {
                indicatorView.setVisibility(View.GONE);
                categoryNameLabel.setTextColor(DCApplication.getInstance().getResources().getColor(R.color.black));
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindViewHolder(LimeSubCatVH viewHolder, int position) {
        viewHolder.bind((CategoryResponse) items.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates LimeSubCatVH holders.
        bindViewHolder((LimeSubCatVH) viewHolder, position);
    }

    @NonNull
    @Override
    public LimeSubCatVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_lime_subcategory_level_two, parent, false);
        return new LimeSubCatVH(itemView);
    }

    public int setItems(List items, String title) {
        // Null or empty input keeps the previous list. For example, with three items shown,
        // setItems(null, t) leaves them in place and returns 3.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
        // The title is stored even when the item list was rejected.
        this.title = title;
        return this.items.size();
    }

    /**
     * A full redraw is needed because both the previously selected row and the new one change
     * their indicator and colour.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

}
