/*
 * Bottom sheet that collects an OTP for a mobile number and then either logs in or registers.
 * newInstance packs a ValidateDealerResponse into arguments, and onCreate reads them back.
 * otpRequired selects the path: login sends the OTP with keyPhrase, while register sends it with
 * token. onViewCreated binds views, wires clicks, starts a 30-second resend countdown and makes
 * the sheet non-cancelable. AuthApi answers through callbacks with (pair, response), where a
 * non-null pair signals failure and its second element holds a message.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.custom_views.OTPInputView;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.pending_reistration.PendingRegistration;
import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.LoginRequest;
import in.soltazo.dealer_connect.rest.request.RegistrationRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ValidateDealerResponse;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import api.AuthApi;

import forms.FormCallbacks;

/**
 * Bottom sheet Dialog.
 */

public class OTPValidateDialog extends BottomSheetDialogFragment
{

    /**
     * Assigned in onCreateDialog and used by setNotCancelable and by the dismiss in
     * onResendOtpResponse.
     */
    Dialog bottomSheetDialog = null;
    private static final String TAG = OTPValidateDialog.class.getSimpleName();
    private Context context;

    @BindView(R.id.close_btn)
    ImageView closeBtn;

    @BindView(R.id.mobileTxt)
    TextView mobileTxt;

    @BindView(R.id.edit_now)
    TextView editNow;

    @BindView(R.id.signup_button)
    Button signUpButton;

    @BindView(R.id.auth_otp)
    OTPInputView otpInputView;

    @BindView(R.id.resendOTP)
    TextView resendOTP;

    private Unbinder unbinder;
    /**
     * True selects login with keyPhrase; false selects registration with token.
     */
    private boolean otpRequired = false;
    private String keyPhrase = "";
    /**
     * Countdown length; startCountdown turns it into 30 * 1000 = 30000 ms.
     */
    private final int resendTimeoutSeconds = 30;

    private CountDownTimer resendTimer;
    private String mobileNumber;

    private String token;

    boolean dismissRequested = false;

    /**
     * Set on every tick and cleared in onFinish; startResendTimer uses it to avoid starting a
     * second countdown.
     */
    private boolean timerRunning = false;


    private void requestOtp(GetOTPRequest request)
    {
        // Requests an OTP for a new registration; onValidateResponse handles the result.
        AuthApi.startRegistration(getContext(), request, (pair, response) -> onValidateResponse(pair, (GenericResponse) response));
    }

    private void onValidateResponse(Pair pair, GenericResponse response)
    {
        if (pair == null)
        {
            if (response != null)
            {
                // The data is cast to ValidateDealerResponse. The token it returns replaces the
                // one from the arguments and is the one register sends.
                final ValidateDealerResponse t = (ValidateDealerResponse) response.getData();

                t.setMobileNumber(mobileNumber);
                token = t.getToken();

            }
        }
        else
        {
            // On failure, the message in the pair's second element is shown as a toast.
            ToastUtils.showShortToast((String) pair.second);
        }

    }

    /**
     * Clears the temporary address and last partner before storing the new login response. It then
     * opens MainActivity and finishes the host, which must be an AppCompatActivity.
     */
    private void onLoginResponse(Pair pair, GenericResponse response)
    {
        // A failure pair, a null response or null data all leave the screen as it is, with no
        // toast.
        if (pair == null)
        {

            if (response != null)
            {

                if (response.getData() != null)
                {
                    ToastUtils.showShortToast(response.getMessage());

                    DCApplication.getSessionManager().setSessionExpired(false);
                    DCApplication.getSessionManager().setTempAddress(null);
                    DCApplication.getSessionManager().setLastLoggedInPartner(null);

                    DCApplication.getSessionManager().saveLogin((LoginResponse) response.getData());

                    MainActivity.start(requireContext());
                    ((AppCompatActivity) requireContext()).finish();

                }

            }

        }
    }


