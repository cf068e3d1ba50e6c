/*
 * Lists the selectable values of one filter as labels, each inflated from item_filter_attr and
 * styled from the value's selected flag. The adapter keeps its own list, filled by setItems.
 * Selection is toggled outside this class on the shared Attributes objects, after which the owner
 * calls notifyItemChanged so bindAttribute restyles the row.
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

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.FilterResponse;

import java.util.ArrayList;
import java.util.List;

public class FilterAttributeRecyclerAdapter extends RecyclerView.Adapter {

    private List < FilterResponse.Attributes > items = new ArrayList < > (0);

    public void setItems(List < FilterResponse.Attributes > attrs) {
        // A null or empty list is ignored: the previous items stay and no refresh is sent.
        if (attrs != null && attrs.size() > 0) {
            this.items.clear();
            // Copies the references, so the Attributes objects are shared with the caller while
            // the list itself is not.
            this.items.addAll(attrs);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        AttributeViewHolder mHolder = (AttributeViewHolder) holder;
        mHolder.bindAttribute(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_attr , parent , false);
        return new AttributeViewHolder(view);
    }

    public class AttributeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_item_value_label) TextView attributeLabel;

        public AttributeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        public void bindAttribute(FilterResponse.Attributes attributes) {
            attributeLabel.setText(attributes.getDisplayName());
            // Both branches set the background and the text color, so a recycled label never keeps
            // the look of the value it showed before.
            if (attributes.isSelected()){
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext() ,R.drawable.color_accent_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
            } else {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext() ,R.drawable.grey_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.gunmetal));
            }
        }
    }

}
