/*
 * LISTS FAVOURITE PRODUCTS PAGE BY PAGE FOR THE DISTRIBUTOR SELECTED IN THE SESSION. onViewCreated
 * SETS EVERYTHING UP IN ORDER: VIEW MODEL, DISTRIBUTOR ID, ADAPTER, RECYCLER VIEW, DATA SOURCE,
 * THEN OBSERVERS. PAGED LISTS GO STRAIGHT INTO THE ADAPTER, WHILE NETWORK STATES DRIVE THE
 * PROGRESS BAR, THE STATUS LABEL AND THE ITEM COUNT. FavouriteActionHandler IS BUILT WITH THIS
 * FRAGMENT AND REACHES ITS ADAPTER, VIEW MODEL AND DISTRIBUTOR ID THROUGH THE STATIC ACCESSORS.
 */
package in.soltazo.dealer_connect.main.favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppLogger;

import app.util3.GlobalState;

import app.catalogue.adapter.SkuPagedAdapter;

import app.base.BaseMainFragment;

import app.ui.binding.FavouriteProductBinding;

import favourites.FavouriteDataSource;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.defs.v2Catalogue.ViewType;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;

import java.util.Locale;

import androidx.paging.PagedList;

public class FavouriteProductFragment extends BaseMainFragment {

    private ConnectedDistributor selectedDistributor = null;

    private FavouriteViewModel viewModel;
    private FavouriteProductBinding binding;
    private SkuPagedAdapter adapter;

    /**
     * STAYS EMPTY WHEN THE SESSION HAS NO SELECTED DISTRIBUTOR, AND IN THAT CASE THE EMPTY STRING
     * IS PASSED TO THE ADAPTER AND THE DATA SOURCE.
     */
    private String distributorId = "";

    /**
     * PACKAGE-PRIVATE ACCESSORS FOR FavouriteActionHandler. THEY RETURN NULL, OR THE EMPTY ID,
     * UNTIL onViewCreated HAS RUN.
     */
    static SkuPagedAdapter getAdapter(FavouriteProductFragment fragment) {
        return fragment.adapter;
    }

    static String getDistributorId(FavouriteProductFragment fragment) {
        return fragment.distributorId;
    }

    static FavouriteViewModel getViewModel(FavouriteProductFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FavouriteProductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.updateMainActivityUi(
                false, false,
                true, false,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // THE VIEW MODEL IS SCOPED TO THE FRAGMENT, SO IT OUTLIVES A VIEW THAT IS DESTROYED AND
        // RECREATED.
        viewModel = new ViewModelProvider(this).get(FavouriteViewModel.class);
        selectedDistributor = DCApplication.getSessionManager().getLoginResponse().getSelectedDistributor();
        distributorId = (selectedDistributor != null) ? String.valueOf(selectedDistributor.getDistID()) : "";
        // ON THE FIRST VIEW THE VIEW MODEL HAS NO DATA SOURCE YET, SO THIS DOES NOTHING. WHEN THE
        // VIEW IS RECREATED, IT INVALIDATES THE KEPT SOURCE SO THE LIST RELOADS.
        viewModel.invalidatePages();

        // THE ADAPTER MUST EXIST BEFORE setupRecyclerView ATTACHES IT.
        adapter = new SkuPagedAdapter(
                getContext(),
                true,
                distributorId,
                ViewType.CATALOGUE,
                new FavouriteActionHandler(this, view)
        );

        // RECYCLER VIEW SETUP CODE
        setupRecyclerView();

        // INITIALIZE VIEW MODEL METHODS INTERNALLY WHICH NEEDS TO BE INVOKED
        viewModel.initProducts(distributorId);

        // SETS UP VIEW MODEL OBSERVERS HERE
        observeViewModel();

        // THE FRAGMENT'S VIEW LIFECYCLE IS THE OWNER. THE FLAG VALUE IS IGNORED, AND EVERY
        // EMISSION REDRAWS ALL ROWS.
        GlobalState.featureFlag.observe(getViewLifecycleOwner(), value -> handleDataRefresh((Boolean) value));
    }

    // SHOWS MESSAGE SCREEN IF ANY MESSAGE CAN BE SHOWN TO USER
    private void showStatusMessage(boolean show, String message) {
        // THE PROGRESS BAR IS HIDDEN IN BOTH BRANCHES, SO ANY STATUS THAT CALLS THIS ENDS THE
        // INITIAL SPINNER.
        binding.progressLoading.setVisibility(View.GONE);

        if (show) {
            binding.cartEmptyLabel.setVisibility(View.VISIBLE);
            binding.cartEmptyLabel.setText(message);
            binding.cartRecyclerView.setVisibility(View.GONE);
        } else {
            binding.cartEmptyLabel.setVisibility(View.GONE);
            binding.cartRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void updateItemCount() {
        // FOR EXAMPLE, 12 ROWS IN THE ADAPTER GIVE THE LABEL "12 total". THE DIGITS FOLLOW THE
        // DEFAULT LOCALE.
        binding.cartTotalAmountLabel.setText(String.format(Locale.getDefault(),"%d total", adapter.getItemCount()));
    }

    private void observeViewModel() {

        // STAYS VISIBLE UNTIL THE FIRST NETWORK STATE REACHES showStatusMessage.
        binding.progressLoading.setVisibility(View.VISIBLE);

        // THE FRAGMENT'S VIEW LIFECYCLE IS THE LIFECYCLE OWNER HERE AS WELL.
        viewModel.getPagedList().observe(getViewLifecycleOwner(), pagedList -> submitPagedData((PagedList) pagedList));
        // liveNetworkState IS READ FROM THE FavouriteDataSource CLASS ITSELF, NOT THROUGH THE VIEW
        // MODEL.
        FavouriteDataSource.liveNetworkState.observe(getViewLifecycleOwner(), state -> handleNetworkState((NetworkState) state));
    }

    private void submitPagedData(PagedList pagedList) {
        adapter.submitList(pagedList);
    }

    private void handleNetworkState(NetworkState networkState) {

        // A NULL STATE OR STATUS IS IGNORED. A STATUS OUTSIDE THE FOUR BELOW ONLY REFRESHES THE
        // COUNT AND LEAVES THE PROGRESS BAR AS IT IS.
        if (networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo("TAG", "NETWORK : " + networkState.getStatus());

            // TO UPDATE IN CASE ITEM COUNT IS UPDATED
            updateItemCount();

            if (networkState.getStatus() == NetworkState.Status.FAILED) {
                showStatusMessage(true, networkState.getErrorMessage());

            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                // WHILE LOADING, THE LIST IS HIDDEN AND THE TEXT APPEARS IN THE SAME LABEL THAT IS
                // USED FOR ERRORS AND EMPTY RESULTS.
                showStatusMessage(true, "Loading products...");

            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                showStatusMessage(true, "No products found.");

            } else if (networkState.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                showStatusMessage(false, "");
            }
        }
    }

    private void handleDataRefresh(Boolean aBoolean) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.cartRecyclerView.setLayoutManager(linearLayoutManager);
        // WITH NESTED SCROLLING OFF, THE LIST DOES NOT HAND ITS SCROLL EVENTS TO A SCROLLING
        // PARENT.
        binding.cartRecyclerView.setNestedScrollingEnabled(false);
        binding.cartRecyclerView.setAdapter(adapter);
        // ONLY INSERTIONS REFRESH THE COUNT HERE. REMOVALS AND CHANGES WAIT FOR THE NEXT NETWORK
        // STATE TO CALL updateItemCount.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                updateItemCount();
            }
        });
    }

}
