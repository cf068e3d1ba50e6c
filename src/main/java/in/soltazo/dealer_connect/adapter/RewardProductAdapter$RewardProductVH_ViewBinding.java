/*
 * Wires the six views of a reward product row into the fields of
 * RewardProductAdapter.RewardProductVH when ButterKnife binds that holder, and clears them again
 * on unbind. The constructor keeps the holder so that unbind can null the same fields. Unbind may
 * run only once, because a second call finds the reference already cleared and throws.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RewardProductAdapter$RewardProductVH_ViewBinding implements Unbinder {
  private RewardProductAdapter.RewardProductVH holder;

  @UiThread
  public RewardProductAdapter$RewardProductVH_ViewBinding(RewardProductAdapter.RewardProductVH holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the row layout lacks the id or the view there is not of the requested
    // class; the quoted field name is used only in that error message.
    holder.productImageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'productImageView'", ImageView.class);
    holder.productNameLabel = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'productNameLabel'", TextView.class);
    holder.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'descriptionLabel'", TextView.class);
    holder.inStockLabel = Utils.findRequiredViewAsType(source, R.id.item_stock, "field 'inStockLabel'", TextView.class);
    holder.pointsLabel = Utils.findRequiredViewAsType(source, R.id.item_points, "field 'pointsLabel'", TextView.class);
    holder.redeemNow = Utils.findRequiredViewAsType(source, R.id.redeem_now_button, "field 'redeemNow'", Button.class);
  }

  @Override public void unbind() {
    RewardProductAdapter.RewardProductVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields is what makes any later unbind call hit the check
    // above.
    this.holder = null;

    holder.productImageView = null;
    holder.productNameLabel = null;
    holder.descriptionLabel = null;
    holder.inStockLabel = null;
    holder.pointsLabel = null;
    holder.redeemNow = null;
  }
}
