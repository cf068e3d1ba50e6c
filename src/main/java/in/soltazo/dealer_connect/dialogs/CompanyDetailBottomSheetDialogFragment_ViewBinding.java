package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import l1.c_2;

public class CompanyDetailBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private CompanyDetailBottomSheetDialogFragment target;

  public CompanyDetailBottomSheetDialogFragment_ViewBinding(
      CompanyDetailBottomSheetDialogFragment target, View source) {
    this.target = target;

    target.ownerNameLabel = c_2.c(source, R.id.company_detail_owner_name_label, "field 'ownerNameLabel'", TextView.class);
    target.clientNameLabel = c_2.c(source, R.id.company_detail_client_name_label, "field 'clientNameLabel'", TextView.class);
    target.firmNameLabel = c_2.c(source, R.id.company_detail_firm_name_label, "field 'firmNameLabel'", TextView.class);
    target.dealerIdLabel = c_2.c(source, R.id.company_detail_dealer_id_label, "field 'dealerIdLabel'", TextView.class);
    // The quoted text names the field exactly, including "emaiLabel" as spelled.
    target.emaiLabel = c_2.c(source, R.id.company_detail_email_label, "field 'emaiLabel'", TextView.class);
    target.shippingAddressLabel = c_2.c(source, R.id.company_detail_shipping_address_label, "field 'shippingAddressLabel'", TextView.class);
    target.billingAddressLabel = c_2.c(source, R.id.company_detail_billing_address_label, "field 'billingAddressLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailBottomSheetDialogFragment target = this.target;
    // Throws on a second unbind, so onDestroyView must call it once per created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every label stops the fragment from holding views after they are destroyed.
    target.ownerNameLabel = null;
    target.clientNameLabel = null;
    target.firmNameLabel = null;
    target.dealerIdLabel = null;
    target.emaiLabel = null;
    target.shippingAddressLabel = null;
    target.billingAddressLabel = null;
  }
}
