/*
 * Shows a bottom sheet with a company profile's firm, client and owner names, email, dealer code,
 * and shipping and billing addresses. show() or newInstance() stores the profile in the fragment's
 * arguments as a Parcelable, and onCreate reads it back, so it survives the fragment being
 * recreated. onViewCreated binds the views and fills them from the profile. If the arguments or
 * the profile are missing, a toast is shown and the sheet is dismissed. The Unbinder from
 * onViewCreated is released in onDestroyView.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

public class CompanyDetailBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Used as the fragment manager tag when show() adds the sheet.
     */
    private static final String TAG = CompanyDetailBottomSheetDialogFragment.class.getSimpleName();

    @BindView(R.id.company_detail_owner_name_label)
    TextView ownerNameLabel;

    @BindView(R.id.company_detail_client_name_label)
    TextView clientNameLabel;

    @BindView(R.id.company_detail_firm_name_label)
    TextView firmNameLabel;

    @BindView(R.id.company_detail_dealer_id_label)
    TextView dealerIdLabel;

    @BindView(R.id.company_detail_email_label)
    TextView emaiLabel;

    @BindView(R.id.company_detail_shipping_address_label)
    TextView shippingAddressLabel;

    @BindView(R.id.company_detail_billing_address_label)
    TextView billingAddressLabel;

    /**
     * Kept from onAttach because onCreateDialog builds the dialog with it.
     */
    private Context context;
    private Unbinder unbinder;
    private CompanyProfileResponse profile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            // The key must match the one newInstance writes, or profile stays null and
            // populateLabels dismisses the sheet.
            profile = getArguments().getParcelable("company_profile_response");
        } else{
            ToastUtils.showLongToast("Oops!! Some error occurred. Please try again.");
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.bottom_sheet_company_profile, container, false);
    }
    
    @Override
    public void onDestroyView() {
        // unbinder is set only in onViewCreated, and unbinding nulls the labels so the destroyed
        // view is no longer referenced.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        populateLabels();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(this.context, getTheme());
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    public static void show(Context context, CompanyProfileResponse profile) {
        CompanyDetailBottomSheetDialogFragment
                .newInstance(profile)
                .show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
    }

    public static CompanyDetailBottomSheetDialogFragment newInstance(CompanyProfileResponse profile){

        Bundle bundle = new Bundle();
        bundle.putParcelable("company_profile_response", profile);

        CompanyDetailBottomSheetDialogFragment dialog = new CompanyDetailBottomSheetDialogFragment();
        dialog.setArguments(bundle);

        return dialog;
    }

    private void populateLabels(){

        if(profile != null) {
            firmNameLabel.setText(profile.getFirmName());
            clientNameLabel.setText(profile.getClientName());
            ownerNameLabel.setText(profile.getOwnerName());
            emaiLabel.setText(profile.getEmailId());
            // A dealer code of D42, for example, shows as "Dealer Id: D42".
            dealerIdLabel.setText("Dealer Id: " + profile.getDealerCode());
            shippingAddressLabel.setText(profile.getShippingAddress());
            billingAddressLabel.setText(profile.getBillingAddress());
        }else{
            // This also covers arguments that exist but hold no profile under the key.
            ToastUtils.showLongToast("Oops!! Some error occurred. Please try again.");

            dismiss();
        }
    }
}
