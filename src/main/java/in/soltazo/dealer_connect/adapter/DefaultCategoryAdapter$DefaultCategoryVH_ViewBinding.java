/*
 * Looks up the category image view by its id in the source row and requires it to be an ImageView.
 * If the view is absent or of another type, the lookup fails with a message naming 'imageView'.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class DefaultCategoryAdapter$DefaultCategoryVH_ViewBinding implements Unbinder {
  public DefaultCategoryAdapter$DefaultCategoryVH_ViewBinding(DefaultCategoryAdapter$DefaultCategoryVH target,
      View source) {
    ImageView imageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.item_category_image_view, "field 'imageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
