/*
 * Hosts the reward order summary screen. It reads the delivery address from the navigation
 * arguments and builds a RewardsViewModel backed by the reward product table of the app database.
 * It then returns a RewardOrderSummaryView bound to that model and to the fragment's view
 * lifecycle. The view model lives as long as the fragment instance, while the view is dropped in
 * onDestroyView and rebuilt on the next onCreateView.
 */
package in.soltazo.dealer_connect.main.reward_order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.checkout.RewardOrderSummaryFragmentArgs;
import rewards.RewardsViewModel;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.RewardProductLocalDataSource;
import in.soltazo.dealer_connect.main.reward_order.mvvm.RewardOrderSummaryView;
import in.soltazo.dealer_connect.rest.request.Address;

public class RewardOrderSummaryFragment extends BaseMainFragment {

    /**
     * Stays null when the fragment has no arguments, and the view model then receives null.
     */
    private Address address = null;
    private Context context;
    private RewardsViewModel viewModel;
    private RewardOrderSummaryView summaryView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept only to pass to the RewardOrderSummaryView constructor.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            address = RewardOrderSummaryFragmentArgs.fromBundle(getArguments()).getAddress();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is built once per fragment instance and reused whenever the fragment's
        // view is recreated, so the address below is only applied on the first pass.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(RewardsViewModel.class);
            viewModel.setDataSource(new RewardProductLocalDataSource(DCApplication.getDatabase().rewardProductDao()));
            viewModel.setAddress(address);
        }
        if (summaryView == null) {
            // The view registers its observer with the lifecycle owner passed here, on
            // creation.
            summaryView = new RewardOrderSummaryView(context, viewModel, getViewLifecycleOwner());
        }
        return summaryView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view means the next onCreateView builds a new one, whose observer is tied
        // to the new view lifecycle owner instead of the destroyed one.
        summaryView = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false,
                false, false, false);
    }
}
