/*
 * Shows the order summary screen for the cart. It turns cart rows into display rows, asks the
 * server to price them with schemes, renders the returned totals, discounts, schemes and reward
 * points, and submits the order. The cart arrives through a LiveData observed in the constructor,
 * and its arrival starts the POC (employee) load. A non-empty POC list then starts the first
 * pricing call. Scheme actions from the row adapter, the applied-schemes list and the schemes
 * dialog all go through fetchApplicableSchemes, which either lists schemes or reprices the cart.
 * Request building that reads the SKU config database runs on AsyncTask's executor, and each
 * network call is posted to the main thread.
 */
package in.soltazo.dealer_connect.main.order_summary_scheme.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import app.schemes.ApplicableSchemesDialog;

import app.callbacks2.SingleClickListener;
import app.callbacks2.ProductAction;
import app.callbacks2.ProductActionListener;

import app.util3.AppLogger;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.OrderSummarySchemesRecyclerAdapter;
import in.soltazo.dealer_connect.adapter.PerfVolumeAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.FareDetailsBottomSheetDialogFragment;
import in.soltazo.dealer_connect.dialogs.SchemeAppliedDialogFragment;
import in.soltazo.dealer_connect.main.order_summary_scheme.OrderSummaryOverViewFragment;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.models.FareModel;
import in.soltazo.dealer_connect.models.OverViewCartModel;
import in.soltazo.dealer_connect.models.PerfVolumeModel;
import in.soltazo.dealer_connect.models.PlaceOrderRequestNew;
import in.soltazo.dealer_connect.rest.request.SchemeCart;
import in.soltazo.dealer_connect.rest.request.SchemesRequest;
import in.soltazo.dealer_connect.rest.response.EmployeeModel;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.MappedEmployee;
import in.soltazo.dealer_connect.rest.response.TermsConditionResponse;
import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;
import in.soltazo.dealer_connect.rest.response.schemes.SchemeOutput;
import in.soltazo.dealer_connect.rest.response.schemes.Schemes;
import in.soltazo.dealer_connect.rest.response.schemes.SchemesResponse;
import in.soltazo.dealer_connect.rest.response.schemes.SkuSchemes;
import in.soltazo.dealer_connect.rest.response.v2Schemes.ApplicableSchemeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import api.OrderApi;

import androidx.navigation.Navigation;

import app.dialog2.DialogHelper;
import dialogs.TermsConditionsDialogFragment;

import app.schemes.ApplicableSchemesAdapter;

import navigation.order.AddressFragmentDirections;

/**
 * A FrameLayout built in code from its view model and hosting fragment. The fragment is used only
 * as the lifecycle owner for the cart observer.
 */
public class OrderSummaryOverViewView extends FrameLayout {

    private static final String TAG = "OrderSummaryOverViewVie";

