/*
 * Runs a mobile-number and OTP login for partners and shows a card for the last saved partner. Get
 * OTP checks the number, sends it through PartnerApi.loadPartnerData, then switches to OTP mode
 * and starts a 30-tick resend countdown. Continue checks the 4-character OTP and sends it through
 * validateOtp. A success resets the form and goes to registration for accounts marked NEW, or to
 * the profile otherwise. The otpEntryEnabled, resendEnabled and otpTimer fields are shared between
 * the click handlers and the countdown. Every API callback acts only when its first argument is
 * null.
 */
package in.soltazo.dealer_connect.main.partners.validation.mvvm;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks2.ClearableIntListener;
import app.dialog2.DialogHelper;
import app.partner2.PartnerProfileDirections;
import app.util2.CountdownTask;
import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;
import app.viewmodel2.BaseViewModel;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse;

import api.PartnerApi;

import java.util.Timer;

import androidx.navigation.Navigation;

public class PartnerValidationView extends FrameLayout {

    private final BaseViewModel viewModel;

    @BindView(R.id.last_partner_detail)
    MaterialCardView cardLastLogin;

    @BindView(R.id.remove_last_login)
    ImageView removeLastLogin;

    @BindView(R.id.image)
    ImageView partnerImage;

    @BindView(R.id.name_txt)
    TextView partnerName;

    @BindView(R.id.type_txt)
    TextView partnerType;

    @BindView(R.id.mobile_txt)
    TextView partnerMobile;

    @BindView(R.id.login_button)
    FloatingActionButton partnerLogin;

    @BindView(R.id.mobile_no)
    EditText mobileInput;

    @BindView(R.id.edit_mobile_txt)
    TextView editMobileText;

    @BindView(R.id.get_otp_txt)
    TextView getOtpText;

    @BindView(R.id.otp)
    EditText otpInput;

    @BindView(R.id.continue_btn)
    Button continueBtn;

    @BindString(R.string.error_mobile_number)
    String errorMobileNumber;

    @BindString(R.string.error_otp)
    String errorOTP;

    /**
     * Mirrors whether the OTP field is enabled and is written only by setInputMode. isOtpValid
     * refuses submission while it is false.
     */
    private boolean otpEntryEnabled = false;
    /**
     * False from the start of a countdown until stopOtpCountdown runs, and Get OTP taps are
     * ignored during that time.
     */
    private boolean resendEnabled = true;

    /**
     * Created lazily in startOtpCountdown and cancelled and nulled in stopOtpCountdown. A
     * cancelled java.util.Timer cannot schedule again, so the next start needs a fresh one.
     */
    private Timer otpTimer;


    public PartnerValidationView(@NonNull Context context, BaseViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // The layout must be inflated into this view before binding so that every bound id can be
        // found. Binding must come before setInputMode, which uses the bound fields.
        View.inflate(context, R.layout.fragment_partner_validate, this);
        ButterKnife.bind(this, this);

        setInputMode(true);

        otpInput.setOnEditorActionListener(this::onOtpEditorAction);
        mobileInput.setOnEditorActionListener(this::onMobileEditorAction);
        editMobileText.setOnClickListener(this::onEditMobileClicked);
        getOtpText.setOnClickListener(this::onGetOtpClicked);
        continueBtn.setOnClickListener(this::onContinueClicked);

    }

    /**
     * Needs non-empty text whose trimmed length is at least 10. For example, a 9-character number
     * fails. A false result has already shown the error toast, so callers only skip the request.
     */
    private boolean isMobileValid() {
        if (!TextHelper.isEmptyText(mobileInput) &&
                TextHelper.getTrimmedText(mobileInput).length() >= 10) {
            return true;
        }
        ToastUtils.showShortToast(errorMobileNumber);
        return false;
    }

    private boolean isOtpValid() {
        // Checked first so that, before any OTP request, the user sees "Request OTP first" rather
        // than the format error.
        if (!otpEntryEnabled) {
            ToastUtils.showShortToast("Request OTP first");
            return false;
        }
        // The length must be exactly 4, so both "123" and "12345" are rejected with errorOTP.
        if (!TextHelper.isEmptyText(otpInput) &&
                TextHelper.getTrimmedText(otpInput).length() == 4) {
            return true;
        }
        ToastUtils.showShortToast(errorOTP);
        return false;
    }

