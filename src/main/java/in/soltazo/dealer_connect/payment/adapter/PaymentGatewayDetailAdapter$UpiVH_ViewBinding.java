/*
 * Connects a UPI row holder to its layout. The constructor finds the holder name, the UPI id text
 * and the QR code image by id inside source and stores them in the holder. unbind clears the three
 * fields once.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PaymentGatewayDetailAdapter$UpiVH_ViewBinding implements Unbinder {
  private PaymentGatewayDetailAdapter.UpiVH target;

  public PaymentGatewayDetailAdapter$UpiVH_ViewBinding(PaymentGatewayDetailAdapter.UpiVH target, View source) {
    this.target = target;

    target.itemHolderName = Utils.findRequiredViewAsType(source, R.id.item_holder_name, "field 'itemHolderName'", TextView.class);
    target.itemUpiId = Utils.findRequiredViewAsType(source, R.id.item_upi_id, "field 'itemUpiId'", TextView.class);
    target.itemShowQR = Utils.findRequiredViewAsType(source, R.id.item_qr_code, "field 'itemShowQR'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentGatewayDetailAdapter.UpiVH target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHolderName = null;
    target.itemUpiId = null;
    target.itemShowQR = null;
  }
}
