/*
 * Shows the review screen for an order being edited: it turns the presenter's edit-cart items into
 * display rows, asks the server which schemes apply, and renders the items, price, discount, tax,
 * reward points and volume cards from the answer. The user can open a scheme picker, add or remove
 * schemes, view terms and conditions, and confirm the edit. Each scheme change rebuilds a
 * SchemesRequest on a background thread, since building it reads the local database. It then posts
 * the network call back to the main looper, and the response path resets and refills the shared
 * lists cartModels, orderSchemes, rewardSchemes and discountSchemes. Submitting sends the cart
 * plus the currently applied scheme ids, then clears the local cart and navigates to the
 * completion screen.
 */
package in.soltazo.dealer_connect.main.edit_order_summary_view.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import app.order.nav.ToOrderCompleteDirections;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import app.schemes.ApplicableSchemesDialog;

import app.cart.CartViewModel;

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
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.FareDetailsBottomSheetDialogFragment;
import in.soltazo.dealer_connect.dialogs.SchemeAppliedDialogFragment;
import in.soltazo.dealer_connect.models.FareModel;
import in.soltazo.dealer_connect.models.OverViewCartModel;
import in.soltazo.dealer_connect.models.PerfVolumeModel;
import in.soltazo.dealer_connect.rest.request.EditOrderRequest;
import in.soltazo.dealer_connect.rest.request.SchemeCart;
import in.soltazo.dealer_connect.rest.request.SchemesRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.TermsConditionResponse;
import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;
import in.soltazo.dealer_connect.rest.response.schemes.SchemeOutput;
import in.soltazo.dealer_connect.rest.response.schemes.Schemes;
import in.soltazo.dealer_connect.rest.response.schemes.SchemesResponse;
import in.soltazo.dealer_connect.rest.response.schemes.SkuSchemes;
import in.soltazo.dealer_connect.rest.response.v2Schemes.ApplicableSchemeResponse;

import java.util.ArrayList;
import java.util.List;

import api.OrderApi;

import androidx.navigation.Navigation;

import dialogs.TermsConditionsDialogFragment;
import app.dialog2.DialogHelper;

import app.schemes.ApplicableSchemesAdapter;

public class EditOrderSummaryViewView extends FrameLayout {

    /**
     * Used as the fragment-manager tag when the terms and conditions dialog is shown.
     */
    private static String TAG = EditOrderSummaryViewView.class.getSimpleName();


    @BindView(R.id.items_recycler_view)
    ShimmerRecyclerView itemsRecyclerView;
    @BindView(R.id.scheme_recycler_view)
    RecyclerView schemeRecyclerView;
    @BindView(R.id.discount_label)
    TextView discountTitleLabel;
    @BindView(R.id.discount_value)
    TextView discountValueLabel;
    @BindView(R.id.discount_view)
    RelativeLayout discountView;
    @BindView(R.id.delivery_address_view)
    MaterialCardView addressView;
    @BindView(R.id.total_amount)
    TextView totalPricelabel;
    @BindView(R.id.amount_payeable)
    TextView payeableAmountLabel;
    @BindView(R.id.payeable_view)
    LinearLayout payableView;
    @BindView(R.id.cart_submit_order_button)
    Button submitOrder;

    @BindView(R.id.price_view)
    MaterialCardView priceView;
    @BindView(R.id.tax_view)
    LinearLayout taxView;

    @BindView(R.id.std_points_view)
    LinearLayout stdRewardPointsView;
    @BindView(R.id.bonus_points_view)
    LinearLayout bonusRewardPointsView;
    @BindView(R.id.total_points)
    TextView totalRewardPointsLabel;
    @BindView(R.id.std_points)
    TextView stdRewardPointsLabel;
    @BindView(R.id.bonus_points)
    TextView bonusRewardPointsLabel;
    @BindView(R.id.tax)
    TextView appliedTax;
    @BindView(R.id.button_view_details)
    Button viewDetails;
    @BindView(R.id.terms_btn)
    TextView termsConditionsBtn;
    @BindView(R.id.volume_view)
    MaterialCardView cardVolume;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerVolume;
    @BindView(R.id.reward_view)
    MaterialCardView rewardCardView;

    /**
     * Holds ApplicableSchemes for the applied bundled and order-level schemes, in that order; it
     * is cleared by resetSchemeState before each new scheme response is applied.
     */
    List orderSchemes = new ArrayList<>();
    /**
     * Reward-type order schemes from the last response; a non-empty list keeps the reward card
     * visible even when total points are zero.
     */
    List rewardSchemes = new ArrayList<>();
    /**
     * Collects the discount-type sku, order and bundled schemes from the last response; cleared
     * together with the other two lists.
     */
    List discountSchemes = new ArrayList<>();

