/*
 * Wires NewAuthActivity's annotated fields to views found in a source hierarchy, and routes logo
 * clicks to handleClickEvent. Each lookup is required, so a missing or wrongly typed view fails
 * during construction, with the quoted description in the error. unbind clears the six fields,
 * removes the logo listener, and may be called only once.
 */
package in.soltazo.dealer_connect.user_auth_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewAuthActivity_ViewBinding implements Unbinder {
    private NewAuthActivity target;
    /**
     * Held only so unbind can remove the click listener, because the logo has no field on the
     * activity.
     */
    private View logoView;

    public NewAuthActivity_ViewBinding(NewAuthActivity target, View source) {
        this.target = target;

        target.messageLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.new_auth_message_label, "field 'messageLabel'", TextView.class);
        target.termsConditionsLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.auth_terms_conditions_label, "field 'termsConditionsLabel'", TextView.class);
        target.poweredByView = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.powered_by_view, "field 'poweredByView'", LinearLayout.class);
        target.poweredByLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.powered_by_label, "field 'poweredByLabel'", TextView.class);
        target.soltazoImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.soltazo_logo, "field 'soltazoImage'", ImageView.class);
        target.demoTag = (TextView) Utils.findRequiredViewAsType(source, R.id.new_user_auth_demo_tag, "field 'demoTag'", TextView.class);
        View view;
        // The logo is found only for its click method, so it is stored here rather than assigned
        // to the target.
        view = Utils.findRequiredView(source, R.id.new_auth_app_logo, "method 'handleClickEvent'");
        logoView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not flip demo mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickAt) {
                target.handleClickEvent(doClickAt);
            }
        });
    }

    @Override
    public void unbind() {
        NewAuthActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageLabel = null;
        target.termsConditionsLabel = null;
        target.poweredByView = null;
        target.poweredByLabel = null;
        target.soltazoImage = null;
        target.demoTag = null;

        // Removing the listener drops the logo's reference to the anonymous listener, which holds
        // the activity.
        logoView.setOnClickListener(null);
        logoView = null;
    }
}
