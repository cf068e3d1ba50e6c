/*
 * Attaches the attribute value holder's text label to the view found by id in the value row, and
 * detaches it in unbind.
 */
package in.soltazo.dealer_connect.adapter.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class AvailableVariantAtrValueAdapter$ProductAtrViewHolder_ViewBinding implements Unbinder {
    private AvailableVariantAtrValueAdapter.ProductAtrViewHolder target;

    /**
     * The lookup is required, so a value layout without that id fails as soon as the holder is
     * bound.
     */
    public AvailableVariantAtrValueAdapter$ProductAtrViewHolder_ViewBinding(AvailableVariantAtrValueAdapter.ProductAtrViewHolder productAtrViewHolder, View view) {
        this.target = productAtrViewHolder;
        productAtrViewHolder.attributeLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.attribute_value_label, "field 'attributeLabel'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AvailableVariantAtrValueAdapter.ProductAtrViewHolder productAtrViewHolder = this.target;
        // The first unbind clears the target, so calling unbind again throws instead of doing
        // nothing.
        if (productAtrViewHolder != null) {
            this.target = null;
            productAtrViewHolder.attributeLabel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
