/*
 * Shows the order-complete screen. onCreate reads the message from the navigation arguments.
 * onCreateView builds an OrderCompleteView with a fragment-scoped view model and passes the
 * message to it. onPrepareOptionsMenu hides four toolbar items while this screen is shown.
 */
package in.soltazo.dealer_connect.main.order_complete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.order_complete.mvvm.OrderCompleteView;

import ordercompletenav.OrderCompleteFragmentArgs;

import app.viewmodels.PlaceholderViewModel;

public class OrderCompleteFragment extends Fragment {

    private OrderCompleteView view;
    private PlaceholderViewModel viewModel;
    /**
     * Stays null when the fragment was opened without arguments; setMessage then receives null.
     */
    private String message;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreateView, which runs after onAttach.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so onPrepareOptionsMenu is invoked for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            message = OrderCompleteFragmentArgs.fromBundle(getArguments()).getMessage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(PlaceholderViewModel.class);
        view = new OrderCompleteView(context, viewModel);
        // Must come after construction, because the label is bound inside the OrderCompleteView
        // constructor.
        view.setMessage(message);
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // All four ids must exist in the menu; findItem returns null for a missing id, and the
        // setVisible call below would then throw.
        MenuItem notification = menu.findItem(R.id.notificationFragment);
        MenuItem cart = menu.findItem(R.id.cartFragment);
        MenuItem searchProduct = menu.findItem(R.id.searchProductFragment);
        MenuItem favouriteProduct = menu.findItem(R.id.favouriteProductFragment);

        notification.setVisible(false);
        cart.setVisible(false);
        searchProduct.setVisible(false);
        favouriteProduct.setVisible(false);
    }

}
