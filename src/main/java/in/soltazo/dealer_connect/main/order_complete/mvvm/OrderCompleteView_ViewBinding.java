package in.soltazo.dealer_connect.main.order_complete.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import l1.b_2;
import l1.c_2;

public class OrderCompleteView_ViewBinding implements Unbinder {
    private OrderCompleteView target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View view;

    public OrderCompleteView_ViewBinding(OrderCompleteView target, View source) {
        this.target = target;

        target.messageLabel = c_2.c(source, R.id.order_complete_message_label, "field 'messageLabel'", TextView.class);

        // The same view serves as both the button field and the click source, so the handler
        // receives the button itself.
        view = c_2.b(source, R.id.order_complete_continue_button, "field 'continueButton' and method 'handleClickEvent'");
        target.continueButton = c_2.a(view, R.id.order_complete_continue_button, "field 'continueButton'", Button.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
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

        // Removing the listener drops its reference to target.
        view.setOnClickListener(null);
        view = null;
    }
}
