/*
 * Wires the one label of a CatalogFourVH row to its view in the row layout, and clears it again on
 * unbind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class LimeSubCategoryLevelThreeAdapter$CatalogFourVH_ViewBinding implements Unbinder {
  private LimeSubCategoryLevelThreeAdapter.CatalogFourVH target;

  public LimeSubCategoryLevelThreeAdapter$CatalogFourVH_ViewBinding(
      LimeSubCategoryLevelThreeAdapter.CatalogFourVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming attributeLabel if the layout has no
    // filter_item_value_label or holds another view type there, so a wrong layout fails when the
    // holder is created rather than later in bind.
    target.attributeLabel = Utils.findRequiredViewAsType(source, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimeSubCategoryLevelThreeAdapter.CatalogFourVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributeLabel = null;
  }
}
