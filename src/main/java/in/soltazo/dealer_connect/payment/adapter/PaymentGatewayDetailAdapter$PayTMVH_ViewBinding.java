/*
 * Connects a PayTM row holder to its layout. The constructor finds the holder name text, the pay
 * button and the close image by id inside source. unbind clears the three fields once.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PaymentGatewayDetailAdapter$PayTMVH_ViewBinding implements Unbinder {
  private PaymentGatewayDetailAdapter.PayTMVH target;

  public PaymentGatewayDetailAdapter$PayTMVH_ViewBinding(PaymentGatewayDetailAdapter.PayTMVH target, View source) {
    this.target = target;

    target.itemHolderName = Utils.findRequiredViewAsType(source, R.id.item_holder_name, "field 'itemHolderName'", TextView.class);
    // The Button type is checked, so a view with this id of another type makes the lookup throw.
    target.buttonPay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'buttonPay'", Button.class);
    target.itemClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'itemClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentGatewayDetailAdapter.PayTMVH target = this.target;
    // A repeated unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHolderName = null;
    target.buttonPay = null;
    target.itemClose = null;
  }
}
