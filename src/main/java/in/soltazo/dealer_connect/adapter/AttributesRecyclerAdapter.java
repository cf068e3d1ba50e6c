/*
 * Lists a product's attributes in a RecyclerView, one row per attribute. The caller hands a list
 * to replaceAttributes, which copies it into the adapter's own list and redraws. Each new row is
 * inflated and has its text views bound. Each bind then shows one attribute's name and value in
 * the label.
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
import in.soltazo.dealer_connect.rest.response.ProductAttribute;

import java.util.ArrayList;
import java.util.List;

public class AttributesRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose entries must be ProductAttribute, since onBindViewHolder casts each one.
     */
    private List items = new ArrayList<>(0);

    public void replaceAttributes(List items) {

        // Null or empty input leaves the current attributes untouched
        if (items == null || items.size() <= 0)
            return;

        // Entries are copied, so later changes to the caller's list do not change the rows until
        // the next replace.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AttributeViewHolder) holder).bindAttribute((ProductAttribute) items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_description_attribute_item, parent, false);
        return new AttributeViewHolder(itemView);
    }

    public class AttributeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attribute_item_label)
        TextView attributeLabel;

        @BindView(R.id.attribute_item)
        TextView attributeValue;

        public AttributeViewHolder(View itemView) {
            super(itemView);
            // This fills attributeLabel and attributeValue from the row before any bind.
            ButterKnife.bind(this, itemView);
        }

        public void bindAttribute(ProductAttribute data) {
            // A name of Color with value Red shows as "Color: Red".
            attributeLabel.setText(String.format("%s: %s", data.getAttributeName(), data.getAttributeValueName()));
            // The label already carries the value, so this view stays hidden even though its text
            // is still set.
            attributeValue.setVisibility(View.GONE);
            attributeValue.setText(data.getAttributeValueName());
        }
    }

}
