/*
 * Binds a SelectInvoiceVH's label to the item view found by id and loads its selected and
 * unselected backgrounds from the view's context. unbind clears the target and the label, leaving
 * the drawables set. Because the target is nulled first, a repeat unbind finds null and throws
 * IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class SelectInvoiceAdapter$SelectInvoiceVH_ViewBinding implements Unbinder {
    private SelectInvoiceAdapter.SelectInvoiceVH target;

    public SelectInvoiceAdapter$SelectInvoiceVH_ViewBinding(SelectInvoiceAdapter.SelectInvoiceVH target, View view) {
        this.target = target;
        // Throws if the id is absent or not a TextView. The quoted string names the field in that
        // error.
        target.attributeLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
        Context context = view.getContext();
        target.selectedDrawable = ContextCompat.getDrawable(context, R.drawable.color_primary_round_stroke_bg);
        target.nonSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.grey_round_stroke_bg);
    }

    @Override
    public void unbind() {
        SelectInvoiceAdapter.SelectInvoiceVH target = this.target;
        if (target != null) {
            this.target = null;
            target.attributeLabel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
