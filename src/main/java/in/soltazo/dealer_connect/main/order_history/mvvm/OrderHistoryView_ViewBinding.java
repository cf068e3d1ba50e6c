/*
 * Connects OrderHistoryView's annotated fields to its inflated layout. The constructor looks up
 * five required child views by id and expected type, and reads the list margin dimension in
 * pixels. unbind clears the view references again. ButterKnife.bind finds this class from the
 * target's class name.
 */
package in.soltazo.dealer_connect.main.order_history.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

public class OrderHistoryView_ViewBinding implements Unbinder {
  private OrderHistoryView target;

  public OrderHistoryView_ViewBinding(OrderHistoryView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description when an id is absent or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_history_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.order_history_empty_label, "field 'emptyLabel'", TextView.class);
    target.distRecyclerView = Utils.findRequiredViewAsType(source, R.id.dist_recycler, "field 'distRecyclerView'", RecyclerView.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.lin_range, "field 'rangeLayout'", LinearLayout.class);
    target.rangeText = Utils.findRequiredViewAsType(source, R.id.range_text, "field 'rangeText'", TextView.class);

    Context context = source.getContext();
    // The margin is a primitive, so unbind leaves it in place.
    target.recyclerViewMargin = context.getResources().getDimensionPixelSize(R.dimen.card_list_margin);
  }

  @Override
  public void unbind() {
    OrderHistoryView target = this.target;
    // A second unbind fails because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLabel = null;
    target.distRecyclerView = null;
    target.rangeLayout = null;
    target.rangeText = null;
  }
}
