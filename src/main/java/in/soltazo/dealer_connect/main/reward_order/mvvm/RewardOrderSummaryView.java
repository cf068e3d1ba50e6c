/*
 * Shows the reward cart held by a RewardsViewModel with its delivery address, checks the items
 * against the server and submits them as an order. The constructor inflates and binds the layout,
 * then observes the view model's reward products. Each non-empty update fills the adapter and
 * sends the same items to OrderService.loadSchemes, whose answer handleSchemesResponse checks. A
 * tap on submit goes through onClick to submitOrder, which calls OrderService.placeOrder;
 * onOrderPlaced then validates the returned items, clears the rewards and opens the completion
 * screen. Error dialogs from the schemes check leave the screen on dismiss, while those from
 * placing the order do not.
 */
package in.soltazo.dealer_connect.main.reward_order.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import app.checkout.OrderCompleteDirections;
import app.util3.GlobalState;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.RewardOrderSummaryAdapter;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.models.PlaceOrderRequestNew;
import in.soltazo.dealer_connect.rest.request.SchemesRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.RewardItemValidity;
import in.soltazo.dealer_connect.rest.response.RewardValidResponse;

import api.OrderService;

import rewards.RewardsViewModel;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

public class RewardOrderSummaryView extends FrameLayout {
    @BindView(R.id.items_recycler_view)
    ShimmerRecyclerView itemsRecyclerView;

    @BindView(R.id.cart_submit_order_button)
    Button submitButton;

    @BindView(R.id.delivery_address_view)
    MaterialCardView addressViewCard;

    @BindView(R.id.delivery_address)
    TextView addressText;

    /**
     * Its items are what both fetchSchemes and submitOrder send, so each request matches the rows
     * on screen.
     */
    private RewardOrderSummaryAdapter adapter = new RewardOrderSummaryAdapter();

    private RewardsViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    public RewardOrderSummaryView(Context context, RewardsViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(context);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        View.inflate(context, R.layout.fragment_reward_order_summary, this);
        // Binding has to follow the inflate and come before setupRecyclerView and
        // updateAddressView, which use the bound fields.
        ButterKnife.bind(this, this);

        setupRecyclerView();
        // The address is read only here, so a later change to the view model's address does not
        // show until a new view is built.
        updateAddressView();

        // Every emission reaches onItemsChanged, so each non-empty change to the cart triggers a
        // new schemes request.
        viewModel.getRewardProducts().observe(lifecycleOwner, items -> onItemsChanged((List) items));
    }

    private void fetchSchemes() {
        SchemesRequest request = new SchemesRequest();
        request.setCartList(viewModel.toSchemeCarts(adapter.getItems()));
        request.setDistId(null);
        OrderService.loadSchemes(getContext(), request, (error, response) ->
                handleSchemesResponse(error, (GenericResponse) response));
    }

