/*
 * Shows the user's redeemable point balance and a paged list of reward products, using a view
 * model handed in by the host. The constructor inflates and binds the layout, builds the adapter,
 * gives it the balance and then starts observing. One observer passes product pages to the
 * adapter. A second observer, on the data source's shared network state, decides whether the list
 * or the message label is shown. The list stays hidden until a status other than running or failed
 * arrives while rows are loaded.
 */
package in.soltazo.dealer_connect.main.redeem_reward.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.RewardProductAdapter;
import in.soltazo.dealer_connect.models.NetworkState;

import app.redeem.RewardProductDataSource;

import reward.RedeemRewardViewModel;

import androidx.paging.PagedList;

public class RedeemRewardView extends FrameLayout
{
    @BindView(R.id.reward_balance)
    AppCompatTextView rewardBalancel;
    @BindView(R.id.reward_balance_title)
    AppCompatTextView rewardBalanceLabel;

    @BindView(R.id.error_text)
    TextView emptyLabel;


    @BindView(R.id.search_redeem_now_input)
    AppCompatEditText searchInput;

    @BindView(R.id.reward_history_recycler)
    RecyclerView redeemRecycler;


    private RedeemRewardViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private Context context;
    private RewardProductAdapter adapter;
    /**
     * Raw observer whose value is cast to NetworkState; it is kept in a field so the same instance
     * can be added on attach and removed on detach.
     */
    private final Observer networkStateObserver = networkState -> handleNetworkState((NetworkState) networkState);


    public RedeemRewardView(Context context, RedeemRewardViewModel viewModel, LifecycleOwner lifecycleOwner)
    {
        super(context);
        this.viewModel = viewModel;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        View.inflate(context, R.layout.fragment_redeem_reward, this);
        ButterKnife.bind(this, this);


        this.viewModel.init();
        // setupRecycler must run before setRewardBalance, which writes into the adapter it
        // creates; swapping them would reach a null adapter.
        setupRecycler();
        setRewardBalance(this.viewModel.getRedeemablePoints());

        observeData();
    }

    private void observeData()
    {
        // The label starts as "Loading..." with the list hidden, and only handleNetworkState can
        // reveal the list.
        showEmptyState(true, "Loading...");

        viewModel.getRewardProducts().observe(lifecycleOwner, rewardProducts ->
        {
            updateProducts(rewardProducts);
        });

        // This observer is tied to the hosting activity, not lifecycleOwner. getContext() must be
        // an AppCompatActivity or the cast throws ClassCastException.
        // It is removed while the view is detached and added again when it is attached.
        RewardProductDataSource.networkState.observe((AppCompatActivity) getContext(), networkStateObserver);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // An attach after construction calls observe again with the same observer and owner;
        // LiveData ignores that repeat, so the observer is registered only once.
        RewardProductDataSource.networkState.observe((AppCompatActivity) getContext(), networkStateObserver);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Removed before super, so no network update reaches this view after it leaves the window.
        RewardProductDataSource.networkState.removeObserver(networkStateObserver);
        super.onDetachedFromWindow();
    }

    private void updateProducts(PagedList rewardProducts)
    {
        // Only hands the list to the adapter; whether the list or the label is visible depends on
        // network state alone.
        adapter.submitList(rewardProducts);
    }

    private void handleNetworkState(NetworkState networkState)
    {
        if (networkState == null || networkState.getStatus() == null)
        {
            return;
        }
        AppLogger.logInfo("RedeemRewardView", "NETWORK : " + networkState.getStatus());
        if (networkState.getStatus() == NetworkState.Status.FAILED)
        {
            showEmptyState(true, networkState.getErrorMessage());
        }
        else if (networkState.getStatus() == NetworkState.Status.RUNNING)
        {
            // While loading, the message shows only when nothing has been submitted or the list is
            // empty, so a page load over existing rows leaves them visible.
            if (adapter.getCurrentList() == null || adapter.getCurrentList().size() <= 0)
            {
                showEmptyState(true, "Loading products...");
            }
        }
        else
        {
            // Any other status counts as finished: zero rows shows "No products found.", while 20
            // rows hides the label and shows the list.
            if (adapter.getCurrentList() == null || adapter.getCurrentList().size() == 0)
            {
                showEmptyState(true, "No products found.");
            }
            else
            {
                showEmptyState(false, "");
            }
        }
    }


    private void setupRecycler()
    {
        adapter = new RewardProductAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        redeemRecycler.setLayoutManager(linearLayoutManager);
        // Turns off nested-scrolling dispatch from the recycler to its parents.
        redeemRecycler.setNestedScrollingEnabled(false);
        redeemRecycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount)
            {
                super.onItemRangeInserted(positionStart, itemCount);
                // Logs the insert start and the adapter's new total each time a range of rows is
                // inserted.
                AppLogger.logInfo("RedeemRewardView", "onItemRangeInserted : " + positionStart + " - " + adapter.getItemCount());
                adapter.getItemCount();
            }
        });
    }

    private void showEmptyState(boolean show, String message)
    {
        // true hides the list and puts the message in the label; false hides the label and shows
        // the list, ignoring the message.
        if (show)
        {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(message);
            redeemRecycler.setVisibility(GONE);
        }
        else
        {
            emptyLabel.setVisibility(GONE);
            redeemRecycler.setVisibility(VISIBLE);
        }
    }

    private void setRewardBalance(int rewardBalance)
    {
        adapter.setRedeemablePoints(rewardBalance);
        rewardBalancel.setText(String.format("%s", TextHelper.formatInteger(rewardBalance)));

    }
}
