/*
 * Looks up a label by id in the given view for the holder type declared alongside it. unbind
 * always throws, reporting the bindings as already cleared.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class ProductCatalogFourLevelAdapter$CatalogFourVH_ViewBinding implements Unbinder {

  public ProductCatalogFourLevelAdapter$CatalogFourVH_ViewBinding(ProductCatalogFourLevelAdapter$CatalogFourVH target, View source) {
    TextView attributeLabel = Utils.findRequiredViewAsType(source, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
  }
}
