/*
 * Shows the reward-redemption screen. onCreate reads the redeemable points from the navigation
 * arguments. onCreateView obtains the view model once and passes it, with the view lifecycle
 * owner, to a RedeemRewardView. The options menu adds a history item that navigates to the reward
 * order history. The view is cached between onCreateView calls until onDestroyView drops it, while
 * the view model lasts as long as the fragment.
 */
package in.soltazo.dealer_connect.main.redeem_reward;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.redeem_reward.mvvm.RedeemRewardView;

import reward.RedeemRewardViewModel;

import androidx.navigation.Navigation;

import app.base.BaseMainFragment;

import app.redeem.RedeemRewardFragmentArgs;

public class RedeemRewardFragment extends BaseMainFragment {
    private Context context;
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then passed to the view model.
     */
    private int rewardId = 0;
    private MenuItem historyMenuItem;
    private RedeemRewardView rewardView;
    private RedeemRewardViewModel viewModel;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            RedeemRewardFragmentArgs redeemRewardFragmentArgs = RedeemRewardFragmentArgs.fromBundle(getArguments());
            rewardId = redeemRewardFragmentArgs.getRedeemablePoints();
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.reward_order_history_menu, menu);
        // Kept so onOptionsItemSelected can recognise the item by identity.
        historyMenuItem = menu.findItem(R.id.reward_history);
        historyMenuItem.setVisible(false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is created once per fragment instance and reused on later onCreateView
        // calls. setRedeemablePoints runs only on the first call.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(RedeemRewardViewModel.class);
            viewModel.setRedeemablePoints(rewardId);
        }
        if (rewardView == null) {
            // getViewLifecycleOwner ties anything observed through this owner to the fragment's
            // view, which ends at onDestroyView rather than when the fragment is destroyed.
            rewardView = new RedeemRewardView(context, viewModel, getViewLifecycleOwner());
        }
        return rewardView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached view forces onCreateView to build a fresh one, with the new view
        // lifecycle owner, the next time the view is created.
        rewardView = null;
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == historyMenuItem) {
            if (rewardView != null) {
                try {
                  // The history screen is opened with an empty order id, and any navigation
                  // failure is only printed.
                  Navigation.findNavController(rewardView).navigate(RedeemRewardFragmentDirections.actionToRewardOrderHistory(""));
                } catch (Exception d) {
                    d.printStackTrace();
                }
            }
        }
        // The super result is returned even after the history item has been handled here.
        return super.onOptionsItemSelected(item);
    }
}
