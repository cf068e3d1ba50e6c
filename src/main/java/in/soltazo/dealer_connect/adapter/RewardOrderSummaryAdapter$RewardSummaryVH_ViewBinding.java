/*
 * Binds the image and four text fields of RewardOrderSummaryAdapter.RewardSummaryVH to the views
 * of a summary row, and nulls them again on unbind. The holder reference is cleared first, so
 * unbind works only once.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RewardOrderSummaryAdapter$RewardSummaryVH_ViewBinding implements Unbinder {
  private RewardOrderSummaryAdapter.RewardSummaryVH holder;

  @UiThread
  public RewardOrderSummaryAdapter$RewardSummaryVH_ViewBinding(
      RewardOrderSummaryAdapter.RewardSummaryVH holder, View source) {
    this.holder = holder;

    // A missing id or a view of the wrong type makes the lookup fail here, naming the field in the
    // error.
    holder.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    holder.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    holder.itemQty = Utils.findRequiredViewAsType(source, R.id.item_qty, "field 'itemQty'", TextView.class);
    holder.itemPoints = Utils.findRequiredViewAsType(source, R.id.item_points, "field 'itemPoints'", TextView.class);
    holder.itemTotalPoints = Utils.findRequiredViewAsType(source, R.id.item_total_points, "field 'itemTotalPoints'", TextView.class);
  }

  @Override public void unbind() {
    RewardOrderSummaryAdapter.RewardSummaryVH holder = this.holder;
    // A repeated unbind throws rather than clearing fields that are already null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.itemImage = null;
    holder.itemName = null;
    holder.itemQty = null;
    holder.itemPoints = null;
    holder.itemTotalPoints = null;
  }
}
