/*
 * Wires a FareBreakUpAdapter.BreakUpVH to its row layout. The constructor finds the title and
 * subtitle text views by id and loads the rs_format string. unbind later drops the view
 * references.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class FareBreakUpAdapter$BreakUpVH_ViewBinding implements Unbinder {
    private FareBreakUpAdapter.BreakUpVH target;

    public FareBreakUpAdapter$BreakUpVH_ViewBinding(FareBreakUpAdapter.BreakUpVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks this id or the view is not a TextView, and
        // the quoted field name appears in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.rsFormat = source.getContext().getResources().getString(R.string.rs_format);
    }

    @Override public void unbind() {
        FareBreakUpAdapter.BreakUpVH target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes a second unbind fail the check above; rsFormat is a plain
        // string and stays set.
        this.target = null;

        target.title = null;
        target.subTitle = null;
    }
}
