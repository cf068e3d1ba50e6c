/*
 * Runs a two-stage login screen. First the user enters a mobile number, which goes to
 * AuthApi.resendOtp, and the reply chooses an OTP dialog, a message dialog, a PIN stage or a
 * pending-registration prompt. In the PIN stage the mobile field is locked and greyed out, and
 * login sends number and password to AuthApi.login; on success several session values are reset,
 * the login is saved, MainActivity starts and the host activity finishes. Forgot PIN and sign-up
 * both call requestOtp, which navigates to the sign-up screen through NewLoginDirections with the
 * number and a flag. The binding is set in onCreateView and cleared in onDestroyView, and the
 * response handlers read it.
 */
package in.soltazo.dealer_connect.user_auth_new.new_login;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import login.NewLoginViewModel;

import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.OTPValidateDialog;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.LoginRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ValidateDealerResponse;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import androidx.navigation.Navigation;

import app.ui.binding.FragmentNewLoginBinding;

import app.dialog2.DialogHelper;

import api.AuthApi;

public class NewLoginFragment extends Fragment {
    private FragmentNewLoginBinding binding;
    private NewLoginViewModel viewModel;
    /**
     * Saved the first time the mobile field is greyed out and null until then; resetToMobileEntry
     * restores it only when it is set.
     */
    private ColorStateList mobileTextColors;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewLoginViewModel.class);

        binding.continueButton.setOnClickListener(this::onSendOtpClicked);

        binding.mobileInput.setOnEditorActionListener(this::onMobileEditorAction);
        binding.pinInput.setOnEditorActionListener(this::onPinEditorAction);

        // Handle back button using OnBackPressedDispatcher
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back finishes the whole activity instead of popping the back stack; the callback
                // is tied to the view lifecycle owner, so it is removed when the view is
                // destroyed.
                requireActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void onSendOtpClicked(View view) {
        validateAndRequestOtp(view);
    }

    /**
     * Done on the mobile field starts the number check, and Done on the PIN field logs in; each
     * returns true only for Done.
     */
    private boolean onMobileEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateAndRequestOtp(v);
            return true;
        }
        return false;
    }

    private boolean onPinEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateAndLogin(v);
            return true;
        }
        return false;
    }

    private void validateAndRequestOtp(@NonNull View view) {
        KeyboardUtils.hideKeyboardFromView(view, requireContext());
        String mobileNumber = TextHelper.getTrimmedText(binding.mobileInput);

        // Only a minimum of 10 characters is enforced: "12345" is rejected, while longer input
        // passes this check unchanged.
        if (TextHelper.isNullOrBlank(mobileNumber) || mobileNumber.length() < 10) {
            SnackbarUtils.showSnackbar(view, "Please enter valid 10 digit mobile number", 0);
            return;
        }

        GetOTPRequest request = new GetOTPRequest();
        request.setMobileNumber(mobileNumber);
        sendOtp(request);
    }

    private void validateAndLogin(@NonNull View view) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String mobileNumber = TextHelper.getTrimmedText(binding.mobileInput);
        String password = TextHelper.getTrimmedText(binding.pinInput);

        // Same 10-character rule as validateAndRequestOtp; the number is checked before the
        // password, so a short number is reported even when the PIN is empty.
        if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() < 10) {
            SnackbarUtils.showSnackbar(view, "Please enter valid 10 digit mobile number", 0);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            SnackbarUtils.showSnackbar(view, "Please enter password.", 0);
        } else {
            login(mobileNumber, password);
        }
    }

    private void sendOtp(GetOTPRequest getOTPRequest) {
        // The original request is passed on to handleOtpResponse so the pending-registration
        // dialog can send it again.
        AuthApi.resendOtp(requireContext(), getOTPRequest, (error, response) -> handleOtpResponse(getOTPRequest, error, (GenericResponse) response));
    }

    /**
     * b becomes the fromForgetButton argument: true from Forgot PIN, false from the registration
     * and sign-up paths.
     */
    public void requestOtp(String mobileNumber,boolean b) {
        GetOTPRequest getOTPRequest = new GetOTPRequest();
        getOTPRequest.setMobileNumber(mobileNumber);
        boolean fromForgetButton = b;
        AuthApi.requestOtp(requireContext(), getOTPRequest, (error, response) -> handleOtpSentResponse(mobileNumber, fromForgetButton, error, (GenericResponse) response));
    }

    private void handleOtpSentResponse(String mobileNumber, boolean fromForgetButton, @Nullable Pair error, GenericResponse response) {
        // Navigation happens only with no error and a non-null data payload; otherwise at most the
        // toast is shown.
        if (error == null) {
            ToastUtils.showShortToast(response.getMessage());
            if (response.getData() != null) {
                navigateToOtp(mobileNumber, fromForgetButton);
            }
        }
    }

    private void login(String mobileNumber, String password) {
        LoginRequest request = new LoginRequest();
        request.setMobileNumber(mobileNumber);
        request.setPassword(password);
        request.setVersion("3.5.11");

        AuthApi.login(requireContext(), request, (error, response) -> handleLoginResponse(error, (GenericResponse) response));
    }

    private void handleLoginResponse(@Nullable Pair error, @NonNull GenericResponse response) {
        if (error == null) {
            ToastUtils.showShortToast(response.getMessage());
            // Any reply that has no data shows only the toast, and the user stays on this screen.
            if (response.getData() != null) {
                // The session-expired flag, temporary address and last partner are reset before
                // the new login response is saved. MainActivity is started only after that.
                DCApplication.getSessionManager().setSessionExpired(false);
                DCApplication.getSessionManager().setTempAddress(null);
                DCApplication.getSessionManager().setLastLoggedInPartner(null);
                DCApplication.getSessionManager().saveLogin((LoginResponse) response.getData());

                // MainActivity is started from the context, which is then cast to
                // AppCompatActivity and finished, so the host must be an AppCompatActivity.
                MainActivity.start(requireContext());
                ((AppCompatActivity) requireContext()).finish();
            }
        }
    }
    private void handleOtpResponse(GetOTPRequest getOTPRequest, @Nullable Pair error, GenericResponse response) {
        // Branch order decides the outcome: an OTP requirement wins, then alreadyExits == 1 shows
        // the message, then createAccount == 0 opens the PIN stage, and any other createAccount
        // value offers pending registration.
        if (error == null && response != null && response.getData() != null) {
            ValidateDealerResponse validateResponse = (ValidateDealerResponse) response.getData();
            if (validateResponse.isOtpRequired()) {
                // The dialog gets the number as it is now typed, trimmed.
                validateResponse.setMobileNumber(TextHelper.getTrimmedText(binding.mobileInput));
                OTPValidateDialog.show(getContext(), validateResponse);
            } else if (validateResponse.getAlreadyExits() == 1) {
                String message = validateResponse.getMessage();
                showMessageDialog(message);
            } else if (validateResponse.getCreateAccount() == 0) {
                handleValidateResponse(validateResponse);
            } else {
                showPendingRegistrationDialog(getOTPRequest);
            }

        }
    }

    private void handleValidateResponse(ValidateDealerResponse validateResponse) {
        // registrationRequired picks between going straight to the OTP and sign-up flow and
        // opening the PIN stage.
        boolean registrationRequired = validateResponse.registrationRequired();
        int pendingRegistration = validateResponse.getPendingRegistrations();

        // Read once and captured by the listeners below; the field is disabled right after, so it
        // stays the number on screen.
        String mobileNumber = TextHelper.getTrimmedText(binding.mobileInput);

        if (registrationRequired) {
            binding.pinLayout.setVisibility(View.GONE);
            binding.forgotPasswordText.setVisibility(View.GONE);
            binding.pendingRegText.setVisibility(View.GONE);

            requestOtp(mobileNumber, false);
        } else {
            binding.pinLayout.setVisibility(View.VISIBLE);
            binding.pinInput.setEnabled(true);

            binding.mobileInput.setEnabled(false);
            // Only the first call saves the colours, so opening this stage again does not
            // overwrite the originals with the grey.
            if (mobileTextColors == null) {
                mobileTextColors = binding.mobileInput.getTextColors();
            }
            binding.mobileInput.setTextColor(getResources().getColor(R.color.light_gray));

            binding.forgotPasswordText.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.enterNumberText.setText("Enter Your PIN");

            // Listeners are set each time this stage opens; each replaces the one before and
            // captures the current number.
            binding.forgotPasswordText.setOnClickListener(view -> onForgotPinClicked(mobileNumber, view));

            binding.loginButton.setOnClickListener( view -> onLoginClicked(view));

            // Example: 2 shows "You have 2 pending ..." in blue, and a tap requests an OTP with
            // the flag false. With 0 the text keeps whatever visibility it had.
            if (pendingRegistration > 0) {
                binding.pendingRegText.setVisibility(View.VISIBLE);
                binding.pendingRegText.setText("You have " + pendingRegistration + " pending Resgistrations. Signup Now !");
                binding.pendingRegText.setTextColor(getResources().getColor(R.color.blue));
                binding.pendingRegText.setOnClickListener(view -> onSignUpClicked(mobileNumber, view));
            }

            binding.backButton.setOnClickListener(view -> resetToMobileEntry(view));

        }
    }

    private void onLoginClicked(View view) {
        validateAndLogin(view);
    }

    private void onSignUpClicked(String mobileNumber, View view) {
        requestOtp(mobileNumber, false);
    }

    /**
     * Reverses the PIN stage: the PIN controls are hidden, the PIN is cleared and the mobile field
     * is enabled again.
     */
    private void resetToMobileEntry(View view){
        // Hide elements and reset UI
        binding.pinLayout.setVisibility(View.GONE);
        binding.forgotPasswordText.setVisibility(View.GONE);
        binding.loginButton.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.GONE);

        // Clear PIN input
        binding.pinInput.setText("");

        // Re-enable mobile number input
        binding.mobileInput.setEnabled(true);
        // The colours are restored only if the PIN stage saved them; otherwise the field keeps its
        // current colours.
        if (mobileTextColors != null) {
            binding.mobileInput.setTextColor(mobileTextColors);
        }

        // Show "Send OTP" button again
        binding.continueButton.setVisibility(View.VISIBLE);

        binding.enterNumberText.setText("Enter Mobile Number");

        binding.pendingRegText.setVisibility(View.GONE);
    }

    private void onForgotPinClicked(String mobileNumber, View view) {
        requestOtp(mobileNumber, true);
    }

    private void showOtpValidateDialog(DialogInterface dialog, @Nullable Pair error, GenericResponse response) {
        // The confirm dialog is dismissed only after a successful reply with data; on any failure
        // it stays open.
        if (error == null && response != null && response.getData() != null) {
            dialog.dismiss();

            ValidateDealerResponse validateResponse = (ValidateDealerResponse) response.getData();
            // Uses the raw, untrimmed field text, unlike handleOtpResponse.
            validateResponse.setMobileNumber(binding.mobileInput.getText().toString());
            // This is the same object as validateResponse, so the dialog sees the number set just
            // above.
            OTPValidateDialog.show(getContext(), (ValidateDealerResponse) response.getData());
        }
    }

    /**
     * checkbox is passed on as the fromForgetButton argument of the sign-up action.
     */
    private void navigateToOtp(String mobileNumber, boolean checkbox) {
        Navigation.findNavController(requireView())
                .navigate(NewLoginDirections.actionToSignUp(mobileNumber, checkbox));
    }

    private void showMessageDialog(String message) {
        // The positive button clears the mobile field and dismisses; the negative label is empty
        // and its handler does nothing.
        DialogHelper.showConfirmDialog(getContext(), message, getString(R.string.okay), "", this::clearMobileNumber, NewLoginFragment::ignoreDialog);
    }

    private void clearMobileNumber(DialogInterface dialog, int which) {
        binding.mobileInput.setText("");
        dialog.dismiss();
    }

    private static void ignoreDialog(DialogInterface dialog, int which) {

    }

    /**
     * Confirming sends the same request on to registration through resendOtp; cancelling only
     * dismisses the dialog.
     */
    private void showPendingRegistrationDialog(GetOTPRequest getOTPRequest) {
        DialogHelper.showConfirmDialog(getContext(), getString(R.string.pending_alert_content),
                getString(R.string.pending_alert_okay),
                getString(R.string.pending_alert_cancel),
                (dialog, id) -> {
                    onPendingRegistrationConfirmed(getOTPRequest, dialog, id);
                },
                NewLoginFragment::dismissDialog);
    }

    private void onPendingRegistrationConfirmed(GetOTPRequest getOTPRequest, DialogInterface dialog, int which) {
        resendOtp(getOTPRequest, dialog);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void resendOtp(GetOTPRequest getOTPRequest, DialogInterface dialog) {
        // Calls AuthApi.startRegistration and passes the dialog along so showOtpValidateDialog can
        // dismiss it on success.
        AuthApi.startRegistration(getContext(), getOTPRequest, (error, response) -> showOtpValidateDialog(dialog, error, (GenericResponse) response));
    }
}
