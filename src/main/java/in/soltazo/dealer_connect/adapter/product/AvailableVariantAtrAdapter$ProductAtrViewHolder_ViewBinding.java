/*
 * Attaches the variant attribute row holder's label and nested value list to views looked up by id
 * in the row passed in, and detaches them in unbind.
 */
package in.soltazo.dealer_connect.adapter.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class AvailableVariantAtrAdapter$ProductAtrViewHolder_ViewBinding implements Unbinder {
    private AvailableVariantAtrAdapter.ProductAtrViewHolder target;

    /**
     * Each lookup is required, so a row layout missing either id fails here, when the holder is
     * bound, rather than later with a null field.
     */
    public AvailableVariantAtrAdapter$ProductAtrViewHolder_ViewBinding(AvailableVariantAtrAdapter.ProductAtrViewHolder productAtrViewHolder, View view) {
        this.target = productAtrViewHolder;
        productAtrViewHolder.attributeLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.attribute_type_label, "field 'attributeLabel'", TextView.class);
        productAtrViewHolder.attributeValueRecycler = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.attribute_value_recycler_view, "field 'attributeValueRecycler'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AvailableVariantAtrAdapter.ProductAtrViewHolder productAtrViewHolder = this.target;
        // A non-null target means the bindings are still live; after the first unbind the target
        // is null, so a second call reaches the throw below.
        if (productAtrViewHolder != null) {
            this.target = null;
            productAtrViewHolder.attributeLabel = null;
            productAtrViewHolder.attributeValueRecycler = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