    private void onResendOtpResponse(Pair pair, GenericResponse response)
    {
        // Failures are ignored here without any message.
        if (pair == null && response != null && response.getData() != null)
        {
            final ValidateDealerResponse t = (ValidateDealerResponse) response.getData();

            // If the server no longer asks for an OTP, the whole sheet is closed. Otherwise the
            // new keyPhrase replaces the old one for the next login.
            if (!t.isOtpRequired())
            {
                bottomSheetDialog.dismiss();
                ToastUtils.showShortToast("Something went wrong, please try again later...");
            }
            else
            {
                keyPhrase = t.getKeyPhrase();
                otpRequired = t.isOtpRequired();
            }
        }

    }


    private void onCloseClick(View v)
    {
        dismissRequested = true;
        dismiss();
    }

    private void onSubmitClick(View v)
    {
        // Login submits without checking the OTP length, while registration needs exactly 4
        // characters; for example, "123" only shows a toast.
        if (otpRequired)
        {
            login();
        }
        else
        {
            if (!otpInputView.getOTP().isEmpty() && otpInputView.getOTP().length() == 4)
            {
                register();
            }
            else
            {
                ToastUtils.showShortToast("Please enter OTP before creating account");
            }
        }
    }


    private void onResendClick(View v)
    {
        // A login flow resends through resendOtp, and a registration flow asks for a new
        // registration OTP. In both cases the countdown restarts only if it is not already
        // running.
        if (otpRequired)
        {
            resendOtp();
        }
        else
        {
            GetOTPRequest request = new GetOTPRequest();
            request.setMobileNumber(mobileNumber);
            requestOtp(request);
        }

        startResendTimer();
    }

    private void onEditClick(View v)
    {
        dismissRequested = true;
        dismiss();

    }


    private void onRegisterResponse(Pair pair, GenericResponse response)
    {
        if (pair == null && response != null)
        {
            openPendingRegistration();
        }
    }

    /**
     * Sends the entered OTP together with the keyPhrase received from the server and the mobile
     * number; onLoginResponse handles the result.
     */
    private void login()
    {
        LoginRequest request = new LoginRequest();
        request.setOtp(String.valueOf(otpInputView.getOTP()));
        request.setKeyPhrase(keyPhrase);
        request.setVersion("3.5.11");
        request.setMobileNumber(mobileNumber);

        AuthApi.login(requireContext(), request, (pair, response) -> onLoginResponse(pair, (GenericResponse) response));

    }

    /**
     * Requires bottomSheetDialog to be set, so this can only run once onCreateDialog has built the
     * dialog.
     */
    private void setNotCancelable()
    {

        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
    }

    public OTPValidateDialog()
    {
    }


