/*
 * Wires the company detail sheet's seven label fields to views in its layout by id and type, and
 * clears them in unbind(). The fragment keeps this Unbinder from ButterKnife.bind and calls
 * unbind() from onDestroyView. After that the fields stay null until the next bind.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class CompanyDetailBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private CompanyDetailBottomSheetDialogFragment target;

  public CompanyDetailBottomSheetDialogFragment_ViewBinding(
      CompanyDetailBottomSheetDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not a
    // TextView, naming the field from the description string.
    target.ownerNameLabel = Utils.findRequiredViewAsType(source, R.id.company_detail_owner_name_label, "field 'ownerNameLabel'", TextView.class);
    target.clientNameLabel = Utils.findRequiredViewAsType(source, R.id.company_detail_client_name_label, "field 'clientNameLabel'", TextView.class);
    target.firmNameLabel = Utils.findRequiredViewAsType(source, R.id.company_detail_firm_name_label, "field 'firmNameLabel'", TextView.class);
    target.dealerIdLabel = Utils.findRequiredViewAsType(source, R.id.company_detail_dealer_id_label, "field 'dealerIdLabel'", TextView.class);
    target.emaiLabel = Utils.findRequiredViewAsType(source, R.id.company_detail_email_label, "field 'emaiLabel'", TextView.class);
    target.shippingAddressLabel = Utils.findRequiredViewAsType(source, R.id.company_detail_shipping_address_label, "field 'shippingAddressLabel'", TextView.class);
    target.billingAddressLabel = Utils.findRequiredViewAsType(source, R.id.company_detail_billing_address_label, "field 'billingAddressLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailBottomSheetDialogFragment target = this.target;
    // A second unbind() throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each label drops the fragment's references to the old view hierarchy.
    target.ownerNameLabel = null;
    target.clientNameLabel = null;
    target.firmNameLabel = null;
    target.dealerIdLabel = null;
    target.emaiLabel = null;
    target.shippingAddressLabel = null;
    target.billingAddressLabel = null;
  }
}
