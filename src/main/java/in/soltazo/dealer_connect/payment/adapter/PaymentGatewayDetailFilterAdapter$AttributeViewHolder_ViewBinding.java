/*
 * Connects a filter label holder to its layout. The constructor finds the label TextView by id
 * inside source and stores it in attributeLabel. unbind clears it once, and calling unbind again
 * throws because target is already null.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PaymentGatewayDetailFilterAdapter$AttributeViewHolder_ViewBinding implements Unbinder {
  private PaymentGatewayDetailFilterAdapter.AttributeViewHolder target;

  public PaymentGatewayDetailFilterAdapter$AttributeViewHolder_ViewBinding(PaymentGatewayDetailFilterAdapter.AttributeViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.attributeLabel = Utils.findRequiredViewAsType(source, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentGatewayDetailFilterAdapter.AttributeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributeLabel = null;
  }
}
