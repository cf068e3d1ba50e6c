/*
 * Hosts the partner reward order summary screen. onCreate reads the reward item from the
 * navigation arguments. onCreateView builds a fragment-scoped RewardProductViewModel, stores the
 * reward in it, and wraps both in a PartnerRewardOrderSummaryView that is kept for later calls.
 * onPrepareOptionsMenu passes false for all five flags of updateMainActivityUi.
 */
package in.soltazo.dealer_connect.main.partners.reward_summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;

import app.rewards2.RewardProductViewModel;

import in.soltazo.dealer_connect.main.partners.reward_summary.mvvm.PartnerRewardOrderSummaryView;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

import navigation2.PartnerRewardSummaryArgs;

public class PartnerRewardOrderSummaryFragment extends BaseMainFragment {

    private Context context;
    private PartnerRewardProductItem rewardItem;
    private RewardProductViewModel viewModel;
    private PartnerRewardOrderSummaryView summaryView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so onCreateView can build the summary view with the attached context.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Without arguments rewardItem stays null, and that null is what the view model receives.
        if (getArguments() != null) {
            rewardItem = PartnerRewardSummaryArgs.fromBundle(getArguments()).getRewardItem();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view, and the view lifecycle owner it was given, are built on the first call and
        // returned unchanged on later calls.
        if (summaryView == null || viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(RewardProductViewModel.class);
            // setReward must run before the view is built, because the view's constructor reads
            // getReward at once.
            viewModel.setReward(rewardItem);

            summaryView = new PartnerRewardOrderSummaryView(context, viewModel, getViewLifecycleOwner());
        }
        return summaryView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        updateMainActivityUi(
            false,
            false,
            false,
            false,
            false
        );
    }
}
