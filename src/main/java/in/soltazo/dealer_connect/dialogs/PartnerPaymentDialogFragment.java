/*
 * Shows a bottom sheet where the user enters payout details either as a bank account or as a UPI
 * id, and checks them when Continue is tapped. The "data_to_add" argument read in onCreate decides
 * in onViewCreated whether the user can switch between both forms (0), sees only bank (1) or only
 * UPI (2). The radio callbacks and these cases keep selectedPaymentType in step with the visible
 * section, and validation checks only that section. ButterKnife binds the widgets in onViewCreated
 * and unbinds them in onDestroyView, so the view fields are usable only between those calls.
 * Validation stops at the first failing field and shows a short toast for it.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;

import java.util.ArrayList;

import forms.SearchableListAdapter;

public class PartnerPaymentDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set by ButterKnife.bind in onViewCreated and used in onDestroyView; it is null until the
     * view has been created.
     */
    private Unbinder unbinder;

    @BindView(R.id.continue_button)
    Button continueBtn;

    // bank UI
    @BindView(R.id.payment_type_radio_group) RadioGroup radioGroupPaymentType;
    @BindView(R.id.radio_bank) RadioButton radioBank;
    @BindView(R.id.radio_upi) RadioButton radioUpi;
    @BindView(R.id.bank_lin) ConstraintLayout bankLin;
    @BindView(R.id.beneficiary_name) EditText bankBeneficiaryNameInput;
    @BindView(R.id.bank_name) EditText bankNameInput;
    @BindView(R.id.bank_acc) EditText bankAccNoInput;
    @BindView(R.id.bank_acc_type) Spinner bankAccTypeSpinner;
    @BindView(R.id.bank_branch) EditText bankBranchInput;
    @BindView(R.id.bank_ifsc) EditText bankIFSCInput;

    // upi UI
    @BindView(R.id.upi_lin) ConstraintLayout upiLin;
    @BindView(R.id.upi_beneficiary_name) EditText upiBeneficiaryNameInput;
    @BindView(R.id.upi_id) EditText upiInput;
    @BindView(R.id.upi_provider) AutoCompleteTextView upiHandle;

    // data
    private int paymentType = 0;
    /**
     * validatePaymentDetails reads this to choose which section's fields to check.
     */
    private int selectedPaymentType = 1; //1-Bank Acc 2- UPI
    /**
     * Attached context, used to build the dialog, the UPI handle adapter and to hide the keyboard.
     */
    private Context context;
    /**
     * Suggestions for the UPI handle box; replaced by the "upi_handle_list" argument whenever
     * arguments exist, so it becomes null if that key is absent.
     */
    private ArrayList upiHandleList = new ArrayList();

    /**
     * Last account type reported by the spinner; stays empty until onItemSelected runs, and
     * validation rejects it while blank.
     */
    private String bankAccType = "";
    /**
     * Filled from resources by the generated binding, before the spinner adapter is built from it.
     */
    @BindArray(R.array.bank_acc_types)
    String[] bankAccTypes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getSerializable("listener");
            upiHandleList = getArguments().getStringArrayList("upi_handle_list");
            // Absent key gives 0, the mode where the user picks between bank and UPI.
            paymentType = getArguments().getInt("data_to_add", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.partner_payment_bottom_sheet, container, false);
    }

    @Override
    public void onDestroyView() {
        // Called once per onViewCreated bind; the binding throws if asked to unbind twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the switch, since every branch uses the bound widgets.
        unbinder = ButterKnife.bind(this, view);
        switch (paymentType) {
            // Listeners are attached before setChecked(true), so checking UPI runs onUpiChecked,
            // which sets selectedPaymentType to 2 and shows only the UPI section.
            case 0:
                // payment type not defined
                // default upi
                radioGroupPaymentType.setVisibility(View.VISIBLE);
                radioBank.setOnCheckedChangeListener(this::onBankChecked);
                radioUpi.setOnCheckedChangeListener(this::onUpiChecked);
                radioUpi.setChecked(true);
                break;
            case 1:
                // only bank
                radioGroupPaymentType.setVisibility(View.GONE);
                // No listeners are set in this mode, so visibility and selectedPaymentType are set
                // here by hand.
                radioBank.setChecked(true);
                selectedPaymentType = 1;
                bankLin.setVisibility(View.VISIBLE);
                upiLin.setVisibility(View.GONE);
                break;
            case 2:
                // only upi
                radioGroupPaymentType.setVisibility(View.GONE);
                radioUpi.setChecked(true);
                selectedPaymentType = 2;
                upiLin.setVisibility(View.VISIBLE);
                bankLin.setVisibility(View.GONE);
                break;
            // Any other value hides the picker and validates as bank, leaving section visibility
            // as the layout defines it.
            default:
                radioGroupPaymentType.setVisibility(View.GONE);
                selectedPaymentType = 1;
                break;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, bankAccTypes);
        bankAccTypeSpinner.setAdapter(adapter);
        // Starts on the first account type; bankAccType is filled only once the spinner reports a
        // selection.
        bankAccTypeSpinner.setSelection(0);
        bankAccTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i <= bankAccTypes.length) {
                    bankAccType = bankAccTypes[i];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Feeds the handle list received in the arguments to the handle box's dropdown.
        SearchableListAdapter searchableAdapter = new SearchableListAdapter(context, android.R.layout.simple_dropdown_item_1line, upiHandleList);
        upiHandle.setAdapter(searchableAdapter);
        continueBtn.setOnClickListener(this::onContinueClicked);
    }

    private String getUpiId() {
        return TextHelper.getTrimmedText(upiHandle).contains("@") ?
                String.format("%s%s", TextHelper.getTrimmedText(upiInput),
                        TextHelper.getTrimmedText(upiHandle)) :
                String.format("%s@%s", TextHelper.getTrimmedText(upiInput),
                        TextHelper.getTrimmedText(upiHandle));
    }

    /*
     * RadioGroup callbacks
     * */
    private void onBankChecked(CompoundButton btn, boolean isChecked) {
        // Both radios fire when the selection moves; only the newly checked one acts, so the
        // callback for the unchecked button cannot undo the switch.
        if (isChecked) {
            // bank section
            selectedPaymentType = 1;
            bankLin.setVisibility(View.VISIBLE);
            upiLin.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of onBankChecked for the UPI section.
     */
    private void onUpiChecked(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            // upi section
            selectedPaymentType = 2;
            upiLin.setVisibility(View.VISIBLE);
            bankLin.setVisibility(View.GONE);
        }
    }

    private void onContinueClicked(View view) {
        // Keyboard is hidden first so the toast from validation is not covered.
        KeyboardUtils.hideKeyboardFromView(view, context);
        validatePaymentDetails();
    }

    /*
     * Validate input fields and return true if all are valid
     * */
    private boolean validatePaymentDetails() {
        // With selectedPaymentType other than 1 or 2 nothing is checked and the method returns
        // true.
        if (selectedPaymentType == 1) {
            // Checks run top to bottom and only the first failure is reported: an empty name and
            // empty bank name show just the name toast.
            if (TextHelper.getTrimmedText(bankBeneficiaryNameInput).isEmpty()) {
                ToastUtils.showShortToast("Please Enter Beneficiary Name");
                return false;
            } else if (TextHelper.isEmptyText(bankNameInput)) {
                ToastUtils.showShortToast("Please Enter Bank Name");
                return false;
            } else if (TextHelper.isEmptyText(bankAccNoInput)) {
                ToastUtils.showShortToast("Please enter account number");
                return false;
            } else if (TextHelper.isNullOrBlank(bankAccType)) {
                ToastUtils.showShortToast("Please select account type");
                return false;
            } else if (TextHelper.isEmptyText(bankBranchInput)) {
                ToastUtils.showShortToast("Please enter branch name");
                return false;
            } else if (TextHelper.isEmptyText(bankIFSCInput)) {
                ToastUtils.showShortToast("Please enter ifsc code");
                return false;
            } else if (!TextHelper.isValidIfsc(TextHelper.getTrimmedText(bankIFSCInput))) {
                ToastUtils.showShortToast("Please enter valid ifsc code");
                return false;
            }
        } else if (selectedPaymentType == 2) {
            if (TextHelper.getTrimmedText(upiBeneficiaryNameInput).isEmpty()) {
                ToastUtils.showShortToast("Please Enter Beneficiary Name");
                return false;
            } else if (TextHelper.isEmptyText(upiInput)) {
                ToastUtils.showShortToast("Please Enter UPI Id");
                return false;
            } else if (TextHelper.isEmptyText(upiHandle)) {
                ToastUtils.showShortToast("Please Enter UPI Handle name");
                return false;
            } else if (!TextHelper.isValidEmailFormat(getUpiId())) {
                ToastUtils.showShortToast("Please Enter Valid UPI Id");
                return false;
            }
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme makes the sheet use the bottom sheet style defined below.
        return new BottomSheetDialog(context, getTheme());
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
