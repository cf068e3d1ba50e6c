/*
 * Renders the cart for the device's client id. It observes the reward total and the cart rows,
 * shows the items or an empty state, and summarises performance volumes as a label or an info
 * popup. Add-more leads to the guest or the regular product list depending on registration.
 * Submit, with at least one item, either goes straight to checkout or, when custom rules are
 * enabled, builds a rule-validation request off the main thread and posts it back to call
 * AccountService. In that case it navigates to checkout only when the response arrives, carrying a
 * restrictSiteAddress flag derived from the rule actions.
 */
package in.soltazo.dealer_connect.main.cart.mvvm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.CartRecyclerAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.models.PerfVolumeModel;
import in.soltazo.dealer_connect.rest.request.RuleValidatorRequest;
import in.soltazo.dealer_connect.rest.request.SchemeCart;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.RuleValidatorResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;

import api.AccountService;

import androidx.navigation.Navigation;

import cart.CartFragmentDirections;

import volume.CartViewModel;

import app.dialog2.DialogHelper;

public class CartView extends FrameLayout {

    private final CartViewModel viewModel;
    private CartRecyclerAdapter cartAdapter;
    private String distId = "";

    @BindView(R.id.cart_recycler_view)
    ShimmerRecyclerView cartRecyclerView;
    @BindView(R.id.cart_amount_label)
    TextView amountText;
    @BindView(R.id.cart_empty_label)
    TextView emptyLabel;
    @BindView(R.id.cart_submit_order_button)
    Button makePaymentButton;
    @BindView(R.id.cart_total_amount_label)
    TextView amountLabel;
    @BindView(R.id.cart_items_label)
    TextView cartItemsLabel;
    @BindView(R.id.cart_total_volume_label)
    TextView totalVolume;
    @BindView(R.id.cart_add_more_button)
    Button addMoreProductsButton;

    @BindString(R.string.rs_format)
    String rsFormat;

    /**
     * Observers are tied to the host activity, so the context must be an AppCompatActivity.
     */
    public CartView(Context context, final CartViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        View.inflate(context, R.layout.fragment_cart, this);
        ButterKnife.bind(this, this);

        cartAdapter = new CartRecyclerAdapter(context);
        setupRecycler();

        LoginResponse response = DCApplication.getSessionManager().getLoginResponse();
        // The cart rows are queried by the session's client UUID.
        final String physicalDeviceId = response.getClientUUID();
        ConnectedDistributor dist = response.getSelectedDistributor();
        distId = dist != null ? String.valueOf(dist.getDistID()) : "";
        // Each reward emission is cast to Double, so the view model's LiveData must carry doubles.
        viewModel.getRewardPoints().observe((AppCompatActivity) getContext(), reward -> updateAmount((Double) reward));
        viewModel.getCartData(physicalDeviceId).observe((AppCompatActivity) getContext(), cartDataList -> updateCartItems(viewModel, context, (List<Cart>) cartDataList));
    }

