/*
 * Finds the label and value text views inside an attribute row and assigns them to the holder's
 * fields, then clears those fields again on unbind. The holder keeps the views only between
 * construction and the first unbind call.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class AttributesRecyclerAdapter$AttributeViewHolder_ViewBinding implements Unbinder {
    private AttributesRecyclerAdapter.AttributeViewHolder target;

    public AttributesRecyclerAdapter$AttributeViewHolder_ViewBinding(AttributesRecyclerAdapter.AttributeViewHolder target, View source) {
        this.target = target;

        // The lookup fails with an exception if the row layout lacks this id or the view is not a
        // TextView.
        target.attributeLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.attribute_item_label, "field 'attributeLabel'", TextView.class);
        target.attributeValue = (TextView) Utils.findRequiredViewAsType(source, R.id.attribute_item, "field 'attributeValue'", TextView.class);
    }

    @Override
    public void unbind() {
        AttributesRecyclerAdapter.AttributeViewHolder target = this.target;
        // A second unbind throws, because the line below clears the stored target after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attributeLabel = null;
        target.attributeValue = null;
    }
}
