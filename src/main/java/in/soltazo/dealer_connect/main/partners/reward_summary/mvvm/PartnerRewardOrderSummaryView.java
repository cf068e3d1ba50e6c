/*
 * Presents the partner reward order summary screen as a FrameLayout. The constructor inflates the
 * layout, binds the views, lists the single reward from the view model, hides the address card and
 * immediately sends a createPartnerOrder request. handleValidation turns a failed check into an
 * error dialog. Tapping submit sends placePartnerGiftOrder, and when every returned item is valid
 * the view navigates to the reward-complete screen with a points message. Error dialogs created
 * with popBack set pop two destinations off the navigation stack when dismissed.
 */
package in.soltazo.dealer_connect.main.partners.reward_summary.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.rewards2.RewardProductViewModel;
import app.util3.GlobalState;
import app.util3.ToastUtils;

import api.PartnerApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.PartnerRewardOrderSummaryAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.CreatePartnerOrderRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.RewardItemValidity;
import in.soltazo.dealer_connect.rest.response.RewardValidResponse;

import java.util.ArrayList;
import java.util.Collections;

import navigation2.RewardCompleteDirections;

public class PartnerRewardOrderSummaryView extends FrameLayout {

    private PartnerRewardOrderSummaryAdapter itemAdapter = new PartnerRewardOrderSummaryAdapter();
    private RewardProductViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    @BindView(R.id.items_recycler_view) ShimmerRecyclerView itemsRecyclerView;
    @BindView(R.id.cart_submit_order_button) Button submitButton;
    @BindView(R.id.delivery_address_view) MaterialCardView addressViewCard;
    @BindView(R.id.delivery_address) TextView addressText;

    public PartnerRewardOrderSummaryView(
        Context context,
        RewardProductViewModel viewModel,
        LifecycleOwner lifecycleOwner
    ) {
        super(context);

        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        inflate(context, R.layout.fragment_reward_order_summary, this);
        // Binding must follow inflation, because the @BindView ids are looked up among the
        // children just inflated into this layout.
        ButterKnife.bind(this, this);

        setupRecycler();
        resetAddress();
        // The list always holds exactly the one reward from the view model, wrapped in a mutable
        // ArrayList.
        itemAdapter.setItems(new ArrayList<>(Collections.singletonList(viewModel.getReward())));

        // Validation runs as soon as the view is built, before the user taps anything.
        validateOrder();
    }

    private void validateOrder() {
        CreatePartnerOrderRequest request = new CreatePartnerOrderRequest();
        request.setOrderDetails(viewModel.getReward());
        request.setSessionKey(DCApplication.getSessionKey(false));

        // The callback's response is cast to GenericResponse<RewardValidResponse> without a check.
        PartnerApi.createPartnerOrder(getContext(), request, (error, response) -> {
            handleValidation(error, (GenericResponse<RewardValidResponse>) response);
        });
    }

    /**
     * Stops at the first invalid item, shows its error without leaving the screen and returns
     * false. A null response, or one not flagged invalid, counts as valid.
     */
    private boolean validateItems(RewardValidResponse response) {
        if (response != null) {
            if (response.isInValid()) {
                for (RewardItemValidity validity : response.getRewardItemValidity()) {
                    if (validity.isInvalid()) {
                        showError(getContext(), validity.getError(), false);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same search as validateItems, but its dialog leaves the screen on dismiss; the caller passes
     * only non-null data.
     */
    private void showFirstError(RewardValidResponse response) {
        if (response.isInValid()) {
            for (RewardItemValidity validity : response.getRewardItemValidity()) {
                if (validity.isInvalid()) {
                    showError(getContext(), validity.getError(), true);
                    return;
                }
            }
        }
    }

    private void handleValidation(
        Pair<String, String> error,
        GenericResponse<RewardValidResponse> response
    ) {
        // There are three outcomes. A call error shows error.second, missing data shows the server
        // message, and both leave on dismiss; otherwise showFirstError stays silent when every
        // item is valid.
        if (error == null) {
            if (response.getData() != null) {
                showFirstError(response.getData());
            } else {
                showError(getContext(), response.getMessage(), true);
            }
        } else {
            showError(getContext(), error.second, true);
        }
    }

    private void handleOrderPlaced(
        Pair<String, String> error,
        GenericResponse<RewardValidResponse> response
    ) {
        if (error == null) {
            if (validateItems(response.getData())) {
                // The amount is unit points times quantity, so 500 points with quantity 2 gives
                // "...for 1000 reward points placed successfully!".
                String message = String
                    .format(
                        "Partner gift order for %s reward points placed successfully!",
                        viewModel.getReward().getPoints() * viewModel.getReward().getQty()
                    );

                GlobalState.isAnalyticsEnabled = true;

                try {
                    // Stores again the partner value just read from the same session manager.
                    DCApplication
                        .getSessionManager()
                        .setLastLoggedInPartner(DCApplication.getSessionManager().getLastLoggedInPartner());

                    NavDirections directions = RewardCompleteDirections
                        .actionToRewardComplete(message);
                    // findNavController throws when no NavController is found for this view; the
                    // catch keeps that from escaping the network callback.
                    Navigation.findNavController(this).navigate(directions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onErrorDismissed(boolean popBack, View view, Dialog dialog) {
        if (popBack) {
            try {
                // Two pops remove this summary and the destination beneath it.
                NavController navController = Navigation.findNavController(this);
                navController.popBackStack();
                navController.popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void submitOrder() {
        // No request is sent while the item list is empty.
        if (itemAdapter.getItems().isEmpty()) {
            ToastUtils.showShortToast("Cart is Empty");
            return;
        }

        CreatePartnerOrderRequest request = new CreatePartnerOrderRequest();
        request.setOrderDetails(viewModel.getReward());
        request.setSessionKey(DCApplication.getSessionKey(false));

        PartnerApi.placePartnerGiftOrder(getContext(), request, (error, response) -> {
            handleOrderPlaced(error, (GenericResponse<RewardValidResponse>) response);
        });
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRecyclerView.setLayoutManager(layoutManager);
        itemsRecyclerView.setNestedScrollingEnabled(false);
        itemsRecyclerView.setItemAnimator(null);
        itemsRecyclerView.setAdapter(itemAdapter);
    }

    private void resetAddress() {
        addressViewCard.setVisibility(GONE);
        addressText.setText("");
    }

    /**
     * popBack chooses whether dismissing the dialog also leaves the screen through
     * onErrorDismissed.
     */
    public void showError(Context context, String message, boolean popBack) {
        DCAlertDialogFragment
            .showCentered(
                context,
                0,
                "Error",
                message,
                null,
                "Ok",
                null,
                (view, dialog) -> onErrorDismissed(popBack, view, dialog),
                null
            );
    }

    @OnClick
    void onClick(View view) {
        // Only the submit button triggers an action; any other clicked view is ignored.
        if (view == submitButton) {
            submitOrder();
        }
    }
}
