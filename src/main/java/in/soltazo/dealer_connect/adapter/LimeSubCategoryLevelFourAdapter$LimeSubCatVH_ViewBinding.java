/*
 * Binds the subcategory name label and the selection indicator of one row into the holder by id,
 * and unbind nulls both. A second unbind throws because target is already cleared.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class LimeSubCategoryLevelFourAdapter$LimeSubCatVH_ViewBinding implements Unbinder {
  private LimeSubCategoryLevelFourAdapter.LimeSubCatVH target;

  @UiThread
  public LimeSubCategoryLevelFourAdapter$LimeSubCatVH_ViewBinding(LimeSubCategoryLevelFourAdapter.LimeSubCatVH target,
      View source) {
    this.target = target;

    // Both lookups throw if adapter_lime_subcategory_level_four lacks the id or holds another view
    // type, so the layout and the holder must be changed together.
    target.categoryNameLabel = Utils.findRequiredViewAsType(source, R.id.subcat_name, "field 'categoryNameLabel'", TextView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimeSubCategoryLevelFourAdapter.LimeSubCatVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameLabel = null;
    target.indicatorView = null;
  }
}
