/*
 * Looks up a required FrameLayout in the source view, then throws instead of binding any holder
 * field. Unbind also always throws, since no target is ever kept.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class VariantItemRecyclerAdapter$VariantItemViewHolder_ViewBinding implements Unbinder {

  public VariantItemRecyclerAdapter$VariantItemViewHolder_ViewBinding(
      VariantItemRecyclerAdapter$VariantItemViewHolder target, View source) {
    // This lookup still runs first, so a row without this id fails here rather than at the throw
    // below.
    FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.variant_item_frame_layout, "field 'frameLayout'", FrameLayout.class);
    // Binding is not supported for this holder.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
