/*
 * Connects a category row holder to its circular image view and title view, both found by id in
 * the row. unbind clears both fields, and calling it twice throws because target is cleared by the
 * first call.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class LimeCategoryRecyclerAdapter$LimeCatVH_ViewBinding implements Unbinder {
  private LimeCategoryRecyclerAdapter.LimeCatVH target;

  @UiThread
  public LimeCategoryRecyclerAdapter$LimeCatVH_ViewBinding(LimeCategoryRecyclerAdapter.LimeCatVH target, View source) {
    this.target = target;

    // The view must be a CircleImageView in adapter_product_catalog_top_level, or the lookup
    // throws. The holder relies on this type because it calls setBorderColor on the view.
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.category_item_image_view, "field 'categoryImageView'", CircleImageView.class);
    target.categoryNameLabel = Utils.findRequiredViewAsType(source, R.id.category_item_title, "field 'categoryNameLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimeCategoryRecyclerAdapter.LimeCatVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImageView = null;
    target.categoryNameLabel = null;
  }
}
