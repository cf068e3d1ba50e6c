/*
 * Fills the view fields of a PartnerPaymentsDialogAdapter.UpiVH holder from an inflated UPI row,
 * and clears them on unbind. Each view is required, so a missing id or a wrong view type throws
 * during construction. A second unbind throws because the target reference has already been
 * cleared.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerPaymentsDialogAdapter$UpiVH_ViewBinding implements Unbinder {
  private PartnerPaymentsDialogAdapter.UpiVH target;

  public PartnerPaymentsDialogAdapter$UpiVH_ViewBinding(PartnerPaymentsDialogAdapter.UpiVH target,
      View source) {
    this.target = target;

    target.itemHolderName = Utils.findRequiredViewAsType(source, R.id.item_holder_name, "field 'itemHolderName'", TextView.class);
    target.itemUpiIdLabel = Utils.findRequiredViewAsType(source, R.id.item_upi_id_label, "field 'itemUpiIdLabel'", TextView.class);
    target.itemUpiId = Utils.findRequiredViewAsType(source, R.id.item_upi_id, "field 'itemUpiId'", TextView.class);
    // The QR image is bound as an ImageView even though the holder only ever hides it. It still
    // has to exist in the layout, or the lookup throws.
    target.itemShowQR = Utils.findRequiredViewAsType(source, R.id.item_qr_code, "field 'itemShowQR'", ImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartnerPaymentsDialogAdapter.UpiVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHolderName = null;
    target.itemUpiIdLabel = null;
    target.itemUpiId = null;
    target.itemShowQR = null;
    target.closeButton = null;
  }
}
