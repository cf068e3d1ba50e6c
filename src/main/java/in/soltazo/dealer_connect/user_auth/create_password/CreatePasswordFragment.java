/*
 * Hosts the pin-creation screen by building a CreatePasswordView around a view model scoped to
 * this fragment. The mobile number and company profile come from the navigation arguments in
 * onCreate, which runs before onCreateView. onCreateView then builds the header text from the
 * profile and hands both values to the view through setUserDetails. It also reports header item 0
 * and the firm's name and address to the listening host before returning the view.
 */
package in.soltazo.dealer_connect.user_auth.create_password;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.user_auth.create_password.mvvm.CreatePasswordView;

import fragments.ListenerFragment;

import createpassword.NewCreatePasswordFragmentArgs;

import createpassword.CreatePasswordViewModel;

public class CreatePasswordFragment extends ListenerFragment {
    private CreatePasswordViewModel viewModel;
    private CreatePasswordView createPasswordView;
    private Context context;
    private String mobileNumber;
    private CompanyProfileResponse companyProfile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because onCreateView builds the custom view with this context rather than with the
        // inflater.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, both the mobile number and the profile stay null.
        if(getArguments() != null) {
            mobileNumber = NewCreatePasswordFragmentArgs.fromBundle(getArguments()).getMobileNumber();
            companyProfile = NewCreatePasswordFragmentArgs.fromBundle(getArguments()).getCompany();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        notifyItemSelected(0);
        // The header joins firm name and shipping address with a comma and a space, so a firm "A"
        // at address "B" shows "A, B". The white colour resource is passed alongside.
        notifyActionSelected(companyProfile.getFirmName() + ", " + companyProfile.getShippingAddress(), R.color.white);
        // ViewModelProviders.of(this) ties the model to this fragment, so a later onCreateView on
        // the same fragment gets the same instance back.
        viewModel = ViewModelProviders.of(this).get(CreatePasswordViewModel.class);
        createPasswordView = new CreatePasswordView(context,viewModel);
        createPasswordView.setUserDetails(mobileNumber, companyProfile);
        return createPasswordView;
    }
}
