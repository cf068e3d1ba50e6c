/*
 * Shows top-level product categories as a RecyclerView list and highlights one of them as
 * selected. setCategories replaces the shared list, and setSelectedPosition moves the highlight.
 * Both call notifyDataSetChanged, so every visible row rebinds. Each bind reads the parent
 * category's name and image, and compares its position with selectedPosition.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class LimeCategoryRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * A raw List holding CategoryModel items. bindItem casts each entry back, so any other type
     * added here throws ClassCastException on bind.
     */
    List categories = new ArrayList<CategoryModel>();
    Context context;
    /**
     * The index of the highlighted row, starting at the first item. It is not checked against the
     * list size, so an index past the end highlights nothing.
     */
    int selectedPosition = 0;

    public void bindItem(LimeCatVH holder, int position) {
        holder.bind((CategoryModel) categories.get(position), position);
    }

    @NonNull
    @Override
    public LimeCatVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_product_catalog_top_level, parent, false);
        return new LimeCatVH(itemView);
    }

    public LimeCategoryRecyclerAdapter(Context context) {
        this.context = context;
    }
    
    /**
     * A null or empty list is ignored and the old categories stay. The returned count is the size
     * after the call; for example, passing an empty list while 4 are shown returns 4.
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
     * Rebinds every row, so both the previously selected row and the newly selected row update.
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
        // The cast holds because onCreateViewHolder creates only LimeCatVH holders.
        bindItem((LimeCatVH) holder, position);
    }

    class LimeCatVH extends RecyclerView.ViewHolder {

        @BindView(R.id.category_item_image_view)
        CircleImageView categoryImageView;
        @BindView(R.id.category_item_title)
        TextView categoryNameLabel;

        public LimeCatVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CategoryModel categoryModel, int position) {
            if (selectedPosition == position) {
                setSelected(true);
            } else
                setSelected(false);
            categoryNameLabel.setText(categoryModel.getParentCategory().getDisplayName());
            ImageUtils.loadImage(context, categoryImageView, R.drawable.default_image, categoryModel.getParentCategory().getImage());
        }

        /**
         * A selected row gets the accent stroke background with white text. Other rows get the
         * grey stroke background with gunmetal text. The image border is set to light_gray in both
         * cases.
         */
        public void setSelected(boolean isSelected) {
            if(isSelected) {
                categoryImageView.setBorderColor(DCApplication.getInstance().getResources().getColor(R.color.light_gray));
                categoryNameLabel.setBackground(ContextCompat.getDrawable(categoryNameLabel.getContext(), R.drawable.color_accent_round_stroke_bg));
                categoryNameLabel.setTextColor(categoryNameLabel.getResources().getColor(R.color.white));
            } else {
                categoryImageView.setBorderColor(DCApplication.getInstance().getResources().getColor(R.color.light_gray));
                categoryNameLabel.setBackground(ContextCompat.getDrawable(categoryNameLabel.getContext(), R.drawable.grey_round_stroke_bg));
                categoryNameLabel.setTextColor(categoryNameLabel.getResources().getColor(R.color.gunmetal));
            }
        }
    }
}
