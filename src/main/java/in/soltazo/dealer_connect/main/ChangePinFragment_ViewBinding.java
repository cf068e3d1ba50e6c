/*
 * Fills ChangePinFragment's five view fields from the inflated layout and routes the confirm
 * field's editor actions and the continue button's clicks back into the fragment. The fragment
 * creates it through ButterKnife.bind and keeps it until onDestroyView calls unbind(). Each
 * required lookup fails at bind time if an id is missing from the layout.
 */
package in.soltazo.dealer_connect.main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the fragment's views and wires the Done and click listeners to it. unbind() undoes all of this
 * and may run only once.
 */
public class ChangePinFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind(); that null is what makes a second unbind() throw.
     */
    private ChangePinFragment target;
    private View confirmNewPinView;
    private View continueButtonView;

    public ChangePinFragment_ViewBinding(ChangePinFragment target, View view) {
        this.target = target;
        // Throws with the quoted field name if the id is missing or the view is not an EditText.
        target.oldPinInput = Utils.findRequiredViewAsType(view, R.id.old_pin_input, "field 'oldPinInput'", EditText.class);
        target.newPinInput = Utils.findRequiredViewAsType(view, R.id.new_pin_input, "field 'newPinInput'", EditText.class);
        // The confirm field and the continue button are kept as views because their listeners must
        // be removed again in unbind().
        confirmNewPinView = Utils.findRequiredView(view, R.id.confirm_new_pin_input,
                "field 'confirmNewPinInput' and method 'handleEditorAction'");
        target.confirmNewPinInput = Utils.castView(confirmNewPinView, R.id.confirm_new_pin_input, "field 'confirmNewPinInput'", EditText.class);
        ((TextView) confirmNewPinView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Passes the raw action id to the fragment; the fragment's return value decides
                // whether the event is consumed.
                return target.handleEditorAction(textView, actionId);
            }
        });

        target.backButton = Utils.findRequiredViewAsType(view, R.id.auth_back_button, "field 'backButton'", Button.class);
        continueButtonView = Utils.findRequiredView(view, R.id.auth_continue_button,
                "field 'continueButton' and method 'handleClickEvent'");
        target.continueButton = Utils.castView(continueButtonView, R.id.auth_continue_button, "field 'continueButton'", Button.class);
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handed off, so a quick double tap does not submit two requests.
        continueButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClickEvent(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePinFragment changePinFragment = target;
        if (changePinFragment == null) {
            // A second call to unbind() throws rather than passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binder as spent before the fields are nulled.
            target = null;
            changePinFragment.oldPinInput = null;
            changePinFragment.newPinInput = null;
            changePinFragment.confirmNewPinInput = null;

            changePinFragment.backButton = null;
            changePinFragment.continueButton = null;

            ((TextView) confirmNewPinView).setOnEditorActionListener(null);
            confirmNewPinView = null;
            // Removing both listeners drops their references to the fragment, which the views
            // would otherwise keep holding.
            continueButtonView.setOnClickListener(null);
            continueButtonView = null;

        }
    }
}
