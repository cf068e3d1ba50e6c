/*
 * Connects the name label and the indicator view of a LimeSubCatVH row to the views in its layout,
 * and drops both references on unbind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class LimeSubCategoryRecyclerAdapter$LimeSubCatVH_ViewBinding implements Unbinder {
  private LimeSubCategoryRecyclerAdapter.LimeSubCatVH target;

  public LimeSubCategoryRecyclerAdapter$LimeSubCatVH_ViewBinding(
      LimeSubCategoryRecyclerAdapter.LimeSubCatVH target, View source) {
    this.target = target;

    target.categoryNameLabel = Utils.findRequiredViewAsType(source, R.id.subcat_name, "field 'categoryNameLabel'", TextView.class);
    // indicatorView is looked up as a plain View, so any view type under indicator_view is
    // accepted, but a missing id still throws.
    target.indicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'indicatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LimeSubCategoryRecyclerAdapter.LimeSubCatVH target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameLabel = null;
    target.indicatorView = null;
  }
}
