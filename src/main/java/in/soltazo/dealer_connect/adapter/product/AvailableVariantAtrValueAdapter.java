/*
 * Lists the values of one attribute as tappable chips and reports the tapped position to a single
 * click listener. Each chip is drawn in one of three states (disabled, selected or open), and only
 * open chips react to taps. The parent attribute adapter supplies the values and the listener, and
 * it maps the reported position back to a value.
 */
package in.soltazo.dealer_connect.adapter.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.OnValueClickListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.product.SKUAttributeValue;

import java.util.ArrayList;
import java.util.List;

public class AvailableVariantAtrValueAdapter extends RecyclerView.Adapter<AvailableVariantAtrValueAdapter.ProductAtrViewHolder> {
    /**
     * Owned copy of the values; positions reported to the listener are indexes into this list.
     */
    private List<SKUAttributeValue> values = new ArrayList<>(0);
    private OnValueClickListener clickListener = null;

    /**
     * Must be set before an open chip is tapped, because onValueClicked calls the listener
     * directly.
     */
    public void setClickListener(OnValueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public AvailableVariantAtrValueAdapter.ProductAtrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku_variant_attr_value, parent, false);
        return new AvailableVariantAtrValueAdapter.ProductAtrViewHolder(view);
    }

    /**
     * A null list empties the adapter, and the redraw happens immediately.
     */
    public void setValues(List<SKUAttributeValue> values) {
        this.values.clear();
        if (values != null)
            this.values.addAll(values);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public void onBindViewHolder(AvailableVariantAtrValueAdapter.ProductAtrViewHolder holder, int position) {
        SKUAttributeValue value = values.get(position);
        holder.bind(value, position);
    }

    public class ProductAtrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attribute_value_label)
        TextView attributeLabel;

        public ProductAtrViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The view argument is ignored; only the position bound at bind time is reported.
         */
        private void onValueClicked(int pos, View v) {
            clickListener.onValueClicked(pos);
        }

        /**
         * Disabled is checked first, so a value that is both disabled and selected is drawn as
         * disabled.
         */
        public void bind(SKUAttributeValue value, int pos) {
            attributeLabel.setText(value.getAttributeValueName());

            if (value.isDisabled()) {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(), R.drawable.disabled_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
                // Holders are recycled, so the listener from an earlier open value must be cleared
                // explicitly.
                itemView.setOnClickListener(null);
            } else if (value.isSelected()) {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(), R.drawable.color_accent_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.white));
                itemView.setOnClickListener(null);
            } else {
                attributeLabel.setBackground(ContextCompat.getDrawable(attributeLabel.getContext(), R.drawable.grey_round_stroke_bg));
                attributeLabel.setTextColor(attributeLabel.getResources().getColor(R.color.gunmetal));
                // The position is captured at bind time and is not re-read when the tap happens.
                itemView.setOnClickListener(v -> {
                    onValueClicked(pos, v);
                });
            }
        }
    }
}
