/*
 * Binds FilterAttributeRecyclerAdapter.AttributeViewHolder to its row. The constructor looks up
 * the filter_item_value_label TextView and throws if it is missing or of another type. unbind
 * nulls it.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class FilterAttributeRecyclerAdapter$AttributeViewHolder_ViewBinding implements Unbinder {
    private FilterAttributeRecyclerAdapter.AttributeViewHolder target;

    public FilterAttributeRecyclerAdapter$AttributeViewHolder_ViewBinding(FilterAttributeRecyclerAdapter.AttributeViewHolder target, View source) {
        this.target = target;

        target.attributeLabel = Utils.findRequiredViewAsType(source, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
    }

    @Override public void unbind() {
        FilterAttributeRecyclerAdapter.AttributeViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target makes any later unbind fail the check above instead of clearing twice.
        this.target = null;

        target.attributeLabel = null;
    }
}