    /**
     * otp_required and key_phrase are stored only when an OTP is required. Otherwise onCreate
     * reads false and a null key phrase.
     */
    public static OTPValidateDialog newInstance(ValidateDealerResponse response)
    {
        Bundle args = new Bundle();
        args.putString("token", response.getToken());
        args.putString("mobile", response.getMobileNumber());
        if (response.isOtpRequired())
        {
            args.putBoolean("otp_required", response.isOtpRequired());
            args.putString("key_phrase", response.getKeyPhrase());

        }
        OTPValidateDialog fragment = new OTPValidateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void resendOtp()
    {
        // Clears the typed OTP before asking for a new one.
        otpInputView.setOTP("");

        GetOTPRequest request = new GetOTPRequest();
        request.setMobileNumber(mobileNumber);

        AuthApi.resendOtp(requireContext(), request, (pair, response) -> onResendOtpResponse(pair, (GenericResponse) response));

    }

    /**
     * context must be an AppCompatActivity, because its support fragment manager shows the sheet.
     */
    public static void show(Context context, ValidateDealerResponse response)
    {
        newInstance(response).show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
    }

    private void startCountdown()
    {
        // The label is blue while counting and turns black again in onFinish.
        resendOTP.setTextColor(getResources().getColor(R.color.blue));

        // Counts 30000 ms in steps of 1000 ms. A tick at 29400 ms shows 29, because the division
        // truncates.
        resendTimer = new CountDownTimer(resendTimeoutSeconds * 1000, 1000)
        {
            @Override
            public void onTick(long l)
            {
                timerRunning = true;
                int secs = (int) (l / 1000);
                resendOTP.setText(getString(R.string.resend_otp_timer, secs));
                // Keeps the resend label unclickable during the countdown; onFinish makes it
                // clickable again.
                resendOTP.setClickable(false);
            }

            @Override
            public void onFinish()
            {
                timerRunning = false;
                resendOTP.setText(getString(R.string.resend_otp));
                resendOTP.setTextColor(getResources().getColor(R.color.black));
                resendOTP.setClickable(true);

            }
        }.start();
        // The OTP view's onItemSelected submits straight away, taking the same login or register
        // path as the button but without the length check.
        otpInputView.setOtpListener(new FormCallbacks()
        {

            @Override
            public void onDismiss()
            {

            }

            @Override
            public void onItemSelected(String item)
            {
                if (otpRequired)
                {
                    login();
                }
                else
                {
                    register();
                }
            }
        });

    }


    /**
     * Closes the sheet, then opens PendingRegistration with the mobile number as the
     * "mobile_number" extra.
     */
    public void openPendingRegistration()
    {
        ToastUtils.showShortToast("OTP verified successfully !!!");
        dismiss();

        Intent intent = new Intent(getContext(), PendingRegistration.class);
        intent.putExtra("mobile_number", mobileNumber);
        startActivity(intent);

    }

    public void startResendTimer()
    {
        if (!timerRunning)
            startCountdown();
    }


    public void setupViews()
    {
        // The mobile number is shown with a "+91 " prefix.
        mobileTxt.setText("+91 " + mobileNumber);
        // The label follows otpRequired: "Login" when true, "Register" when false.
        signUpButton.setText(otpRequired ? "Login" : "Register");
        closeBtn.setOnClickListener(v -> onCloseClick(v));
        signUpButton.setOnClickListener(v -> onSubmitClick(v));
        resendOTP.setOnClickListener(v -> onResendClick(v));
        editNow.setOnClickListener(v -> onEditClick(v));

    }

    public void register()
    {
        final RegistrationRequest registrationRequest = new RegistrationRequest();
        registrationRequest.setToken(token);
        registrationRequest.setMobile(mobileNumber);
        // The OTP is sent as an int, so "0123" becomes 123. Text that is not a number makes
        // parseInt throw NumberFormatException.
        registrationRequest.setOtp(Integer.parseInt(otpInputView.getOTP()));

        AuthApi.registerDealer(getContext(), registrationRequest, (pair, response) -> onRegisterResponse(pair, (GenericResponse) response));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Missing arguments show an error toast and dismiss the sheet, leaving mobileNumber, token
        // and keyPhrase unset.
        if (getArguments() != null)
        {
            this.mobileNumber = getArguments().getString("mobile");
            this.token = getArguments().getString("token");
            this.otpRequired = getArguments().getBoolean("otp_required");
            this.keyPhrase = getArguments().getString("key_phrase");
        }
        else
        {
            ToastUtils.showLongToast("Oops!! Some error occurred. Please try again.");
            dismiss();
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.bottom_sheet_otp_validate, container, false);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
        // Stops the countdown so its callbacks no longer touch views that unbind has just cleared.
        if (resendTimer != null)
        {
            resendTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        // Starts the countdown and sets the 30-second label right away, so the full timeout shows
        // before the first tick updates it.
        startCountdown();
        resendOTP.setText(getString(R.string.resend_otp_timer, 30));
        // Applied again here after the earlier call in onCreateDialog.
        setNotCancelable();
    }


    @Override
    public int getTheme()
    {
        // Also passed to the BottomSheetDialog built in onCreateDialog.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Builds the sheet with the context stored in onAttach and locks it against back presses
        // and outside touches before returning it.
        bottomSheetDialog = new BottomSheetDialog(
                context, getTheme());
        setNotCancelable();
        return bottomSheetDialog;
    }

}
