/*
 * Wires the filter row holder's label to the view with id filter_item_value_label on construction.
 * On unbind it clears both its own target and the label field, so a second unbind throws
 * IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class ActivityFilterAdapter$ActivityFilterVH_ViewBinding implements Unbinder {
    private ActivityFilterAdapter.ActivityFilterVH target;

    public ActivityFilterAdapter$ActivityFilterVH_ViewBinding(ActivityFilterAdapter.ActivityFilterVH
                                                                      target, View view) {
        this.target = target;

        // The lookup is required: if the row layout lacks this id, findRequiredViewAsType raises
        // an error that names the quoted field.
        target.attributeLabel = Utils.findRequiredViewAsType(view, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityFilterAdapter.ActivityFilterVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attributeLabel = null;
    }
}
