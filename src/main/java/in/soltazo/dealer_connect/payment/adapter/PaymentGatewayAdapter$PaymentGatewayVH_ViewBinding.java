/*
 * Connects a payment gateway row holder to its layout. The constructor finds the background image,
 * logo and name views by id inside source, stores them in the holder's fields, and also loads the
 * grey curved background drawable from source's context. unbind detaches the holder once and
 * clears the three view fields.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PaymentGatewayAdapter$PaymentGatewayVH_ViewBinding implements Unbinder {
  private PaymentGatewayAdapter.PaymentGatewayVH target;

  public PaymentGatewayAdapter$PaymentGatewayVH_ViewBinding(PaymentGatewayAdapter.PaymentGatewayVH target, View source) {
    this.target = target;

    target.itemBG = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBG'", ImageView.class);
    target.itemLogo = Utils.findRequiredViewAsType(source, R.id.item_gateway_logo, "field 'itemLogo'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_gateway_name, "field 'itemName'", TextView.class);
    target.itemBGDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.grey_bg_curve);
  }

  @Override
  public void unbind() {
    PaymentGatewayAdapter.PaymentGatewayVH target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBG = null;
    target.itemLogo = null;
    target.itemName = null;
  }
}
