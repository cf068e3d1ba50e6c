/*
 * Binds HomeStatsRecyclerAdapter.HomeStatsViewHolder to an overview row. The constructor finds the
 * label and value TextViews by id and fails if either is missing or not a TextView. unbind
 * releases them.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class HomeStatsRecyclerAdapter$HomeStatsViewHolder_ViewBinding implements Unbinder {
    private HomeStatsRecyclerAdapter.HomeStatsViewHolder target;

    public HomeStatsRecyclerAdapter$HomeStatsViewHolder_ViewBinding(HomeStatsRecyclerAdapter.HomeStatsViewHolder target, View source) {
        this.target = target;

        target.itemLabel = Utils.findRequiredViewAsType(source, R.id.overview_item_label, "field 'itemLabel'", TextView.class);
        target.valueLabel = Utils.findRequiredViewAsType(source, R.id.overview_item_value_label, "field 'valueLabel'", TextView.class);
    }

    @Override public void unbind() {
        HomeStatsRecyclerAdapter.HomeStatsViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first turns any repeated unbind into an IllegalStateException from the
        // check above.
        this.target = null;

        target.itemLabel = null;
        target.valueLabel = null;
    }
}
