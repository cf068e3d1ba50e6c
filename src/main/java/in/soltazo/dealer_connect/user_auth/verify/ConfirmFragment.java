/*
 * Shows the confirmation screen. It reads the mobile number, company profile and first-account
 * flag from its navigation arguments. It then gives a fragment-scoped ConfirmViewModel a dialog
 * holder bound to the host activity before passing the three values to a new ConfirmView.
 * Arguments are read in onCreate, which runs before onCreateView uses them.
 */
package in.soltazo.dealer_connect.user_auth.verify;

import confirm.ConfirmDialogHolder;
import confirm.ConfirmView;
import confirm.ConfirmViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import fragments.ListenerFragment;

import app.confirm.ConfirmFragmentArgs;

public class ConfirmFragment extends ListenerFragment {
    private ConfirmView confirmView;
    private ConfirmViewModel viewModel;
    private Context context;
    private String mobileNumber;
    private CompanyProfileResponse companyProfile;
    /**
     * Defaults to true, and keeps that value when no arguments bundle is present.
     */
    private boolean isFirstAccount = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each getter parses the bundle again through fromBundle. Without a bundle, the number and
        // profile stay null.
        if(getArguments() != null) {
            mobileNumber = ConfirmFragmentArgs.fromBundle(getArguments()).getMobileNumber();
            companyProfile = ConfirmFragmentArgs.fromBundle(getArguments()).getCompany();
            isFirstAccount = ConfirmFragmentArgs.fromBundle(getArguments()).isFirstAccount();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        notifyItemSelected(8);

        viewModel = ViewModelProviders.of(this).get(ConfirmViewModel.class);
        // The helper is attached before the view is built, and it is replaced by a fresh holder on
        // every onCreateView. The cast requires an AppCompatActivity host.
        viewModel.setHelper(new ConfirmDialogHolder((AppCompatActivity)context));

        confirmView = new ConfirmView( context, viewModel);
        // The flag and user details are set after construction, so the view receives them only
        // through these setters.
        confirmView.setFirstAccount(isFirstAccount);
        confirmView.setUserDetails(mobileNumber, companyProfile);
        return confirmView;
    }
}
