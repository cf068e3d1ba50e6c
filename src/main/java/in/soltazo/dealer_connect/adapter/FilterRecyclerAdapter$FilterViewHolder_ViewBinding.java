/*
 * Binds FilterRecyclerAdapter.FilterViewHolder to its row. The constructor looks up the filter
 * label TextView and the nested RecyclerView by id and fails on a missing or mistyped view. unbind
 * drops both.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class FilterRecyclerAdapter$FilterViewHolder_ViewBinding implements Unbinder {
    private FilterRecyclerAdapter.FilterViewHolder target;

    public FilterRecyclerAdapter$FilterViewHolder_ViewBinding(FilterRecyclerAdapter.FilterViewHolder target, View source) {
        this.target = target;

        target.itemLabel = Utils.findRequiredViewAsType(source, R.id.filter_item_label, "field 'itemLabel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_filter_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
        FilterRecyclerAdapter.FilterViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first means a repeated unbind throws at the null check; touchListener is
        // not touched here.
        this.target = null;

        target.itemLabel = null;
        target.recyclerView = null;
    }
}
