/*
 * Builds the catalogue screen: it inflates the layout, binds its views, attaches the paged product
 * adapter and shows the balance. The constructor calls initialize on the shared view model, then
 * observes two sources with the given owner. The view model's favourites paged list goes to the
 * adapter. The static network state on RewardCatalogueDataSource decides whether the list or a
 * message label is shown. The message logic reads the adapter's current list, so it reflects
 * whichever list was submitted last.
 */
package in.soltazo.dealer_connect.main.partners.redeem.mvvm;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.rewards.RewardCatalogueDataSource;
import app.rewards.RewardCatalogueFragmentDirections;

import pagedlist.FavouritesViewModel;

import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.PartnerRewardProductAdapter;
import in.soltazo.dealer_connect.models.NetworkState;

import androidx.navigation.Navigation;

import androidx.paging.PagedList;

public class PartnerRewardCatalogueView extends FrameLayout {

    private PartnerRewardProductAdapter adapter = new PartnerRewardProductAdapter();
    private FavouritesViewModel viewModel;

    @BindView(R.id.reward_balance_title)
    AppCompatTextView rewardBalanceLabel;

    @BindView(R.id.reward_balance)
    AppCompatTextView rewardBalancel;

    @BindView(R.id.error_text)
    TextView emptyLabel;

    @BindView(R.id.search_redeem_now_input)
    AppCompatEditText searchInput;

    @BindView(R.id.reward_history_recycler)
    RecyclerView redeemRecycler;

    public PartnerRewardCatalogueView(Context context, LifecycleOwner owner, FavouritesViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;

        inflate(context, R.layout.fragment_partner_reward_catalogue, this);
        // Binding needs the inflated layout, so it must follow inflate and come before any use of
        // the @BindView fields.
        ButterKnife.bind(this, this);

        this.viewModel.initialize();

        setupRecycler();
        // The balance shown is the view model's current page, which the fragment set from its
        // arguments.
        bindRewardBalance(this.viewModel.getCurrentPage());

        observeData(owner);
    }

    private void observeData(LifecycleOwner owner) {
        // This message stays until the first network state arrives and replaces it.
        showMessage(true, "Loading...");
        viewModel.getFavourites().observe(owner, pagedList -> {
            submitPagedList((PagedList) pagedList);
        });

        // The state LiveData is static on the data source and observed with the given owner, so
        // the observer lasts as long as that owner's lifecycle.
        RewardCatalogueDataSource.networkState.observe(owner, networkState -> {
            handleNetworkState((NetworkState) networkState);
        });
    }

    private void submitPagedList(PagedList pagedList) {
        adapter.submitList(pagedList);
    }

    private void handleNetworkState(NetworkState networkState) {
        if (networkState == null || networkState.getStatus() == null) {
            return;
        }

        AppLogger.logInfo("PartnerRewardCatalogueV", "NETWORK : " + networkState.getStatus());

        // A failure shows the error text even when products are already listed.
        if (networkState.getStatus() == NetworkState.Status.FAILED) {
            showMessage(true, networkState.getErrorMessage());
        } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
            // During a load the message appears only while the list is null or empty, so products
            // already shown stay visible while more pages load.
            if (adapter.getCurrentList() == null || adapter.getCurrentList().size() <= 0) {
                showMessage(true, "Loading products...");
            }
        } else {
            // Any other status counts as finished: with zero items the empty message shows,
            // otherwise the list does.
            if (adapter.getCurrentList() == null || adapter.getCurrentList().size() == 0) {
                showMessage(true, "No products found.");
            } else {
                showMessage(false, "");
            }
        }
    }

    private void setupRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        redeemRecycler.setLayoutManager(llm);
        redeemRecycler.setNestedScrollingEnabled(false);
        redeemRecycler.setAdapter(adapter);
        // The observer only logs the insert position and the adapter's total count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                AppLogger.logInfo("PartnerRewardCatalogueV", "onItemRangeInserted : " + positionStart + " - " + adapter.getItemCount());
                adapter.getItemCount();
            }
        });
    }

    /**
     * Exactly one of the label and the list is visible afterwards; the text is applied only when
     * the label is shown.
     */
    private void showMessage(boolean visible, String text) {
        if (visible) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(text);
            redeemRecycler.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            redeemRecycler.setVisibility(VISIBLE);
        }
    }

    private void bindRewardBalance(int balance) {
        // The same number is given to the adapter's selected position and formatted for the
        // balance label.
        adapter.setSelectedPosition(balance);
        rewardBalancel.setText(String.format("%s", TextHelper.formatInteger(balance)));
    }

    public void navigateToHistory() {
        try {
            // findNavController searches this view and its parents for a navigation host; if none
            // is found or navigate fails, the exception is printed and nothing else happens.
            Navigation.findNavController(PartnerRewardCatalogueView.this).navigate(RewardCatalogueFragmentDirections.toRewardHistory());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
