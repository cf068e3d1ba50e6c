/*
 * Wires BaseLoginRegisterView to its layout: ButterKnife.bind on the view creates this class with
 * the view as both target and source. The constructor looks up each required view by id and
 * assigns it to the target's fields. It attaches click listeners to three buttons and
 * editor-action listeners to both inputs, all forwarding to the target's handlers, and copies
 * string resources into the target. It keeps the views that received listeners so that unbind can
 * detach them and null every field, after which a second unbind throws.
 */
package in.soltazo.dealer_connect.user_auth;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.OTPInputView;

public class BaseLoginRegisterView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private BaseLoginRegisterView target;
    /**
     * These hold the views that got listeners, kept only so unbind can remove those listeners.
     */
    private View backButtonView;
    private View continueButtonView;
    private View mobileNumberView;
    private View passwordView;
    private View otherButtonView;

    public BaseLoginRegisterView_ViewBinding(final BaseLoginRegisterView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, with a message naming the field and
        // method, so a layout mismatch fails at bind time instead of at first use.
        view = Utils.findRequiredView(source, R.id.auth_back_button, "field 'backButton' and method 'handleClickEvent'");
        target.backButton = Utils.castView(view, R.id.auth_back_button, "field 'backButton'", Button.class);
        backButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has cleared
        // the previous one, so a rapid double tap runs handleClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.auth_continue_button, "field 'continueButton' and method 'handleClickEvent'");
        target.continueButton = Utils.castView(view, R.id.auth_continue_button, "field 'continueButton'", Button.class);
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });

        // Every editor action is forwarded to handleEditorAction, which consumes only Done; the
        // KeyEvent is not passed on.
        view = Utils.findRequiredView(source, R.id.auth_mobile_number, "field 'mobileNumberInput' and method 'handleEditorAction'");
        target.mobileNumberInput = Utils.castView(view, R.id.auth_mobile_number, "field 'mobileNumberInput'", EditText.class);
        mobileNumberView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return target.handleEditorAction(v, actionId);
            }
        });
        // The view's constructor replaces this listener right after binding with its own password
        // handler.
        view = Utils.findRequiredView(source, R.id.auth_password, "field 'passwordInput' and method 'handleEditorAction'");
        target.passwordInput = Utils.castView(view, R.id.auth_password, "field 'passwordInput'", EditText.class);
        passwordView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return target.handleEditorAction(v, actionId);
            }
        });
        // The OTP view gets no listener here; showOtpScreen sets its callback later.
        target.otpInputView = Utils.findRequiredViewAsType(source, R.id.auth_otp, "field 'otpInputView'", OTPInputView.class);
        view = Utils.findRequiredView(source, R.id.auth_other_button, "field 'otherButton' and method 'handleClickEvent'");
        target.otherButton = Utils.castView(view, R.id.auth_other_button, "field 'otherButton'", TextView.class);
        otherButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
        target.screenLabel = Utils.findRequiredViewAsType(source, R.id.auth_login_screen_label, "field 'screenLabel'", TextView.class);
        target.loginMessageLabel = Utils.findRequiredViewAsType(source, R.id.auth_login_message_label, "field 'loginMessageLabel'", TextView.class);
        target.companyNameLabel = Utils.findRequiredViewAsType(source, R.id.auth_company_name, "field 'companyNameLabel'", TextView.class);
        target.dealerNameLabel = Utils.findRequiredViewAsType(source, R.id.auth_dealer_name, "field 'dealerNameLabel'", TextView.class);


        // Strings are read once, at bind time, from the source view's context resources.
        Resources res = source.getContext().getResources();
        target.forgotPasswordString = res.getString(R.string.forgot_password);
        target.backString = res.getString(R.string.back);
        target.continueString = res.getString(R.string.continue_str);
        target.alreadyHaveAnAccountString = res.getString(R.string.already_have_an_account);
        target.signUpString = res.getString(R.string.sign_up);
        target.mobileNumberHint = res.getString(R.string.hint_mobile_number);
        target.passwordHint = res.getString(R.string.hint_password);
        target.errorMobileNumber = res.getString(R.string.error_mobile_number);
        target.errorPassword = res.getString(R.string.error_password);
        target.errorOTP = res.getString(R.string.error_otp);
        target.otpTimerLabel = res.getString(R.string.receive_otp_label);
        target.resendOTPString = res.getString(R.string.resend_otp);
        target.submitString = res.getString(R.string.submit);
    }

    @Override
    public void unbind() {
        final BaseLoginRegisterView target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.backButton = null;
        target.continueButton = null;
        target.mobileNumberInput = null;
        target.passwordInput = null;
        target.otpInputView = null;
        target.otherButton = null;
        target.screenLabel = null;
        target.loginMessageLabel = null;
        target.companyNameLabel = null;
        target.dealerNameLabel = null;

        // Listeners are removed through the kept views, because the target's fields were nulled
        // just above.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        ((TextView) mobileNumberView).setOnEditorActionListener(null);
        mobileNumberView = null;
        ((TextView) passwordView).setOnEditorActionListener(null);
        passwordView = null;
        otherButtonView.setOnClickListener(null);
        otherButtonView = null;

    }
}
