/*
 * Drives the forgot-PIN flow through the base view's listener callbacks: request an OTP, verify
 * it, then send the new PIN. Each server reply goes to a handler that returns at once when the
 * error pair is set, so a failure leaves the screen in its current mode. A verified code moves to
 * mode 5, and a successful PIN update shows the server message and navigates up.
 */
package forgotpassword;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import api.AuthApi;

import app.util3.SnackbarUtils;
import app.util3.ToastUtils;

import com.google.android.material.snackbar.Snackbar;

import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.LoginRequest;
import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.user_auth.BaseLoginRegisterView;

/**
 * Forgot-PIN screen. It starts in mode 4 (mobile number, then OTP); a verified OTP switches it to
 * mode 5, where the new PIN is sent with the number.
 */
public class ForgotPasswordView extends BaseLoginRegisterView
        implements BaseLoginRegisterView.RegisterListener, BaseLoginRegisterView.LoginListener {
    private final ForgotPasswordViewModel viewModel;

    public ForgotPasswordView(Context context, ForgotPasswordViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        setScreenMode(4);
        // Both listeners are this instance, so the base view's request, verify and login actions
        // all land in the methods below.
        setOnRegisterListener(this);
        setOnLoginListener(this);
    }

    private void onOtpResponse(Pair pair, GenericResponse response) {
        if (pair != null) return;
        View view = getRootView().findViewById(android.R.id.content);
        // The server message shows even when the reply has no data; in that case the OTP screen
        // does not open.
        SnackbarUtils.showSnackbar(view, response.getMessage(), Snackbar.LENGTH_SHORT);
        if (response.getData() != null) {
            showOtpScreen(30);
        }
    }

    private void onOtpVerified(Pair pair, GenericResponse response) {
        if (pair != null) return;
        // The OTP timer is cancelled before the switch to mode 5, so it stops once the code has
        // been accepted.
        cancelOtpTimer();
        setScreenMode(5);
    }

    private void onPinUpdated(Pair pair, GenericResponse response) {
        if (pair != null) return;
        ToastUtils.showShortToast(response.getMessage());
        // findNavController throws when no NavController is found from continueButton; the
        // exception is only printed, and the user stays on this screen.
        try {
            Navigation.findNavController(continueButton).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestOtp(AppCompatActivity activity, String mobileNumber) {
        GetOTPRequest request = new GetOTPRequest();
        request.setMobileNumber(mobileNumber);
        AuthApi.requestOtp(activity, request, (pair, response) -> onOtpResponse(pair, (GenericResponse) response));
    }

    @Override
    public void onVerifyOtp(AppCompatActivity activity, String mobileNumber, String otp) {
        VerifyOTPRequest request = new VerifyOTPRequest();
        request.setMobileNumber(mobileNumber);
        request.setOtp(otp);
        AuthApi.verifyOtp(activity, request, (pair, response) -> onOtpVerified(pair, (GenericResponse) response));
    }

    @Override
    public void onLogin(AppCompatActivity activity, String mobileNumber, String password) {
        // In mode 5 the new PIN travels as the password of a login request, and its reply goes to
        // onPinUpdated.
        LoginRequest request = new LoginRequest();
        request.setMobileNumber(mobileNumber);
        request.setPassword(password);
        AuthApi.authenticate(activity, request, (pair, response) -> onPinUpdated(pair, (GenericResponse) response));
    }
}
