/*
 * Shows the reward item detail screen. onCreate reads a product id and a reward item from the
 * navigation arguments. onCreateView stores both in a fragment-scoped PartnerRewardViewModel and
 * wraps them in a PartnerRewardItemView, which it returns as the content. Back presses are
 * forwarded to that view, which decides whether to leave.
 */
package in.soltazo.dealer_connect.main.partners.reward_item;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;

import nav.PartnerRewardItemFragmentArgs;

import app.reward.PartnerRewardViewModel;

import in.soltazo.dealer_connect.main.partners.reward_item.mvvm.PartnerRewardItemView;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

public class PartnerRewardItemFragment extends BaseMainFragment {

    /**
     * Captured in onAttach and passed to the view constructor; the fragment lifecycle attaches
     * before onCreateView runs, so it is set by then.
     */
    private Context context;
    private PartnerRewardViewModel viewModel;
    private PartnerRewardItemView view;
    /**
     * Stays 0 when no arguments are supplied; onCreateView passes it to the view model as its
     * selected index.
     */
    private int productId = 0;
    private PartnerRewardProductItem rewardItem;

    public PartnerRewardItemFragment() {
        // Required empty public constructor
    }
    
    @Override
    public boolean onBackPressed() {
        // Returns false until onCreateView has built the view. After that the view's handler
        // always returns true, so the back press counts as consumed and leaving is up to the view.
        return view != null && view.handleBackPress();
    }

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
            productId = PartnerRewardItemFragmentArgs.fromBundle(getArguments()).getProductId();
            rewardItem = PartnerRewardItemFragmentArgs.fromBundle(getArguments()).getRewardItem();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the view model and view only once; when the fragment's view is recreated, the
        // same view instance is returned with the quantity the user already picked.
        if(view == null || viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(PartnerRewardViewModel.class);
            viewModel.setSelectedIndex(productId);
            viewModel.setRewardItem(rewardItem);
            view = new PartnerRewardItemView(context, viewModel);
        }
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        updateMainActivityUi(false, false, false, false, false);
    }

}
