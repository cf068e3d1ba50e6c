/*
 * Shows a partner's orders, redemptions and accounts as three paged lists behind a single-choice
 * chip group, with a label that replaces the lists while a list is loading, empty or failed. Each
 * load builds a request with one fixed date range and asks the view model to fetch with a tab
 * number of 1, 2 or 3. It also observes the resulting paged list into that tab's adapter and sends
 * state callbacks to the UI thread, where updateVisibility picks what to show. selectedTab records
 * the shown tab, so refresh and chip changes act on it. The constructor picks the starting tab
 * from what the view model already holds and can jump on to an order or redemption detail.
 */
package in.soltazo.dealer_connect.main.partners.transaction;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.partners.PartnerTransactionViewModel;

import app.util3.AppLogger;
import app.util3.DateUtils;
import app.util3.GlobalState;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.MyPartnersPagedAdapter;
import in.soltazo.dealer_connect.adapter.PartnerOrderPagedAdapter;
import in.soltazo.dealer_connect.adapter.PartnerRewardPagedAdapter;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;

public class PartnerTransactionView extends FrameLayout {

    @BindView(R.id.chip_group) ChipGroup chipGroup;
    @BindView(R.id.chip_order) Chip chipOrder;
    @BindView(R.id.chip_redemption) Chip chipRedemption;
    @BindView(R.id.chip_accounts) Chip chipAccount;
    @BindView(R.id.order_recycler) RecyclerView orderRecycler;
    @BindView(R.id.redemption_recycler) RecyclerView rewardRecycler;
    @BindView(R.id.account_recycler) RecyclerView accountRecycler;
    @BindView(R.id.empty_label) TextView emptyLabel;
    @BindView(R.id.login_button) FloatingActionButton loginButton;

    /**
     * Both bounds are computed once in the constructor and sent unchanged in every order, reward
     * and account request.
     */
    private String startDate;
    private String endDate;
    private int selectedTab = 1; //1. Order 2. Redemption 3. Accounts
    private PartnerTransactionViewModel viewModel;
    /**
     * Each list has its own adapter, so each one holds its last submitted list while another tab
     * is shown.
     */
    private PartnerOrderPagedAdapter orderAdapter = new PartnerOrderPagedAdapter();
    private PartnerRewardPagedAdapter rewardAdapter = new PartnerRewardPagedAdapter();
    private MyPartnersPagedAdapter accountAdapter = new MyPartnersPagedAdapter();

