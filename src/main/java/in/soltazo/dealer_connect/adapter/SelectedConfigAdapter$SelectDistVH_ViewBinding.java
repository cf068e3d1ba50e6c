/*
 * Binds the nine view fields of a SelectedConfigAdapter row holder to the views of an inflated
 * row, and clears them again on unbind. The constructor looks each view up by id, checks its type
 * and writes it straight into the holder's fields. Unbind works once: it drops the holder
 * reference first, so the holder no longer points at any view.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class SelectedConfigAdapter$SelectDistVH_ViewBinding implements Unbinder {
  private SelectedConfigAdapter.SelectDistVH target;

  public SelectedConfigAdapter$SelectDistVH_ViewBinding(SelectedConfigAdapter.SelectDistVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type. The quoted
    // field name only appears in that error message.
    target.attributeLabel = Utils.findRequiredViewAsType(source, R.id.attrib_label, "field 'attributeLabel'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.totalQty = Utils.findRequiredViewAsType(source, R.id.total_qty, "field 'totalQty'", TextView.class);
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qtyLabel'", EditText.class);
    target.qtyUnit = Utils.findRequiredViewAsType(source, R.id.qty_unit, "field 'qtyUnit'", TextView.class);
    target.minusQty = Utils.findRequiredViewAsType(source, R.id.qty_minus_button, "field 'minusQty'", ImageView.class);
    target.plusQty = Utils.findRequiredViewAsType(source, R.id.qty_plus_button, "field 'plusQty'", ImageView.class);
    target.qtyGroup = Utils.findRequiredViewAsType(source, R.id.qtyGroup, "field 'qtyGroup'", Group.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedConfigAdapter.SelectDistVH target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributeLabel = null;
    target.totalPrice = null;
    target.totalQty = null;
    target.qtyLabel = null;
    target.qtyUnit = null;
    target.minusQty = null;
    target.plusQty = null;
    target.qtyGroup = null;
    target.btnDelete = null;
  }
}
