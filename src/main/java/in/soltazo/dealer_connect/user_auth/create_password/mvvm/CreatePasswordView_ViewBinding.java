/*
 * Wires CreatePasswordView's annotated fields to views found in a source hierarchy, and routes
 * continue-button clicks to handleClickEvent. Each lookup is required, so a missing or wrongly
 * typed view fails during construction, with the quoted field description in the error. unbind
 * undoes this by clearing the target's fields and removing the click listener, and it can run only
 * once.
 */
package in.soltazo.dealer_connect.user_auth.create_password.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatePasswordView_ViewBinding implements Unbinder {
    private CreatePasswordView target;
    /**
     * Held separately so unbind can still remove the listener after the target's button field is
     * cleared.
     */
    private View continueButtonView;

    public CreatePasswordView_ViewBinding(CreatePasswordView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.create_pwd_continue_button, "field 'continueButton' and method 'handleClickEvent'");
        target.continueButton = (Button) Utils.castView(view, R.id.create_pwd_continue_button, "field 'continueButton'", Button.class);
        continueButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not send two sign-up requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickAt) {
                target.handleClickEvent(doClickAt);
            }
        });
        target.screenLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.auth_change_password_screen_label, "field 'screenLabel'", TextView.class);
        target.passwordInput = (EditText) Utils.findRequiredViewAsType(source, R.id.auth_enter_password, "field 'passwordInput'", EditText.class);
        target.confirmPasswordInput = (EditText) Utils.findRequiredViewAsType(source, R.id.auth_confirm_password, "field 'confirmPasswordInput'", EditText.class);
    }

    @Override
    public void unbind() {
        CreatePasswordView target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.continueButton = null;
        target.screenLabel = null;
        target.passwordInput = null;
        target.confirmPasswordInput = null;

        // Removing the listener drops the button's reference to the anonymous listener, which
        // holds the target.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
