/*
 * Connects an OrderCompleteView to its layout. It binds the message label and continue button and
 * routes button clicks through a debouncing listener to handleClickEvent. The button view is kept
 * so unbind can remove the listener as well as clear the two fields.
 */
package in.soltazo.dealer_connect.main.order_complete.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderCompleteView_ViewBinding implements Unbinder {
    private OrderCompleteView target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View view;

    public OrderCompleteView_ViewBinding(OrderCompleteView target, View source) {
        this.target = target;

        target.messageLabel = Utils.findRequiredViewAsType(source, R.id.order_complete_message_label, "field 'messageLabel'", TextView.class);

        // The description names both the field and the method, so a missing id is reported against
        // both uses.
        view = Utils.findRequiredView(source, R.id.order_complete_continue_button, "field 'continueButton' and method 'handleClickEvent'");
        target.continueButton = Utils.castView(view, R.id.order_complete_continue_button, "field 'continueButton'", Button.class);
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
        // handleClickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderCompleteView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageLabel = null;
        target.continueButton = null;

        // Removing the listener releases its reference to target.
        view.setOnClickListener(null);
        view = null;
    }
}
