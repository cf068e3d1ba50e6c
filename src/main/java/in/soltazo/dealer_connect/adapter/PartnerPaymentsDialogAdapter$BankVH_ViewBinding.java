/*
 * Fills the text and image view fields of a PartnerPaymentsDialogAdapter.BankVH holder from an
 * inflated bank-detail row, and clears them again. The constructor looks up each required child
 * view by id and casts it to the declared type, so a row missing one of these ids fails while the
 * holder is being built. unbind releases the views and works once per binding object.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerPaymentsDialogAdapter$BankVH_ViewBinding implements Unbinder {
  private PartnerPaymentsDialogAdapter.BankVH target;

  public PartnerPaymentsDialogAdapter$BankVH_ViewBinding(PartnerPaymentsDialogAdapter.BankVH target,
      View source) {
    this.target = target;

    target.itemHolderName = Utils.findRequiredViewAsType(source, R.id.item_holder_name, "field 'itemHolderName'", TextView.class);
    target.itemBankName = Utils.findRequiredViewAsType(source, R.id.item_bank_name, "field 'itemBankName'", TextView.class);
    target.itemAccNumber = Utils.findRequiredViewAsType(source, R.id.item_acc_number, "field 'itemAccNumber'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_acc_type, "field 'itemType'", TextView.class);
    target.itemIFSC = Utils.findRequiredViewAsType(source, R.id.item_ifsc_code, "field 'itemIFSC'", TextView.class);
    target.itemBranch = Utils.findRequiredViewAsType(source, R.id.item_branch, "field 'itemBranch'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartnerPaymentsDialogAdapter.BankVH target = this.target;
    // The stored target is nulled before the fields are cleared, so a second unbind call stops
    // here with an exception instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHolderName = null;
    target.itemBankName = null;
    target.itemAccNumber = null;
    target.itemType = null;
    target.itemIFSC = null;
    target.itemBranch = null;
    target.closeButton = null;
  }
}
