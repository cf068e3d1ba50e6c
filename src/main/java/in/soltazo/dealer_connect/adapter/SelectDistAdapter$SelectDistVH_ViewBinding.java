/*
 * Binds a SelectDistVH's label to the item view found by id. It also loads four backgrounds from
 * the view's context, one for each selected/unselected and active/inactive combination. unbind
 * clears the target and the label but leaves the four drawable fields set. The target is nulled
 * first, so calling unbind twice throws IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class SelectDistAdapter$SelectDistVH_ViewBinding implements Unbinder {
    private SelectDistAdapter.SelectDistVH target;

    public SelectDistAdapter$SelectDistVH_ViewBinding(SelectDistAdapter.SelectDistVH target, View view) {
        this.target = target;
        target.attributeLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
        // The drawables come from the item view's context, so they resolve against that view's
        // theme and resources.
        Context context = view.getContext();
        target.selectedInactiveDrawable = ContextCompat.getDrawable(context, R.drawable.inactive_round_stroke_bg_filled);
        target.selectedDrawable = ContextCompat.getDrawable(context, R.drawable.color_primary_round_stroke_bg);
        target.nonSelectedInactiveDrawable = ContextCompat.getDrawable(context, R.drawable.inactive_round_stroke_bg);
        target.nonSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.grey_round_stroke_bg);
    }

    @Override
    public void unbind() {
        SelectDistAdapter.SelectDistVH target = this.target;
        if (target != null) {
            this.target = null;
            target.attributeLabel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