    private void submitOtp() {
        VerifyOTPRequest request = new VerifyOTPRequest();
        request.setMobileNumber(TextHelper.getTrimmedText(mobileInput));
        request.setOtp(TextHelper.getTrimmedText(otpInput));

        // The response is cast to GenericResponse and passed to onVerifyOtpResponse with the first
        // callback argument.
        PartnerApi.validateOtp(getContext(), request, (p, res) -> onVerifyOtpResponse(p, (GenericResponse) res));
    }

    private void getOTP() {
        GetOTPRequest request = new GetOTPRequest();
        request.setMobileNumber(TextHelper.getTrimmedText(mobileInput));

        PartnerApi.loadPartnerData(getContext(), request, (pair, r) -> onOtpRequested(pair, (GenericResponse) r));
    }

    private void clearOtpInput() {
        otpInput.setText("");
    }

    /**
     * The parameter shadows the field of the same name, hence this.mobileInput. True means mobile
     * mode: mobile enabled, OTP disabled and the edit link hidden. False is the reverse.
     */
    private void setInputMode(boolean mobileInput) {
        this.mobileInput.setEnabled(mobileInput);
        otpInput.setEnabled(!mobileInput);
        otpEntryEnabled = !mobileInput;
        editMobileText.setVisibility(mobileInput ? GONE : VISIBLE);
    }

    private void validateSession(String partnerSessionKey) {
        PartnerBaseRequest request = new PartnerBaseRequest();
        request.setSessionKey(partnerSessionKey);

        PartnerApi.submitPartnerBase(getContext(), request, true, (pair, r) -> onSessionValidated(pair, (GenericResponse) r));
    }

    /**
     * Acts only on a null pair with a non-error status and non-null data. It copies just the
     * profile from the response into the stored last partner, which onLastLoginClicked saved
     * before calling validateSession, and saves it back before navigating.
     */
    private void onSessionValidated(Pair pair, GenericResponse r) {
        if (pair == null && !r.isErrorStatus() && r.getData() != null) {

            PartnerResponse partnerResponse = DCApplication.getSessionManager().getLastLoggedInPartner();
            partnerResponse.setProfile(((PartnerResponse) r.getData()).getProfile());
            DCApplication.getSessionManager().setLastLoggedInPartner(partnerResponse);

            try {
                Navigation.findNavController(this)
                        .navigate(PartnerProfileDirections.toPartnerProfile());
            } catch (Exception e) {
                // Navigation failures are printed rather than rethrown, so the user stays on this
                // screen.
                e.printStackTrace();
            }
        }
    }

    private void onOtpRequested(Pair pair, GenericResponse r) {
        if (pair == null) {
            // Any running timer is stopped first so that startOtpCountdown always begins from a
            // cancelled timer and a full count.
            stopOtpCountdown();
            ToastUtils.showShortToast(r.getMessage());
            startOtpCountdown();
        }
    }

