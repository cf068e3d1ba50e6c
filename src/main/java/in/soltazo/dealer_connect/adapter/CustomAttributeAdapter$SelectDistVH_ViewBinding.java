/*
 * Connects SelectDistVH's label and item container to their views by id. Each lookup fails with a
 * message naming the field if the view is absent or of another type. unbind clears both fields and
 * the target, and a second call throws IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class CustomAttributeAdapter$SelectDistVH_ViewBinding implements Unbinder {
  private CustomAttributeAdapter.SelectDistVH target;

  public CustomAttributeAdapter$SelectDistVH_ViewBinding(CustomAttributeAdapter.SelectDistVH target,
      View source) {
    this.target = target;

    target.attributeLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.attrib_label, "field 'attributeLabel'", TextView.class);
    target.itemLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.attrib_item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomAttributeAdapter.SelectDistVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributeLabel = null;
    target.itemLayout = null;
  }
}