    @BindView(R.id.card_order_schemes)
    MaterialCardView cardOrderSchemes;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.scheme_dash_line)
    View schemeDashLine;
    @BindView(R.id.cons_view_scheme)
    ConstraintLayout consViewScheme;
    @BindView(R.id.view_schemes)
    ImageView viewSchemes;


    /**
     * EditCart rows taken once from presenter.getRewardItems() in the constructor; every cart list
     * sent to the server and the final edit payload is built from this list.
     */
    private List editCarts = new ArrayList<>();
    /**
     * Display rows for the items list: one per edit-cart item, plus free-product rows appended
     * while a response is applied. resetSchemeState replaces it with a new list, which is why
     * loadSchemes copies it before going off the main thread.
     */
    private List cartModels = new ArrayList<>();
    /**
     * Time of the last accepted submit tap; zero means no tap has been accepted yet, so the first
     * tap always passes.
     */
    private long lastClickTime = 0;
    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;
    /**
     * Width of the submit debounce window, compared against System.currentTimeMillis() differences
     * in onSubmitClicked.
     */
    private int clickDebounceMs = 3000;// 3000ms = 3s
    /**
     * Set when the presenter's last page is 2. It sends order type 2 instead of 1, hides the price
     * card and prefixes reward points with a minus sign.
     */
    private boolean isSpecialOrderType = false;
    private PerfVolumeAdapter perfVolumeAdapter = new PerfVolumeAdapter();

    CartViewModel presenter;
    private OrderSummarySchemesRecyclerAdapter schemesAdapter;

    @BindString(R.string.rs_format)
    String rsFormat;

    /**
     * Inflation and ButterKnife binding must come first because every later step touches bound
     * views. schemesAdapter must exist before setupRecyclerViews attaches it, and editCarts must
     * be filled before getModifiedCartData reads it.
     */
    public EditOrderSummaryViewView(Context context, CartViewModel presenter) {
        super(context);
        this.presenter = presenter;
        View.inflate(context, R.layout.fragment_order_summary, this);
        ButterKnife.bind(this, this);
        lastClickTime = 0;
        if (presenter.getLastPage() == 2) {
            isSpecialOrderType = true;
        }
        // The address card from the shared layout is always hidden on this screen.
        addressView.setVisibility(GONE);
        schemesAdapter = new OrderSummarySchemesRecyclerAdapter(context, isSpecialOrderType, true);
        // The shared summary layout's submit button is relabelled for the edit flow.
        submitOrder.setText("Edit Order");
        setupRecyclerViews();

        editCarts.clear();
        editCarts.addAll(presenter.getRewardItems());
        cartModels = getModifiedCartData();

        schemesAdapter.setItems(cartModels);

        // The presenter derives volume rows from the edit cart. If the list is non-empty, a header
        // row is put at index 0 unless the first entry is already a header, so the header is never
        // inserted twice.
        presenter.updatePerfVolumes(editCarts);
        ArrayList volumes = presenter.getPerfVolumes();
        if (volumes.size() <= 0) {
            cardVolume.setVisibility(GONE);
        } else {
            cardVolume.setVisibility(VISIBLE);
            if (!((PerfVolumeModel) volumes.get(0)).isHeader()) {
                PerfVolumeModel headerModel = new PerfVolumeModel();
                headerModel.setHeader(true);
                volumes.add(0, headerModel);
            }

            perfVolumeAdapter.setItems(volumes);

        }
        // An empty request has no cart list, so populateRequest fills it from editCarts before the
        // first scheme summary is fetched.
        SchemesRequest request = new SchemesRequest();
        requestSchemes(request);
        // A first value of true with sku id 0 asks for the order-level and bundled schemes for the
        // picker; scheme id 0 means no selection change.
        viewSchemes.setOnClickListener(v -> loadSchemes(Pair.create(true, 0), Pair.create(0, ProductAction.ADD)));
        // For OPEN the id from the row is sent as the sku id of a picker request, which returns
        // that sku's schemes. For ADD or REMOVE the summary is recomputed with that id as the
        // scheme to select or drop.
        ProductActionListener listener = (schemeId, action) -> {
            switch (action) {
                case OPEN:
                    loadSchemes(Pair.create(true, schemeId), Pair.create(0, ProductAction.ADD));
                    break;
                case REMOVE:
                case ADD:
                    loadSchemes(Pair.create(false, 0), Pair.create(schemeId, action));
                    break;
            }
        };


        schemesAdapter.setListener(listener);

        submitOrder.setOnClickListener(this::onSubmitClicked);
        viewDetails.setOnClickListener(this::onViewDetailsClicked);
        termsConditionsBtn.setText(TextHelper.buildUnderlinedHighlightedText("Terms And Conditions Applicable", "*", true));
        termsConditionsBtn.setOnClickListener(this::onTermsClicked);


    }

    /**
     * skuId.first chooses the picker (true) or a summary recompute (false), and skuId.second is
     * the sku id for the picker. action carries a scheme id and ADD or REMOVE. The two snapshots
     * are copied on the calling thread, so the background loop is unaffected if resetSchemeState
     * swaps cartModels meanwhile.
     */
    private void loadSchemes(Pair skuId, Pair action) {
        final List<OverViewCartModel> cartSnapshot = new ArrayList<>((List<OverViewCartModel>) cartModels);
        final List<ApplicableSchemes> orderSnapshot = new ArrayList<>((List<ApplicableSchemes>) orderSchemes);

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {


                // getCartList reads sku configs from the database, which is why this whole step
                // runs inside AsyncTask.execute.
                SchemesRequest request = buildSchemesRequest();
                for (OverViewCartModel model : cartSnapshot) {
                    if (model.getSkuSchemes() != null && model.getSkuSchemes().getApplicableSchemes() != null) {
                        // Ids are first made unique per row and then merged into existingSchemes
                        // only if absent. Example: rows carrying schemes 5, 5, 7 and 7 give
                        // existing [5, 7].
                        List<Integer> schemes = new ArrayList<>();
                        for (ApplicableSchemes schemesModel : model.getSkuSchemes().getApplicableSchemes()) {
                            int schemeId = schemesModel.getSchemeMetaData().getSrId();
                            if (!schemes.contains(schemeId)) {
                                schemes.add(schemeId);
                            }
                        }

                        for (Integer id : schemes) {
                            if (!request.getExistingSchemes().contains(id)) {
                                request.getExistingSchemes().add(id);
                            }
                        }
                    }
                }

                // Order-level ids are appended without a duplicate check. Continuing the example,
                // order scheme 9 gives existing [5, 7, 9].
                for (ApplicableSchemes schemesModel : orderSnapshot) {
                    request.getExistingSchemes().add(schemesModel.getSchemeMetaData().getSrId());
                }

                if (action != null) {
                    int schemeId = (int) action.first;
                    ProductAction schemeAction = (ProductAction) action.second;
                    // A scheme id of 0, as sent by the view-schemes button, leaves both the
                    // selected and the existing lists unchanged.
                    if (schemeId > 0) {
                        ArrayList<Integer> selectedSchemes = (ArrayList<Integer>) request.getSelectedSchemes();
                        if (schemeAction == ProductAction.ADD) {
                            selectedSchemes.add(schemeId);
                            request.setSelectedSchemes(selectedSchemes);
                        } else if (schemeAction == ProductAction.REMOVE) {
                            // REMOVE drops the id from existingSchemes. The cast to Integer calls
                            // remove(Object), so the id is removed by value rather than taken as
                            // an index. For example, action (7, REMOVE) turns [5, 7, 9] into [5,
                            // 9].
                            ArrayList<Integer> removeSchemes = (ArrayList<Integer>) request.getExistingSchemes();
                            if (removeSchemes != null && !removeSchemes.isEmpty()) {
                                removeSchemes.remove((Integer) schemeId);
                                request.setExistingSchemes(removeSchemes);
                            }
                        }
                    }
                }


                // The network calls are issued from the main looper, so the request built here is
                // handed back to it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        // Picker requests get the sku id only when it is positive, which makes
                        // fetchSchemesRemote return sku schemes instead of order and bundled ones.
                        // Recomputes go through requestSchemes, which keeps this already-built
                        // cart list and only sets the order type.
                        if (skuId != null && (boolean) skuId.first) {
                            if (skuId.second != null && (int) skuId.second > 0) {
                                request.setSkuId((int) skuId.second);

                            }
                            postSchemesRequest(request);
                        } else {
                            requestSchemes(request);
                        }

                    }
                });
            }
        });
    }

    /**
     * Nothing is sent when the edit cart is empty. submitEditOrder reads sku configs from the
     * database, so it runs on a background thread.
     */
    private void onConfirmEdit() {

        if (editCarts != null && editCarts.size() > 0) {
            AsyncTask.execute(() -> {
                submitEditOrder();


            });

        }
    }

    /**
     * The request is posted to a background thread and then back to the main looper by
     * postFetchSchemes before fetchSchemesRemote runs.
     */
    private void postSchemesRequest(SchemesRequest request) {

        AsyncTask.execute(() -> {
            postFetchSchemes(request);
        });

    }


    /**
     * Deletes the cart config rows and the edit-cart table once the server has accepted the edit.
     */
    private static void clearLocalCart() {
        // Clear local cart data
        DCApplication.getDatabase().skuConfigDao().deleteAllCart(false, true);
        DCApplication.getDatabase().editCartDAO().deleteTable();
    }

    /**
     * A non-null response with a null error pair counts as success; the local cart is then cleared
     * in the background while navigation happens at once. Navigation.findNavController throws
     * IllegalStateException when the view is not inside a navigation host, which the catch
     * absorbs.
     */
    private void sendEditOrder(EditOrderRequest editOrderRequest) {
        OrderApi.editOrder(getContext(), editOrderRequest, (pair, result) -> {
            GenericResponse response = (GenericResponse) result;
            if (response != null && pair == null) {

                AsyncTask.execute(() -> clearLocalCart());
                try {

                    Navigation.findNavController(this).navigate(ToOrderCompleteDirections.toOrderComplete("Congratulations! You have successfully Edited order."));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the edit payload from editCarts and the scheme state of the last applied response,
     * then hands it to the main looper for sending. Product ids here come from getProductId, while
     * getCartList parses getSkuId.
     */
    private void submitEditOrder() {
        List cartList = new ArrayList<>();
        for (int i = 0; i < editCarts.size(); i++) {
            SchemeCart schemeCart = new SchemeCart();
            schemeCart.setProductId(((EditCart) editCarts.get(i)).getProductId());
            schemeCart.setQty(((EditCart) editCarts.get(i)).getQty());
            // get config
            List<SkuConfig> skuConfigModelList = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(((EditCart) editCarts.get(i)).getId(), false, true);
            schemeCart.setSkuConfigs(presenter.toSkuConfigPayloads(skuConfigModelList));

            cartList.add(schemeCart);
        }

        EditOrderRequest editOrderRequest = new EditOrderRequest();
        editOrderRequest.setOrderDetailsList(cartList);

        // The presenter supplies both the order id and its alias; the comment text is read from
        // the view at submit time.
        editOrderRequest.setOrderId(presenter.getUnitName());
        editOrderRequest.setOrderIdAlias(presenter.getSummary());
        editOrderRequest.setOrderComment(comment.getText().toString());

        // Selected schemes are every distinct scheme id found on the item rows, followed by the
        // order-level and bundled ids that are not already in the list. For example, rows with 5
        // and 7 plus order scheme 7 give [5, 7].
        List<Integer> modifiedSchemeList = new ArrayList<>();

        for (OverViewCartModel model : (List<OverViewCartModel>) cartModels) {
            if (model.getSkuSchemes() != null && model.getSkuSchemes().getApplicableSchemes() != null) {
                for (ApplicableSchemes schemesModel : model.getSkuSchemes().getApplicableSchemes()) {

                    int schemeId = schemesModel.getSchemeMetaData().getSrId();
                    if (!editOrderRequest.getSelectedSchemes().contains(schemeId) && !modifiedSchemeList.contains(schemeId)) {
                        modifiedSchemeList.add(schemeId);
                    }
                }
            }
        }

        for (ApplicableSchemes schemesModel : (List<ApplicableSchemes>) orderSchemes) {
            int schemeId = schemesModel.getSchemeMetaData().getSrId();
            if (!modifiedSchemeList.contains(schemeId)) {
                modifiedSchemeList.add(schemeId);
            }
        }

        editOrderRequest.setSelectedSchemes(modifiedSchemeList);

        new Handler(Looper.getMainLooper()).post(() -> sendEditOrder(editOrderRequest));
    }

    /**
     * A non-null pair means failure, and its second value is shown as the error message. A request
     * with a positive sku id lists only that sku's schemes; otherwise order-level and bundled
     * schemes are listed together. An empty list, missing data or a null response all end in the
     * same toast.
     */
    private void fetchSchemesRemote(SchemesRequest request) {
        OrderApi.loadSchemes(getContext(), request, (pair, result) -> {
            GenericResponse response = (GenericResponse) result;
            if (pair == null) {
                if (response != null) {
                    if (response.getData() != null) {
                        ApplicableSchemeResponse applicableSchemeResponse = (ApplicableSchemeResponse) response.getData();
                        List<ApplicableSchemes> list = new ArrayList<>();
                        if (request.getSkuId() > 0 && request.getSkuId() > 0) {
                            if (applicableSchemeResponse.getSkuSchemes() != null) {
                                list.addAll(applicableSchemeResponse.getSkuSchemes());
                            }
                        } else {
                            if (applicableSchemeResponse.getOrderSchemes() != null) {
                                list.addAll(applicableSchemeResponse.getOrderSchemes());
                            }
                            if (applicableSchemeResponse.getBundledSchemes() != null) {
                                list.addAll(applicableSchemeResponse.getBundledSchemes());
                            }
                        }

                        if (list.isEmpty()) {

                            ToastUtils.showShortToast("No Schemes found");
                        } else {
                            showSchemePicker((ArrayList<ApplicableSchemes>) list, request.getSkuId());
                        }
                    } else {
                        ToastUtils.showShortToast("No Schemes found");
                    }
                } else {
                    ToastUtils.showShortToast("No Schemes found");
                }

            } else {
                showErrorDialog(getContext(), (String) pair.second);
            }
        });
    }

    /**
     * Posts fetchSchemesRemote to the main looper; postSchemesRequest calls this from a background
     * thread.
     */
    private void postFetchSchemes(SchemesRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> fetchSchemesRemote(request));
    }

    /**
     * On success the scheme lists and display rows are reset and rebuilt from the response. After
     * that, derived flags and unit prices are copied by position: the i-th sku scheme updates the
     * i-th row, not the row with the matching product id.
     */
    private void sendSchemesRequest(SchemesRequest request) {
        OrderApi.loadSchemeList(getContext(), request, (pair, result) -> {
            GenericResponse response = (GenericResponse) result;
            if (pair == null && response.getData() != null) {

                resetSchemeState();
                showSchemesSummary((SchemesResponse) response.getData());
                List<SkuSchemes> skuSchemes = ((SchemesResponse) response.getData()).getSchemes().getSkuSchemes();
                if (skuSchemes != null && skuSchemes.size() > 0) {
                    int index = 0;
                    for (SkuSchemes scheme : skuSchemes) {
                        ((OverViewCartModel) cartModels.get(index)).setDerived(scheme.isDerived());
                        ((OverViewCartModel) cartModels.get(index)).setUnitPrice(scheme.getUnitPrice());
                        index++;

                    }

                }
            }
        });
    }

    /**
     * Runs on a background thread through requestSchemes, because building a cart list reads the
     * database. A request that already has a cart list, as from loadSchemes, keeps it and its dist
     * id. The order type is set on every call, to 2 for special orders and 1 otherwise.
     */
    private void populateRequest(SchemesRequest request) {

        if (request.getCartList() == null) {
            List cartList = new ArrayList<>();
            for (int i = 0; i < editCarts.size(); i++) {
                SchemeCart schemeCart = new SchemeCart();
                schemeCart.setProductId(((EditCart) editCarts.get(i)).getProductId());
                schemeCart.setQty(((EditCart) editCarts.get(i)).getQty());
                // get config
                List<SkuConfig> skuConfigModelList = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(((EditCart) editCarts.get(i)).getId(), false, true);
                schemeCart.setSkuConfigs(presenter.toSkuConfigPayloads(skuConfigModelList));

                cartList.add(schemeCart);
            }

            request.setCartList(cartList);
            // The presenter's item count is sent as the dist id string.
            request.setDistId(String.valueOf(presenter.getItemCount()));
        }
        request.setOrderType(isSpecialOrderType ? 2 : 1);

        new Handler(Looper.getMainLooper()).post(() -> sendSchemesRequest(request));
    }

    /**
     * Only the first entry of the returned list is shown. An empty list gives a toast, and an
     * error pair or missing data shows nothing.
     */
    private void showTermsConditions(Pair pair, GenericResponse response) {
        if (pair == null && response != null && response.getData() != null) {

            if (!((List) response.getData()).isEmpty()) {
                TermsConditionResponse condition = (TermsConditionResponse) ((List) response.getData()).get(0);
                TermsConditionsDialogFragment dialog = new TermsConditionsDialogFragment(condition);
                dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), TAG);
            } else {
                ToastUtils.showShortToast("No data found");
            }
        }
    }

    /**
     * Positive-button handler of the confirm dialog; it starts the background submit.
     */
    private void onEditConfirmed(DialogInterface d, int w) {
        onConfirmEdit();
    }

    /**
     * The cancel button only closes the dialog.
     */
    private static void onEditCancelled(DialogInterface d, int w) {
    }

    /**
     * Taps closer together than clickDebounceMs after the last accepted tap are dropped, and only
     * accepted taps move lastClickTime. Example: taps at 10,000, 12,000 and 13,500 ms give gaps of
     * 2,000 (blocked) and 3,500 (accepted), both measured from 10,000.
     */
    private void onSubmitClicked(View v) {

        if (lastClickTime != 0 &&
                System.currentTimeMillis() - lastClickTime < clickDebounceMs) {
            AppLogger.logInfo("TAG", "blocking multiple click within " + clickDebounceMs + "ms");
            return;
        }
        lastClickTime = System.currentTimeMillis();


        DialogHelper.showConfirmDialog(getContext(), "Are you sure you want to edit order?", "EDIT", "CANCEL", this::onEditConfirmed, EditOrderSummaryViewView::onEditCancelled);
    }

    /**
     * Scrolls the summary to the bottom, where the price breakdown sits.
     */
    private void onViewDetailsClicked(View v) {
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onTermsClicked(View v) {
        getTermsAndConditions();
    }

    @BindView(R.id.nested_view)
    NestedScrollView nestedScrollView;

    private static void onErrorDismissed(View p, Dialog dialog) {
    }

    /**
     * Click handler for the discount title, bound with the response it was shown for so the
     * breakdown matches that response.
     */
    private void onDiscountTitleClicked(SchemesResponse response, View v) {
        showDiscountBreakdown(response);
    }

    /**
     * A null action means the picker request makes no change to the selected or existing schemes.
     */
    private void onViewSchemesClicked(View v) {
        loadSchemes(new Pair(true, 0), null);
    }

    /**
     * Used by the order-scheme list; only ADD and REMOVE trigger a recompute, and other actions
     * are ignored.
     */
    private void onSchemeAction(Integer id, ProductAction productAction) {
        if (productAction == ProductAction.ADD || productAction == ProductAction.REMOVE) {
            loadSchemes(new Pair<>(false, 0), new Pair<>(id, productAction));
        }
    }

    /**
     * The items list sits inside a NestedScrollView, so its own nested scrolling is turned off.
     * With the item animator removed, no change animations run when setItems replaces the rows.
     */
    private void setupRecyclerViews() {
        // configure orders recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRecyclerView.setLayoutManager(layoutManager);
        itemsRecyclerView.setNestedScrollingEnabled(false);
        itemsRecyclerView.setItemAnimator(null);
        itemsRecyclerView.setAdapter(schemesAdapter);


        // The volume list gets vertical dividers and uses the adapter filled in the constructor.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        recyclerVolume.addItemDecoration(dividerItemDecoration);
        recyclerVolume.setAdapter(perfVolumeAdapter);
    }


    /**
     * Shows a centred alert with a single Ok button whose dismiss handler does nothing further.
     */
    public void showErrorDialog(Context context, String message) {
        DCAlertDialogFragment.showCentered(context,
                0, "Error", message,
                null, "Ok", null,
                EditOrderSummaryViewView::onErrorDismissed,
                null);
    }


    /**
     * The discount row and its title are always shown or hidden together.
     */
    public void setDiscountVisible(boolean visible) {
        if (visible) {
            discountView.setVisibility(VISIBLE);
            discountTitleLabel.setVisibility(VISIBLE);
        } else {
            discountView.setVisibility(GONE);
            discountTitleLabel.setVisibility(GONE);
        }
    }

    /**
     * Picker callback: for ADD or REMOVE the id is looked up in the schemes that were shown, and
     * only the first match starts a recompute. An id not in the list changes nothing.
     */
    private void showSchemePicker(
            ArrayList<ApplicableSchemes> schemes, int skuId

    ) {
        // Show dialog with callback
        ApplicableSchemesDialog.Companion.show(
                getContext(),
                schemes,
                new ProductActionListener() {
                    @Override
                    public void onActionSelected(Integer id, ProductAction action) {

                        switch (action) {
                            case REMOVE:
                            case ADD:
                                if (schemes != null) {
                                    for (ApplicableSchemes scheme : schemes) {
                                        // The Integer id is unboxed here, so the ids are compared
                                        // by value.
                                        if (scheme.getSchemeMetaData().getSrId() ==
                                                id) {
                                            loadSchemes(new Pair<>(false, 0),
                                                        new Pair(scheme.getSchemeMetaData().getSrId(),
                                                                 action));
                                            break;
                                        }
                                    }
                                }
                                break;
                        }
                    }


                });

    }

    /**
     * Rebuilds the rows only from editCarts. This drops the free-product rows and per-sku scheme
     * data of the previous response, so that applying a new response does not add them a second
     * time.
     */
    private void resetSchemeState() {
        discountSchemes.clear();
        orderSchemes.clear();
        rewardSchemes.clear();
        cartModels = getModifiedCartData();
        schemesAdapter.setItems(cartModels);
    }

    /**
     * Builds the scheme-request cart list from editCarts with the product id parsed from the sku
     * id string; Integer.parseInt throws NumberFormatException if that string is not a decimal
     * integer. Each item's sku configs are read from the database, so it must run off the main
     * thread.
     */
    private List<SchemeCart> getCartList() {
        List<SchemeCart> configModels = new ArrayList<>();
        for (int i = 0; i < editCarts.size(); i++) {
            SchemeCart schemeCart = new SchemeCart();
            schemeCart.setProductId(Integer.parseInt(((EditCart) editCarts.get(i)).getSkuId()));
            schemeCart.setQty(((EditCart) editCarts.get(i)).getQty());
            // get config
            List<SkuConfig> skuConfigModelList = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(((EditCart) editCarts.get(i)).getId(), false, true);
            schemeCart.setSkuConfigs(presenter.toSkuConfigPayloads(skuConfigModelList));


            configModels.add(schemeCart);
        }
        return configModels;
    }

    /**
     * Loads the terms and conditions and passes the callback result to showTermsConditions.
     */
    private void getTermsAndConditions() {
        OrderApi.loadTermsAndConditions(getContext(), 1, (pair, response) -> showTermsConditions(pair, (GenericResponse) response));
    }

    /**
     * applySchemesResponse must run first so that orderSchemes and rewardSchemes are filled before
     * the card visibility checks below. The order-schemes card is hidden only when no order scheme
     * is applied and none is available. The view-schemes control is clickable only while schemes
     * are available.
     */
    private void showSchemesSummary(SchemesResponse response) {
        applySchemesResponse(response);

        discountTitleLabel.setOnClickListener(view -> onDiscountTitleClicked(response, view));
        Schemes schemes = response.getSchemes();
        if (orderSchemes.isEmpty() && schemes.getTotalAvailableSchemes() <= 0) {
            cardOrderSchemes.setVisibility(GONE);
        } else {
            cardOrderSchemes.setVisibility(VISIBLE);
            if (schemes.getTotalAvailableSchemes() > 0) {
                viewSchemes.setVisibility(VISIBLE);
                consViewScheme.setOnClickListener(this::onViewSchemesClicked);
            } else {
                viewSchemes.setVisibility(GONE);
                consViewScheme.setOnClickListener(null);
            }

            if (!orderSchemes.isEmpty()) {
                schemeDashLine.setVisibility(VISIBLE);
                schemeRecyclerView.setVisibility(VISIBLE);

                // This local adapter shadows the items adapter field. A new adapter is made for
                // each response and lists only the order schemes that have metadata.
                ApplicableSchemesAdapter schemesAdapter = new ApplicableSchemesAdapter(0);

                schemesAdapter.setListener(this::onSchemeAction);
                schemeRecyclerView.setAdapter(schemesAdapter);

                List<ApplicableSchemes> items = new ArrayList<>();
                for (ApplicableSchemes model : (List<ApplicableSchemes>) orderSchemes) {
                    if (model.getSchemeMetaData() != null) {
                        items.add(model);
                    }
                }

                schemesAdapter.setItems(items);

            } else {

                schemeDashLine.setVisibility(GONE);
                schemeRecyclerView.setVisibility(GONE);
                schemeRecyclerView.setAdapter(null);

            }
        }


        double orderValueMrp = response.getOrderValueMrp();
        double orderValueSp = response.getOrderValueSp();

        // Prices are shown only for a logged-in session on a normal order type.
        if (DCApplication.getSessionManager().isLoggedIn() && !isSpecialOrderType) {
            priceView.setVisibility(VISIBLE);
            viewDetails.setVisibility(VISIBLE);
        } else {
            priceView.setVisibility(GONE);
            viewDetails.setVisibility(GONE);
        }

        // The presenter stores the applicable tax as its total value and tax plus the selling
        // order value as the payable amount. Example: mrp value 1000, sp value 850 and tax 153
        // show a discount of 150, a total of 1000 and a payable amount of 1003.
        this.presenter.setTotalValue(response.getApplicableTax());
        this.presenter.setTotalAmount(this.presenter.getTotalValue() + orderValueSp);

        double discount = orderValueMrp - orderValueSp;
        if (discount > 0) {
            discountValueLabel.setText(String.format(rsFormat, TextHelper.formatAmount(String.valueOf(discount))));
            setDiscountVisible(true);
        } else {
            setDiscountVisible(false);
        }
        totalPricelabel.setText(String.format(rsFormat, TextHelper.formatPrice(orderValueMrp)));
        payeableAmountLabel.setText(String.format(rsFormat, TextHelper.formatPrice(this.presenter.getTotalAmount())));
        viewDetails.setText(String.format("₹%s\nView Details", TextHelper.formatPrice(this.presenter.getTotalAmount())));

        // A tax of zero or less is shown as a fixed zero amount instead of being formatted.
        if (this.presenter.getTotalValue() > 0) {
            appliedTax.setText(String.format(rsFormat, TextHelper.formatPrice(this.presenter.getTotalValue())));
        } else {
            appliedTax.setText("₹ 0.00");
        }


        // The reward card is hidden only when total points are zero or less and no reward scheme
        // is applied. Bonus points get their own row only when positive.
        if (response.getTotalRewardPoints() <= 0 && rewardSchemes.isEmpty()) {
            rewardCardView.setVisibility(GONE);
        } else {
            bonusRewardPointsView.setVisibility(response.getBonusRewardPoints() > 0 ? VISIBLE : GONE);


            if (isSpecialOrderType) {
                stdRewardPointsLabel.setText(String.format("-%s Points", response.getStandardRewardPoints()));
                bonusRewardPointsLabel.setText(String.format("-%s Points", response.getBonusRewardPoints()));
                totalRewardPointsLabel.setText(String.format("-%s Points", response.getTotalRewardPoints()));
            } else {
                stdRewardPointsLabel.setText(String.format("%s Points", response.getStandardRewardPoints()));
                bonusRewardPointsLabel.setText(String.format("%s Points", response.getBonusRewardPoints()));
                totalRewardPointsLabel.setText(String.format("%s Points", response.getTotalRewardPoints()));
            }

            rewardCardView.setVisibility(VISIBLE);
        }
        // The discount row is also forced visible when any discount order or bundled scheme
        // applies, even if the mrp value minus the sp value is not positive.
        if (!response.getSchemes().getDiscountOrderSchemes().isEmpty() || !response.getSchemes().getBundledSchemes().isEmpty()) {
            setDiscountVisible(true);

        }

        AppLogger.logError("TOTAL SCHEMES", response.getTotalSchemesApplied() + " SCHEMES FOUND");

    }

    /**
     * Matches the sku scheme to paid rows by product id. A FREE_PRODUCT scheme with the
     * ADD_NEW_PRODUCT action appends a free row, and every other scheme is kept as a discount.
     * Each scheme is marked applied. Free rows appended during the loop are reached, since size()
     * is read on each pass, but they are skipped because isFree is true.
     */
    public void applySkuSchemes(SkuSchemes scheme) {


        for (int i = 0; i < cartModels.size(); i++) {
            OverViewCartModel model = (OverViewCartModel) cartModels.get(i);
            if (model.getProductId() == scheme.getId() && !model.isFree()) {

                ((OverViewCartModel) cartModels.get(i)).setSkuSchemes(scheme);

                if (scheme.getApplicableSchemes() != null) {

                    List<ApplicableSchemes> subList = scheme.getApplicableSchemes();
                    for (int j = 0; j < subList.size(); j++) {
                        if (subList.get(j).getType().equalsIgnoreCase("FREE_PRODUCT") && scheme.getApplicableSchemes().get(j).getAction().equalsIgnoreCase("ADD_NEW_PRODUCT")) {
                            addFreeProductRow(subList.get(j).getSchemeOutput(), model.getProductName());
                        } else {
                            discountSchemes.add(subList.get(j));
                        }
                        subList.get(j).getSchemeMetaData().setIsSchemeApplied(1);
                    }
                    ((OverViewCartModel) cartModels.get(i)).setTotalAvailableSchemes(scheme.getTotalAvailableSchemes());
                    ((OverViewCartModel) cartModels.get(i)).setApplicableSchemesList(scheme.getApplicableSchemes());
                }
            }
        }

        schemesAdapter.notifyDataSetChanged();


    }

    /**
     * Only starts the background step; populateRequest later posts the network call to the main
     * looper.
     */
    public void requestSchemes(SchemesRequest request) {
        AsyncTask.execute(() -> {
            populateRequest(request);
        });
    }

    /**
     * Must be called off the main thread, because getCartList reads the database.
     */
    private SchemesRequest buildSchemesRequest() {
        SchemesRequest request = new SchemesRequest();
        request.setCartList(getCartList());
        request.setDistId(String.valueOf(presenter.getItemCount()));
        return request;
    }

    /**
     * ADD_NEW_PRODUCT adds a free row labelled as free with the order. The two order-discount
     * types are kept as discounts, and any other type is ignored.
     */
    public void classifyBundledScheme(ApplicableSchemes schemes) {
        if (schemes != null) {

            if (schemes.getAction().equalsIgnoreCase("ADD_NEW_PRODUCT")) {
                addFreeProductRow(schemes.getSchemeOutput(), "this Order.");
            } else if (schemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_PERCENT_ORDER")) {
                discountSchemes.add(schemes);
            } else if (schemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_VALUE_ORDER")) {
                discountSchemes.add(schemes);
            }
        }
    }

    /**
     * Sums four discount categories and adds a row only for each positive total. Sku and invoice
     * discounts are multiplied by quantity. Example: sku discount 10 on quantity 3 gives 30,
     * invoice discount 2 on quantity 3 gives 6, and one order scheme worth 50 gives a total of 86.
     * With no applied schemes, an empty sheet with total 0 is still shown.
     */
    public void showDiscountBreakdown(SchemesResponse response) {

        List<FareModel> schemeModels = new ArrayList<>();
        double totalSkuWiseDiscount = 0;
        double totalOrderWiseDiscount = 0;
        double totalBundledWiseDiscount = 0;
        double totalInVoiceDiscount = 0;
        if (response.getTotalSchemesApplied() > 0 && response.getSchemes() != null) {

            Schemes schemes = response.getSchemes();
            if (schemes.getSkuSchemes() != null && schemes.getSkuSchemes().size() > 0) {
                for (SkuSchemes skuSchemes : schemes.getSkuSchemes()) {
                    if (skuSchemes != null &&
                        skuSchemes.getSchemeDiscound() > 0) {
                        totalSkuWiseDiscount += skuSchemes.getSchemeDiscound() * skuSchemes.getQty();
                        AppLogger.logError("Sku Scheme Discount ", skuSchemes.getSchemeDiscound() + " * " + skuSchemes.getQty() + " = " + (skuSchemes.getSchemeDiscound() * skuSchemes.getQty()));
                    }
                }

                if (totalSkuWiseDiscount > 0) {
                    schemeModels.add(new FareModel("Sku Scheme Discount", totalSkuWiseDiscount));
                }
            }


            if (schemes.getSkuSchemes() != null && schemes.getSkuSchemes().size() > 0) {
                for (SkuSchemes skuSchemes : schemes.getSkuSchemes()) {
                    if (skuSchemes != null && skuSchemes.getInvoiceDiscount() > 0) {
                        totalInVoiceDiscount += skuSchemes.getInvoiceDiscount() * skuSchemes.getQty();
                        AppLogger.logError("Invoice Discount ", skuSchemes.getInvoiceDiscount() + "");
                    }
                }

                if (totalInVoiceDiscount > 0) {
                    schemeModels.add(new FareModel("Invoice Discount", totalInVoiceDiscount));
                }
            }

            // The order-scheme sum is guarded by the order-scheme list but iterates only the
            // discount order schemes.
            if (schemes.getOrderSchemes() != null && schemes.getOrderSchemes().size() > 0) {
                for (ApplicableSchemes applicableSchemes : schemes.getDiscountOrderSchemes()) {
                    if (applicableSchemes != null && applicableSchemes.getSchemeOutput() != null)
                        totalOrderWiseDiscount += applicableSchemes.getSchemeOutput().getPercentDiscountAppliedValue();
                }

                if (totalOrderWiseDiscount > 0) {
                    schemeModels.add(new FareModel("Order Scheme Discount", totalOrderWiseDiscount));
                }
            }
            if (schemes.getBundledSchemes() != null && schemes.getBundledSchemes().size() > 0) {
                for (ApplicableSchemes applicableSchemes : schemes.getBundledSchemes()) {
                    if (applicableSchemes != null) {
                        totalBundledWiseDiscount += applicableSchemes.getSchemeOutput().getPercentDiscountAppliedValue();
                    }
                }

                if (totalBundledWiseDiscount > 0) {
                    schemeModels.add(new FareModel("Bundle Scheme Discount", totalBundledWiseDiscount));
                }
            }

        }
        // The bottom sheet gets the rows and the grand total of all four categories, and is shown
        // under the SchemeAppliedDialogFragment class name as its tag.
        DialogFragment dialogFragment = FareDetailsBottomSheetDialogFragment.newInstance(schemeModels, (totalSkuWiseDiscount + totalOrderWiseDiscount + totalBundledWiseDiscount + totalInVoiceDiscount));

        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialogFragment.setCancelable(true);
        dialogFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), SchemeAppliedDialogFragment.class.getSimpleName());
    }

    /**
     * Applies the same classification rules as classifyBundledScheme, to order-level schemes.
     */
    public void classifyOrderScheme(ApplicableSchemes schemes) {
        if (schemes != null) {
            if (schemes.getAction().equalsIgnoreCase("ADD_NEW_PRODUCT")) {
                addFreeProductRow(schemes.getSchemeOutput(), "this Order.");
            } else if (schemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_PERCENT_ORDER")) {
                discountSchemes.add(schemes);
            } else if (schemes.getType().equalsIgnoreCase("DISCOUNT_ON_UNIT_SUM_BY_VALUE_ORDER")) {
                discountSchemes.add(schemes);
            }
        }
    }

    /**
     * Returns a new list with one paid row per edit-cart item, priced from its calculated final
     * price, or an empty list when editCarts is null or empty. Callers replace cartModels with it
     * rather than changing the old list.
     */
    public List<OverViewCartModel> getModifiedCartData() {

        List<OverViewCartModel> cartModels = new ArrayList<>();
        if (editCarts != null && editCarts.size() > 0) {
            for (int i = 0; i < editCarts.size(); i++) {
                EditCart itemModel = (EditCart) editCarts.get(i);
                OverViewCartModel cartModel = new OverViewCartModel();
                cartModel.setCartId(itemModel.getId());
                cartModel.setQty(itemModel.getQty());
                cartModel.setProductId(itemModel.getProductId());
                cartModel.setProductName(itemModel.getProductName());
                cartModel.setProductImage(itemModel.getProductImage());
                cartModel.setProductPrice(itemModel.getCalculatedFinalPrice());
                cartModel.setFree(false);
                cartModel.setOrderingUnit(itemModel.getOrderingUnit());
                cartModel.setOrderQtyType(itemModel.getOrderQtyType());
                cartModel.setOrderQtyMin(itemModel.getOrderQtyMin());
                cartModel.setOrderQtyMax(itemModel.getOrderQtyMax());
                cartModel.setOrderQtyPrecision(itemModel.getOrderQtyPrecision());
                cartModel.setPerfValue(itemModel.getPerfValue());
                cartModel.setPerfValueUnitId(itemModel.getPerfValueUnitId());
                cartModel.setPerfUnitName(itemModel.getPerfUnitName());
                cartModels.add(cartModel);
            }
        }
        return cartModels;
    }

    /**
     * Sku schemes are applied first so that their free rows come right after the paid rows. Reward
     * order schemes are kept aside, discount order schemes are classified, and bundled schemes are
     * classified and recorded. The loop below then adds every order scheme, so orderSchemes ends
     * up as the bundled schemes followed by the order schemes, each marked applied.
     */
    public void applySchemesResponse(SchemesResponse response) {

        Schemes schemes = response.getSchemes();
        if (schemes != null) {
            if (schemes.getSkuSchemes() != null && schemes.getSkuSchemes().size() > 0) {
                for (SkuSchemes item : schemes.getSkuSchemes()) {
                    applySkuSchemes(item);
                }
            }

            if (schemes.getOrderSchemes() != null && schemes.getOrderSchemes().size() > 0) {
                rewardSchemes.addAll(schemes.getRewardOrderSchemes());
                for (ApplicableSchemes item : schemes.getDiscountOrderSchemes()) {
                    classifyOrderScheme(item);
                }
            }

            if (schemes.getBundledSchemes() != null && schemes.getBundledSchemes().size() > 0) {
                for (ApplicableSchemes item : schemes.getBundledSchemes()) {
                    if (item != null) {
                        classifyBundledScheme(item);
                        item.getSchemeMetaData().setIsSchemeApplied(1);
                        orderSchemes.add(item);
                    }
                }
            }
        }


        if (schemes != null && schemes.getOrderSchemes() != null) {
            for (ApplicableSchemes item : schemes.getOrderSchemes()) {
                item.getSchemeMetaData().setIsSchemeApplied(1);
                orderSchemes.add(item);

            }
        }
        schemesAdapter.setItems(cartModels);
    }

    /**
     * Appends a free row with cart id 0, described as free with the given product name. The
     * adapter is reset with the row list, and a null output adds nothing.
     */
    public void addFreeProductRow(SchemeOutput outPut, String productName) {
        if (outPut != null) {
            OverViewCartModel cartModel = new OverViewCartModel();
            cartModel.setCartId(0L);
            cartModel.setQty(outPut.getQty());
            cartModel.setProductId(outPut.getId());
            cartModel.setProductPrice(outPut.getPrice());
            cartModel.setProductName(outPut.getDispName());
            cartModel.setProductImage(outPut.getImgs());
            cartModel.setFree(true);
            cartModel.setFreeMessage("FREE with " + productName);

            cartModels.add(cartModel);

            schemesAdapter.setItems(cartModels);
        }

    }

}
