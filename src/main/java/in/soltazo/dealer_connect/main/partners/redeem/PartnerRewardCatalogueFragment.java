/*
 * Hosts the reward catalogue screen and its order-history menu entry. The number read from the
 * navigation arguments in onAttach is stored in partnerId. The first time onCreateView runs, that
 * number is written into the view model as its current page, and the view reads it back as the
 * balance it shows. A tap on the history item is forwarded to whichever view onCreateView built
 * last.
 */
package in.soltazo.dealer_connect.main.partners.redeem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.rewards.RewardCatalogueFragmentArgs;

import pagedlist.FavouritesViewModel;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.partners.redeem.mvvm.PartnerRewardCatalogueView;

import app.base.BaseMainFragment;

/**
 * Hosts the reward catalogue. The view model is built once and reused; the view is built again
 * each time onCreateView runs.
 */
public class PartnerRewardCatalogueFragment extends BaseMainFragment {

    private Context context;
    private int partnerId;

    private PartnerRewardCatalogueView catalogueView;
    private FavouritesViewModel viewModel;
    private MenuItem historyMenuItem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getArguments() != null) {
            RewardCatalogueFragmentArgs catalogueFragmentArgs = RewardCatalogueFragmentArgs.fromBundle(getArguments());
            // Without an arguments bundle partnerId keeps its default of 0, and 0 is what reaches
            // setCurrentPage.
            partnerId = catalogueFragmentArgs.getRedeemablePoints();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.reward_order_history_menu, menu);
        historyMenuItem = menu.findItem(R.id.reward_history);
        // The item is kept so onOptionsItemSelected can match it by identity instead of by id.
        historyMenuItem.setVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the same view model, so the list data carries over to the new view.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(FavouritesViewModel.class);
            viewModel.setCurrentPage(partnerId);
        }
        catalogueView = new PartnerRewardCatalogueView(context, getViewLifecycleOwner(), viewModel);
        return catalogueView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == historyMenuItem) {
            if (catalogueView != null) {
                // catalogueView is null before the first onCreateView, so a tap before then is
                // ignored.
                catalogueView.navigateToHistory();
            }
        }
        // Super is called even after navigating, and its result is returned either way.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // All five flags passed to the base fragment are false here; the history screen passes
        // true for the last one.
        super.updateMainActivityUi(false, false, false, false, false);
    }
}