    /**
     * DONE on the keyboard is routed through the Continue button so the same validation runs.
     * Returning false leaves the keyboard's default handling in place.
     */
    private boolean onOtpEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            continueBtn.performClick();
        }

        return false;
    }

    private boolean onMobileEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Goes through the Get OTP click so that the resendEnabled and mobile checks also
            // apply to the keyboard action.
            getOtpText.performClick();
        }

        return false;
    }

    /**
     * Returns to mobile mode: stops the countdown so resend is allowed again, clears any partial
     * OTP and re-enables the number field.
     */
    private void onEditMobileClicked(View v) {
        stopOtpCountdown();
        clearOtpInput();
        setInputMode(true);
    }

    private void onGetOtpClicked(View v) {
        // resendEnabled is tested first, so during a countdown no invalid-number toast is shown
        // and no request is sent.
        if (resendEnabled && isMobileValid()) {
            getOTP();
        }
    }

    private void onContinueClicked(View v) {
        if (isOtpValid()) {
            submitOtp();
        }
    }

    private void onRemoveConfirmed(DialogInterface dialogInterface, int i) {
        // With the stored partner null, bindLastLogin takes its null branch and hides the card.
        DCApplication.getSessionManager().setLastLoggedInPartner(null);
        bindLastLogin();
    }

    private void onRemoveLastLoginClicked(View v) {
        DialogHelper.showConfirmDialog(getContext(), "Are you sure you want to " +
                "remove saved partner?", "Remove", "Cancel", this::onRemoveConfirmed, null);
    }

    private void onLastLoginClicked(PartnerResponse r, View v) {
        // Stored before branching so that onSessionValidated can read this partner back and attach
        // the refreshed profile.
        DCApplication.getSessionManager().setLastLoggedInPartner(r);

        // NEW accounts skip session validation and go to registration with the profile's mobile
        // number. Other accounts validate the stored session key.
        if (r.getAccountStatus().equalsIgnoreCase("NEW")) {
            try {
                Navigation.findNavController(this)
                        .navigate(PartnerProfileDirections.toV2PartnerRegistration(r.getProfile().getMobile()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            validateSession(r.getPartnerSessionKey(false));
        }
    }

    private void onVerifyOtpResponse(Pair p, GenericResponse res) {
        if (p == null) {
            ToastUtils.showShortToast(res.getMessage());

            // The number is read before the field is cleared two lines later, because the
            // registration route needs it.
            String mNumber = TextHelper.getTrimmedText(mobileInput);
            setInputMode(true);
            stopOtpCountdown();
            // Set after stopOtpCountdown so it replaces the "Resend OTP" label that call writes.
            getOtpText.setText("GET OTP");
            mobileInput.setText("");
            otpInput.setText("");

            // A NEW account is not stored as the last partner. Only the other branch saves the
            // response.
            if (((PartnerResponse) res.getData()).getAccountStatus().equalsIgnoreCase("NEW")) {
                try {
                    Navigation.findNavController(this)
                            .navigate(PartnerProfileDirections.toV2PartnerRegistration(mNumber));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DCApplication.getSessionManager().setLastLoggedInPartner(((PartnerResponse) res.getData()));

                try {
                    Navigation.findNavController(this)
                            .navigate(PartnerProfileDirections.toPartnerProfile());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Clears the OTP, enables OTP entry and blocks resend, then schedules a tick at once and every
     * 1000 ms after. Ticks arrive on the Timer thread, so each UI change is posted through
     * runOnUiThread. This needs the view's context to be an AppCompatActivity, or the cast fails.
     */
    public synchronized void startOtpCountdown() {
        clearOtpInput();
        setInputMode(false);
        resendEnabled = false;

        if (otpTimer == null)
            otpTimer = new Timer();

        // Counts down 30 one-second ticks before another OTP can be requested
        CountdownTask countdown = new CountdownTask(30, new ClearableIntListener() {
            @Override
            public void onIndexChanged(int index) {
                ((AppCompatActivity) getContext())
                        .runOnUiThread(() -> onCountdownTick(index));
            }

            @Override
            public void onClear() {
                ((AppCompatActivity) getContext())
                        .runOnUiThread(this::onCountdownFinished);
            }

            private void onCountdownTick(int c) {
                getOtpText.setText("Request OTP in (" + c + ")");

                // At zero, stopOtpCountdown cancels the timer and restores "Resend OTP" and resend
                // permission.
                if (c == 0)
                    stopOtpCountdown();
            }

            private void onCountdownFinished() {
                // stopOtpCountdown handles a timer that is already null by only resetting the
                // label and flag, so it does no harm if the zero tick already stopped it.
                stopOtpCountdown();
            }
        });

        otpTimer.scheduleAtFixedRate(countdown, 0, 1000);
    }


    /**
     * Shows the card only for a saved partner with a non-empty session key whose status is not
     * NEW. The listeners capture that partner, so the login button acts on the partner bound here.
     */
    public void bindLastLogin() {
        PartnerResponse r = DCApplication.getSessionManager().getLastLoggedInPartner();

        if (r != null) {
            if (!r.getPartnerSessionKey(true).isEmpty() && !r.getAccountStatus()
                    .equalsIgnoreCase("NEW")) {
                cardLastLogin.setVisibility(VISIBLE);

                ImageUtils.loadImage(getContext(), partnerImage, R.drawable.icon_default_user,
                        r.getProfile().getProfileImage());

                partnerName.setText(r.getProfile().getName());
                partnerType.setText(r.getProfile().getPartnerType());
                partnerMobile.setText(r.getProfile().getMobile());

                removeLastLogin.setOnClickListener(this::onRemoveLastLoginClicked);
                partnerLogin.setOnClickListener(v -> onLastLoginClicked(r, v));
            } else {
                // A saved partner that cannot be offered is removed from the session, so later
                // calls take the null branch.
                DCApplication.getSessionManager().setLastLoggedInPartner(null);
                cardLastLogin.setVisibility(GONE);
            }
        } else {
            cardLastLogin.setVisibility(GONE);
        }
    }

    public void stopOtpCountdown() {
        if (otpTimer != null) {
            // Cancelling also drops any tick not yet run. Nulling the field makes the next
            // startOtpCountdown create a new Timer.
            otpTimer.cancel();
            otpTimer = null;
        }

        getOtpText.setText("Resend OTP");
        resendEnabled = true;
    }
}
