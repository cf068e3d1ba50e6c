/*
 * Drives one auth form through five screen modes (login, sign up, verify details, forgot password,
 * reset pin) by showing, hiding and relabelling the same inputs and buttons. setScreenMode stores
 * screenMode and configures the widgets for it. The shared click and editor handlers then branch
 * on that mode, validate input, and either pass results to the LoginListener or RegisterListener
 * or move through the Navigation graph. In sign up and forgot password, continue first asks for an
 * OTP; calling showOtpScreen sets otpRequested so the next continue verifies it, and starts a
 * per-second countdown on the other button that ends by offering a resend. The context must be an
 * AppCompatActivity, because listener calls and UI-thread posts cast getContext() to it.
 */
package in.soltazo.dealer_connect.user_auth;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import androidx.appcompat.app.AppCompatActivity;

import api.AuthApi;

import app.callbacks2.ClearableIntListener;
import app.confirm.ConfirmDirections;
import androidx.navigation.Navigation;
import forms.FormCallbacks;
import app.util2.CountdownTask;
import app.util3.ImageUtils;
import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.OTPInputView;
import in.soltazo.dealer_connect.rest.request.SignUpDealerRequest;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.Timer;

/**
 * Declares no abstract members, so a subclass only needs to call the Context constructor.
 */
public abstract class BaseLoginRegisterView extends FrameLayout {

    @BindView(R.id.auth_login_message_label)
    TextView loginMessageLabel;
    @BindView(R.id.auth_login_screen_label)
    TextView screenLabel;
    @BindView(R.id.auth_mobile_number)
    public EditText mobileNumberInput;
    @BindView(R.id.auth_password)
    public EditText passwordInput;
    @BindString(R.string.forgot_password)
    String forgotPasswordString;
    @BindString(R.string.back)
    String backString;
    @BindString(R.string.continue_str)
    String continueString;
    @BindString(R.string.already_have_an_account)
    String alreadyHaveAnAccountString;
    @BindString(R.string.sign_up)
    String signUpString;
    @BindView(R.id.auth_other_button)
    public TextView otherButton;
    @BindString(R.string.hint_mobile_number)
    String mobileNumberHint;
    @BindString(R.string.hint_password)
    String passwordHint;
    @BindString(R.string.error_mobile_number)
    String errorMobileNumber;
    @BindString(R.string.error_password)
    String errorPassword;
    @BindString(R.string.error_otp)
    String errorOTP;
    @BindString(R.string.receive_otp_label)
    String otpTimerLabel;
    @BindString(R.string.resend_otp)
    String resendOTPString;
    @BindString(R.string.submit)
    String submitString;
    @BindView(R.id.auth_otp)
    public OTPInputView otpInputView;
    @BindView(R.id.auth_back_button)
    public Button backButton;
    @BindView(R.id.auth_continue_button)
    public Button continueButton;
    @BindView(R.id.auth_company_name)
    TextView companyNameLabel;
    @BindView(R.id.auth_dealer_name)
    TextView dealerNameLabel;
    // 1: login, 2: sign up, 3: verify details, 4: forgot password, 5: reset pin
    private int screenMode;
    /**
     * Set by showOtpScreen and cleared only by a mobile-number edit in sign-up mode; it decides
     * whether continue in modes 2 and 4 verifies an OTP or requests one.
     */
    private boolean otpRequested;
    private RegisterListener registerListener;
    private LoginListener loginListener;
    /**
     * Created lazily by showOtpScreen and set back to null by cancelOtpTimer, because a cancelled
     * java.util.Timer cannot schedule further tasks.
     */
    private Timer otpTimer;
    /**
     * Set only by showCompanyProfile and read by the verify-details Confirm path, so this and
     * companyProfile stay null until that call.
     */
    private String registeredMobile;
    private CompanyProfileResponse companyProfile;
    /**
     * Defaults to true, so Confirm in verify details goes to password creation unless
     * setFirstAccount(false) was called.
     */
    private boolean firstAccount = true;

