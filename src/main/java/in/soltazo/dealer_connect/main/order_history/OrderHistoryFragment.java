/*
 * Hosts the order-history screen inside the main activity. It reads an optional order id from its
 * navigation arguments and builds one OrderHistoryView backed by a fragment-scoped view model. It
 * keeps that view across view recreation, so returning to the screen only triggers a conditional
 * retry. The date-range picker is reached through this fragment once the view exists.
 */
package in.soltazo.dealer_connect.main.order_history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.orders.OrderHistoryFragmentArgs;

import in.soltazo.dealer_connect.main.order_history.mvvm.OrderHistoryView;
import in.soltazo.dealer_connect.main.order_history.mvvm.OrderHistoryViewModel;

public class OrderHistoryFragment extends BaseMainFragment {

    /**
     * Kept across onCreateView calls; once both this and the view model are set, the same view
     * instance is returned again.
     */
    private OrderHistoryView view;
    private OrderHistoryViewModel viewModel;

    /**
     * Saved in onAttach and handed to the view when it is first built in onCreateView.
     */
    private Context context;
    private String orderId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // Stays null when no arguments were supplied; the view then never opens an order on
            // its own.
            orderId = OrderHistoryFragmentArgs.fromBundle(getArguments()).getOrderId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null && viewModel != null) {
            // A reused view only reloads if a retry was requested elsewhere.
            view.refreshIfNeeded();
        } else {
            viewModel = ViewModelProviders.of(this).get(OrderHistoryViewModel.class);
            view = new OrderHistoryView(context, viewModel, orderId);
        }
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, true);
    }

    public void openDateRangePicker() {
        // Does nothing before onCreateView has built the view.
        if (view != null) {
            view.showDateRangePicker();
        }
    }
}
