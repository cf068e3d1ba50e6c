/*
 * Shows home menu entries as tiles, each inflated from new_category_item and filled with the
 * entry's title and icon. The owner supplies entries through setItems, and getItem returns the
 * entry at a given position. The adapter itself attaches no click handling.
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

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List < MenuModel > items = new ArrayList <> (0);

    public HomeMenuRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public MenuModel getItem(int position) {
        return items.get(position);
    }

    public void setItems(List < MenuModel > items) {
        // Null or empty input is ignored, leaving the old entries shown. A non-empty list is
        // copied, so later changes to the caller's list do not reach the adapter.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        HomeMenuViewHolder mHolder = (HomeMenuViewHolder)holder;
        mHolder.bindMenu(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_category_item, parent, false);
        return new HomeMenuViewHolder(view);
    }

    public class HomeMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_item_image_view) ImageView imageView;
        @BindView(R.id.category_item_name_label) TextView nameLabel;

        public HomeMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        public void bindMenu( MenuModel menu ) {
            nameLabel.setText(menu.getMenuTitle());
            // getMenuIcon must give a drawable resource id, since setImageResource loads the image
            // from resources.
            imageView.setImageResource(menu.getMenuIcon());
        }
    }
}
