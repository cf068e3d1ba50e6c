/*
 * Runs the OTP screen: it shows the mobile number passed in, counts down before a resend is
 * allowed, verifies the typed OTP and routes on from the result. onCreate reads the number and the
 * fromForget flag. onViewCreated wires the buttons, the editor action and the OTP listener, all of
 * which end in verifyOtp. That method reads the number back from the displayed text and calls
 * AuthApi.verifyOtpForReset, whose callback onVerifyResult goes to the password-reset screen or to
 * company selection depending on fromForget. Resend goes through requestOtpFromView and
 * requestOtp, and the countdown's callbacks set isTimerRunning.
 */
package in.soltazo.dealer_connect.user_auth_new.newsignup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import api.AuthApi;

import androidx.navigation.Navigation;
import app.signup.NewSignupFragmentArgs;
import app.signup.SignupViewModel;
import app.ui.binding.FragmentNewSignupBinding;
import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import forms.FormCallbacks;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.List;

public class NewSignupFragment extends Fragment {
    private FragmentNewSignupBinding binding;
    private SignupViewModel vm;
    private CountDownTimer resendTimer;
    /**
     * Never changed; it sets both the countdown length (30 s) and the label shown before the first
     * tick.
     */
    private int resendSeconds = 30;
    /**
     * Set true on each tick and false on finish; startTimerIfNeeded reads it so a resend does not
     * start a second overlapping countdown.
     */
    private boolean isTimerRunning = false;
    private boolean fromForget = false;
    String mobileNumber;

