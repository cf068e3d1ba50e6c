/*
 * Fills RewardOrderHistoryView's four bound view fields and its margin dimension from the inflated
 * hierarchy, and nulls the view fields on unbind. findRequiredViewAsType throws when an id is
 * missing or has the wrong type, naming the field in its message.
 */
package in.soltazo.dealer_connect.main.reward_order_history.mvvm;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class RewardOrderHistoryView_ViewBinding implements Unbinder {
    private RewardOrderHistoryView target;

    public RewardOrderHistoryView_ViewBinding(RewardOrderHistoryView target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.order_history_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
        target.emptyLabel = Utils.findRequiredViewAsType(view, R.id.order_history_empty_label, "field 'emptyLabel'", TextView.class);
        target.rangeLayout = Utils.findRequiredViewAsType(view, R.id.lin_range, "field 'rangeLayout'", LinearLayout.class);
        target.rangeText = Utils.findRequiredViewAsType(view, R.id.range_text, "field 'rangeText'", TextView.class);

        Resources res = view.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels.
        target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
    }

    @Override
    public void unbind() {
        RewardOrderHistoryView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // recyclerViewMargin is an int, so it is left as is; only the view references are cleared.
        this.target = null;
        target.recyclerView = null;
        target.emptyLabel = null;
        target.rangeLayout = null;
        target.rangeText = null;
    }
}
