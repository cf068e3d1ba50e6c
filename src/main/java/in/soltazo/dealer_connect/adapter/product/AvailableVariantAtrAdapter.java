/*
 * Shows one row per product attribute, each row holding its own horizontal list of that
 * attribute's values, and turns a tap on a value into a single-attribute combination for a
 * listener. The outside code picks a variant from that combination and passes it back through
 * applyCombination, which marks the matching value as selected on the shared attribute objects.
 * buildSelectedCombinations then merges the current selections with a new pick to describe the
 * full variant. Selection state lives on the SKUAttribute and SKUAttributeValue objects
 * themselves, so the row views only show it after the adapters are told to redraw.
 */
package in.soltazo.dealer_connect.adapter.product;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.OnVariationSelectedListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.product.SKUAttribute;
import in.soltazo.dealer_connect.rest.response.product.SKUAttributeValue;
import in.soltazo.dealer_connect.rest.response.product.SKUVariationCombination;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class AvailableVariantAtrAdapter extends RecyclerView.Adapter<AvailableVariantAtrAdapter.ProductAtrViewHolder> {
    /**
     * Owned list: setAttributes copies into it, so later changes to the caller's list do not reach
     * the adapter.
     */
    private List<SKUAttribute> attributes = new ArrayList<>(0);
    private OnVariationSelectedListener selectionListener = null;

    /**
     * Example: values with ids 10, 11 and 12 and a combination with value id 11 leave 10 and 12
     * unselected, mark 11 as selected and store it as the attribute's selection. Reaching 12 does
     * not clear that selection, because the selection no longer points at 12.
     */
    private static SKUAttributeValue markValueSelected(SKUVariationCombination combination, SKUAttribute attribute, SKUAttributeValue attributeValue) {
        if (attributeValue.getAttributeValueId() == combination.getAttributeValueId()) {
            attributeValue.setSelected(true);
            attribute.setSelectedAttrValue(attributeValue);
        } else {
            attributeValue.setSelected(false);
            // Only clear the selection if it points at this value, so a match found earlier is kept
            if (attribute.getSelectedAttrValue() == attributeValue) {
                attribute.setSelectedAttrValue(null);
            }
        }
        return attributeValue;
    }

    /**
     * Attributes whose id differs from the combination's are returned untouched, so applying one
     * combination only changes the selection of a single attribute.
     */
    private static SKUAttribute markAttributeSelected(SKUVariationCombination combination, SKUAttribute attribute) {
        if (attribute.getAttributeId() == combination.getAttributeId()) {
            // map is used only for its side effects on each value; the list it returns is
            // discarded.
            CollectionsKt.map(attribute.getAttributeValues(), tValueObj0 -> markValueSelected(combination, attribute, (SKUAttributeValue) tValueObj0));
        }
        return attribute;
    }

    /**
     * Builds one entry for each attribute that has a selection, with the new pick taking that
     * attribute's place, plus an entry for the picked attribute even if nothing was selected on it
     * yet. Example: Color (id 1) has Red (10) selected, while Size (id 2) and Fit (id 3) have
     * nothing selected. A pick of Size value 21 gives [1→10, 2→21], and Fit is left out. A pick of
     * Color value 11 instead gives just [1→11].
     */
    public ArrayList<SKUVariationCombination> buildSelectedCombinations(SKUVariationCombination variationCombination) {
        ArrayList<SKUVariationCombination> variationCombinations = new ArrayList<>();
        for (SKUAttribute attribute : getAttributes()) {
            if (attribute.getSelectedAttrValue() != null) {
                SKUVariationCombination combination = new SKUVariationCombination();
                combination.setAttributeId(attribute.getAttributeId());
                combination.setAttributeName(attribute.getAttributeName());
                if (attribute.getAttributeId() == variationCombination.getAttributeId()) {
                    combination.setAttributeValueId(variationCombination.getAttributeValueId());
                    combination.setAttributeValueName(variationCombination.getAttributeValueName());
                } else {
                    combination.setAttributeValueId(attribute.getSelectedAttrValue().getAttributeValueId());
                    combination.setAttributeValueName(attribute.getSelectedAttrValue().getAttributeValueName());
                }
                variationCombinations.add(combination);
            } else if (attribute.getAttributeId() == variationCombination.getAttributeId()) {
                SKUVariationCombination combination = new SKUVariationCombination();
                combination.setAttributeId(attribute.getAttributeId());
                combination.setAttributeName(attribute.getAttributeName());
                combination.setAttributeValueId(variationCombination.getAttributeValueId());
                combination.setAttributeValueName(variationCombination.getAttributeValueName());
                variationCombinations.add(combination);
            }
        }

        return variationCombinations;
    }

    public List<SKUAttribute> getAttributes() {
        return attributes;
    }

    @Override
    public ProductAtrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku_variant_attr, parent, false);
        return new ProductAtrViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    public void setSelectionListener(OnVariationSelectedListener variantSelectionListener) {
        this.selectionListener = variantSelectionListener;
    }

    /**
     * A null list simply leaves the adapter empty.
     */
    public void setAttributes(List<SKUAttribute> attributes) {
        this.attributes.clear();
        if (attributes != null) {
            this.attributes.addAll(attributes);
        }

        notifyDataSetChanged();
    }

    /**
     * Only changes the model objects; nothing is redrawn here, so the caller has to refresh the
     * rows for the new selection to show.
     */
    public void applyCombination(SKUVariationCombination variationCombination) {
        CollectionsKt.map(getAttributes(), tValueObj0 -> markAttributeSelected(variationCombination, (SKUAttribute) tValueObj0));
    }

    @Override
    public void onBindViewHolder(ProductAtrViewHolder holder, int position) {
        SKUAttribute attribute = attributes.get(position);
        holder.bind(attribute);
    }

    public class ProductAtrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attribute_type_label)
        TextView attributeLabel;

        @BindView(R.id.attribute_value_recycler_view)
        RecyclerView attributeValueRecycler;
        /**
         * Each row holder keeps one value adapter for its whole life; bind only swaps that
         * adapter's values and click handler when the row is recycled.
         */
        private AvailableVariantAtrValueAdapter valueAdapter = new AvailableVariantAtrValueAdapter();

        public ProductAtrViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does not mark the tapped value itself: it only reports the pick, and the selection
         * changes once the listener side calls applyCombination. A position past the end of the
         * values list reports nothing, but the value list is still redrawn.
         */
        private void selectValue(SKUAttribute attribute, int pos) {
            SKUAttributeValue attributeValue = null;
            if (attribute.getAttributeValues().size() > pos) {
                attributeValue = attribute.getAttributeValues().get(pos);
            }

            if (selectionListener != null) {
                SKUVariationCombination variationCombination = new SKUVariationCombination();
                variationCombination.setAttributeId(attribute.getAttributeId());
                variationCombination.setAttributeName(attribute.getAttributeName());
                if (attributeValue != null) {
                    variationCombination.setAttributeValueId(attributeValue.getAttributeValueId());
                    variationCombination.setAttributeValueName(attributeValue.getAttributeValueName());
                    selectionListener.onVariationSelected(variationCombination);
                }
            }
            valueAdapter.notifyDataSetChanged();
        }

        private void updateLabel(SKUAttribute attribute) {
            if (attribute.getSelectedAttrValue() != null) {
                String labelText = String.format("%s: %s", attribute.getAttributeName(), attribute.getSelectedAttrValue().getAttributeValueName());
                attributeLabel.setText(labelText);
            } else {
                attributeLabel.setText(attribute.getAttributeName());
            }
        }

        /**
         * The click handler set below captures this attribute, so taps report against whichever
         * attribute the row was last bound to.
         */
        public void bind(SKUAttribute attribute) {
            attributeLabel.setGravity(Gravity.CENTER_VERTICAL);
            if (!attribute.getAttributeValues().isEmpty()) {
                attributeValueRecycler.setVisibility(View.VISIBLE);
                valueAdapter.setValues(attribute.getAttributeValues());
                valueAdapter.setClickListener(pos -> selectValue(attribute, pos));
                attributeValueRecycler.setAdapter(valueAdapter);
            } else {
                // No values list is assigned here, so the hidden recycler keeps whatever adapter
                // it had before.
                attributeValueRecycler.setVisibility(View.GONE);
            }

            updateLabel(attribute);
        }
    }
}