    private void onContinueClicked(View v) {
       verifyOtp(v);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME "done" action is consumed; any other action returns false so the system
        // handles it.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            verifyOtp(v);
            return true;
        }
        return false;
    }

    private static void goBack(View v) {
        Navigation.findNavController(v).navigateUp();
    }


    private void onResendClicked(View v) {
        // The OTP is requested before the timer check, so a resend sends a request whether or not
        // a countdown is already running.
        requestOtpFromView(v);
        startTimerIfNeeded();
    }

    public void startTimerIfNeeded() {
        if (!isTimerRunning) startResendTimer();
    }

    /**
     * Only error == null leads anywhere; a failed verify shows the error message. res.getData() is
     * cast unchecked to a profile list. A wrong type or a null list throws, is caught and only
     * logged, and no navigation happens.
     */
    private void onVerifyResult(String mobileNumber, Pair<Integer, String> error, GenericResponse res) {
        if (error == null) {
            try {
                if(fromForget){
                        Navigation.findNavController(requireView()).navigate(NewSignupDirections.toNewForgetPasswordFragment(mobileNumber));
                }else{
                    // Unchecked cast of the response data; the list is turned into an array below
                    // because the choose-company action takes an array argument.
                    List<CompanyProfileResponse> profiles = (List<CompanyProfileResponse>) res.getData();
                    CompanyProfileResponse[] array = profiles.toArray(new CompanyProfileResponse[profiles.size()]);
                    Navigation.findNavController(requireView()).navigate(NewSignupDirections.toNewChooseCompanyFragment(array, mobileNumber));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showErrorMessage(error, res);
        }
    }

    /**
     * A toast appears on success with a body. When error is non-null, its message is shown.
     */
    private static void showErrorMessage(Pair<Integer, String> error, GenericResponse data) {
        // Also used as the requestOtp callback, so a successful resend shows the server's message
        // and a failure shows error.second.
        if (error == null && data != null) {
            ToastUtils.showShortToast(data.getMessage());
        } else if (error != null) {
            ToastUtils.showShortToast(error.second);
        }
    }

    private void onVerifyClicked(View v) {
        verifyOtp(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle receives whatever getArguments returns, so this screen must be opened with
        // its arguments.
        NewSignupFragmentArgs args = NewSignupFragmentArgs.fromBundle(getArguments());
        fromForget = args.getFromForgetButton();
        mobileNumber = args.getMobileNumber();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewSignupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released only when the fragment itself is destroyed, so it outlives each
        // view between onDestroyView and onDestroy.
        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks and onFinish from writing to the binding after the view is
        // gone.
        if (resendTimer != null) resendTimer.cancel();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        vm = new ViewModelProvider(this).get(SignupViewModel.class);
        // The "+91 " prefix is removed again when the number is read back. Example: "9000000000"
        // is shown as "+91 9000000000", whitespace removal gives "+919000000000", and stripping
        // the leading "+91" returns "9000000000".
        String number = "+91 "+mobileNumber;
        binding.mobileTxt.setText(number);
        startResendTimer();
        // Sets the label to 30 seconds at once, because the countdown's first tick is delivered
        // later.
        binding.resendOTP.setText(getString(R.string.resend_otp_timer, resendSeconds));
        // fromForget only decides which button is shown and wired; both handlers call verifyOtp,
        // and the routing difference happens in onVerifyResult.
        if(fromForget) {
                binding.signupButton.setVisibility(View.GONE);
                binding.continueButton.setVisibility(View.VISIBLE);
                binding.continueButton.setOnClickListener(this::onVerifyClicked);
        }
        else {
                binding.continueButton.setVisibility(View.GONE);
                binding.signupButton.setOnClickListener(this::onContinueClicked);
        }
        binding.authOtp.setOnEditorActionListener(this::onEditorAction);
        binding.editNow.setOnClickListener(NewSignupFragment::goBack);
        binding.resendOTP.setOnClickListener(this::onResendClicked);
    }

    public void requestOtp(String mobileNumber) {
        GetOTPRequest req = new GetOTPRequest();
        req.setMobileNumber(mobileNumber);
        AuthApi.requestOtp(requireContext(), req, (error, resp) -> showErrorMessage(error, (GenericResponse) resp));
    }

    private void startResendTimer() {
        binding.resendOTP.setTextColor(getResources().getColor(R.color.blue));
        // 30000 ms total, one tick per second. onTick truncates, so 29995 ms remaining is shown as
        // 29.
        resendTimer = new CountDownTimer(resendSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
                isTimerRunning = false;
                binding.resendOTP.setText(getString(R.string.resend_otp));
                binding.resendOTP.setTextColor(getResources().getColor(R.color.black));
                binding.resendOTP.setClickable(true);
            }

            @Override
            public void onTick(long l) {
                isTimerRunning = true;
                int seconds = (int) (l / 1000);
                binding.resendOTP.setText(getString(R.string.resend_otp_timer, seconds));
                // The resend label stays unclickable on every tick and becomes clickable again
                // only in onFinish.
                binding.resendOTP.setClickable(false);
            }
        }.start();

        // The OTP listener is attached again each time a countdown starts; its selection callback
        // runs verification without a button press.
        binding.authOtp.setOtpListener(new FormCallbacks() {
            @Override
            public void onItemSelected(String item) {
                verifyOtp(requireView());
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void requestOtpFromView(View v) {
        KeyboardUtils.hideKeyboardFromView(v, requireContext());
        // The number is read from the displayed text, not from the mobileNumber field, so it
        // depends on the "+91 " format set in onViewCreated.
        String mobile = TextHelper.getTrimmedViewText(binding.mobileTxt).replaceAll("\\s", "").replaceFirst("^\\+91", "");
        // Only a minimum of 10 characters is checked; longer or non-digit values are passed on to
        // requestOtp.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 10) {
            SnackbarUtils.showSnackbar(v, "Enter Valid Number", 0);
            return;
        }

        requestOtp(mobile);
    }


    private void verifyOtp(View v) {
        KeyboardUtils.hideKeyboardFromView(v, requireContext());
        String mobile = TextHelper.getTrimmedViewText(binding.mobileTxt).replaceAll("\\s", "").replaceFirst("^\\+91", "");
        String otp = binding.authOtp.getOTP();
        // OTPs shorter than 4 characters are rejected here; longer ones are sent as they are.
        if (TextUtils.isEmpty(otp) || otp.length() < 4) {
            SnackbarUtils.showSnackbar(v, "Please enter valid 4 digit OTP.", 0);
            return;
        }
        sendVerifyOtpRequest(mobile, otp);
    }

    private void sendVerifyOtpRequest(String mobile, String otp) {
        VerifyOTPRequest req = new VerifyOTPRequest();
        req.setMobileNumber(mobile);
        req.setOtp(otp);
        // The reset-verify endpoint is used on both the signup and forget paths; the callback
        // captures this mobile value for the next navigation.
        AuthApi.verifyOtpForReset(requireContext(), req, (error, resp) -> onVerifyResult(mobile, error, (GenericResponse) resp));
    }

}
