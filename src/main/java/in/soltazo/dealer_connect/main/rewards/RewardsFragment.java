/*
 * Runs the rewards screen. The fragment builds one RewardsView backed by a RewardsViewModel scoped
 * to the fragment, and later onCreateView calls return that same view. Two static LiveData holders
 * are shared with the view: rewardPointsLiveData receives the RewardDataRequest when a date range
 * is applied, and cachedRewardPoints feeds the balance the view shows. onCreate resets both
 * holders and the shared RewardFilterState before the view exists, so each new fragment instance
 * starts with no date filter and the status filter "All". The options menu adds an order-history
 * item that navigates with an empty order id.
 */
package in.soltazo.dealer_connect.main.rewards;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.rewards.mvvm.RewardsView;
import in.soltazo.dealer_connect.main.rewards.mvvm.RewardsViewModel;
import in.soltazo.dealer_connect.rest.request.reward.RewardDataRequest;
import in.soltazo.dealer_connect.rest.response.RewardPoints;

import androidx.navigation.Navigation;


import app.base.BaseMainFragment;

public class RewardsFragment extends BaseMainFragment {
    private RewardsView rewardsView;
    private MenuItem orderHistoryMenuItem;
    private RewardsViewModel viewModel;

    private Context context;

    /**
     * Static, so all fragment instances share it. onCreate replaces it with a new object, so
     * observers attached to the earlier object see no later values.
     */
    public static MutableLiveData<RewardDataRequest> rewardPointsLiveData = new MutableLiveData<>();

    /**
     * Creates a holder only if the static field was set to null; otherwise it returns whichever
     * object onCreate last stored.
     */
    public static MutableLiveData<RewardDataRequest> getPointsLiveData(){
        if (rewardPointsLiveData == null){
            rewardPointsLiveData = new MutableLiveData<>();
        }
        return rewardPointsLiveData;
    }

    public static MutableLiveData<RewardPoints> cachedRewardPoints = new MutableLiveData<>();

    /**
     * If the current holder has no value, it is replaced by a new holder seeded with
     * RewardPoints.getInstance(). Observers of the old holder stay attached to that old object.
     */
    public static MutableLiveData<RewardPoints> getCachedRewardPoints() {
        if (cachedRewardPoints == null || cachedRewardPoints.getValue() == null){
            cachedRewardPoints = new MutableLiveData<>();
            cachedRewardPoints.setValue(RewardPoints.getInstance());
        }
        return cachedRewardPoints;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreateView, which passes it to RewardsView; onAttach runs before
        // onCreateView, so it is set by then.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);

        rewardPointsLiveData = new MutableLiveData<>();
        // Seeding a value here lets getCachedRewardPoints() keep this holder instead of replacing
        // it, as long as getInstance() returns non-null.
        cachedRewardPoints.setValue(RewardPoints.getInstance());

        // RewardFilterState is static and shared; applyDateRange in RewardsView sets
        // dateFilterApplied to true.
        RewardFilterState.dateFilterApplied = false;
        RewardFilterState.statusFilter = "All";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.reward_order_history_menu, menu);
        orderHistoryMenuItem = menu.findItem(R.id.reward_history);
        // Hidden when the menu is created, and nothing in this class makes it visible again.
        orderHistoryMenuItem.setVisible(false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view model and view are built once per fragment instance. When the fragment's view
        // is recreated, the existing RewardsView comes back with its selected tab and adapters as
        // they were.
        if (viewModel == null || rewardsView == null) {
            viewModel = ViewModelProviders.of(this)
                    .get(RewardsViewModel.class);

            // Must run before RewardsView is built, because its constructor reads the start date,
            // end date and date range text from the view model.
            viewModel.setDefaultDateRange();

            rewardsView = new RewardsView(context, viewModel, getChildFragmentManager());
            // Starts the master-data load that fills the balance label and the reward-type
            // spinner.
            rewardsView.observeErrors();
        }

        return rewardsView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Compared by identity with the item found in onCreateOptionsMenu.
        if (item == orderHistoryMenuItem) {
            try {
                // findNavController needs the view to sit under a navigation host; any exception
                // is caught and printed.
                if (rewardsView != null)
                Navigation.findNavController(rewardsView).navigate(
                        RewardsFragmentDirections.toRewardOrderHistory(""));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(rewardsView, savedInstanceState);
        // A reused view left on the order tab (selectedTab 1) has its order adapter attached again
        // and refreshed, because onCreateView returned it without reloading.
        if (rewardsView.selectedTab != 0)
            rewardsView.showOrderDetailsList();
    }

    /**
     * Does nothing until onCreateView has built the view.
     */
    public void showDateRangePicker() {
        if (rewardsView != null) {
            rewardsView.showDateRangePicker();
        }
    }
}
