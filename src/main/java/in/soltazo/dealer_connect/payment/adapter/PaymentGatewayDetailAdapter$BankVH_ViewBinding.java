/*
 * Connects a bank account row holder to its layout. The constructor finds six text views (holder
 * name, bank name, account number, account type, IFSC code and branch) by id inside source and
 * stores them in the holder's fields. unbind clears all six once.
 */
package in.soltazo.dealer_connect.payment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PaymentGatewayDetailAdapter$BankVH_ViewBinding implements Unbinder {
  private PaymentGatewayDetailAdapter.BankVH target;

  public PaymentGatewayDetailAdapter$BankVH_ViewBinding(PaymentGatewayDetailAdapter.BankVH target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view is not a TextView, the lookup
    // throws, and the quoted field name identifies which one failed.
    target.itemHolderName = Utils.findRequiredViewAsType(source, R.id.item_holder_name, "field 'itemHolderName'", TextView.class);
    target.itemBankName = Utils.findRequiredViewAsType(source, R.id.item_bank_name, "field 'itemBankName'", TextView.class);
    target.itemAccNumber = Utils.findRequiredViewAsType(source, R.id.item_acc_number, "field 'itemAccNumber'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_acc_type, "field 'itemType'", TextView.class);
    target.itemIFSC = Utils.findRequiredViewAsType(source, R.id.item_ifsc_code, "field 'itemIFSC'", TextView.class);
    target.itemBranch = Utils.findRequiredViewAsType(source, R.id.item_branch, "field 'itemBranch'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentGatewayDetailAdapter.BankVH target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHolderName = null;
    target.itemBankName = null;
    target.itemAccNumber = null;
    target.itemType = null;
    target.itemIFSC = null;
    target.itemBranch = null;
  }
}