    public BaseLoginRegisterView(Context context) {
        super(context);
        // Inflates the layout into this FrameLayout itself before binding, so every id bound next
        // must exist in that layout; ButterKnife.bind then fills the fields, strings and listeners
        // through BaseLoginRegisterView_ViewBinding.
        inflate(context, R.layout.login_register_fragment, this);
        ButterKnife.bind(this, this);
        // Runs after binding, so it replaces the editor-action listener the binding put on the
        // password field, since a TextView keeps only one; Done on the password therefore submits
        // only in login mode.
        passwordInput.setOnEditorActionListener(this::onPasswordEditorAction);
        mobileNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // user has changed mobile number
                // clear otp if already requested
                if (screenMode == 2 && otpRequested) {
                    otpRequested = false;
                    otpInputView.setVisibility(GONE);
                    cancelOtpTimer();
                    setOtherButtonLabel(alreadyHaveAnAccountString);
                }
            }
        });
    }

    private void hideLoginMessage() {
        loginMessageLabel.setVisibility(GONE);
    }

    private void clearOtpInput() {
        otpInputView.setOTP("");
    }

    /**
     * Builds the request from the mobile and profile stored by showCompanyProfile, so
     * companyProfile must be non-null here. The same view is passed on to onSignUpResult, which
     * needs it to find the NavController.
     */
    private void requestSignUp(View view) {
        SignUpDealerRequest request = new SignUpDealerRequest();
        request.setMobileNumber(registeredMobile);
        request.setPassword("1234");
        request.setClientUuid(companyProfile.getClientUuid());
        AuthApi.signUpDealer(getContext(), request, (args, response) -> onSignUpResult(view, args, (GenericResponse) response));
    }

    private void onSignUpResult(View view, Pair error, GenericResponse response) {
        // Only a null error moves on to the account-created screen; on error nothing is shown
        // here. A navigation failure, such as the view not sitting inside a NavHost, is caught and
        // printed.
        if (error == null) {
            // navigate to account created step
            // if user was registered
            try {
                Navigation.findNavController(view).navigate(ConfirmDirections.toAccountCreated(companyProfile));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unused")
    private boolean onPasswordEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Consumes only Done in login mode; returning false otherwise lets the keyboard perform
        // its default action.
        if (actionId == EditorInfo.IME_ACTION_DONE && screenMode == 1) {
            submitLogin(view);
            return true;
        }
        return false;
    }

    /**
     * The tag mirrors the text so that handleClickEvent can tell which action the other button
     * currently stands for, by comparing the tag with resendOTPString or
     * alreadyHaveAnAccountString.
     */
    private void setOtherButtonLabel(String labelStr) {
        otherButton.setText(labelStr);
        otherButton.setTag(labelStr);
    }

    private void submitLogin(View view) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String mobile = mobileNumberInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();

        // A trimmed number needs at least 10 characters: "98765" has 5, so errorMobileNumber is
        // shown and nothing is sent. Checks stop at the first failure, so at most one snackbar
        // appears, and with no listener set a valid submit does nothing.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 10) {
            SnackbarUtils.showSnackbar(view, errorMobileNumber, 0);
        } else if (TextUtils.isEmpty(password)) {
            SnackbarUtils.showSnackbar(view, errorPassword, 0);
        } else {
            if (loginListener != null) {
                loginListener.onLogin((AppCompatActivity) getContext(), mobile, password);
            }
        }
    }

    /**
     * Applies the same two checks as submitLogin and passes the trimmed values to
     * loginListener.onLogin.
     */
    private void submitResetPin(View view) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String mobile = mobileNumberInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();

        if (TextUtils.isEmpty(mobile) || mobile.length() < 10) {
            SnackbarUtils.showSnackbar(view, errorMobileNumber, 0);
        } else if (TextUtils.isEmpty(password)) {
            SnackbarUtils.showSnackbar(view, errorPassword, 0);
        } else {
            if (loginListener != null) {
                loginListener.onLogin((AppCompatActivity) getContext(), mobile, password);
            }
        }
    }

    /**
     * Only validates the number and asks registerListener to send the OTP; the OTP box appears
     * only once showOtpScreen is called.
     */
    private void requestOtp(View view) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String mobileNumber = mobileNumberInput.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() < 10) {
            SnackbarUtils.showSnackbar(view, errorMobileNumber, 0);
        } else if (registerListener != null) {
            registerListener.onRequestOtp((AppCompatActivity) getContext(), mobileNumber);
        }
    }

    private void verifyOtp(View view) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String mobileNumber = mobileNumberInput.getText().toString().trim();
        String otp = otpInputView.getOTP();
        if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() < 10) {
            SnackbarUtils.showSnackbar(view, errorMobileNumber, 0);
        } else if (TextUtils.isEmpty(otp) || otp.length() < 4) {
            SnackbarUtils.showSnackbar(view, errorOTP, 0);
        } else {
            if (registerListener != null) {
                registerListener.onVerifyOtp((AppCompatActivity) getContext(), mobileNumber, otp);
            }
        }
    }

    /**
     * Trimmed the same way as in the validators, so the number shown in the OTP message matches
     * what requestOtp sent.
     */
    public String getMobileNumber() {
        return mobileNumberInput.getText().toString().trim();
    }

    /**
     * Routes clicks from the back, continue and other buttons by view id and screenMode. It is
     * also called directly with continueButton by the Done key and by OTP completion. Any
     * exception, such as a missing NavController or a null profile, is caught and printed, so a
     * failing click does nothing visible.
     */
    @SuppressWarnings("unused")
    @OnClick
    void handleClickEvent(View view) {

        try {

            // handle different views here
            int viewId = view.getId();
            // In login the back button reads sign up and navigates forward to register; modes 2 to
            // 4 pop the back stack; mode 5 has no branch here.
            if (viewId == R.id.auth_back_button) {
                // user has clicked on back button
                // if we are logging in -> clicking back navigates to the sign up screen
                // sign up, verify details and forgot password -> clicking back goes to previous screen
                if (screenMode == 1) {
                    // @UserAuth -> register:
                    Navigation.findNavController(view).navigate(R.id.toRegister);
                } else if (screenMode == 2 || screenMode == 3 || screenMode == 4) {
                    Navigation.findNavController(view).navigateUp();
                }
            } else if (viewId == R.id.auth_continue_button) {
                // user has clicked on continue button
                if (screenMode == 1) {
                    submitLogin(view);
                } else if (screenMode == 2 || screenMode == 4) {
                    // submit mobile to get otp
                    // verify submitted otp to continue
                    if (otpRequested) {
                        // submit otp:
                        verifyOtp(view);
                    } else {
                        // submit mobile:
                        requestOtp(view);
                    }
                } else if (screenMode == 3) {
                    // clicked confirm on verify details:
                    // first account -> create password, else -> send sign up request to server
                    if (isFirstAccount()) {
                        // Both branches read registeredMobile and companyProfile, so
                        // showCompanyProfile must run before Confirm; requestSignUp dereferences
                        // companyProfile.
                        Navigation.findNavController(view).navigate(ConfirmDirections.toCreatePassword(registeredMobile, companyProfile));
                    } else {
                        requestSignUp(view);
                    }
                } else if (screenMode == 5) {
                    submitResetPin(view);
                }
            } else if (viewId == R.id.auth_other_button) {
                // user has clicked on other button
                if (screenMode == 1) {
                    // @UserAuth -> forgotPassword
                    Navigation.findNavController(view).navigate(R.id.toForgotPasswordFragment);
                } else if (screenMode == 2 || screenMode == 4) {
                    // Branches on the tag, not the text. During the countdown the tag holds the
                    // formatted countdown text, which matches neither string, so a click does
                    // nothing until the tag becomes resendOTPString. An empty tag, when none was
                    // ever set, goes back.
                    String label = (String) view.getTag();
                    if (TextUtils.isEmpty(label)) {
                        // go to previous screen
                        Navigation.findNavController(view).navigateUp();
                    } else if (label.equalsIgnoreCase(resendOTPString)) {
                        // submit mobile:
                        requestOtp(view);
                    } else if (label.equalsIgnoreCase(alreadyHaveAnAccountString)) {
                        Navigation.findNavController(view).navigateUp();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Bound by the binding to both inputs, where Done acts exactly like tapping continue; the
     * password field's copy is replaced in the constructor, so in practice this serves the mobile
     * field.
     */
    @SuppressWarnings("unused")
    @OnEditorAction
    boolean handleEditorAction(TextView view, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handleClickEvent(continueButton);
            return true;
        }
        return false;
    }

    /**
     * A null timer is skipped, so repeated calls are harmless. This can run on the Timer's thread
     * when the countdown ends, so hiding the message label is posted to the UI thread.
     */
    public void cancelOtpTimer() {
        if (otpTimer != null) {
            otpTimer.cancel();
            otpTimer = null;
        }
        //noinspection CodeBlock2Expr
        ((AppCompatActivity) getContext()).runOnUiThread(() -> {
            hideLoginMessage();
        });
    }

    public boolean isFirstAccount() {
        return firstAccount;
    }

    /**
     * Marks the OTP as requested so the next continue verifies it, swaps the mobile field for a
     * cleared and focused OTP box, shows the message and puts the timer label on the other button.
     * Finishing input in the OTP box triggers continue. With seconds below 1, for example 0, it
     * returns before scheduling, and the tag stays the unformatted label, so the other button
     * offers no resend.
     */
    public synchronized void showOtpScreen(int seconds) {
        otpRequested = true;
        clearOtpInput();
        otpInputView.requestEditTextFocus();
        mobileNumberInput.setVisibility(GONE);
        loginMessageLabel.setText("We have sent an OTP to +91 - " + getMobileNumber()
                + ". Please enter the OTP received.");
        loginMessageLabel.setVisibility(VISIBLE);
        loginMessageLabel.setBackground(ImageUtils.getTintedDrawable(getContext(), R.drawable.grey_curve_bg, R.color.colorAccent));
        otpInputView.setVisibility(VISIBLE);
        otpInputView.setOtpListener(new FormCallbacks() {

            @Override
            public void onDismiss() {
            }

            @Override
            public void onItemSelected(String otp) {
                handleClickEvent(continueButton);
            }
        });
        otherButton.setVisibility(VISIBLE);

        setOtherButtonLabel(otpTimerLabel);

        if (seconds < 1) {
            return;
        }

        if (otpTimer == null) {
            otpTimer = new Timer();
        }
        // The task's callbacks run on the Timer's background thread, so onIndexChanged posts each
        // label change to the UI thread.
        CountdownTask task = new CountdownTask(seconds, new ClearableIntListener() {

            @Override
            public void onClear() {
                // handle timer completed
                cancelOtpTimer();
            }

            @Override
            public void onIndexChanged(int value) {
                //noinspection CodeBlock2Expr
                ((AppCompatActivity) getContext()).runOnUiThread(() -> {
                    updateTimerLabel(value);
                });
            }

            private void updateTimerLabel(int seconds) {
                // otpTimerLabel serves as a format pattern with the seconds as its one argument.
                // At 0 the timer is cancelled first, which also hides the message label, and only
                // then do the text and tag become resendOTPString, enabling the resend branch in
                // handleClickEvent.
                setOtherButtonLabel(String.format(otpTimerLabel, seconds));

                if (seconds == 0) {
                    cancelOtpTimer();
                    setOtherButtonLabel(resendOTPString);
                }
            }
        });
        // The first tick runs at once, then one every 1000 ms.
        otpTimer.scheduleAtFixedRate(task, 0, 1000);
    }

    /**
     * Stores the mode that every handler reads, then sets visibility, hints, input types, IME
     * actions and button texts for it; a value outside 1 to 5 only stores the mode. Each branch
     * sets only the properties it names, so anything an earlier mode changed and this branch
     * leaves alone keeps its old value.
     */
    public void setScreenMode(int screenMode) {

        this.screenMode = screenMode;

        if (screenMode == 1) {

            // screen mode changed to login
            screenLabel.setText("Login");
            mobileNumberInput.setHint(mobileNumberHint);
            mobileNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
            // Caps the number at 10 characters, the same count the validators require as a
            // minimum, so a valid number has exactly 10.
            TextHelper.setMaxLength(mobileNumberInput, 10);
            mobileNumberInput.setEnabled(true);
            mobileNumberInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            passwordInput.setHint(passwordHint);
            // A numeric password field, capped at 4 below, using Done so onPasswordEditorAction
            // can submit the login.
            passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            passwordInput.setVisibility(VISIBLE);
            passwordInput.setEnabled(true);
            TextHelper.setMaxLength(passwordInput, 4);
            passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

            otpInputView.setVisibility(GONE);
            dealerNameLabel.setVisibility(GONE);
            companyNameLabel.setVisibility(GONE);

            backButton.setText(signUpString);
            continueButton.setText(continueString);
            setOtherButtonLabel(forgotPasswordString);
            otherButton.setVisibility(VISIBLE);

        } else if (screenMode == 5) {

            // screen mode changed to reset pin
            screenLabel.setText("Reset Pin");
            // Only the PIN field and continue remain visible; continue leads to submitResetPin.
            mobileNumberInput.setVisibility(GONE);

            passwordInput.setHint(passwordHint);
            passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            passwordInput.setVisibility(VISIBLE);
            passwordInput.setEnabled(true);
            TextHelper.setMaxLength(passwordInput, 4);
            passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

            otpInputView.setVisibility(GONE);
            backButton.setVisibility(GONE);
            otherButton.setVisibility(GONE);
            dealerNameLabel.setVisibility(GONE);
            companyNameLabel.setVisibility(GONE);

            continueButton.setText(continueString);
        } else if (screenMode == 4) {

            // screen mode changed to forgot password
            screenLabel.setText("Forgot Password");
            mobileNumberInput.setHint(mobileNumberHint);
            mobileNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
            TextHelper.setMaxLength(mobileNumberInput, 10);
            mobileNumberInput.setEnabled(true);
            // Done on the number acts as continue through handleEditorAction, which requests or
            // verifies the OTP.
            mobileNumberInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

            passwordInput.setVisibility(GONE);
            TextHelper.setMaxLength(passwordInput, 4);
            otpInputView.setVisibility(GONE);

            backButton.setText(backString);
            otherButton.setVisibility(GONE);
            dealerNameLabel.setVisibility(GONE);
            companyNameLabel.setVisibility(GONE);

            continueButton.setText(continueString);
        } else if (screenMode == 2) {

            // screen mode changed to register
            screenLabel.setText("Sign Up");
            mobileNumberInput.setHint(mobileNumberHint);
            mobileNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
            TextHelper.setMaxLength(mobileNumberInput, 10);
            mobileNumberInput.setEnabled(true);
            mobileNumberInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

            passwordInput.setVisibility(GONE);
            otpInputView.setVisibility(GONE);
            otpInputView.setEnabled(false);
            TextHelper.setMaxLength(passwordInput, 4);

            backButton.setText(backString);
            setOtherButtonLabel(alreadyHaveAnAccountString);
            dealerNameLabel.setVisibility(GONE);
            companyNameLabel.setVisibility(GONE);

            otherButton.setVisibility(VISIBLE);
            continueButton.setText(continueString);
        } else if (screenMode == 3) {
            // screen mode changed to verify
            // verification screen:
            // user will submit the confirm button to verify the account details
            screenLabel.setText("Verify Details");

            // Both inputs become disabled, non-focusable display lines for the text written by
            // showCompanyProfile; the mobile length cap is raised so the longer dealer text fits.
            mobileNumberInput.setFocusable(false);
            mobileNumberInput.setHint("");
            mobileNumberInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            TextHelper.setMaxLength(mobileNumberInput, Integer.MAX_VALUE);
            mobileNumberInput.setEnabled(false);

            passwordInput.setVisibility(VISIBLE);
            passwordInput.setFocusable(false);
            passwordInput.setHint("");
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
            passwordInput.setEnabled(false);
            passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

            otpInputView.setVisibility(GONE);

            dealerNameLabel.setVisibility(VISIBLE);
            companyNameLabel.setVisibility(VISIBLE);

            // Continue reads Confirm here, and its click takes the verify-details branch in
            // handleClickEvent.
            continueButton.setText("Confirm");
            backButton.setText(backString);
            otherButton.setVisibility(GONE);
        }
    }

    /**
     * Stores the values that Confirm uses later and fills the disabled inputs and labels.
     * companyProfile is read without a null check, so a null profile throws.
     */
    public void showCompanyProfile(String registeredMobile, CompanyProfileResponse companyProfile) {

        this.registeredMobile = registeredMobile;
        this.companyProfile = companyProfile;

        // set requested mobile number
        mobileNumberInput.setText(String.format("Dealer Id: %s", companyProfile.getDealerCode()));
        passwordInput.setText(String.format("Registered No.: +91-%s", registeredMobile));
        dealerNameLabel.setText(String.format("Dealer: %s", companyProfile.getFirmName()));
        companyNameLabel.setText(String.format("Company: %s", companyProfile.getClientName()));
        TextHelper.setMaxLength(passwordInput, Integer.MAX_VALUE);
    }

    public void setFirstAccount(boolean firstAccount) {
        this.firstAccount = firstAccount;
    }

    public void setOnLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setOnRegisterListener(RegisterListener registerListener) {
        this.registerListener = registerListener;
    }

    public interface MessageListener {

        void onMessage(String message);
    }

    /**
     * The view only validates and forwards: onRequestOtp gets a trimmed number of at least 10
     * characters, and onVerifyOtp also gets an OTP of at least 4.
     */
    public interface RegisterListener {

        void onVerifyOtp(AppCompatActivity activity, String mobileNumber, String otp);

        void onRequestOtp(AppCompatActivity activity, String mobileNumber);

    }

    /**
     * Receives trimmed, validated values from both the login and the reset-pin submits.
     */
    public interface LoginListener {

        void onLogin(AppCompatActivity activity, String mobileNumber, String password);
    }
}
