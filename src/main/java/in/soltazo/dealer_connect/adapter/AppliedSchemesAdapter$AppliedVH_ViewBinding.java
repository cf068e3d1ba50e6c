/*
 * Looks up the applied-scheme row's title and subtitle views on construction and nulls both on
 * unbind. The target reference is cleared first, so calling unbind twice throws
 * IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class AppliedSchemesAdapter$AppliedVH_ViewBinding implements Unbinder {
    private AppliedSchemesAdapter.AppliedVH target;

    public AppliedSchemesAdapter$AppliedVH_ViewBinding(AppliedSchemesAdapter.AppliedVH target,
                                                               View view) {
        this.target = target;

        // Both ids are required in the row layout; if one is missing, findRequiredViewAsType
        // raises an error that names its field.
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTv'", TextView.class);
        target.subTitleTv = Utils.findRequiredViewAsType(view, R.id.sub_title, "field 'subTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AppliedSchemesAdapter.AppliedVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.subTitleTv = null;
    }
}