    @BindView(R.id.spinner_employee)
    Spinner spinnerEmployee;
    @BindView(R.id.items_recycler_view)
    RecyclerView itemsRecyclerView;
    @BindView(R.id.employee_view)
    MaterialCardView cardEmployee;
    @BindView(R.id.card_order_schemes)
    MaterialCardView cardOrderSchemes;
    @BindView(R.id.volume_view)
    MaterialCardView cardVolume;
    @BindView(R.id.price_view)
    MaterialCardView priceView;
    @BindView(R.id.view_schemes)
    ImageView viewSchemes;
    @BindView(R.id.button_view_details)
    Button viewDetails;
    @BindView(R.id.scheme_recycler_view)
    RecyclerView schemeRecyclerView;
    @BindView(R.id.cart_submit_order_button)
    Button submitOrder;
    @BindView(R.id.nested_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.terms_btn)
    TextView termsConditionsBtn;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.delivery_address_label)
    TextView deliveryAddressLabel;
    @BindView(R.id.delivery_address)
    TextView deliveryAddress;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerVolume;

    @BindView(R.id.total_points)
    TextView totalRewardPointsLabel;

    @BindView(R.id.std_points_view)
    LinearLayout stdRewardPointsView;
    @BindView(R.id.bonus_points_view)
    LinearLayout bonusRewardPointsView;

    @BindView(R.id.std_points)
    TextView stdRewardPointsLabel;
    @BindView(R.id.bonus_points)
    TextView bonusRewardPointsLabel;

    @BindView(R.id.reward_view)
    MaterialCardView rewardCardView;

    @BindView(R.id.payeable_view)
    LinearLayout payableView;
    @BindView(R.id.tax_view)
    LinearLayout taxView;
    @BindView(R.id.discount_view)
    RelativeLayout discountView;


    // Labels
    @BindView(R.id.amount_payeable)
    TextView payeableAmountLabel;
    @BindView(R.id.discount_label)
    TextView discountTitleLabel;
    @BindView(R.id.total_amount)
    TextView totalPricelabel;
    @BindView(R.id.discount_value)
    TextView discountValueLabel;
    @BindView(R.id.tax)
    TextView appliedTax;

    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;
    @BindString(R.string.rs_format)
    String rsFormat;
    @BindString(R.string.pickup_address)
    String stringPickupAddress;
    @BindString(R.string.shipto_address)
    String stringDeliveryAddress;


    private OrderSummarySchemesRecyclerAdapter schemesAdapter;
    private PerfVolumeAdapter volumeAdapter;

    /**
     * Order-level and bundled schemes currently applied, kept as a raw list and cast to
     * ApplicableSchemes when read. Their ids are sent back as existing schemes when repricing and
     * as selected schemes when the order is placed.
     */
    List appliedSchemes = new ArrayList();
    /**
     * Reward-type order schemes from the last pricing response. A non-empty list keeps the reward
     * card visible even when total points are zero.
     */
    List rewardSchemes = new ArrayList();
    /**
     * Discount entries gathered from SKU, order and bundled schemes while a pricing response is
     * applied. The list is cleared on each successful pricing response.
     */
    List discountSchemes = new ArrayList();


    /**
     * Guards order submission. compareAndSet lets only one confirm dialog open at a time, and the
     * flag is released on Cancel or when the place-order callback runs.
     */
    private volatile AtomicBoolean placingOrder = new AtomicBoolean(false);
    /**
     * True while the POC list is being loaded from the server. The submit handler refuses to
     * proceed while it is set, and only the error-free path of onEmployeesLoaded clears it.
     */
    private volatile boolean fetchingPoc = false;
    /**
     * Cart rows as delivered by the observed LiveData, replaced in place on each non-empty
     * emission.
     */
    private List cartItems = new ArrayList<>();
    /**
     * Display rows: one per cart row in the same order, followed by any free product rows that
     * schemes append. Code that pairs lists by index relies on the first cartItems.size() entries
     * matching cartItems.
     */
    private List modifiedCartItems = new ArrayList<>();
    private OrderSummaryViewModel viewModel;
    @BindView(R.id.scheme_dash_line)
    View schemeDashLine;
    @BindView(R.id.cons_view_scheme)
    ConstraintLayout consViewScheme;

    /**
     * Set when a real POC is picked in the spinner and cleared when the spinner reports nothing
     * selected.
     */
    boolean employeeSelected = false;


    public OrderSummaryOverViewView(Context context,
                                    OrderSummaryViewModel viewModel, OrderSummaryOverViewFragment fragment) {
        super(context);
        this.schemesAdapter = new OrderSummarySchemesRecyclerAdapter(getContext(), false, false);
        this.volumeAdapter = new PerfVolumeAdapter();
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_order_summary, this);
        // ButterKnife binds against this view's own hierarchy, so inflate must run first or the
        // @BindView fields stay unbound. setupRecyclers then needs both the bound views and the
        // adapters created above.
        ButterKnife.bind(this, this);
        placingOrder.set(false);
        setupRecyclers();

        // The client UUID from the stored login response selects whose cart the view model loads.
        String clientUUID = DCApplication.getSessionManager().getLoginResponse().getClientUUID();
        // A positive orderMode is treated as a delivery address id, since it is also sent as
        // shippingAddressId, and orderRef is shown under the ship-to label. Zero or less means
        // pickup, and orderNote is shown instead.
        if (viewModel.orderMode > 0) {
            deliveryAddressLabel.setText(stringDeliveryAddress);
            deliveryAddress.setText(viewModel.orderRef);
        } else {
            deliveryAddressLabel.setText(stringPickupAddress);
            deliveryAddress.setText(viewModel.orderNote);
        }
        // Each non-empty emission restarts the load chain in onCartLoaded: rows, then volumes,
        // then POC list, then pricing.
        viewModel.getCartData(clientUUID).observe(fragment, list -> onCartLoaded(viewModel, (List) list));

        viewSchemes.setOnClickListener(this::onViewSchemesClicked);

        schemesAdapter.setListener(this::onSchemeAction);

        submitOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The placeholder text is the first spinner entry added in bindEmployeeSpinner.
                // With one or no employees the spinner has no adapter items, getSelectedItem is
                // null, and this check is skipped.
                if (spinnerEmployee.getSelectedItem() != null && spinnerEmployee.getSelectedItem().toString().equals("Choose Your POC")) {
                    ToastUtils.showShortToast("Please choose a POC");
                    return;
                }

                if (fetchingPoc) {
                    ToastUtils.showShortToast("Fetching Company POC, please wait...");
                    return;
                }
                if (viewModel.getEmployee() == null) {
                    showErrorDialog(context,
                            "Company POC not found.\nContact admin for more detail.", false);
                    return;
                }
                // orderStatus is sent as billingAddressId, so a value of zero or less means no
                // billing address.
                if (viewModel.orderStatus <= 0) {
                    showErrorDialog(context,
                            "Billing address not added.\nContact admin for more detail.", false);
                    return;
                }
                // Only the first tap while no order is in flight opens the dialog. Later taps find
                // the flag already true and do nothing.
                if (placingOrder.compareAndSet(false, true)) {
                    DialogHelper.showConfirmDialog(getContext(),
                            "Are you sure you want to place order?",
                            "Place", "Cancel",
                            (dialogInterface, i) -> onConfirm(dialogInterface, i),
                            (dialogInterface, i) -> onCancel(dialogInterface, i)
                    );
                }
            }

            private void onConfirm(DialogInterface dialogInterface, int i) {
                // The comment text is read here on the main thread, before request building moves
                // to a background thread.
                placeOrderAsync(TextHelper.getTrimmedViewText(comment));
            }

            private void onCancel(DialogInterface dialogInterface, int i) {
                // Releasing the flag lets the button open the confirm dialog again.
                placingOrder.set(false);
            }
        });

        viewDetails.setOnClickListener(this::onViewDetailsClicked);
        termsConditionsBtn.setText(TextHelper.buildUnderlinedHighlightedText("Terms And Conditions Applicable", "*", true));
        termsConditionsBtn.setOnClickListener(this::onTermsClicked);
    }


    /**
     * listRequest.first true lists applicable schemes: with listRequest.second > 0 for that SKU,
     * with 0 for order-level schemes. false reprices the cart. schemeSelection is (scheme id, ADD
     * or REMOVE). An id of 0 or a null pair reprices with no change to the selection.
     */
    private void fetchApplicableSchemes(Pair listRequest, Pair schemeSelection) {
        // Both lists are copied on the calling thread so the background task works on a fixed set,
        // even if a pricing response replaces modifiedCartItems in the meantime.
        List<OverViewCartModel> cartSnapshot = new ArrayList<>((List<OverViewCartModel>) modifiedCartItems);
        List appliedSnapshot = new ArrayList(appliedSchemes);
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Starts from the current cart lines and a distId taken from orderFlags.
                // getCartList queries the SKU config database for each cart row, and that happens
                // here inside the AsyncTask.
                SchemesRequest request = buildSchemesRequest();
                //Adding existing scheme on API Request.
                for (OverViewCartModel model : cartSnapshot) {
                    // Ids are first deduplicated per row and then merged into existingSchemes
                    // without repeats, so a scheme applied on two SKUs is sent once.
                    List<Integer> schemeIds = new ArrayList<>();
                    if (model.getSkuSchemes() != null && model.getSkuSchemes().getApplicableSchemes() != null) {
                        List<ApplicableSchemes> applicableSchemesList = model.getSkuSchemes().getApplicableSchemes();
                        for (ApplicableSchemes applicableSchemes : applicableSchemesList) {
                            int schemeId = applicableSchemes.getSchemeMetaData().getSrId();
                            if (!schemeIds.contains(schemeId)) {
                                schemeIds.add(schemeId);
                            }
                        }
                        for (int id : schemeIds) {
                            if (!request.getExistingSchemes().contains(id)) {
                                request.getExistingSchemes().add(id);
                            }
                        }
                    }
                }


                // If order Schemes is applied.
                for (Object applicableSchemes : appliedSnapshot) {
                    // Applied order-level and bundled scheme ids join the same existingSchemes
                    // list.
                    int appliedId = ((ApplicableSchemes) applicableSchemes).getSchemeMetaData().getSrId();
                    if (!request.getExistingSchemes().contains(appliedId)) {
                        request.getExistingSchemes().add(appliedId);
                    }
                }

                if (schemeSelection != null) {
                    // For example, (12, ADD) appends 12 to selectedSchemes, while (12, REMOVE)
                    // drops 12 from existingSchemes so the repricing no longer counts it. An id of
                    // 0 leaves both lists as built.
                    int schemeId = (int) schemeSelection.first;
                    ProductAction action = (ProductAction) schemeSelection.second;
                    if (schemeId > 0) {
                        ArrayList<Integer> selectedSchemes = request.getSelectedSchemes();
                        if (action == ProductAction.ADD) {
                            selectedSchemes.add(schemeId);
                            request.setSelectedSchemes(selectedSchemes);
                        } else if (action == ProductAction.REMOVE) {
                            ArrayList<Integer> existingSchemes = request.getExistingSchemes();
                            if (existingSchemes == null || existingSchemes.isEmpty()) {
                                Log.d(TAG, "NO ID TO REMOVE!!!");
                            } else {
                                existingSchemes.remove(Integer.valueOf(schemeId));
                                request.setExistingSchemes(existingSchemes);
                            }
                        }
                    }
                }
                // The request goes out from the main thread. A true listRequest asks for the
                // scheme list; anything else asks for pricing.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Both paths carry the same filled cart list. The list path only adds
                        // skuId, and the pricing path lets preparePricingRequest see a non-null
                        // cart list and skip rebuilding it.
                        if (listRequest != null && (Boolean) listRequest.first) {
                            if (listRequest.second != null && (Integer) listRequest.second > 0) {
                                request.setSkuId((Integer) listRequest.second);
                            }
                            fetchSchemesAsync(request);
                        } else {
                            fetchPricingAsync(request);
                        }
                    }
                });
            }
        });
    }

    private void fetchSchemesAsync(SchemesRequest request) {
        // Moves to a background thread only to post straight back to the main thread, where
        // OrderApi.loadSchemes is called.
        AsyncTask.execute(() -> {
            requestSchemesOnMain(request);
        });
    }

    private void requestSchemesOnMain(SchemesRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            requestSchemes(request);
        });
    }

    private void requestSchemes(SchemesRequest request) {
        OrderApi.loadSchemes(getContext(), request, (error, response) -> {
            onSchemesFetched(request, error, (GenericResponse) response);
        });
    }

    /**
     * Chooses which list to show from the request. A positive skuId shows SKU schemes; otherwise
     * order and bundled schemes are shown together. A null response or any error opens an error
     * dialog that returns to home when dismissed.
     */
    private void onSchemesFetched(SchemesRequest request, Pair error, GenericResponse<ApplicableSchemeResponse> response) {
        if (error == null) {
            if (response != null) {
                ArrayList schemeList = new ArrayList<>();
                if (response.getData() != null) {
                    if (request.getSkuId() > 0) {
                        if (response.getData().getSkuSchemes() != null) {
                            schemeList.addAll(response.getData().getSkuSchemes());
                        }
                    } else {
                        if (response.getData().getOrderSchemes() != null) {
                            schemeList.addAll(response.getData().getOrderSchemes());
                        }
                        if (response.getData().getBundledSchemes() != null) {
                            schemeList.addAll(response.getData().getBundledSchemes());
                        }
                    }
                    if (schemeList.isEmpty()) {
                        ToastUtils.showShortToast("No Schemes found");
                    } else {
                        showSchemesDialog(schemeList, request.getSkuId());
                    }
                } else {
                    ToastUtils.showShortToast("No Schemes found");
                }

            } else {
                showErrorDialog(getContext(), "Unable to load schemes.", true);
            }
        } else {
            // The second element of the error pair is used as the dialog message.
            showErrorDialog(getContext(), (String) error.second, true);
        }
    }

    /**
     * Public entry for repricing. A fresh SchemesRequest gets its cart list filled on a background
     * thread before the call goes out from the main thread.
     */
    public void fetchPricingAsync(SchemesRequest request) {
        AsyncTask.execute(() -> {
            preparePricingRequest(request);
        });
    }

    private void preparePricingRequest(SchemesRequest request) {
        // A request built by fetchApplicableSchemes already carries its cart list and distId. Only
        // fresh requests, such as those from the POC load, are filled here.
        if (request.getCartList() == null) {
            List<SchemeCart> schemeCartList = new ArrayList<>();
            for (int i = 0; i < cartItems.size(); i++) {
                SchemeCart schemeCart = new SchemeCart();
                schemeCart.setProductId(Integer.parseInt(((Cart) cartItems.get(i)).getSkuId()));
                schemeCart.setQty(((Cart) cartItems.get(i)).getQty());
                //Getting SkuConfigs
                List<SkuConfig> skuConfigList = DCApplication.getDatabase()
                        .skuConfigDao().fetchAllConfigList(((Cart) cartItems.get(i)).getId(), false, false);
                //To Set SkuConfig Payloads
                schemeCart.setSkuConfigs(viewModel.toSkuPayloads(skuConfigList));
                schemeCartList.add(schemeCart);
            }
            request.setCartList(schemeCartList);
            // distId is the string form of orderFlags, as in buildSchemesRequest and the
            // place-order request.
            request.setDistId(String.valueOf(viewModel.orderFlags));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            requestPricing(request);
        });
    }


    private void requestPricing(SchemesRequest request) {
        OrderApi.loadSchemeList(getContext(), request, (error, response) -> {
            onPricingResponse(error, (GenericResponse) response);
        });
    }


    private void onPricingResponse(Pair error, GenericResponse<SchemesResponse> response) {
        if (error == null && response.getData() != null) {
            // The rows are reset before bindSchemesResponse, so the new response is applied to a
            // clean set.
            resetSchemeState();
            bindSchemesResponse(response.getData());
            List<SkuSchemes> skuSchemesList = response.getData().getSchemes().getSkuSchemes();
            if (skuSchemesList != null && skuSchemesList.size() > 0) {
                // SkuSchemes are matched to rows by position, not by product id. The ith entry
                // sets the derived flag and unit price on the ith row, and after the reset those
                // rows are the cart rows in cart order.
                int i = 0;
                for (SkuSchemes skuSchemes : skuSchemesList) {
                    ((OverViewCartModel) modifiedCartItems.get(i)).setDerived(skuSchemes.isDerived());
                    ((OverViewCartModel) modifiedCartItems.get(i)).setUnitPrice(skuSchemes.getUnitPrice());
                    i++;
                }
            }
        }
    }

    private void loadEmployees() {
        // Reuses the POC list cached on the view model when present; otherwise it loads the list
        // from the server. In both cases pricing starts only after a non-empty list has been
        // bound.
        if (!viewModel.items.isEmpty()) {
            AppLogger.logInfo(TAG, "Stored Mapped Employee size: " + viewModel.items.size());
            bindEmployeeSpinner(viewModel.items);
            fetchPricingAsync(new SchemesRequest());
        } else {
            fetchingPoc = true;
            OrderApi.loadOrders(getContext(), (error, response) -> onEmployeesLoaded(error, (GenericResponse) response));
        }
    }


    /**
     * An empty list shows a toast and skips pricing. fetchingPoc is cleared only on this
     * error-free path.
     */
    private void onEmployeesLoaded(Pair error, GenericResponse<List<MappedEmployee>> listGenericResponse) {
        if (error == null) {
            fetchingPoc = false;
            List<MappedEmployee> items = listGenericResponse.getData();
            if (items != null && items.size() > 0) {
                AppLogger.logInfo(TAG, "mapped Employee size: " + items.size());
                // Cached on the view model so a later cart emission skips this network call.
                viewModel.items = items;
                bindEmployeeSpinner(items);
                fetchPricingAsync(new SchemesRequest());
            } else {
                ToastUtils.showShortToast("Company POC not found");
            }
        }
    }

    /**
     * Clears the three scheme lists and rebuilds the display rows from cartItems, which discards
     * free rows added by the previous response.
     */
    private void resetSchemeState() {
        discountSchemes.clear();
        appliedSchemes.clear();
        rewardSchemes.clear();
        modifiedCartItems = getModifiedCartData();
        schemesAdapter.setItems(modifiedCartItems);
    }

    /**
     * Shows only the first terms entry in a dialog. An empty list shows a toast, and a null
     * response or null data shows nothing.
     */
    private void onTermsLoaded(Pair error, GenericResponse<List<TermsConditionResponse>> listGenericResponse) {
        if (error == null) {
            if (listGenericResponse != null) {
                if (listGenericResponse.getData() != null) {
                    if (!listGenericResponse.getData().isEmpty()) {
                        TermsConditionsDialogFragment daFragment = new TermsConditionsDialogFragment(listGenericResponse.getData().get(0));
                        // The cast requires the context to be an AppCompatActivity to reach its
                        // fragment manager.
                        daFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), TAG);
                    } else {
                        ToastUtils.showShortToast("No data found");
                    }
                }
            }
        }
    }

    private void onCartLoaded(OrderSummaryViewModel viewModel, List items) {
        // Null or empty emissions are ignored, so the rows from an earlier non-empty cart stay on
        // screen.
        if (items == null || items.size() == 0) {
            return;
        }
        this.cartItems.clear();
        this.cartItems.addAll(items);
        modifiedCartItems = getModifiedCartData();
        schemesAdapter.setItems(modifiedCartItems);
        viewModel.buildVolumes(this.cartItems);
        ArrayList volumes = viewModel.getVolumes();
        if (volumes.size() <= 0) {
            cardVolume.setVisibility(GONE);
        } else {
            cardVolume.setVisibility(VISIBLE);
            // A header row is inserted at index 0 unless the list already starts with one. For
            // example, three volume rows reach the adapter as four items.
            if (!volumes.isEmpty() && !((PerfVolumeModel) volumes.get(0)).isHeader()) {
                PerfVolumeModel perfVolumeModel = new PerfVolumeModel();
                perfVolumeModel.setHeader(true);
                volumes.add(0, perfVolumeModel);
            }
            volumeAdapter.setItems(volumes);
        }
        // Loading the POC list last means the pricing it triggers runs against the cart just
        // stored.
        loadEmployees();
    }

    private void onViewSchemesClicked(View view) {
        // The (0, ADD) selection has id 0, so no scheme is added or removed; only the order-level
        // scheme list is requested.
        fetchApplicableSchemes(Pair.create(true, 0), Pair.create(0, ProductAction.ADD));
    }

    private void onSchemeAction(Integer skuId, ProductAction productAction) {
        // ADD and REMOVE reprice with the given id as the scheme selection. OPEN lists schemes for
        // that SKU without changing the selection.
        switch (productAction) {
            case REMOVE:
            case ADD:
                fetchApplicableSchemes(new Pair<>(false, 0), new Pair(skuId, productAction));
                break;
            case OPEN:
                fetchApplicableSchemes(new Pair<>(true, skuId), new Pair<>(0, ProductAction.ADD));
                break;
        }
    }

    private void onViewDetailsClicked(View view) {
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onTermsClicked(View view) {
        getTermsAndConditions();
    }

    private void placeOrderAsync(String finalComment) {
        // An empty cart returns before any request is made. Request building, which queries the
        // SKU config database, runs on a background thread.
        if (cartItems == null || cartItems.size() <= 0) {
            return;
        }
        AsyncTask.execute(() -> {
            buildPlaceOrderRequest(finalComment);
        });
    }

    private void buildPlaceOrderRequest(String finalComment) {
        List<SchemeCart> schemeCartList = new ArrayList<>();
        // Adapter rows are paired with cartItems by index, so each line's SKU comment and type
        // come from the display row at the same position. Free rows after the cart rows are not
        // sent as cart lines.
        List<OverViewCartModel> overViewCartModels = schemesAdapter.getItems();
        for (int i = 0; i < cartItems.size(); i++) {
            SchemeCart schemeCart = new SchemeCart();
            schemeCart.setProductId(Integer.parseInt(((Cart) cartItems.get(i)).getSkuId()));
            schemeCart.setQty(((Cart) cartItems.get(i)).getQty());
            schemeCart.setSkuComment(((OverViewCartModel) overViewCartModels.get(i)).getComment());
            schemeCart.setType(((OverViewCartModel) overViewCartModels.get(i)).getType());

            //Getting SkuConfigs
            List<SkuConfig> skuConfigList = DCApplication.getDatabase()
                    .skuConfigDao().fetchAllConfigList(((Cart) cartItems.get(i)).getId(), false, false);
            //To Set SkuConfig Payloads
            schemeCart.setSkuConfigs(viewModel.toSkuPayloads(skuConfigList));
            schemeCartList.add(schemeCart);
        }
        PlaceOrderRequestNew placeOrderRequestNew = new PlaceOrderRequestNew();
        // Pickup (orderMode zero or less) ships to orderNote and delivery ships to orderRef,
        // matching the labels set in the constructor.
        String shipTo = viewModel.orderMode <= 0 ? viewModel.orderNote : viewModel.orderRef;
        placeOrderRequestNew.setShipTo(shipTo);
        placeOrderRequestNew.setShippingAddressId(viewModel.orderMode);
        placeOrderRequestNew.setBillingAddressId(viewModel.orderStatus);
        placeOrderRequestNew.setBillingAddress(viewModel.orderDate);
        placeOrderRequestNew.setDistId(String.valueOf(viewModel.orderFlags));
        // getEmployee was checked for null in the submit handler before this path started.
        placeOrderRequestNew.setEmpId(viewModel.getEmployee().getEmpId());
        placeOrderRequestNew.setEmpName(viewModel.getEmployee().getEmpName());
        placeOrderRequestNew.setEmpCode(viewModel.getEmployee().getEmpCode());
        placeOrderRequestNew.setCartList(schemeCartList);
        // For example, pickup note X with comment Y gives "(Pickup)-(X)\nY", and a blank comment
        // gives just "(Pickup)-(X)". Delivery sends the comment alone and sets none when it is
        // blank.
        if (viewModel.orderMode <= 0) {
            if (TextHelper.isNullOrBlank(finalComment)) {
                placeOrderRequestNew.setOrderComment(String.format("(Pickup)-(%s)", shipTo));
            } else {
                placeOrderRequestNew.setOrderComment(String.format("(Pickup)-(%s)\n%s", shipTo, finalComment));
            }
        } else {
            if (!TextHelper.isNullOrBlank(finalComment)) {
                placeOrderRequestNew.setOrderComment(String.format("%s", finalComment));
            }
        }
        // Collects each scheme id applied on any row, then every applied order or bundled scheme.
        // Ids that are repeated or already in the request's own selected list are skipped.
        List<Integer> selectedSchemes = new ArrayList<Integer>();
        for (OverViewCartModel modelOV : (List<OverViewCartModel>) modifiedCartItems) {
            if (modelOV.getSkuSchemes() != null && modelOV.getSkuSchemes().getApplicableSchemes() != null) {
                for (ApplicableSchemes appcls : modelOV.getSkuSchemes().getApplicableSchemes()) {
                    Integer i = appcls.getSchemeMetaData().getSrId();
                    if (!placeOrderRequestNew.getSelectedSchemes().contains(i) && !selectedSchemes.contains(i)) {
                        selectedSchemes.add(i);
                    }
                }
            }
        }
        for (Object applicableSchemes : appliedSchemes) {
            int id = ((ApplicableSchemes) applicableSchemes).getSchemeMetaData().getSrId();
            if (!selectedSchemes.contains(id)) {
                selectedSchemes.add(id);
            }
        }
        placeOrderRequestNew.setSelectedSchemes(selectedSchemes);
        // The network call is posted back to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            sendPlaceOrder(placeOrderRequestNew);
        });
    }

    private void sendPlaceOrder(PlaceOrderRequestNew placeOrderRequestNew) {
        OrderApi.placeOrder(getContext(), placeOrderRequestNew, (error, response) -> onOrderPlaced(error, (GenericResponse) response));
    }

    private void onOrderPlaced(Pair error, GenericResponse response) {
        // The flag is released first, so the button works again whatever the callback carries.
        // Only a response with data clears the cart, off the main thread, and moves to the
        // completion screen with the server message.
        placingOrder.set(false);
        if (error == null) {
            if (response != null) {
                if (response.getData() != null) {
                    AsyncTask.execute(() -> viewModel.clearCart());
                    try {
                        // If no NavController can be found for this view, the exception is logged
                        // and swallowed.
                        Navigation.findNavController(OrderSummaryOverViewView.this)
                                .navigate(AddressFragmentDirections.toOrderComplete(response.getMessage()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    private void onErrorDialogDismissed(boolean navigateBack, View view, Dialog dialog) {
        // When navigateBack is set, pops the back stack down to homeNewFragment and keeps that
        // destination, because inclusive is false.
        if (navigateBack) {
            try {
                Navigation.findNavController(OrderSummaryOverViewView.this)
                        .popBackStack(R.id.homeNewFragment, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void onDiscountTitleClicked(SchemesResponse response, View view) {
        showFareDetails(response);
    }

    private void onConsViewSchemeClicked(View view) {
        // A null selection lists the order-level schemes and leaves the existing ones unchanged.
        fetchApplicableSchemes(new Pair<>(true, 0), null);
    }

    private void onSchemeItemAction(Integer skuId, ProductAction productAction) {
        // Taps from the applied-schemes list only reprice; any action other than ADD or REMOVE is
        // ignored.
        if (productAction == ProductAction.ADD || productAction == ProductAction.REMOVE) {
            fetchApplicableSchemes(new Pair<>(false, 0), new Pair(skuId, productAction));
        }
    }

    private void bindEmployeeSpinner(List<MappedEmployee> items) {
        // Handles three cases. No employees hides the card and selects nobody. One employee hides
        // the card and selects that employee directly. Two or more show a spinner whose first
        // entry is a placeholder.
        if (items.isEmpty()) {
            cardEmployee.setVisibility(GONE);
        } else if (items.size() == 1) {
            // Directly select the only available employee
            cardEmployee.setVisibility(GONE);
            EmployeeModel e = new EmployeeModel();
            e.setEmpId(items.get(0).getId());
            e.setEmpName(items.get(0).getEmpName());
            e.setEmpCode(items.get(0).getEmpCde());
            viewModel.setEmployee(e);
            AppLogger.logInfo(TAG, "Default Employee Selected: " + e.toString());
        } else {
            cardEmployee.setVisibility(VISIBLE);
            List<String> items2 = new ArrayList<>();
            // This placeholder must match the text the submit handler checks for.
            items2.add("Choose Your POC");
            for (MappedEmployee mappedEmployee : items) {
                items2.add(mappedEmployee.getEmpName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items2) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;

                    // Hide the first item in the dropdown
                    if (position == 0) {
                        tv.setVisibility(View.GONE);
                        // Setting the height to 0 as well as GONE collapses the row. The else
                        // branch restores the height because convert views are reused across
                        // positions.
                        ViewGroup.LayoutParams params = tv.getLayoutParams();
                        params.height = 0;  // Set height to 0 to hide it
                        tv.setLayoutParams(params);
                    } else {
                        tv.setVisibility(View.VISIBLE);
                        tv.setTextColor(Color.BLACK);
                        ViewGroup.LayoutParams params = tv.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;  // Restore default height
                        tv.setLayoutParams(params);
                    }

                    return view;
                }

                @Override
                public boolean isEnabled(int position) {
                    // Disable the first item
                    return position != 0;
                }
            };
            this.spinnerEmployee.setAdapter(adapter);
            this.spinnerEmployee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder, and position p maps to items[p - 1]; for
                    // example, position 2 selects the second employee.
                    if (position - 1 >= 0) {
                        MappedEmployee mappedEmployee = items.get(position - 1);
                        EmployeeModel e = new EmployeeModel();
                        e.setEmpId(mappedEmployee.getId());
                        e.setEmpName(mappedEmployee.getEmpName());
                        e.setEmpCode(mappedEmployee.getEmpCde());
                        employeeSelected = true;
                        viewModel.setEmployee(e);
                        AppLogger.logInfo(TAG, "On Employee selection changed: " + e.toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    employeeSelected = false;
                }
            });
            // Starting on the placeholder forces an explicit choice, since selecting position 0
            // sets no employee.
            spinnerEmployee.setSelection(0);
        }
    }

    private List<SchemeCart> getCartList() {
        // Builds one SchemeCart per cart row, with the product id parsed from the SKU string and
        // config payloads read from the database. A non-numeric SKU makes Integer.parseInt throw
        // NumberFormatException.
        List<SchemeCart> schemeCartList = new ArrayList<>();
        for (int i = 0; i < cartItems.size(); i++) {
            SchemeCart schemeCart = new SchemeCart();
            schemeCart.setProductId(Integer.parseInt(((Cart) cartItems.get(i)).getSkuId()));
            schemeCart.setQty(((Cart) cartItems.get(i)).getQty());
            List<SkuConfig> skuConfigList = DCApplication.getDatabase()
                    .skuConfigDao().fetchAllConfigList(((Cart) cartItems.get(i)).getId(), false, false);
            schemeCart.setSkuConfigs(viewModel.toSkuPayloads(skuConfigList));
            schemeCartList.add(schemeCart);
        }
        return schemeCartList;
    }

    private SchemesRequest buildSchemesRequest() {
        SchemesRequest request = new SchemesRequest();
        request.setCartList(getCartList());
        request.setDistId(String.valueOf(viewModel.orderFlags));
        return request;
    }

    private void getTermsAndConditions() {
        OrderApi.loadTermsAndConditions(getContext(), 1, (error, response) -> {
            onTermsLoaded(error, (GenericResponse) response);
        });
    }

    private void setupRecyclers() {
        // The item list scrolls with the outer NestedScrollView instead of on its own and has no
        // item animator. The volume list gets a vertical divider.
        LinearLayoutManager itemsRecyclerViewManager = new LinearLayoutManager(getContext());
        itemsRecyclerView.setLayoutManager(itemsRecyclerViewManager);
        itemsRecyclerView.setNestedScrollingEnabled(false);
        itemsRecyclerView.setItemAnimator(null);
        itemsRecyclerView.setAdapter(schemesAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerVolume.addItemDecoration(itemDecoration);
        recyclerVolume.setAdapter(volumeAdapter);
    }

    private void showSchemesDialog(ArrayList applicableSchemes, int skuId) {
        // Only ADD and REMOVE from the dialog are handled. The listener's skuId parameter hides
        // the method's skuId and is compared with each scheme's srId, and the first match is used
        // for repricing. An id that matches nothing does nothing.
        ApplicableSchemesDialog.Companion.show(getContext(), applicableSchemes, new ProductActionListener() {
            @Override
            public void onActionSelected(Integer skuId, ProductAction actionId) {
                switch (actionId) {
                    case REMOVE:
                    case ADD:
                        if (applicableSchemes != null) {
                            // Re-fetch pricing for the first scheme whose id matches the selection
                            for (Object applicableSchemesObject : applicableSchemes) {
                                ApplicableSchemes applicableSchemes = (ApplicableSchemes) applicableSchemesObject;
                                if (applicableSchemes.getSchemeMetaData().getSrId() == skuId) {
                                    fetchApplicableSchemes(new Pair<>(false, 0), new Pair<>(applicableSchemes.getSchemeMetaData().getSrId(), (ProductAction) actionId));
                                    break;
                                }
                            }
                        }
                        break;
                }
            }
        });
    }

    private void bindSchemesResponse(SchemesResponse response) {
        {
            // Applies the response to rows and lists first, then sets card visibility, amounts and
            // reward points from it.
            applyOrderSchemes(response);
            discountTitleLabel.setOnClickListener((View.OnClickListener) (view -> onDiscountTitleClicked(response, view)));
            Schemes schemes = response.getSchemes();
            // The scheme card shows when something is applied or more schemes are available. The
            // view icon and row click are active only when schemes are available.
            if (!appliedSchemes.isEmpty() || schemes.getTotalAvailableSchemes() > 0) {
                cardOrderSchemes.setVisibility(VISIBLE);
                if (schemes.getTotalAvailableSchemes() > 0) {
                    viewSchemes.setVisibility(VISIBLE);
                    consViewScheme.setOnClickListener((view -> onConsViewSchemeClicked(view)));
                } else {
                    viewSchemes.setVisibility(GONE);
                    consViewScheme.setOnClickListener(null);
                }
                if (!appliedSchemes.isEmpty()) {
                    schemeDashLine.setVisibility(VISIBLE);
                    schemeRecyclerView.setVisibility(VISIBLE);
                    ApplicableSchemesAdapter applicableSchemesAdapter;
                    // A new adapter is created on each bind, listing only applied schemes that
                    // carry metadata.
                    schemeRecyclerView.setAdapter(applicableSchemesAdapter = new ApplicableSchemesAdapter(0));
                    applicableSchemesAdapter.setListener((skuId, productAction) -> onSchemeItemAction(skuId, productAction));
                    List<ApplicableSchemes> applicableSchemes = new ArrayList();
                    for (ApplicableSchemes applicableSchemes2 : (List<ApplicableSchemes>) appliedSchemes) {
                        if (applicableSchemes2.getSchemeMetaData() != null) {
                            applicableSchemes.add(applicableSchemes2);
                        }
                    }
                    applicableSchemesAdapter.setItems(applicableSchemes);
                } else {
                    schemeDashLine.setVisibility(GONE);
                    schemeRecyclerView.setVisibility(GONE);
                    schemeRecyclerView.setAdapter(null);
                }
            } else {
                cardOrderSchemes.setVisibility(GONE);
            }
            double payableAmountMrp = response.getOrderValueMrp();
            double payableAmount = response.getOrderValueSp();
            double applicableTax = response.getApplicableTax();
            // For example, an MRP of 1200 and a selling price of 1000 give a 200 discount, which
            // is shown in the discount row. A zero or negative difference hides the row, though
            // order or bundled schemes below can show it again.
            double discountAmount = response.getOrderValueMrp() - response.getOrderValueSp();

            if (discountAmount > 0) {
                discountValueLabel.setText(String.format(rsFormat, TextHelper.formatPriceText(String.valueOf(discountAmount))));
                setDiscountVisible(true);
            } else {
                setDiscountVisible(false);
            }

            totalPricelabel.setText(String.format(rsFormat, TextHelper.formatAmount(payableAmountMrp)));
            // The total row shows the MRP value, while the payable row and the details button show
            // the server's payable amount.
            payeableAmountLabel.setText(String.format(rsFormat, TextHelper.formatAmount(response.getPayableAmount())));
            viewDetails.setText(String.format("₹%s\nView Details", TextHelper.formatAmount(response.getPayableAmount())));
            taxView.setVisibility(VISIBLE);

            if (applicableTax > 0) {
                appliedTax.setText(String.format(rsFormat, TextHelper.formatAmount(applicableTax)));
            } else {
                appliedTax.setText("₹ 0.00");
            }
            // The reward card needs the rewards module enabled in the login response and either
            // points above zero or a reward scheme. The bonus row also needs bonus points above
            // zero.
            if (DCApplication.getSessionManager().getLoginResponse().showRewardsModule()) {
                if (response.getTotalRewardPoints() > 0 || !rewardSchemes.isEmpty()) {
                    bonusRewardPointsView.setVisibility(response.getBonusRewardPoints() > 0 ? View.VISIBLE : View.GONE);

                    stdRewardPointsLabel.setText(String.format("%s Points", response.getStandardRewardPoints()));
                    bonusRewardPointsLabel.setText(String.format("%s Points", response.getBonusRewardPoints()));
                    totalRewardPointsLabel.setText(String.format("%s Points", response.getTotalRewardPoints()));
                    rewardCardView.setVisibility(View.VISIBLE);
                } else {
                    rewardCardView.setVisibility(View.GONE);
                }
            } else {
                rewardCardView.setVisibility(View.GONE);
            }
            // Forces the discount row visible when discount order or bundled schemes exist, even
            // if MRP minus selling price is not positive.
            if (!response.getSchemes().getDiscountOrderSchemes().isEmpty() || !response.getSchemes().getBundledSchemes().isEmpty()) {
                setDiscountVisible(true);
            }
            AppLogger.logError("TOTAL SCHEMES", response.getTotalSchemesApplied() + " SCHEMES FOUND");
        }
    }

    public void applySkuSchemes(SkuSchemes skuSchemes) {
        // Each non-free row whose product id equals skuSchemes.getId receives the schemes. Free
        // rows appended during the loop are counted by the size check but skipped because they are
        // free.
        for (int position = 0; position < this.modifiedCartItems.size(); position++) {
            OverViewCartModel modifiedCartItem = ((OverViewCartModel) modifiedCartItems.get(position));
            if (!(modifiedCartItem.getProductId() != skuSchemes.getId() || modifiedCartItem.isFree())) {
                ((OverViewCartModel) modifiedCartItems.get(position)).setSkuSchemes(skuSchemes);
                if (skuSchemes.getApplicableSchemes() != null) {
                    List<ApplicableSchemes> applicableSchemes = skuSchemes.getApplicableSchemes();
                    for (int index = 0; index < applicableSchemes.size(); index++) {
                        // Only a FREE_PRODUCT scheme with the ADD_NEW_PRODUCT action adds a free
                        // row, labelled with this row's product name. Every other scheme,
                        // including FREE_PRODUCT with another action, goes to discountSchemes, and
                        // each scheme is then marked applied.
                        if (applicableSchemes.get(index).getType().equalsIgnoreCase("FREE_PRODUCT") && ((ApplicableSchemes) skuSchemes.getApplicableSchemes().get(index)).getAction().equalsIgnoreCase("ADD_NEW_PRODUCT")) {
                            addFreeProduct(applicableSchemes.get(index).getSchemeOutput(), modifiedCartItem.getProductName());
                        } else {
                            discountSchemes.add(applicableSchemes.get(index));
                        }
                        applicableSchemes.get(index).getSchemeMetaData().setIsSchemeApplied(1);
                    }
                    ((OverViewCartModel) modifiedCartItems.get(position)).setTotalAvailableSchemes(skuSchemes.getTotalAvailableSchemes());
                    ((OverViewCartModel) modifiedCartItems.get(position)).setApplicableSchemesList(skuSchemes.getApplicableSchemes());
                }
            }
        }
        schemesAdapter.notifyDataSetChanged();
    }

    public void applyOrderSchemes(SchemesResponse response) {
        // Works in a fixed order: SKU schemes per row, then discount order schemes and bundled
        // schemes into lists and rows, then every order scheme marked applied and added to
        // appliedSchemes.
        Schemes schemes = response.getSchemes();
        if (schemes != null) {
            List<SkuSchemes> skuSchemesList = schemes.getSkuSchemes();
            if (skuSchemesList != null && skuSchemesList.size() > 0) {
                for (SkuSchemes skuSchemes : skuSchemesList) {
                    applySkuSchemes(skuSchemes);
                }
            }
            if (schemes.getOrderSchemes() != null && schemes.getOrderSchemes().size() > 0) {
                // Reward order schemes feed only the reward card. Discount order schemes join
                // appliedSchemes and may add a free row or a discount entry.
                rewardSchemes.addAll(schemes.getRewardOrderSchemes());
                appliedSchemes.addAll(schemes.getDiscountOrderSchemes());
                for (ApplicableSchemes applicableSchemes : schemes.getDiscountOrderSchemes()) {
                    addOrderSchemeEntry(applicableSchemes);
                }
            }
            if (schemes.getBundledSchemes() != null && schemes.getBundledSchemes().size() > 0) {
                for (ApplicableSchemes applicableSchemes : schemes.getBundledSchemes()) {
                    if (applicableSchemes != null) {
                        addFreeOrDiscountScheme(applicableSchemes);
                        applicableSchemes.getSchemeMetaData().setIsSchemeApplied(1);
                        appliedSchemes.add(applicableSchemes);
                    }
                }
            }
        }
        // An entry returned both here and by getDiscountOrderSchemes ends up in appliedSchemes
        // twice. The id collectors skip ids already taken, so the request id lists stay unique.
        if (schemes != null && schemes.getOrderSchemes() != null) {
            for (ApplicableSchemes applicableSchemes : schemes.getOrderSchemes()) {
                applicableSchemes.getSchemeMetaData().setIsSchemeApplied(1);
                appliedSchemes.add(applicableSchemes);
            }
        }
        schemesAdapter.setItems(modifiedCartItems);
    }

    public void addFreeProduct(SchemeOutput schemeOutput, String skuName) {
        // Appends a free row with cart id 0, built from the scheme output; a null output adds
        // nothing. skuName completes the message, so "this Order." gives "FREE with this Order.".
        if (schemeOutput != null) {
            OverViewCartModel cartModel = new OverViewCartModel();
            cartModel.setCartId(0L);
            cartModel.setQty(schemeOutput.getQty());
            cartModel.setProductId(schemeOutput.getId());
            cartModel.setProductPrice(schemeOutput.getPrice());
            cartModel.setProductName(schemeOutput.getDispName());
            cartModel.setProductImage(schemeOutput.getImgs());
            cartModel.setFree(true);
            cartModel.setFreeMessage("FREE with " + skuName);
            modifiedCartItems.add(cartModel);
            schemesAdapter.setItems(modifiedCartItems);
        }
    }

    public void addFreeOrDiscountScheme(ApplicableSchemes applicableSchemes) {
        // For bundled schemes, the ADD_NEW_PRODUCT action adds a free row for the whole order and
        // the two order discount types go to discountSchemes. Other types change nothing.
        if (applicableSchemes != null) {
            if (applicableSchemes.getAction().equalsIgnoreCase("ADD_NEW_PRODUCT")) {
                addFreeProduct(applicableSchemes.getSchemeOutput(), "this Order.");
            } else if (applicableSchemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_PERCENT_ORDER")) {
                discountSchemes.add(applicableSchemes);
            } else if (applicableSchemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_VALUE_ORDER")) {
                discountSchemes.add(applicableSchemes);
            }
        }
    }

    public void showFareDetails(SchemesResponse response) {
        // Builds up to four fare rows, each added only if its sum is positive, plus the total of
        // all four for the bottom sheet. With no applied schemes the sheet opens with no rows and
        // a total of 0.
        List<FareModel> fareModels = new ArrayList<>();
        double skuSchemeDiscountValue = 0;
        double offersDiscountValue = 0;
        double invoiceDiscountValue = 0;
        double bundledDiscountValue = 0;
        if (response.getTotalSchemesApplied() > 0 && response.getSchemes() != null) {
            Schemes schemes = response.getSchemes();
            if (schemes.getSkuSchemes() != null && schemes.getSkuSchemes().size() > 0) {
                for (SkuSchemes skuSchemes : schemes.getSkuSchemes()) {
                    if (skuSchemes != null) {
                        if (skuSchemes.getSchemeDiscound() > 0) {
                            // Per-unit discount times quantity; for example, 5.0 per unit on 4
                            // units adds 20.0.
                            double _skuSchemeDiscount = skuSchemes.getSchemeDiscound() * skuSchemes.getQty();
                            skuSchemeDiscountValue += _skuSchemeDiscount;
                            AppLogger.logError("Sku Scheme Discount ", skuSchemes.getSchemeDiscound() + " * " + skuSchemes.getQty() + " = " + _skuSchemeDiscount);
                        }
                    }
                }
                if (skuSchemeDiscountValue > 0) {
                    fareModels.add(new FareModel("Sku Scheme Discount", skuSchemeDiscountValue));
                }
            }
            if (schemes.getSkuSchemes() != null && schemes.getSkuSchemes().size() > 0) {
                for (SkuSchemes skuSchemes : schemes.getSkuSchemes()) {
                    if (skuSchemes != null) {
                        if (skuSchemes.getInvoiceDiscount() > 0) {
                            // The invoice discount is also per unit times quantity, summed in its
                            // own total.
                            invoiceDiscountValue += skuSchemes.getInvoiceDiscount() * skuSchemes.getQty();
                            AppLogger.logError("Invoice Discount ", "" + skuSchemes.getInvoiceDiscount());
                        }
                    }
                }
                if (invoiceDiscountValue > 0) {
                    fareModels.add(new FareModel("Invoice Discount", invoiceDiscountValue));
                }
            }
            if (schemes.getOrderSchemes() != null && schemes.getOrderSchemes().size() > 0) {
                // The block is entered when the full order scheme list is non-empty, but only the
                // discount order schemes' applied values are summed.
                for (ApplicableSchemes applicableSchemes : schemes.getDiscountOrderSchemes()) {
                    if (applicableSchemes != null) {
                        if (applicableSchemes.getSchemeOutput() != null) {
                            offersDiscountValue += applicableSchemes.getSchemeOutput().getPercentDiscountAppliedValue();
                        }
                    }
                }
                if (offersDiscountValue > 0) {
                    fareModels.add(new FareModel("Order Scheme Discount", offersDiscountValue));
                }
            }
            if (schemes.getBundledSchemes() != null && schemes.getBundledSchemes().size() > 0) {
                for (ApplicableSchemes applicableSchemes : schemes.getBundledSchemes()) {
                    if (applicableSchemes != null) {
                        bundledDiscountValue += applicableSchemes.getSchemeOutput().getPercentDiscountAppliedValue();
                    }
                }
                if (bundledDiscountValue > 0) {
                    fareModels.add(new FareModel("Bundle Scheme Discount", bundledDiscountValue));
                }
            }
        }
        double totalDiscountValue = skuSchemeDiscountValue + offersDiscountValue + bundledDiscountValue + invoiceDiscountValue;
        DialogFragment dialogView = FareDetailsBottomSheetDialogFragment.newInstance(fareModels, totalDiscountValue);
        dialogView.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialogView.setCancelable(true);
        dialogView.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), SchemeAppliedDialogFragment.class.getSimpleName());
    }

    public void addOrderSchemeEntry(ApplicableSchemes applicableSchemes) {
        // Uses the same dispatch as addFreeOrDiscountScheme, applied to discount order schemes:
        // ADD_NEW_PRODUCT adds a free row, and the two order discount types go to discountSchemes.
        if (applicableSchemes != null) {
            if (applicableSchemes.getAction().equalsIgnoreCase("ADD_NEW_PRODUCT")) {
                addFreeProduct(applicableSchemes.getSchemeOutput(), "this Order.");
            } else if (applicableSchemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_PERCENT_ORDER")) {
                discountSchemes.add(applicableSchemes);
            } else if (applicableSchemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_VALUE_ORDER")) {
                discountSchemes.add(applicableSchemes);
            }
        }
    }

    public List<OverViewCartModel> getModifiedCartData() {
        // Maps each cart row to a non-free display row in cart order, and an empty cart gives an
        // empty list. Batch and invoice lists are copied into new ArrayLists, so display rows do
        // not share those list objects with the Cart rows.
        List<OverViewCartModel> models = new ArrayList<>();
        if (cartItems != null && cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                Cart item = ((Cart) cartItems.get(i));
                OverViewCartModel cartModel = new OverViewCartModel();
                cartModel.setCartId(item.getId());
                cartModel.setQty(item.getQty());
                cartModel.setProductId(Integer.parseInt(item.getSkuId()));
                cartModel.setProductPrice(item.getCalculatedFinalPrice());
                cartModel.setProductName(item.getProductName());
                cartModel.setProductImage(item.getProductImage());
                cartModel.setFree(false);
                cartModel.setBatchNumbers(new ArrayList<>(item.getBatchList()));
                cartModel.setInvoiceNumbers(new ArrayList<>(item.getInvoiceNoList()));
                cartModel.setOrderingUnit(item.getOrderingUnit());
                cartModel.setOrderQtyType(item.getOrderQtyType());
                cartModel.setOrderQtyMin(item.getOrderQtyMin());
                cartModel.setOrderQtyMax(item.getOrderQtyMax());
                cartModel.setOrderQtyPrecision(item.getOrderQtyPrecision());
                cartModel.setPerfValue(item.getPerfValue());
                cartModel.setPerfValueUnitId(item.getPerfValueUnitId());
                cartModel.setPerfUnitName(item.getPerfUnitName());
                models.add(cartModel);
            }
        }
        return models;
    }

    public void showErrorDialog(Context context, String message, boolean navigateBack) {
        // Shows an error dialog with a single Ok button. navigateBack decides whether dismissing
        // it returns to the home screen.
        DCAlertDialogFragment.showCentered(context, 0, "Error", message, null, "Ok",
                null, (view, dialog) -> onErrorDialogDismissed(navigateBack, view, dialog), null);
    }

    public void setDiscountVisible(boolean visible) {
        // Keeps the discount value row and its title label showing or hiding together.
        if (visible) {
            discountView.setVisibility(VISIBLE);
            discountTitleLabel.setVisibility(VISIBLE);
        } else {
            discountView.setVisibility(GONE);
            discountTitleLabel.setVisibility(GONE);
        }
    }

}
