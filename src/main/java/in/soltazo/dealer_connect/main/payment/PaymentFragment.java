/*
 * Hosts the payment screen by building a PaymentView backed by a fragment-scoped PaymentViewModel.
 * The view is kept across view recreations and asked to recheck gateways whenever the fragment
 * resumes or its view is rebuilt. The options menu adds a reward history item that navigates to
 * the payment transaction screen with a dist_id of 0.
 */
package in.soltazo.dealer_connect.main.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.payment.mvvm.PaymentView;
import in.soltazo.dealer_connect.main.payment.mvvm.PaymentViewModel;

import androidx.navigation.Navigation;

import app.base.BaseMainFragment;

public class PaymentFragment extends BaseMainFragment {
    private PaymentView paymentView;
    private PaymentViewModel viewModel;
    private Context context;

    private MenuItem rewardHistoryItem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because onCreateView builds PaymentView from this context, not from the inflater.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.reward_order_history_menu, menu);
        // Kept so onOptionsItemSelected can match the tapped item by identity instead of by id.
        rewardHistoryItem = menu.findItem(R.id.reward_history);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and view model are built only once; later calls return the same view and only
        // run its gateway refresh.
        if (paymentView == null || viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
            paymentView = new PaymentView(context, viewModel);
        } else {
            paymentView.refreshPaymentGateways();
        }
        return paymentView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == rewardHistoryItem && paymentView != null) {
            try {
                // The controller is found from the view's hierarchy; any failure is printed and
                // the event still falls through to super.
                Navigation.findNavController(paymentView).navigate(
                        PaymentFragmentDirections.toPaymentTransactionFragment().setDistId(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Passes five false flags to the base fragment each time the menu is prepared.
        super.updateMainActivityUi(false, false, false, false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshPaymentGateways acts only after a payment link was opened, so most resumes do
        // nothing here.
        if (paymentView != null) {
            paymentView.refreshPaymentGateways();
        }
    }
}
