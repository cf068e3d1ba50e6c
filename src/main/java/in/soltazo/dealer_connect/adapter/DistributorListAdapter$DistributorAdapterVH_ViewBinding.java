/*
 * Binds a distributor row holder to its layout: the constructor finds the radio button, title and
 * description views by id and stores them in the holder's fields. It keeps the holder so that
 * unbind can later null those same fields. Each binding can be cleared once; a second unbind call
 * finds target null and throws.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class DistributorListAdapter$DistributorAdapterVH_ViewBinding implements Unbinder {
    private DistributorListAdapter.DistributorAdapterVH target;

    public DistributorListAdapter$DistributorAdapterVH_ViewBinding(DistributorListAdapter.DistributorAdapterVH target, View source) {
        this.target = target;
        target.radioButton = (RadioButton) Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
        target.title = (TextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = (TextView) Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DistributorListAdapter.DistributorAdapterVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call hit the null check above.
        this.target = null;
        target.radioButton = null;
        target.title = null;
        target.desc = null;
    }
}
