/*
 * Wires the views of one invoice line row into the holder's fields, and later clears them. The
 * constructor looks up each view by id in the inflated row and casts it to the field's type.
 * unbind nulls the same seven fields so the holder no longer refers to those views.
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

public class InvoiceItemDataAdapter$InvoiceDataItemVH_ViewBinding implements Unbinder {
  private InvoiceItemDataAdapter.InvoiceDataItemVH target;

  @UiThread
  public InvoiceItemDataAdapter$InvoiceDataItemVH_ViewBinding(InvoiceItemDataAdapter.InvoiceDataItemVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so the
    // layout and the holder fields must change together.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", ImageView.class);
    target.skuName = Utils.findRequiredViewAsType(source, R.id.sku_name, "field 'skuName'", TextView.class);
    target.skuDesc = Utils.findRequiredViewAsType(source, R.id.sku_desc, "field 'skuDesc'", TextView.class);
    target.skuId = Utils.findRequiredViewAsType(source, R.id.sku_id, "field 'skuId'", TextView.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceItemDataAdapter.InvoiceDataItemVH target = this.target;
    // A second unbind call throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.skuName = null;
    target.skuDesc = null;
    target.skuId = null;
    target.qty = null;
    target.unitPrice = null;
    target.amount = null;
  }
}
