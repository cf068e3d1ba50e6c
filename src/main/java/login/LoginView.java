/*
 * Login screen that requests an OTP for a mobile number, verifies it, and then moves on to a
 * company-choice destination. Registering itself as the register listener in the constructor
 * routes the base view's actions to onRequestOtp and onVerifyOtp. Each of these sends a request
 * through AuthApi and passes the callback's pair and response to a private handler. When the pair
 * is null, a requested OTP shows the server message, opens the OTP screen and reports the mobile
 * number to the MessageListener. A verified OTP turns the returned profiles into an array and
 * navigates with that array and the number.
 */
package login;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import api.AuthApi;

import app.util3.SnackbarUtils;

import com.google.android.material.snackbar.Snackbar;

import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.user_auth.BaseLoginRegisterView;

import java.util.List;

import navigation.company.CompanyProfileDirections;

public class LoginView extends BaseLoginRegisterView implements BaseLoginRegisterView.RegisterListener {
    private final LoginViewModel viewModel;
    private MessageListener listener;

    public LoginView(Context context, LoginViewModel viewModel, MessageListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
        setScreenMode(2);
        // The base view sends its request and verify actions back through this listener, so
        // without this call neither override below would run.
        setOnRegisterListener(this);
    }

    /**
     * Handles the requestOtp callback. Any non-null pair returns at once, so nothing is shown in
     * that case.
     */
    private void onOtpResponse(Pair pair, GenericResponse response) {
        if (pair != null) return;
        View rootView = getRootView();
        View view = rootView.findViewById(android.R.id.content);
        SnackbarUtils.showSnackbar(view, response.getMessage(), Snackbar.LENGTH_SHORT);
        // The message is shown even when data is null, but the OTP screen and the listener call
        // need a non-null payload.
        if (response.getData() != null) {
            showOtpScreen(30);
            // The listener comes from the constructor and may be null, so it is checked before
            // use. It receives the number that the base view currently holds.
            if (this.listener != null) {
                this.listener.onMessage(this.getMobileNumber());
            }
        }
    }

    /**
     * Handles the verify callback. mobileNumber is captured by the lambda in onVerifyOtp so that
     * it can be passed on as a navigation argument.
     */
    private void onCompanyProfilesReceived(String mobileNumber, Pair pair, GenericResponse response) {
        if (pair != null) return;
        // The timer is stopped once navigation succeeds, and only for a null pair.
        try {
            // The payload is cast to a List of CompanyProfileResponse. Any failure in the cast or
            // in navigation is caught and printed, the response message is shown, and the view stays where it is.
            CompanyProfileResponse[] responses = (CompanyProfileResponse[]) ((List) response.getData()).toArray(new CompanyProfileResponse[((List) response.getData()).size()]);
            // The controller is looked up from continueButton. If none is found, the exception
            // goes to the catch below and the timer keeps running.
            Navigation.findNavController(continueButton).navigate(CompanyProfileDirections.toChooseCompany(responses, mobileNumber));
            cancelOtpTimer();
        } catch (Exception e) {
            e.printStackTrace();
            // The error path shows the response's own message, not the exception text.
            View view = getRootView().findViewById(android.R.id.content);
            SnackbarUtils.showSnackbar(view, response.getMessage(), Snackbar.LENGTH_SHORT);
        }

    }

    @Override
    public void onVerifyOtp(AppCompatActivity activity, String mobileNumber, String otp) {
        // Both the number and the code are copied into the request before the call, and the same
        // number is captured again for the callback.
        VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
        verifyOTPRequest.setMobileNumber(mobileNumber);
        verifyOTPRequest.setOtp(otp);
        AuthApi.verifyOtpForReset(activity, verifyOTPRequest, (pair, response) -> onCompanyProfilesReceived(mobileNumber, pair, (GenericResponse) response));
    }

    @Override
    public void onRequestOtp(AppCompatActivity activity, String mobileNumber) {
        // Only the mobile number is sent. The OTP screen opens later, in onOtpResponse.
        GetOTPRequest request = new GetOTPRequest();
        request.setMobileNumber(mobileNumber);
        AuthApi.requestOtp(activity, request, (pair, response) -> onOtpResponse(pair, (GenericResponse) response));
    }
}
