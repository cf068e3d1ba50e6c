/*
 * Hosts the reward order history screen. It reads an optional order id from the navigation
 * arguments, creates the view model, and wraps both in a RewardOrderHistoryView that it returns as
 * the fragment's view. Later onCreateView calls on the same fragment return that same view and
 * only ask it to refresh if needed. showDatePicker forwards to the view's date range picker.
 */
package in.soltazo.dealer_connect.main.reward_order_history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.orders.OrderHistoryFragmentArgs;

import in.soltazo.dealer_connect.main.reward_order_history.mvvm.RewardOrderHistoryView;
import in.soltazo.dealer_connect.main.reward_order_history.mvvm.RewardOrderHistoryViewModel;

public class RewardOrderHistoryFragment extends BaseMainFragment {

    private String orderId;
    private Context context;
    private RewardOrderHistoryViewModel viewModel;
    private RewardOrderHistoryView historyView;

    public void showDatePicker() {
        // historyView is null until the first onCreateView, so a call before then does nothing.
        if (historyView != null) {
            historyView.showDateRangePicker();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which builds the view with it; onAttach always runs before
        // onCreateView.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Without arguments orderId stays null, and the view then never navigates to an order
            // on its own.
            orderId = OrderHistoryFragmentArgs.fromBundle(getArguments()).getOrderId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields outlive the destroyed view (for example on return from the back stack), so the
        // existing view is reused. It reloads only when GlobalState.isRetrying is set.
        if (historyView != null && viewModel != null) {
            historyView.refreshIfNeeded();
        } else {
            // init must come before the view is built: the view's constructor observes
            // getPagedList(), which stays null until init.
            viewModel = ViewModelProviders.of(this).get(RewardOrderHistoryViewModel.class);
            viewModel.init();
            historyView = new RewardOrderHistoryView(context, viewModel, orderId);
        }
        return historyView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false,
                false, false, true);
    }
}