    public PartnerTransactionView(
        Context context,
        PartnerTransactionViewModel viewModel
    ) {
        super(context);

        this.viewModel = viewModel;

        // Inflates into this FrameLayout itself, so ButterKnife can resolve every bound field
        // against its children; binding must happen before any of those fields is touched.
        inflate(context, R.layout.fragment_partner_transaction, this);
        ButterKnife.bind(this, this);

        startDate = DateUtils
            .formatMillis(
                DateUtils.getCalendarForMonth(false, false, -3).getTimeInMillis(),
                "yyyy-MM-dd HH:mm:ss"
            );
        endDate = DateUtils
            .formatMillis(
                DateUtils.getCalendarForMonth(true, false, -1).getTimeInMillis(),
                "yyyy-MM-dd HH:mm:ss"
            );

        setupRecyclers();

        // The listener is registered before any chip is checked below. Checking the redemption or
        // account chip therefore also runs onChipChecked and moves selectedTab off its initial 1,
        // while checking the order chip changes nothing there because selectedTab is already 1.
        chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onChipChecked(viewModel, group, checkedId);
        });

        // The starting tab follows the first non-blank value among the order id, redemption id and
        // partner profile held by the view model, and falls back to orders when all three are
        // blank.
        if (!TextHelper.isNullOrBlank(viewModel.getOrderId())) {
            chipOrder.setChecked(true);
            loadOrders();
            // findNavController walks up the view's parents, and this view has none until the
            // fragment returns it from onCreateView. The jump to the order detail is therefore
            // posted 100 ms later on the current thread's looper.
            new Handler().postDelayed(() -> navigateToOrders(viewModel), 100);
        } else if (!TextHelper.isNullOrBlank(viewModel.getRedemptionId())) {
            chipRedemption.setChecked(true);
            loadRewards();
            new Handler().postDelayed(() -> navigateToRedemptions(viewModel), 100);
        } else if (!TextHelper.isNullOrBlank(viewModel.getPartnerProfile())) {
            chipAccount.setChecked(true);
            loadAccounts();
        } else {
            chipOrder.setChecked(true);
            loadOrders();
        }
    }

    /**
     * Opens the detail screen for the view model's redemption id. Any exception, such as no
     * NavController being found, is printed, and the view stays on this screen.
     */
    private void navigateToRedemptions(PartnerTransactionViewModel viewModel) {
        try {
            NavController controller = Navigation.findNavController(this);
            NavDirections directions = PartnerTransactionDirections
                .toPartnerRedemptionDetail(viewModel.getRedemptionId());
            controller.navigate(directions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each of the three lists a vertical linear layout and its own adapter.
     */
    private void setupRecyclers() {
        LinearLayoutManager orderLayoutManager = new LinearLayoutManager(getContext());
        orderRecycler.setLayoutManager(orderLayoutManager);
        orderRecycler.setNestedScrollingEnabled(true);
        orderRecycler.setAdapter(orderAdapter);
        orderAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });

        LinearLayoutManager rewardLayoutManager = new LinearLayoutManager(getContext());
        rewardRecycler.setLayoutManager(rewardLayoutManager);
        rewardRecycler.setNestedScrollingEnabled(true);
        rewardRecycler.setAdapter(rewardAdapter);
        rewardAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });

        LinearLayoutManager accountLayoutManager = new LinearLayoutManager(getContext());
        accountRecycler.setLayoutManager(accountLayoutManager);
        accountRecycler.setNestedScrollingEnabled(true);
        accountRecycler.setAdapter(accountAdapter);
        accountAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    /**
     * With isEmpty true, the label shows message and all three lists are hidden, whatever state
     * is. Otherwise the label is hidden, and state 1, 2 or 3 shows only the order, reward or
     * account list; any other value leaves the lists as they were. For example, a RUNNING orders
     * state calls this with (true, 1, "Loading Order History...") and the user sees only that
     * text.
     */
    private void updateVisibility(boolean isEmpty, int state, String message) {
        if (isEmpty) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(message);
            orderRecycler.setVisibility(GONE);
            rewardRecycler.setVisibility(GONE);
            accountRecycler.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);

            if (state == 1) {
                orderRecycler.setVisibility(VISIBLE);
                rewardRecycler.setVisibility(GONE);
                accountRecycler.setVisibility(GONE);
            } else if (state == 2) {
                rewardRecycler.setVisibility(VISIBLE);
                orderRecycler.setVisibility(GONE);
                accountRecycler.setVisibility(GONE);
            } else if (state == 3) {
                accountRecycler.setVisibility(VISIBLE);
                orderRecycler.setVisibility(GONE);
                rewardRecycler.setVisibility(GONE);
            }
        }
    }

    /**
     * Does nothing once the view model reports an accounts state. Tab number 3 is passed to the
     * fetch so the callback can be matched to this list.
     */
    private void loadAccounts() {
        if (viewModel.getAccountsState() == null) {
            PartnerOrdersRequest request = new PartnerOrdersRequest();
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            request.setSearchText("");

            viewModel.fetchAccounts(request, 3, (state, type) -> {
                onAccountsState(state, type);
            });

            // The activity, not this view, is the lifecycle owner. getContext() must therefore be
            // an AppCompatActivity, and the observer lives as long as that activity.
            viewModel
                .getAccountsData()
                .observe((AppCompatActivity) getContext(), pagedList -> {
                    submitAccounts(pagedList);
                });
        }
    }

    /**
     * Same steps as loadAccounts, for the order list with tab number 1.
     */
    private void loadOrders() {
        if (viewModel.getOrdersState() == null) {
            PartnerOrdersRequest request = new PartnerOrdersRequest();
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            request.setSearchText("");

            viewModel.fetchOrders(request, 1, (state, type) -> {
                onOrderState(state, type);
            });

            viewModel
                .getOrdersData()
                .observe((AppCompatActivity) getContext(), pagedList -> {
                    submitOrders(pagedList);
                });
        }
    }

    /**
     * Same steps as loadAccounts, for the reward list with tab number 2.
     */
    private void loadRewards() {
        if (viewModel.getRewardsState() == null) {
            PartnerOrdersRequest request = new PartnerOrdersRequest();
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            request.setSearchText("");

            viewModel.fetchRewards(request, 2, (state, type) -> {
                onRewardState(state, type);
            });

            viewModel
                .getRewardsData()
                .observe((AppCompatActivity) getContext(), pagedList -> {
                    submitRewards(pagedList);
                });
        }
    }

    /**
     * Re-selecting the tab already shown does nothing. Switching tabs loads that tab's list the
     * first time and otherwise asks the view model to refresh it.
     */
    private void onChipChecked(
        PartnerTransactionViewModel viewModel,
        ChipGroup group,
        int checkedId
    ) {
        if (checkedId == chipOrder.getId()) {
            if (selectedTab != 1) {
                selectedTab = 1;
                if (viewModel.getOrdersState() == null) {
                    loadOrders();
                } else {
                    viewModel.refreshOrders();
                }
            }
        } else if (checkedId == chipRedemption.getId()) {
            if (selectedTab != 2) {
                selectedTab = 2;
                if (viewModel.getRewardsState() == null) {
                    loadRewards();
                } else {
                    viewModel.refreshRewards();
                }
            }
        } else if (checkedId == chipAccount.getId()) {
            if (selectedTab != 3) {
                selectedTab = 3;
                if (viewModel.getAccountsState() == null) {
                    loadAccounts();
                } else {
                    viewModel.refreshAccounts();
                }
            }
        } else {
            // Any other id, such as the one reported when the checked chip is unchecked, re-checks
            // the chip of selectedTab. That runs this method again with the chip's own id, which
            // then changes nothing because the tab is already selected.
            if (selectedTab == 1) {
                chipOrder.setChecked(true);
            } else if (selectedTab == 2) {
                chipRedemption.setChecked(true);
            } else if (selectedTab == 3) {
                chipAccount.setChecked(true);
            }
        }
    }

    /**
     * Posts the update to the activity's UI thread, since views may only be changed there.
     */
    private void onOrderState(NetworkState state, int type) {
        ((AppCompatActivity) getContext()).runOnUiThread(() -> updateOrderState(state, type));
    }

    /**
     * Null states, null statuses and callbacks whose type is not 1 are ignored. Each remaining
     * status maps to one updateVisibility call, and any status other than the four checked leaves
     * the screen unchanged.
     */
    private void updateOrderState(NetworkState state, int type) {
        if (state != null && state.getStatus() != null && type == 1) {
            AppLogger
                .logInfo(
                    "PartnerTransactionView",
                    String.format("NETWORK STATE FOR PARTNER ORDER : %s", state.getStatus())
                );

            if (state.getStatus() == NetworkState.Status.FAILED) {
                updateVisibility(true, type, state.getErrorMessage());
            } else if (state.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                updateVisibility(false, type, "");
            } else if (state.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                updateVisibility(true, type, "No order history available.");
            } else if (state.getStatus() == NetworkState.Status.RUNNING) {
                updateVisibility(true, type, "Loading Order History...");
            }
        }
    }

    /**
     * Same mapping as updateOrderState, for type 2 with reward texts.
     */
    private void updateRewardState(NetworkState state, int type) {
        if (state != null && state.getStatus() != null && type == 2) {
            AppLogger
                .logInfo(
                    "PartnerTransactionView",
                    String.format("NETWORK STATE FOR PARTNER REWARD : %s", state.getStatus())
                );

            if (state.getStatus() == NetworkState.Status.FAILED) {
                updateVisibility(true, type, state.getErrorMessage());
            } else if (state.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                updateVisibility(false, type, "");
            } else if (state.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                updateVisibility(true, type, "No reward history available.");
            } else if (state.getStatus() == NetworkState.Status.RUNNING) {
                updateVisibility(true, type, "Loading Reward History...");
            }
        }
    }

    /**
     * Same mapping as updateOrderState, for type 3 with partner account texts.
     */
    private void updateAccountState(NetworkState state, int type) {
        if (state != null && state.getStatus() != null && type == 3) {
            AppLogger
                .logInfo(
                    "PartnerTransactionView",
                    String.format("NETWORK STATE FOR PARTNER REWARD : %s", state.getStatus())
                );

            if (state.getStatus() == NetworkState.Status.FAILED) {
                updateVisibility(true, type, state.getErrorMessage());
            } else if (state.getStatus() == NetworkState.Status.SUCCESS_LOADED) {
                updateVisibility(false, type, "");
            } else if (state.getStatus() == NetworkState.Status.SUCCESS_EMPTY) {
                updateVisibility(true, type, "No partner accounts available.");
            } else if (state.getStatus() == NetworkState.Status.RUNNING) {
                updateVisibility(true, type, "Fetching Partners...");
            }
        }
    }

    /**
     * Same as onOrderState, for reward states.
     */
    private void onRewardState(NetworkState state, int type) {
        ((AppCompatActivity) getContext()).runOnUiThread(() -> updateRewardState(state, type));
    }

    /**
     * Same as onOrderState, for account states.
     */
    private void onAccountsState(NetworkState state, int type) {
        ((AppCompatActivity) getContext()).runOnUiThread(() -> updateAccountState(state, type));
    }

    /**
     * Called by the orders observer each time the view model publishes a new paged list.
     */
    private void submitOrders(PagedList orderList) {
        orderAdapter.submitList(orderList);
    }

    private void submitRewards(PagedList rewardList) {
        rewardAdapter.submitList(rewardList);
    }

    private void submitAccounts(PagedList accounts) {
        accountAdapter.submitList(accounts);
    }

    /**
     * Same as navigateToRedemptions, but opens the order detail screen for the view model's order
     * id.
     */
    private void navigateToOrders(PartnerTransactionViewModel viewModel) {
        try {
            NavController controller = Navigation.findNavController(this);
            NavDirections directions = PartnerTransactionDirections
                .toPartnerOrderDetail(viewModel.getOrderId());
            controller.navigate(directions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the fragment when it reuses this view after the validation screen. Only the shown
     * tab is reloaded, and the other lists stay as they are.
     */
    public void refresh() {
        if (selectedTab == 1) {
            viewModel.refreshOrders();
        } else if (selectedTab == 2) {
            viewModel.refreshRewards();
        } else if (selectedTab == 3) {
            viewModel.refreshAccounts();
        }
    }

    /**
     * Sets the shared flag before navigating, so the fragment refreshes the shown tab when it
     * builds its view again on return. The flag stays set even if navigation throws.
     */
    @OnClick
    void onClick(View view) {
        if (view == loginButton) {
            try {
                GlobalState.isDebugMode = true;
                NavController controller = Navigation.findNavController(view);
                NavDirections directions = PartnerTransactionDirections.toPartnerValidation();
                controller.navigate(directions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