    /**
     * Returns false after showing a dialog for the first item marked invalid, and that dialog
     * keeps the user on this screen. A null response, a valid one, or one flagged invalid with no
     * invalid item all return true.
     */
    private boolean validateItems(RewardValidResponse rewardValidResponse) {
        if (rewardValidResponse != null && rewardValidResponse.isInValid()) {
            for (RewardItemValidity itemValidity : rewardValidResponse.getRewardItemValidity()) {
                if (itemValidity.isInvalid()) {
                    showErrorDialog(getContext(), itemValidity.getError(), false);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same scan as validateItems, but its dialog leaves the screen on dismiss. The caller passes a
     * non-null value only, since it checks getData first.
     */
    private void showFirstInvalidItemError( RewardValidResponse t) {
        RewardValidResponse rewardValidResponse = t;
        if (rewardValidResponse.isInValid()) {
            for (RewardItemValidity itemValidity : rewardValidResponse.getRewardItemValidity()) {
                if (itemValidity.isInvalid()) {
                    showErrorDialog(getContext(), itemValidity.getError(), true);
                    break;
                }
            }
        }
    }

    /**
     * A transport error shows error.second, and a response without data shows its own message.
     * Data present is checked for invalid items. When error is null, response must be non-null.
     */
    private void handleSchemesResponse(Pair error, GenericResponse response) {
        if (error == null) {
            if (response.getData() != null) {
                RewardValidResponse validResponse = (RewardValidResponse) response.getData();
                showFirstInvalidItemError(validResponse);
            } else {
                showErrorDialog(getContext(), response.getMessage(), true);
            }
        } else {
            showErrorDialog(getContext(), (String) error.second, true);
        }
    }

    private void onItemsChanged(List items) {
        // For example, an update with three items shows the list and requests schemes; a later
        // empty update hides it and clears the adapter without any request.
        if (items != null && items.size() > 0) {
            itemsRecyclerView.setVisibility(VISIBLE);
            adapter.setItems(items);
            fetchSchemes();
        } else {
            itemsRecyclerView.setVisibility(GONE);
            adapter.setItems(new ArrayList<>());
        }
    }

    /**
     * A failed call is left to ApiCallback's error dialog; an empty payload is ignored. On success the rewards are cleared
     * and the completion screen gets the response message.
     */
    private void onOrderPlaced(Pair error, GenericResponse response) {
        if (error == null && response != null && response.getData() != null) {
            RewardValidResponse rewardValidResponse = (RewardValidResponse) response.getData();
            // If validation fails, the error dialog stays up, the rewards are kept and no
            // navigation happens.
            if (validateItems(rewardValidResponse)) {
                // clearRewards runs on AsyncTask's background executor, so the navigation below
                // does not wait for it.
                AsyncTask.execute(viewModel::clearRewards);
                try {
                    Navigation.findNavController(this).navigate(OrderCompleteDirections.toOrderCompleteFragment(response.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * With finishActivity false, dismissing only closes the dialog and the user stays here.
     */
    private void onErrorDialogDismissed(boolean finishActivity, View dialogView, Dialog dialog) {
        if (finishActivity) {
            try {
                // Pop twice to also leave the screen below this one
                Navigation.findNavController(this).navigateUp();
                Navigation.findNavController(this).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void submitOrder() {
        // Checks run in order: an empty cart first, then the ship-to address. The address is
        // required only while GlobalState.isPaused is true, and the same flag decides whether the
        // trimmed address or null is sent as shipTo.
        if (adapter.getItems().isEmpty()) {
            ToastUtils.showShortToast("Cart is Empty");
        } else if (GlobalState.isPaused && TextHelper.isEmptyView(addressText)) {
            ToastUtils.showShortToast("Please select ship-to address");
        } else {
            PlaceOrderRequestNew request = new PlaceOrderRequestNew();
            request.setCartList(viewModel.toSchemeCarts(adapter.getItems()));
            request.setShipTo(GlobalState.isPaused ? TextHelper.getTrimmedViewText(addressText) : null);

            OrderService.placeOrder(getContext(), request, (error, response) ->
                    onOrderPlaced(error, (GenericResponse) response));
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRecyclerView.setLayoutManager(layoutManager);
        itemsRecyclerView.setNestedScrollingEnabled(false);
        itemsRecyclerView.setItemAnimator(null);
        itemsRecyclerView.setAdapter(adapter);
    }

    private void updateAddressView() {
        if (viewModel.getAddress() != null) {
            addressViewCard.setVisibility(VISIBLE);
            addressText.setText(TextHelper.buildAddressText(viewModel.getAddress(), true));
        } else {
            addressViewCard.setVisibility(GONE);
            addressText.setText("");
        }
    }

    public void showErrorDialog(Context context, String message, boolean finishActivity) {
        DCAlertDialogFragment.showCentered(context, 0, "Error",
                message, null, "Ok", null, (view, dialog) -> onErrorDialogDismissed(finishActivity, view, dialog),
                null);
    }

    /**
     * The binding class attaches this to the submit button only, and the identity check keeps any
     * other view from submitting.
     */
    @OnClick
    void onClick(View view) {
        if (view == submitButton) {
            submitOrder();
        }
    }
}
