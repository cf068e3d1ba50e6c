/*
 * Shows the screen that follows account creation. onCreate reads a company profile from the
 * fragment arguments and onCreateView inflates the layout binding. onViewCreated then fills the
 * name, dealer id and image from that profile and wires the continue button to the home
 * destination. onCreate runs before onViewCreated in the fragment lifecycle, so the profile field
 * is set before bindCompany reads it.
 */
package in.soltazo.dealer_connect.user_auth_new.new_account_created;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import home.HomeDirections;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import accountcreated.NewAccountCreatedFragmentArgs;

import androidx.navigation.Navigation;

import app.ui.binding.AccountCreatedBinding;

public class NewAccountCreatedFragment extends Fragment {
    private AccountCreatedBinding binding;
    private CompanyProfileResponse companyProfile;


    private static void navigateForward(View view) {
        Navigation.findNavController(view).navigate(HomeDirections.toHome());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            companyProfile = NewAccountCreatedFragmentArgs.fromBundle(getArguments()).getCompany();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach lets the fragment manager add the returned root to the
        // container itself.
        binding = AccountCreatedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindCompany(companyProfile);

        // The listener receives the clicked view, and navigateForward finds the nav controller
        // from that view, so no fragment reference is needed inside the lambda.
        binding.continueButton.setOnClickListener(view1 -> navigateForward(view1));
    }

    public void bindCompany(CompanyProfileResponse companyProfile) {
        binding.companyNameLabel.setText(companyProfile.getClientName());
        // The dealer code is appended after a fixed prefix; for example, a code of 1042 shows as
        // "Dealer Id: 1042".
        binding.dealerIdLabel.setText("Dealer Id: " + companyProfile.getDealerCode());

        // The profile's client image value is loaded into accountImage, and the default_image
        // drawable is passed alongside it.
        ImageUtils.loadImage(getContext(), binding.accountImage, R.drawable.default_image, companyProfile.getClientImage());
    }
}
