/*
 * Looks up the label view by its id in the source row and requires it to be a TextView. If the
 * view is absent or of another type, the lookup fails with a message naming 'attributeLabel'.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class DefaultAttributeAdapter$AttributeViewHolder_ViewBinding implements Unbinder {
  public DefaultAttributeAdapter$AttributeViewHolder_ViewBinding(DefaultAttributeAdapter$AttributeViewHolder target,
      View source) {
    TextView attributeLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
