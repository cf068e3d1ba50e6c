/*
 * Collects a four-character PIN and its confirmation, then signs the dealer up. onCreate reads the
 * mobile number and company from the arguments. onViewCreated sends both the continue button and
 * the confirm field's Done key into submitPin. submitPin validates the two entries, builds a
 * SignUpDealerRequest from the number, the PIN and the company's client UUID, and sends it through
 * AuthApi.signUpDealer. The callback is routed to onSignUpResult, which moves on to the next
 * screen carrying the company.
 */
package in.soltazo.dealer_connect.user_auth_new.new_create_password;

import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import createpassword.NewCreatePasswordFragmentArgs;
import createpassword.CreatePasswordViewModel;

import app.util3.SnackbarUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.request.SignUpDealerRequest;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import androidx.navigation.Navigation;

import app.ui.binding.CreatePasswordBinding;

import app.util3.KeyboardUtils;

import api.AuthApi;

public class NewCreatePasswordFragment extends Fragment {
    private CreatePasswordBinding binding;
    private CreatePasswordViewModel viewModel;

    private String mobileNumber;
    private CompanyProfileResponse company;

    private void onPinButtonClick(View view) {
        submitPin(view);
    }

    private boolean onPinEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled and consumed by returning true; any other action returns
        // false and keeps the field's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitPin(v);
            return true;
        }
        return false;
    }

    private void onSignUpResult(Pair statePair, GenericResponse data) {
        // Proceeds only when no pair came back
        if (statePair == null) {
            try {
                // The try catches exceptions such as requireView() failing when the view is
                // already gone by the time the callback arrives; the stack trace is printed
                // instead of crashing.
                Navigation.findNavController(requireView()).navigate(NewCreatePasswordFragmentDirections.toNewCreateFragment(company));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void submitPin(View view) {
        // The keyboard is hidden before validation, so it closes whichever way the method exits.
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String password = TextHelper.getTrimmedText(binding.enterPassword);
        String confirmPassword = TextHelper.getTrimmedText(binding.confirmPassword);

        // Only the length of the trimmed text is checked; for example "123" is rejected and "1234"
        // passes.
        if (TextHelper.isNullOrBlank(password) || password.length() != 4) {
            SnackbarUtils.showSnackbar(view, "Please enter 4 digit pin.", 0);
            return;
        }

        // The comparison is exact and case-sensitive, and it runs only after the first entry has
        // passed the length check.
        if (!confirmPassword.equals(password)) {
            SnackbarUtils.showSnackbar(view, "Both pin doesn't match.", 0);
            return;
        }

        final SignUpDealerRequest request = new SignUpDealerRequest();
        request.setMobileNumber(mobileNumber);
        request.setPassword(password);
        request.setClientUuid(company.getClientUuid());
        // The callback's second value is cast to GenericResponse before it reaches onSignUpResult.
        AuthApi.signUpDealer(getContext(), request, (statePair, data) -> onSignUpResult(statePair, (GenericResponse) data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mobileNumber = NewCreatePasswordFragmentArgs.fromBundle(getArguments()).getMobileNumber();
            company = NewCreatePasswordFragmentArgs.fromBundle(getArguments()).getCompany();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreatePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CreatePasswordViewModel.class);

        binding.screenLabel.setText("CREATE PIN");
        binding.continueButton.setOnClickListener(NewCreatePasswordFragment.this::onPinButtonClick);
        binding.confirmPassword.setOnEditorActionListener(NewCreatePasswordFragment.this::onPinEditorAction);
    }
}
