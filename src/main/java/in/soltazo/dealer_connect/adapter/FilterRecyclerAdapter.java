/*
 * Shows each filter as a labelled row holding its own horizontal list of values, so the screen is
 * a list of lists. Binding a row sorts that filter's values and gives the nested RecyclerView a
 * fresh FilterAttributeRecyclerAdapter. It also attaches a touch listener that flips a value's
 * selected flag in place. Because the flags live on the Attributes objects inside the filters
 * list, getFilters hands back the live state the user has picked.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.FilterResponse;

import app.util2.RecyclerTouchListener;

import app.util3.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterRecyclerAdapter extends RecyclerView.Adapter {
    private List < FilterResponse.Filters > filters = new ArrayList <> (0);
    private Context context;


    public FilterRecyclerAdapter(Context context) {
        this.context = context;

    }

    /**
     * Returns the internal list, not a copy, so callers see and can change the adapter's data.
     */
    public List < FilterResponse.Filters > getFilters() {
        return filters;
    }

    public void setFilters(List < FilterResponse.Filters > filters) {
        // Null or empty input leaves the current filters and skips the refresh.
        if (filters != null && filters.size() > 0) {
            this.filters.clear();
            this.filters.addAll(filters);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        FilterViewHolder mHolder = (FilterViewHolder)holder;
        mHolder.bindFilter(filters.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter , parent , false);
        return new FilterViewHolder(view);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_item_label) TextView itemLabel;
        @BindView(R.id.item_filter_recycler_view) RecyclerView recyclerView;
        private RecyclerTouchListener touchListener;

        public FilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        public void bindFilter(final FilterResponse.Filters filter) {
            itemLabel.setText(filter.getDisplayName());
            final List < FilterResponse.Attributes > attributes = filter.getAttributesList();

            // order type 0 sorts by name; any other sorts numerically, falling back to name
            if (filter.getOrderType() == 0 ) {
                // Case-insensitive name order; every getName here must be non-null or the sort
                // throws.
                Collections.sort(attributes , (first , second) ->{
                    return first.getName().toLowerCase().compareTo(second.getName().toLowerCase());
                });
            } else {
                // Numeric order puts "9" before "10", where name order would put "10" first. If
                // either name in a pair fails to parse, that pair is compared by lowercase name
                // instead.
                Collections.sort(attributes , (first , second ) ->{
                    try {
                        Float firstValue = Float.valueOf(Float.parseFloat(first.getName()));
                        Float secondValue = Float.valueOf(Float.parseFloat(second.getName()));
                        return firstValue.compareTo(secondValue);
                    }catch (Exception e) {
                        return first.getName().toLowerCase().compareTo(second.getName().toLowerCase());
                    }
                });
            }

            // A new layout manager and child adapter are made on every bind, since the holder may
            // be recycled for a different filter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context , RecyclerView.HORIZONTAL , false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            FilterAttributeRecyclerAdapter adapter = new FilterAttributeRecyclerAdapter();
            adapter.setItems(attributes);
            recyclerView.setAdapter(adapter);

            // Drops the listener from the previous bind. Without this, a recycled holder would
            // stack listeners and one tap would toggle a value several times.
            if (touchListener != null) {
                recyclerView.removeOnItemTouchListener(touchListener);
            }
            touchListener = new RecyclerTouchListener(context , recyclerView , new RecyclerTouchListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view , int position) {
                    // Positions come from the child adapter, whose list was copied from attributes
                    // after sorting, so index n names the same object in both.
                    if (ListUtils.isValidIndex(attributes, position)) {
                        attributes.get(position).setSelected(!attributes.get(position).isSelected());
                        adapter.notifyItemChanged(position);
                    }
                }

                @Override
                public void onItemLongClick(View view , int position) {

                }
            });
            recyclerView.addOnItemTouchListener(touchListener);
        }
    }
}
