/*
 * Displays the order-complete message and a continue button: the constructor inflates and binds
 * the layout, setMessage fills the label, and a click on the continue button pops one step up the
 * navigation stack.
 */
package in.soltazo.dealer_connect.main.order_complete.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.soltazo.dealer_connect.R;

import app.viewmodels.PlaceholderViewModel;

import androidx.navigation.Navigation;

public class OrderCompleteView extends FrameLayout {

    private final PlaceholderViewModel viewModel;

    @BindView(R.id.order_complete_continue_button)
    Button continueButton;
    @BindView(R.id.order_complete_message_label)
    TextView messageLabel;

    public OrderCompleteView(Context context, PlaceholderViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_order_complete, this);
        // Binding follows inflation so the button and label exist; it also installs the click
        // listener that calls handleClickEvent.
        ButterKnife.bind(this, this);
    }

    public void setMessage(String message) {
        messageLabel.setText(message);
    }

    @OnClick
    void handleClickEvent(View view) {
        // Only the continue button triggers navigation; any other view reaching here is ignored.
        if (view.getId() == R.id.order_complete_continue_button) {
            try {
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
