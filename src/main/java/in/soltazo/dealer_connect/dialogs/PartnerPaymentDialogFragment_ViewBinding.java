/*
 * Binds the payment bottom sheet's widgets and its account-type string array into a
 * PartnerPaymentDialogFragment, and releases them later. The constructor resolves fifteen views by
 * id through findRequiredViewAsType, which throws, naming the field, when a view is missing, then
 * loads bankAccTypes from the root view's resources. unbind may run only once: it drops the target
 * reference before nulling each view field.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerPaymentDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind depends on this.
   */
  private PartnerPaymentDialogFragment target;

  public PartnerPaymentDialogFragment_ViewBinding(PartnerPaymentDialogFragment target,
      View source) {
    this.target = target;

    target.radioGroupPaymentType = Utils.findRequiredViewAsType(source, R.id.payment_type_radio_group, "field 'radioGroupPaymentType'", RadioGroup.class);
    target.radioBank = Utils.findRequiredViewAsType(source, R.id.radio_bank, "field 'radioBank'", RadioButton.class);
    target.radioUpi = Utils.findRequiredViewAsType(source, R.id.radio_upi, "field 'radioUpi'", RadioButton.class);
    target.bankLin = Utils.findRequiredViewAsType(source, R.id.bank_lin, "field 'bankLin'", ConstraintLayout.class);
    target.bankBeneficiaryNameInput = Utils.findRequiredViewAsType(source, R.id.beneficiary_name, "field 'bankBeneficiaryNameInput'", EditText.class);
    target.bankNameInput = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankNameInput'", EditText.class);
    target.bankAccNoInput = Utils.findRequiredViewAsType(source, R.id.bank_acc, "field 'bankAccNoInput'", EditText.class);
    target.bankAccTypeSpinner = Utils.findRequiredViewAsType(source, R.id.bank_acc_type, "field 'bankAccTypeSpinner'", Spinner.class);
    target.bankBranchInput = Utils.findRequiredViewAsType(source, R.id.bank_branch, "field 'bankBranchInput'", EditText.class);
    target.bankIFSCInput = Utils.findRequiredViewAsType(source, R.id.bank_ifsc, "field 'bankIFSCInput'", EditText.class);
    target.upiLin = Utils.findRequiredViewAsType(source, R.id.upi_lin, "field 'upiLin'", ConstraintLayout.class);
    target.upiBeneficiaryNameInput = Utils.findRequiredViewAsType(source, R.id.upi_beneficiary_name, "field 'upiBeneficiaryNameInput'", EditText.class);
    target.upiInput = Utils.findRequiredViewAsType(source, R.id.upi_id, "field 'upiInput'", EditText.class);
    target.upiHandle = Utils.findRequiredViewAsType(source, R.id.upi_provider, "field 'upiHandle'", AutoCompleteTextView.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueBtn'", Button.class);
    // Read through the root view's context, so no separate context is needed; unbind leaves this
    // array set, unlike the view fields.
    target.bankAccTypes = source.getContext().getResources().getStringArray(R.array.bank_acc_types);
  }

  @Override
  public void unbind() {
    PartnerPaymentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws instead of nulling fields on a fragment that may
    // have been bound again.
    this.target = null;

    target.radioGroupPaymentType = null;
    target.radioBank = null;
    target.radioUpi = null;
    target.bankLin = null;
    target.bankBeneficiaryNameInput = null;
    target.bankNameInput = null;
    target.bankAccNoInput = null;
    target.bankAccTypeSpinner = null;
    target.bankBranchInput = null;
    target.bankIFSCInput = null;
    target.upiLin = null;
    target.upiBeneficiaryNameInput = null;
    target.upiInput = null;
    target.upiHandle = null;
    target.continueBtn = null;
  }
}