    @OnClick({R.id.cart_submit_order_button, R.id.cart_add_more_button})
    void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.cart_add_more_button:
                // Navigation exceptions, such as no controller being found or an unknown action,
                // are printed and the click is dropped. Unregistered users go to the guest product
                // list.
                try {
                    if (DCApplication.isNotRegistered())
                        Navigation.findNavController(view).navigate(CartFragmentDirections.actionCartToGuestProducts());
                    else {
                        Navigation.findNavController(view).navigate(CartFragmentDirections.actionCartToProducts());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cart_submit_order_button:
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        // Submitting an empty cart does nothing.
        if (cartAdapter.getCurrentList().size() > 0) {
            if (DCApplication.getSessionManager().isCustomRuleEnabled()) {
                // buildOrderAndValidate runs on a background thread because it reads sku configs
                // from the database for each cart row.
                AsyncTask.execute(this::buildOrderAndValidate);
            } else {
                try {
                    Navigation.findNavController(this).navigate(CartFragmentDirections.actionCartToCheckout(viewModel.pendingCount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Acts only when the callback's request argument is null; otherwise nothing happens. A rule
     * that applies and lists, for example, actions A and RESTRICT_SITE_ADDRESS sets the flag to
     * true. A null payload or a non-applicable rule leaves it false but still navigates.
     */
    private void handleRuleValidation(Pair request, GenericResponse response) {
        if (request == null) {
            RuleValidatorResponse ruleValidatorResponse = (RuleValidatorResponse) response.getData();
            boolean restrictSiteAddress = false;
            if (ruleValidatorResponse != null && ruleValidatorResponse.isRuleApplicable()) {
                if (!ruleValidatorResponse.getRuleActions().isEmpty()) {
                    for (RuleValidatorResponse.RuleAction ruleAction : ruleValidatorResponse.getRuleActions()) {
                        if (ruleAction.getValue().equals("RESTRICT_SITE_ADDRESS")) {
                            restrictSiteAddress = true;
                        }
                    }
                }
            }
            try {
                Navigation.findNavController(this).navigate(CartFragmentDirections.actionCartToCheckout(viewModel.pendingCount).setRestrictSiteAddress(restrictSiteAddress));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void validateRules(RuleValidatorRequest ruleValidatorRequest) {
        AccountService.validateRules(getContext(), ruleValidatorRequest,
                (request, response) -> handleRuleValidation(request, (GenericResponse) response));
    }

    /**
     * Builds one SchemeCart per adapter row. Each sku id must be a decimal integer string, because
     * Integer.parseInt throws otherwise.
     */
    private void buildOrderAndValidate() {
        ArrayList<SchemeCart> schemeCartList = new ArrayList<>();
        for (Cart c : cartAdapter.getCurrentList()) {
            SchemeCart schemeCart = new SchemeCart();
            schemeCart.setProductId(Integer.parseInt(c.getSkuId()));
            schemeCart.setQty(c.getQty());

            // Loads each row's sku configs by its cart row id, then converts them to payloads
            // through the view model.
            List<SkuConfig> skuConfigs = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(c.getId(), false, false);
            schemeCart.setSkuConfigs(viewModel.toSkuConfigPayloads(skuConfigs));

            schemeCartList.add(schemeCart);
        }

        RuleValidatorRequest ruleValidatorRequest = new RuleValidatorRequest();
        ruleValidatorRequest.setRuleTypeCode(1);
        ruleValidatorRequest.setOrderDetails(schemeCartList);
        ruleValidatorRequest.setOrderType(1);

        // Posted to the main looper so the service call, and the navigation in its callback, start
        // from the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> validateRules(ruleValidatorRequest));
    }

    /**
     * The amount is shown only to logged-in users and is formatted through the rs_format resource
     * string.
     */
    private void updateAmount(Double amount) {
        if (DCApplication.getSessionManager().isLoggedIn()) {
            setAmountVisible(true);
            amountLabel.setText(String.format(rsFormat, TextHelper.formatPrice(amount)));
        } else {
            setAmountVisible(false);
        }
    }

    private static void showVolumeInfo(CartViewModel viewModel, Context context, View view) {
        AppLogger.logInfo("VOLUME", viewModel.getPerfVolumes().toString());
        DialogHelper.showPerfVolumeDetail(context, viewModel.getPerfVolumes());
    }

    /**
     * Reward points are recomputed before rendering and perf volumes after. The volume label then
     * has three cases: none hides it with its caption, one shows its text and unit, and more than
     * one shows "Info" with an icon that opens the detail dialog.
     */
    private void updateCartItems(CartViewModel viewModel, Context context, List<Cart> cartDataList) {
        viewModel.updateRewardPoints(cartDataList);
        // An empty or null list shows the empty message without submitting to the adapter.
        if (cartDataList == null || cartDataList.size() == 0) setEmptyState(true, "No items in your cart.");
        else {
            cartAdapter.submitList(cartDataList);
            setEmptyState(false, "");
        }

        viewModel.updatePerfVolumes(cartDataList);
        if (viewModel.getPerfVolumes().size() <= 0) {
            totalVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            totalVolume.setOnClickListener(null);
            totalVolume.setVisibility(GONE);
            cartItemsLabel.setVisibility(GONE);
        } else if (viewModel.getPerfVolumes().size() == 1) {
            totalVolume.setVisibility(VISIBLE);
            cartItemsLabel.setVisibility(VISIBLE);
            // The list element is cast, so getPerfVolumes must hold PerfVolumeModel entries.
            PerfVolumeModel perfVolumeModel = (PerfVolumeModel) viewModel.getPerfVolumes().get(0);
            totalVolume.setText(String.format("%s %s", perfVolumeModel.getPerfValueText(), perfVolumeModel.getPerfValueUnit()));
            // The icon and click listener are cleared here because an earlier multi-volume update
            // may have set them.
            totalVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            totalVolume.setOnClickListener(null);
        } else {
            totalVolume.setVisibility(VISIBLE);
            cartItemsLabel.setVisibility(VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_info_outline_black_24dp, null);
            totalVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            totalVolume.setText("Info");
            totalVolume.setOnClickListener(view -> showVolumeInfo(viewModel, context, view));
        }
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        cartRecyclerView.setLayoutManager(layoutManager);
        cartRecyclerView.setNestedScrollingEnabled(false);
        // A null item animator turns off change animations when new lists are submitted.
        cartRecyclerView.setItemAnimator(null);
        cartRecyclerView.setAdapter(cartAdapter);
    }

    /**
     * The add button is visible in both states; only its wording changes, along with the
     * visibility of the list, the empty label and the submit button.
     */
    private void setEmptyState(boolean isEmpty, String emptyMessage) {
        addMoreProductsButton.setVisibility(VISIBLE);
        if (isEmpty) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(emptyMessage);
            cartRecyclerView.setVisibility(GONE);
            makePaymentButton.setVisibility(GONE);

            addMoreProductsButton.setText("Add Products");

        } else {
            emptyLabel.setVisibility(GONE);
            cartRecyclerView.setVisibility(VISIBLE);
            makePaymentButton.setVisibility(VISIBLE);
            addMoreProductsButton.setText("Add More Products");
        }
    }

    /**
     * The caption and the amount label are always shown or hidden together.
     */
    private void setAmountVisible(boolean isVisible) {
        amountText.setVisibility(isVisible ? VISIBLE : GONE);
        amountLabel.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
