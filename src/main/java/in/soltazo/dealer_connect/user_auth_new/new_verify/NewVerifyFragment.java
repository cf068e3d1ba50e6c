/*
 * Shows a company profile and a mobile number taken from navigation arguments, then either moves
 * on to password creation or goes back. onCreate reads the arguments into fields, onViewCreated
 * writes them into the bound views and wires both buttons, and the continue handler passes the
 * same fields on to the next action.
 */
package in.soltazo.dealer_connect.user_auth_new.new_verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;
import app.ui.binding.FragmentNewVerifyBinding;

import verify.NewVerifyFragmentArgs;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

public class NewVerifyFragment extends Fragment {

    private FragmentNewVerifyBinding binding;
    private String mobileNumber;
    private CompanyProfileResponse company;
    private boolean isNewUser = true;

    private void goToCreatePassword(View view) {
        // The current mobileNumber and company fields are forwarded unchanged; the navigation
        // controller comes from requireView(), not from the clicked view.
        Navigation.findNavController(requireView()).navigate(NewVerifyDirections.toNewCreatePassword(mobileNumber, company));
    }

    private void goBack(View view) {
        Navigation.findNavController(requireView()).navigateUp();
    }

    private void bindProfile(String mobile, CompanyProfileResponse company) {
        // company is dereferenced here, so when the fragment has no arguments the field stays null
        // and this line throws.
        binding.authCompanyName.setText(company.getClientName());
        binding.authDealerName.setText(company.getFirmName());
        binding.authDealerId.setText(company.getDealerCode());
        binding.authRegNum.setText(mobile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The Bundle is parsed again for each value; all three reads come from the same
            // arguments.
            mobileNumber = NewVerifyFragmentArgs.fromBundle(getArguments()).getMobileNumber();
            company = NewVerifyFragmentArgs.fromBundle(getArguments()).getCompany();
            isNewUser = NewVerifyFragmentArgs.fromBundle(getArguments()).isNewUser();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewVerifyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to wait until onViewCreated because binding is only set in onCreateView.
        bindProfile(mobileNumber, company);
        binding.authContinueButton.setOnClickListener(this::goToCreatePassword);
        binding.authBackButton.setOnClickListener(this::goBack);
    }

}
