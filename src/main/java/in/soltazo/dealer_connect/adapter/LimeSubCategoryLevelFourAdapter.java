/*
 * Lists subcategories as RecyclerView rows, each showing a display name and an indicator that is
 * visible only on the selected row. setCategories updates the shared list and setSelectedPosition
 * updates the index. Both call notifyDataSetChanged, so every visible row rebinds against the new
 * state.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class LimeSubCategoryLevelFourAdapter extends RecyclerView.Adapter {
    /**
     * A raw List of CategoryResponse entries. bindItem casts each entry back, so any other type
     * fails on bind.
     */
    List categories = new ArrayList<CategoryResponse>();
    Context context;
    private int selectedPosition = 0;

    public void bindItem(LimeSubCatVH holder, int position) {
        holder.bind((CategoryResponse) categories.get(position), position);
    }

    @NonNull
    @Override
    public LimeSubCatVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_lime_subcategory_level_four, parent, false);
        return new LimeSubCatVH(itemView);
    }

    public LimeSubCategoryLevelFourAdapter(Context context) {
        this.context = context;
    }
    
    /**
     * Null or empty input is ignored and the previous list is kept. The return value is the list
     * size after the call.
     */
    public int setCategories(List categories) {
        if(categories != null && categories.size() > 0) {
            this.categories.clear();
            this.categories.addAll(categories);
            notifyDataSetChanged();
        }
        return this.categories.size();
    }

    /**
     * With a position of 2, only row 2 shows the indicator. An index outside the list leaves every
     * indicator hidden.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LimeSubCatVH) holder, position);
    }

    class LimeSubCatVH extends RecyclerView.ViewHolder {

        @BindView(R.id.subcat_name)
        TextView categoryNameLabel;
        @BindView(R.id.indicator_view)
        ImageView indicatorView;

        public LimeSubCatVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CategoryResponse categoryModel, int position) {
            categoryNameLabel.setText(categoryModel.getDisplayName());
            // Setting GONE in the else branch clears an indicator that a recycled holder may still
            // show from a row that was selected earlier.
            if(selectedPosition == position) {
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                indicatorView.setVisibility(View.GONE);
            }
        }
    }
}
