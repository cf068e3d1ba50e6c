/*
 * Shows one order's details inside a FrameLayout and runs the actions a user can take on that
 * order. The constructor inflates the layout, binds the views and starts a detail request. The
 * response flows through bindOrderDetails into the header labels, the item list, the payment rows,
 * the reward points and the invoice rows. The cancel, edit and receive buttons each ask for
 * confirmation or check preconditions before calling OrderApi or navigating. The repeat-order path
 * copies the order's items into the local cart tables on a background thread, then posts back to
 * the UI thread to navigate. State is shared through viewModel: bindOrderDetails stores the
 * response in viewModel.detailResponse, and the edit, invoice and repeat-order paths all read it
 * later.
 */
package in.soltazo.dealer_connect.main.order_details.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.util3.AppLogger;
import app.util3.DateUtils;
import app.util3.GlobalState;
import app.util3.SnackbarUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import app.order.nav2.OrderFragmentDirections;
import androidx.navigation.Navigation;
import app.dialog2.DialogHelper;
import api.OrderApi;
import in.soltazo.dealer_connect.dao.CartRepository;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.OrderDetailProductRecyclerAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.dialogs.ProgressDialogFragment;
import in.soltazo.dealer_connect.dialogs.RewardDialogFragment;
import in.soltazo.dealer_connect.dialogs.SchemeAppliedDialogFragment;
import in.soltazo.dealer_connect.main.activity.DisplayInvoiceActivity;
import in.soltazo.dealer_connect.main.order_details.OrderDetailsFragment;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.models.PerfVolumeModel;
import in.soltazo.dealer_connect.rest.request.CancelOrderRequest;
import in.soltazo.dealer_connect.rest.request.GetOrderRequest;
import in.soltazo.dealer_connect.rest.request.ReceiveOrderRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.OrderHistory;
import in.soltazo.dealer_connect.rest.response.OrderHistoryDetailResponse;
import in.soltazo.dealer_connect.rest.response.OrderInvoice;
import in.soltazo.dealer_connect.rest.response.ProcessCodes;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;
import in.soltazo.dealer_connect.rest.response.schemes.OrderHistorySchemes;
import in.soltazo.dealer_connect.rest.response.schemes.OrderSkuSchemes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Building an instance starts a network request at once, so create it only when the order id on
 * the view model is already set.
 */
public class OrderDetailsView extends FrameLayout {

    /**
     * Supplies the order and distributor ids, holds the loaded detailResponse, the cart repository
     * returned by getCountSource and the computed volumes; whoever built the view shares it.
     */
    private final OrderDetailsViewModel viewModel;
    /**
     * Read once in the constructor; its process code lists decide both when the receive button
     * appears and which process id a receive request sends.
     */
    private LoginResponse loginResponse;

    /**
     * Text colour of the order-type badge for return orders; greenColor below is used for reward
     * orders.
     */
    @BindColor(R.color.red_palette)
    int redColor;
    @BindColor(R.color.dark_green)
    int greenColor;
    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;

    /**
     * A format string with one slot, filled with a TextHelper-formatted amount for each payment
     * row.
     */
    @BindString(R.string.rs_format)
    String rsFormat;

    @BindView(R.id.single_order_ship_to_address_card)
    CardView shipToAddressCard;
    @BindView(R.id.single_order_id_label)
    TextView orderIdLabel;
    @BindView(R.id.single_order_placed_label)
    TextView orderDateLabel;
    @BindView(R.id.update_date_label)
    TextView updateDateLabel;
    @BindView(R.id.single_order_ship_to_address)
    TextView shipToAddress;
    @BindView(R.id.single_order_ship_to_address_label)
    TextView shipToAddressLabel;
    @BindView(R.id.single_order_total_items_label)
    TextView itemsCountLabel;
    @BindView(R.id.single_order_total_volume)
    TextView itemsVolume;
    @BindView(R.id.single_order_total_volume_label)
    TextView itemsVolumeLabel;
    @BindView(R.id.single_order_submitted_by_label)
    TextView submittedByLabel;
    @BindView(R.id.single_order_distributor_label)
    TextView distributorLabel;
    @BindView(R.id.single_order_status_label)
    TextView orderStatusLabel;
    @BindView(R.id.rewards_value)
    TextView rewardsValue;
    @BindView(R.id.rewards_label)
    TextView rewardsLabel;

    @BindView(R.id.single_order_amount_paid)
    TextView amountPaid;
    @BindView(R.id.single_order_amount_paid_label)
    TextView amountPaidLabel;
    @BindView(R.id.single_order_discount_amount_paid)
    TextView singleOrderDiscountAmountPaid;
    @BindView(R.id.single_order_discount_amount_paid_label)
    TextView singleOrderDiscountAmountPaidLabel;
    @BindView(R.id.single_order_tax_amount_paid)
    TextView singleOrderTaxAmountPaid;
    @BindView(R.id.single_order_tax_amount_paid_label)
    TextView singleOrderTaxAmountPaidLabel;
    @BindView(R.id.single_order_paid_amount_paid)
    TextView singleOrderPaidAmountPaid;
    @BindView(R.id.single_order_paid_amount_paid_label)
    TextView singleOrderPaidAmountPaidLabel;

    /**
     * Serves as a coloured badge, not an action: bindOrderDetails sets its text and colour from
     * the order type, and it has no click handler here.
     */
    @BindView(R.id.return_order)
    Button returnedOrder;
    @BindView(R.id.cancel_order_button)
    Button cancelOrderButton;
    @BindView(R.id.edit_order_button)
    Button editOrderButton;
    /**
     * bindItems makes it visible when the response carries order-level or bundled schemes; tapping
     * it opens SchemeAppliedDialogFragment with orderSchemes.
     */
    @BindView(R.id.offer_tag)
    Button offerTag;
    @BindView(R.id.receive_order_button)
    Button receiveOrderButton;
    /**
     * Shows a shimmer placeholder from setupRecyclerView until bindOrderDetails calls
     * hideShimmerAdapter.
     */
    @BindView(R.id.single_order_items_recycler_view)
    ShimmerRecyclerView recyclerView;
    /**
     * Any of the three action buttons made visible also shows this container; hiding a button
     * leaves it visible, and only onOrderReceived hides it.
     */
    @BindView(R.id.order_detail_bottom_layout)
    LinearLayout bottomLayout;
    /**
     * In this pair the view whose name ends in Label gets the invoice number text, while the other
     * view is only shown or hidden; the invoice source pair below works the same way.
     */
    @BindView(R.id.single_order_invoice_no)
    TextView singleOrderInvoiceNo;
    @BindView(R.id.single_order_invoice_no_label)
    TextView singleOrderInvoiceNoLabel;
    @BindView(R.id.single_order_invoice_src)
    TextView singleOrderInvoiceSrc;
    @BindView(R.id.single_order_invoice_src_label)
    TextView singleOrderInvoiceSrcLabel;

    /**
     * Starts at 1 and is replaced by the response's order type in bindOrderDetails;
     * sendReceiveOrder uses it to choose the process code list.
     */
    private int orderType=1;
    /**
     * bindItems appends order-level schemes and then bundled schemes to this list, and the offer
     * tag hands the whole list to the schemes dialog.
     */
    private List orderSchemes=new ArrayList<>();
    /**
     * bindItems clears and rebuilds it from the response's SKU scheme entries; the edit flow
     * filters it down to type-1 items.
     */
    private List<OrderHistory> orderItems=new ArrayList<>();

    /**
     * Field initializers run after super(context) returns, so getContext() already yields the
     * constructor's context here.
     */
    private OrderDetailProductRecyclerAdapter productAdapter =new OrderDetailProductRecyclerAdapter(getContext());

    public OrderDetailsView(Context context, OrderDetailsViewModel viewModel){
        super(context);
        this.viewModel=viewModel;


        // Inflation must come before ButterKnife.bind, because the bound ids exist only once the
        // layout is attached to this view.
        inflate(context, R.layout.fragment_single_order, this);
        ButterKnife.bind(this,this);
        // Taken from the session when the view is built; a later change to the session does not
        // update this copy.
        loginResponse = DCApplication.getSessionManager().getLoginResponse();

        // Runs before the request starts so the shimmer shows while the response is pending.
        setupRecyclerView();
        // The listener reads orderSchemes when it is tapped, so it also sees schemes that
        // bindItems adds after the listener is set.
        offerTag.setOnClickListener(v -> {
            DialogFragment appliedDialogFragment =SchemeAppliedDialogFragment.newInstance(orderSchemes);
            appliedDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            appliedDialogFragment.setCancelable(true);

            // Casts the context to AppCompatActivity, so the view must be created with an activity
            // context to reach its support FragmentManager.
            appliedDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(),
                    SchemeAppliedDialogFragment.class.getSimpleName());
        });

        // The callback feeds onOrderDetailsResponse, which binds the whole screen once data
        // arrives.
        getOrderDetails();
    }

    /**
     * Loads data for the current order id through loadOrderData; onCommentsResponse treats the
     * result as a list of comments and shows it in a dialog, or a toast when the list is empty.
     */
    public void reloadOrder() {
        GetOrderRequest request=new GetOrderRequest();
        request.setOrderId(viewModel.getOrderId());

        OrderApi.loadOrderData(getContext(),request,(pair, response) -> onCommentsResponse(pair, (GenericResponse) response));
    }

    /**
     * ButterKnife routes the three button ids here. Cancel and receive first ask for confirmation
     * in a centred Yes/No dialog: only Yes sends a request, and the No handlers do nothing.
     */
    @OnClick({R.id.cancel_order_button, R.id.edit_order_button, R.id.receive_order_button})
    void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_button:
                // With an empty order id no dialog is shown and no request is sent; a snackbar
                // explains instead.
                if (TextUtils.isEmpty(viewModel.getOrderId())) {
                    SnackbarUtils.showSnackbar(view, "Oops!! Failed to cancel order. Please try after some time.", 0);
                } else {
                    DCAlertDialogFragment.showCentered(getContext(), 0, "Cancel Order", "Are you sure you want to cancel this order?", null, "Yes", "No",
                            OrderDetailsView.this::onCancelConfirmed, OrderDetailsView::onCancelDeclined);
                }
                break;
            case R.id.edit_order_button:
                // The edit branch needs both an order id and loaded details; if either is missing
                // it shows a toast or does nothing.
                if (TextUtils.isEmpty(viewModel.getOrderId()))
                    ToastUtils.showLongToast("Oops!! Some error occurred. Please try again.");
                else if (productAdapter == null)
                    ToastUtils.showLongToast("Oops!! Some error occurred. Please try again.");
                else {
                    // Until the detail response has been bound, a tap on edit does nothing at all.
                    if (viewModel.detailResponse != null) {
                        // Passes only items whose type is 1 to the editor, through Kotlin's filter
                        // called from Java; for item types 1, 1 and 2, two items go to the edit
                        // screen.
                        List<OrderHistory> itemsToEdit = kotlin.collections.CollectionsKt.filter(orderItems, OrderDetailsView::isNormalType);
                        // The cart tables are cleared on a background thread and navigation does
                        // not wait for the delete to finish.
                        AsyncTask.execute(OrderDetailsView::clearCartData);
                        try {
                            // The edit destination gets the filtered items, the order id, the
                            // distributor id and the order type from the response, and the alias
                            // comes from the view model's distributor id.
                            Navigation.findNavController(this)
                                    .navigate(OrderFragmentDirections.toEditOrder(
                                            itemsToEdit.toArray(new OrderHistory[0]),
                                            viewModel.getOrderId(),
                                            viewModel.detailResponse.getDistId(),
                                            viewModel.detailResponse.getOrderType()
                                    ).setOrderAlias(viewModel.getDistributorId()));
                        } catch (Exception e) {
                            // Any failure to find the NavController or to navigate is printed and
                            // swallowed, so the tap then has no visible effect.
                            e.printStackTrace();
                        }
                    }
                }

                break;
            case R.id.receive_order_button:
                // Unlike the cancel branch, this check uses isNullOrBlank, so an order id of only
                // whitespace is refused too.
                if (TextHelper.isNullOrBlank(viewModel.getOrderId())) {
                    SnackbarUtils.showSnackbar(view, "Oops!! Failed to receive order. Please try after some time.", 0);
                } else {
                    DCAlertDialogFragment.showCentered(getContext(), 0, "Receive Order", "Are you sure you want to receive this order?", null, "Yes", "No",
                            OrderDetailsView.this::onReceiveConfirmed, OrderDetailsView::onReceiveDeclined);
                }
                break;
        }
    }



    /**
     * Returns a boxed Boolean so it matches the Kotlin predicate type (T) -> Boolean that
     * CollectionsKt.filter expects.
     */
    private static Boolean isNormalType(OrderHistory item) {
        return item.getType() == 1;
    }

    /**
     * Static so it can be passed as a method reference to AsyncTask.execute, which keeps both
     * deletes off the UI thread; it empties the edit-cart table as well as the cart entries in the
     * SKU config DAO.
     */
    private static void clearCartData() {
        DCApplication.getDatabase().skuConfigDao().deleteAllCart(false, true);
        DCApplication.getDatabase().editCartDAO().deleteTable();
    }

    /**
     * Copies one OrderSkuSchemes entry field by field into a new OrderHistory and returns it as a
     * single-element list, which bindItems appends to orderItems.
     */
    public List<OrderHistory> toOrderHistoryList(OrderSkuSchemes orderSkuSchemes) {
        AppLogger.logError("TYPE " , orderSkuSchemes.getType()+"");
        List<OrderHistory> orderHistories = new ArrayList<>();
        OrderHistory orderHistory = new OrderHistory();
        orderHistory.setSkuId(orderSkuSchemes.getSkuId());
        // The history's id comes from getSkuIdNew while skuId comes from getSkuId; the two setters
        // read different source fields.
        orderHistory.setId(orderSkuSchemes.getSkuIdNew());
        orderHistory.setSkuFactoryId(orderSkuSchemes.getSkuFactoryId());
        orderHistory.setDisplayName(orderSkuSchemes.getDispName());
        orderHistory.setCategoryMetadataObj(orderSkuSchemes.getCategoryMetadataObj());
        orderHistory.setName(orderSkuSchemes.getName());
        orderHistory.setImage(orderSkuSchemes.getImgs());
        orderHistory.setQtyOrdered(orderSkuSchemes.getQty());
        orderHistory.setLastUpdatedDate(orderSkuSchemes.getDateUpdated());
        orderHistory.setRewardPoints(orderSkuSchemes.getPointsEarned());
        // The price and, further down, osdId are stored as their String.valueOf text, because
        // OrderHistory keeps them as strings.
        orderHistory.setPrice(String.valueOf(orderSkuSchemes.getPrice()));
        orderHistory.setOfferPrice(orderSkuSchemes.getOfferPrice());
        orderHistory.setGstRate(orderSkuSchemes.getGstRate());
        orderHistory.setBatchNo(orderSkuSchemes.getBatchNo());
        orderHistory.setInvoiceNo(orderSkuSchemes.getInvoiceNo());
        orderHistory.setType(orderSkuSchemes.getType());
        orderHistory.setTaxablePrice(orderSkuSchemes.getTaxablePrice());
        orderHistory.setGstCollectedOnUnit(orderSkuSchemes.getGstCollectedOnUnit());
        orderHistory.setApplicableSchemes(orderSkuSchemes.getApplicableSchemes());
        orderHistory.setIsCustom(orderSkuSchemes.getIsCustom());
        orderHistory.setOrderingUnit(orderSkuSchemes.getOrderingUnit());
        orderHistory.setOrderQtyType(orderSkuSchemes.getOrderQtyType());
        orderHistory.setOrderQtyMin(orderSkuSchemes.getOrderQtyMin());
        orderHistory.setOrderQtyMax(orderSkuSchemes.getOrderQtyMax());
        orderHistory.setOrderQtyPrecision(orderSkuSchemes.getOrderQtyPrecision());
        orderHistory.setPerfValue(orderSkuSchemes.getPerfValue());
        orderHistory.setPerfValueUnitId(orderSkuSchemes.getPerfValueUnitId());
        orderHistory.setPerfUnitName(orderSkuSchemes.getPerfUnitName());
        orderHistory.setSkuConfigs(orderSkuSchemes.getSkuConfigs());
        orderHistory.setOsdId(String.valueOf(orderSkuSchemes.getOsdId()));
        orderHistory.setCommentCount(orderSkuSchemes.getCommentCount());
        orderHistory.setDerived(orderSkuSchemes.isDerived());
        orderHistory.setAttributeBasedPricing(orderSkuSchemes.getAttributeBasedPricing());
        orderHistory.setUnitPrice(orderSkuSchemes.getUnitPrice());
        orderHistory.setTotalBillingAmount(orderSkuSchemes.getTotalBillingAmount());
        orderHistories.add(orderHistory);
        return orderHistories;
    }

    /**
     * Rebuilds the item list, collects the schemes, sets the adapter's flags and picks one of
     * three layouts for the volume row.
     */
    public void bindItems(OrderHistoryDetailResponse response) {
        // Clearing first keeps a second call from doubling the items; if the response has no
        // schemes, the list stays empty and the label shows "0 items".
        orderItems.clear();

        if (response.getSchemes() != null) {
            OrderHistorySchemes schemes = response.getSchemes();
            if (schemes.getSkuSchemes()!=null && schemes.getSkuSchemes().size() > 0) {

                for (OrderSkuSchemes orderSkuSchemes : schemes.getSkuSchemes()) {
                    // Null entries in the SKU scheme list are skipped, so the item count only
                    // covers non-null entries.
                    if (orderSkuSchemes != null) {
                        orderItems.addAll(toOrderHistoryList(orderSkuSchemes));
                    }
                }

            }
            // Either a non-empty order-scheme list or a non-empty bundled-scheme list is enough to
            // show the offer tag; both feed the same orderSchemes list.
            if (schemes.getOrderSchemes() != null && schemes.getOrderSchemes().size() > 0) {

                orderSchemes.addAll(schemes.getOrderSchemes());
                offerTag.setVisibility(VISIBLE);
            }
            if (schemes.getBundledSchemes() != null && schemes.getBundledSchemes().size() > 0) {

                orderSchemes.addAll(schemes.getBundledSchemes());
                offerTag.setVisibility(VISIBLE);
            }
        }

        // The busy flag is set just before setShowPrice, which receives whatever isBusy() reports
        // right after that.
        viewModel.setBusy(true);
        // Order type 2 switches the adapter into return-order mode.
        productAdapter.setReturnOrder(response.getOrderType() == 2);
        productAdapter.setOrderId(viewModel.getOrderId());
        productAdapter.setShowPrice(viewModel.isBusy());
        // Batch details are shown only when the order earned reward points, that is when
        // getTotalRewardPoints() is above zero.
        productAdapter.setShowBatch(response.getTotalRewardPoints() > 0);
        itemsCountLabel.setText(String.format(Locale.getDefault(), "%d items", orderItems.size()));
        productAdapter.setHistories(orderItems);
        // computeVolumes fills viewModel.getVolumes(), and the branch that follows reads it at
        // once, so this call has to come first.
        viewModel.computeVolumes(orderItems);
        // With no volumes, both volume views are hidden and the label's icon and click handler are
        // removed.
        if (viewModel.getVolumes().size() <= 0) {
            itemsVolumeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            itemsVolumeLabel.setOnClickListener(null);
            itemsVolumeLabel.setVisibility(View.GONE);
            itemsVolume.setVisibility(View.GONE);
        } else if (viewModel.getVolumes().size() == 1) {
            // With exactly one volume, its text and unit are shown inline; a text of 12 with a
            // unit of L gives "12 L", and there is no icon or click.
            itemsVolumeLabel.setVisibility(View.VISIBLE);
            itemsVolume.setVisibility(View.VISIBLE);
            // The cast is needed because getVolumes() is read here as a list of unspecified
            // elements.
            PerfVolumeModel volumeModel = (PerfVolumeModel) viewModel.getVolumes().get(0);
            itemsVolumeLabel.setText(String.format("%s %s", volumeModel.getPerfValueText(), volumeModel.getPerfValueUnit()));
            itemsVolumeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            itemsVolumeLabel.setOnClickListener(null);
        } else {
            // With two or more volumes, the label shows "Info" with an info icon at its end, and a
            // tap lists every volume through showPerfVolumeInfo.
            itemsVolumeLabel.setVisibility(View.VISIBLE);
            itemsVolume.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_info_outline_black_24dp, null);
            itemsVolumeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            itemsVolumeLabel.setText("Info");
            itemsVolumeLabel.setOnClickListener(this::showPerfVolumeInfo);
        }
    }



    /**
     * Starts the repeat-order flow. The later cart steps read getCountSource, so they rely on
     * attachCartDao having finished on its background thread before the user picks an option.
     */
    public void resetCart() {
        AsyncTask.execute(this::attachCartDao);

        // onReorderChoice receives the chosen option once the user answers the dialog.
        DialogHelper.showRepeatOrderConfirmation(getContext(), this::onReorderChoice);
    }

    /**
     * Acts only when pair is null and the data is present; a non-empty list opens the comment
     * dialog for this order id, and an empty list shows a toast.
     */
    private void onCommentsResponse(Pair pair, GenericResponse response) {
        if (pair == null && response != null && response.getData() != null) {
            if (((List) response.getData()).size() > 0) {
                DialogHelper.showOrderCommentDialog(getContext(), viewModel.getOrderId(), "", "", false, (List) response.getData());
            } else {
                ToastUtils.showShortToast("No comments available.");
            }
        }
    }

    /**
     * Requires detailResponse to be set. Source type 1 opens DisplayInvoiceActivity with a copy of
     * the invoice list; type 2 navigates to the invoice fragment; any other type does nothing.
     */
    public void openInvoice() {
        switch (viewModel.detailResponse.getInvoiceSourceType()) {
            case 1:
                // An empty invoice list opens nothing, even though the source type is 1.
                if (!viewModel.detailResponse.getOrderInvoices().isEmpty()) {
                    DisplayInvoiceActivity.start(getContext(), new ArrayList<>(viewModel.detailResponse.getOrderInvoices()));
                }
                break;
            case 2:
                try {
                    // The fragment gets the internal order id as a string and the response's order
                    // id as its alias, along with the order date.
                    Navigation.findNavController(this)
                            .navigate(OrderFragmentDirections
                                    .toTallyInvoiceFragment()
                                    .setOrderId(String.valueOf(viewModel.getOrderId()))
                                    .setOrderAlias(viewModel.detailResponse.getOrderId())
                                    .setOrderDate(viewModel.detailResponse.getOrderDate())
                            );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Also called by the constructor; each call sends a new request whose callback rebinds the
     * whole screen.
     */
    public void getOrderDetails() {
        GetOrderRequest request=new GetOrderRequest();
        request.setOrderId(viewModel.getOrderId());

        OrderApi.fetchOrderDetail(getContext(),request,(pair, response) -> onOrderDetailsResponse(pair, (GenericResponse) response));
    }

    /**
     * For each config, points it at the given cart row, copies that row's SKU id and quantity
     * limits, marks it as not an edit-cart row and stores it; the id returned by insert is written
     * back onto the config object.
     */
    private void saveSkuConfigs(SkuConfigDao skuConfigDao, List<SkuConfig> skuConfigs, Cart cart, boolean qtyEditable) {
        // An empty config list writes nothing, so the cart row keeps no configs.
        if (!skuConfigs.isEmpty()) {
            for (SkuConfig skuConfig : skuConfigs) {
                // The cart id must already be set on the row, which is why the caller sets it from
                // insert before calling this.
                skuConfig.setCartId(cart.getId());
                skuConfig.setEditCart(false);
                skuConfig.setQtyEditable(qtyEditable);
                skuConfig.setSkuId(cart.getSkuId());
                skuConfig.setOrderingUnit(cart.getOrderingUnit());
                skuConfig.setOrderQtyType(cart.getOrderQtyType());
                skuConfig.setOrderQtyMin(cart.getOrderQtyMin());
                skuConfig.setOrderQtyMax(cart.getOrderQtyMax());
                skuConfig.setOrderQtyPrecision(cart.getOrderQtyPrecision());
                skuConfig.setSkuConfigAttribs(skuConfig.getSkuConfigAttribs());
                skuConfig.setId(skuConfigDao.insert(skuConfig));
                AppLogger.logInfo("Config", skuConfig.toString());
            }
        }
    }

    /**
     * Runs on a background thread started by processOrderAsync. It writes every paid item of the
     * order into the cart tables, then hands back to the UI thread for navigation.
     */
    private void saveOrderItemsToCart(boolean clearPrevious, boolean singleOrderClick) {
        SkuConfigDao skuConfigDao = DCApplication.getDatabase().skuConfigDao();

        // The SKU config table is emptied on every run, whatever clearPrevious is, so configs are
        // rebuilt for every paid item, including items that keep an existing cart row.
        skuConfigDao.deleteTable();
        // Only when clearPrevious is true are the earlier cart rows dropped, which is the replace
        // choice; with false, the order's items are merged into the cart that is already there.
        if (clearPrevious) viewModel.getCountSource().deleteTable();
        List<Cart> cartItemsToAdd = new ArrayList<>();
        for (OrderHistory orderHistory : productAdapter.getPaidHistories()) {
            // Looks the cart row up by SKU id. If the same SKU appears twice among the paid items,
            // the first insert creates the row and the second pass attaches its configs to that
            // same row.
            if (viewModel.getCountSource().fetchSingleCartItem(orderHistory.getSkuId()) == null) {
                Cart cartItem = orderHistory.getCartData();
                long cartId = viewModel.getCountSource().insert(cartItem);
                cartItem.setId(cartId);
                cartItemsToAdd.add(cartItem);
                AppLogger.logInfo("getProductsInCart", cartItem.toString());
                saveSkuConfigs(skuConfigDao, orderHistory.getSkuConfigs(), cartItem, !orderHistory.isAttributeBasedPricing());
            } else {
                // Fetches the existing row again so its id can be used as the owner of the rebuilt
                // configs.
                Cart cartItemExist = viewModel.getCountSource().fetchSingleCartItem(orderHistory.getSkuId());
                AppLogger.logInfo("Existed ProductsInCart", cartItemExist.toString());
                saveSkuConfigs(skuConfigDao, orderHistory.getSkuConfigs(), cartItemExist, !orderHistory.isAttributeBasedPricing());
            }
        }
        // post runs submitOrderToCart on the UI thread once the database writes above have
        // finished, which the dialog dismissal and navigation need.
        post(() -> submitOrderToCart(singleOrderClick, clearPrevious));
    }

    /**
     * Only when pair is null and a response exists does it show the server message, hide the
     * cancel and edit buttons and set the status text to CANCELLED, without fetching the order
     * again.
     */
    private void onCancelResponse(Pair pair, GenericResponse response) {
        if (pair == null && response != null) {
            ToastUtils.showShortToast(response.getMessage());
            setCancelButtonVisible(false);
            setEditButtonVisible(false);
            orderStatusLabel.setText("CANCELLED");
            // Sets the shared GlobalState.isRetrying flag after a successful cancel;
            // onOrderReceived sets it the same way.
            GlobalState.isRetrying = true;
        }
    }

    /**
     * Showing the button also shows the bottom container, but hiding it leaves the container as it
     * is.
     */
    private void setCancelButtonVisible(boolean visible) {
        if (visible) {
            cancelOrderButton.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
        } else {
            cancelOrderButton.setVisibility(GONE);
        }
    }

    private void setEditButtonVisible(boolean visible) {
        if (visible) {
            editOrderButton.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
        } else {
            editOrderButton.setVisibility(GONE);
        }
    }

    /**
     * On success the status label is set to the name of the last process code, the same entry
     * whose sequence sendReceiveOrder sent as the process id.
     */
    private void onOrderReceived(List<ProcessCodes> processCodeList, Pair pair, GenericResponse response) {
        if (pair == null && response != null && response.getData() != null) {
            ToastUtils.showShortToast("Order Received Successfully.");
            setCancelButtonVisible(false);
            setEditButtonVisible(false);
            bottomLayout.setVisibility(GONE);
            // Assumes processCodeList is non-empty, just as sendReceiveOrder does when it builds
            // the request.
            orderStatusLabel.setText(processCodeList.get(processCodeList.size() - 1).getProcessName());
            GlobalState.isRetrying = true;
        }
    }

    /**
     * Binds the screen only when pair is null and the response carries data; in any other case the
     * screen stays as it is, shimmer included.
     */
    private void onOrderDetailsResponse(Pair pair, GenericResponse response) {
        if (pair == null && response.getData() != null) bindOrderDetails((OrderHistoryDetailResponse) response.getData());

    }

    /**
     * The server's reply is handled by onCancelResponse, which updates the screen only on success.
     */
    private void sendCancelOrder() {
        CancelOrderRequest request=new CancelOrderRequest();
        request.setOrderId(viewModel.getOrderId());

        OrderApi.cancelOrder(getContext(),request,(pair, response) -> onCancelResponse(pair, (GenericResponse) response));
    }

    /**
     * Sends the receive request using the sequence of the last process code for the current
     * orderType as the process id; with four codes, the entry at index 3 is used.
     */
    private void sendReceiveOrder() {
        String orderId = viewModel.getOrderId();
        // The list must be non-empty, or the index size() - 1 below is -1 and get throws.
        List<ProcessCodes> processCodeList = loginResponse.getProcessCodes(orderType);
        int receiveProcessId = processCodeList.get(processCodeList.size() - 1).getProcessSequence();
        ReceiveOrderRequest request=new ReceiveOrderRequest();
        request.setOrderId(orderId);
        request.setProcessId(receiveProcessId);
        OrderApi.confirmOrder(getContext(),request,(pair, response) -> onOrderReceived(processCodeList, pair, (GenericResponse) response));
    }

    /**
     * Yes in the cancel dialog; the view and the dialog are not used.
     */
    private void onCancelConfirmed(View v, Dialog dialog) {
        sendCancelOrder();
    }

    /**
     * No in the cancel dialog; nothing happens beyond what the dialog does by itself.
     */
    private static void onCancelDeclined(View v, Dialog dialog) {
    }

    /**
     * Yes in the receive dialog starts the receive request.
     */
    private void onReceiveConfirmed(View v, Dialog dialog) {
        sendReceiveOrder();
    }

    private static void onReceiveDeclined(View v, Dialog dialog) {
    }

    /**
     * Returns true only when the type's process list has at least two codes, the status equals the
     * second-to-last process name ignoring case, and the last code is "REC". For names A, B and C
     * where C's code is REC, a status of "b" gives true and "a" gives false.
     */
    private boolean isStatusReceived(String statusName, int orderType) {
        List<ProcessCodes> list = loginResponse.getProcessCodes(orderType);
        if (list != null && statusName != null) {
            // A list with fewer than two codes has no second-to-last step, so the order can never
            // be received.
            if (list.size() < 2) return false;
            ProcessCodes secondLast = list.get(list.size() - 2);
            ProcessCodes last = list.get(list.size() - 1);
            // A null process code on the last entry would throw here, so the last code must be
            // set.
            if (statusName.equalsIgnoreCase(secondLast.getProcessName())) {
                return last.getProcessCode().equalsIgnoreCase("REC");
            }
        }
        return false;
    }

    /**
     * The list uses a vertical LinearLayoutManager and has nested scrolling turned off, so it
     * scrolls together with the surrounding content.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The shimmer placeholder is shown before the product adapter is attached;
        // bindOrderDetails hides it after the items are set.
        recyclerView.showShimmerAdapter();
        recyclerView.setAdapter(productAdapter);
    }

    /**
     * Shows the subtotal row whenever payment is shown; the discount row only for a discount above
     * zero; the tax row only when the session shows the billing module; the final row only if the
     * discount or tax row ended up visible.
     */
    private void showPaymentAmounts(boolean showPayment, double subTotal, double appliedDiscount, double totalGst, double totalAmount) {
        // When payment is hidden, all four label and value pairs are hidden and the amounts are
        // ignored.
        if (!showPayment) {
            amountPaidLabel.setVisibility(GONE);
            amountPaid.setVisibility(GONE);

            singleOrderDiscountAmountPaidLabel.setVisibility(GONE);
            singleOrderDiscountAmountPaid.setVisibility(GONE);

            singleOrderTaxAmountPaidLabel.setVisibility(GONE);
            singleOrderTaxAmountPaid.setVisibility(GONE);

            singleOrderPaidAmountPaidLabel.setVisibility(GONE);
            singleOrderPaidAmountPaid.setVisibility(GONE);
        } else {
            amountPaidLabel.setVisibility(VISIBLE);
            amountPaid.setVisibility(VISIBLE);
            // Each amount goes through String.valueOf and TextHelper.formatAmount before filling
            // rsFormat.
            amountPaid.setText(String.format(rsFormat, TextHelper.formatAmount(String.valueOf(subTotal))));

            // A discount of zero or less hides the discount row completely, rather than showing a
            // zero amount.
            if (appliedDiscount <= 0) {
                singleOrderDiscountAmountPaidLabel.setVisibility(GONE);
                singleOrderDiscountAmountPaid.setVisibility(GONE);
            } else {
                singleOrderDiscountAmountPaidLabel.setVisibility(VISIBLE);
                singleOrderDiscountAmountPaid.setVisibility(VISIBLE);
                singleOrderDiscountAmountPaid.setText(String.format(rsFormat, TextHelper.formatAmount(String.valueOf(appliedDiscount))));

            }

            // The session's billing-module setting is checked again here, separately from the
            // caller's check.
            if (!DCApplication.getSessionManager().showsBillingModule()) {
                singleOrderTaxAmountPaidLabel.setVisibility(GONE);
                singleOrderTaxAmountPaid.setVisibility(GONE);
            } else {
                singleOrderTaxAmountPaidLabel.setVisibility(VISIBLE);
                singleOrderTaxAmountPaid.setVisibility(VISIBLE);
                singleOrderTaxAmountPaid.setText(String.format(rsFormat, TextHelper.formatAmount(String.valueOf(totalGst))));
            }

            // Decides using the visibility set just above, so these lines must keep their order.
            // With a discount of 0 and billing on, the tax row shows, and so the total row shows
            // too.
            if (singleOrderDiscountAmountPaid.getVisibility() == VISIBLE || singleOrderTaxAmountPaid.getVisibility() == VISIBLE) {
                singleOrderPaidAmountPaidLabel.setVisibility(VISIBLE);
                singleOrderPaidAmountPaid.setVisibility(VISIBLE);
                singleOrderPaidAmountPaid.setText(String.format(rsFormat, TextHelper.formatAmount(String.valueOf(totalAmount))));
            } else {
                singleOrderPaidAmountPaidLabel.setVisibility(GONE);
                singleOrderPaidAmountPaid.setVisibility(GONE);
            }
        }
    }

    /**
     * Only ever makes the receive button visible; a status that fails the check leaves the button
     * as the layout or an earlier call left it.
     */
    private void showReceiveButtonIfAllowed(OrderHistoryDetailResponse response) {
        if (isStatusReceived(response.getStatusName(), response.getOrderType())) {
            receiveOrderButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the NavHostFragment by id and inspects its first child fragment. Only if that child
     * is an OrderDetailsFragment does it toggle the bill option (forBill true) or the comments
     * option (forBill false).
     */
    public void updateParentFragment(boolean forBill, boolean visible) {
        // Casts getContext() to AppCompatActivity, so this needs the same activity context as the
        // constructor.
        NavHostFragment navHostFragment = (NavHostFragment) ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
        OrderDetailsFragment parentFragment = null;
        // When the nav host is missing or its first child is another fragment type, the call does
        // nothing.
        if (navHostFragment != null && navHostFragment.getChildFragmentManager().getFragments().get(0) instanceof OrderDetailsFragment) {
            parentFragment = (OrderDetailsFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
        }
        if (parentFragment != null) {
            if (forBill) parentFragment.setBillVisible(visible);
            else parentFragment.setCommentsVisible(visible);
        }
    }

    /**
     * Fills the reward dialog with bonus points in the pending slot, standard points in the
     * redeemable slot and the total. With isNegative, all three signs flip: standard 40, bonus 10
     * and total 50 show as -40, -10 and -50.
     */
    private void showRewardSummaryDialog(boolean isNegative, int standard, int bonus, int total) {
        new RewardDialogFragment.RewardInfo(getContext())
                .setTitle("Reward Summary")
                .setStatusTitle("")
                .setPendingPointTitle("Bonus Points")
                .setPendingPoints(isNegative ? -bonus : bonus)
                .setRedeemablePointTitle("Standard Points")
                .setRedeemablePoints(isNegative ? -standard : standard)
                .setTotalPoints(isNegative ? -total : total).self().show();
    }

    /**
     * Binds the header, rewards, badge, buttons, items, payment and invoice rows from one detail
     * response.
     */
    private void bindOrderDetails(OrderHistoryDetailResponse orderHistoryDetailResponse) {
        // Stored first, because the edit, invoice and repeat-order paths all read
        // viewModel.detailResponse later.
        viewModel.detailResponse = orderHistoryDetailResponse;
        orderIdLabel.setText(String.format("#%s", orderHistoryDetailResponse.getOrderId()));
        // Converts the server's "yyyy-MM-dd HH:mm:ss" text into a day, short month, two-digit year
        // and 12-hour time with an AM/PM marker.
        orderDateLabel.setText(DateUtils.convertDateFormat(orderHistoryDetailResponse.getOrderDate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));

        // show latest orderUpdate if available
        if (!TextHelper.isNullOrBlank(orderHistoryDetailResponse.getOrderUpdate()))
            updateDateLabel.setText(DateUtils.convertDateFormat(orderHistoryDetailResponse.getOrderUpdate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        else
            updateDateLabel.setText(DateUtils.convertDateFormat(orderHistoryDetailResponse.getOrderDate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));

        // A blank ship-to hides the label and the card; the address text view is then left
        // unchanged.
        if (!TextHelper.isNullOrBlank(orderHistoryDetailResponse.getShipTo())) {
            shipToAddress.setText(orderHistoryDetailResponse.getShipTo());
            shipToAddressLabel.setVisibility(VISIBLE);
            shipToAddressCard.setVisibility(VISIBLE);
        } else {
            shipToAddressLabel.setVisibility(GONE);
            shipToAddressCard.setVisibility(GONE);
        }
        // Shows the server's status name; a later cancel or receive overwrites it locally.
        orderStatusLabel.setText(orderHistoryDetailResponse.getStatusName());

        // Makes the parent's comments option visible once details are bound.
        updateParentFragment(false, true);

        submittedByLabel.setText(orderHistoryDetailResponse.getSubmittedBy());
        // Any submitter other than "self" (in any case) gets the submitter's name appended, such
        // as "X - Y". getSubmittedBy() must not be null here.
        if (!orderHistoryDetailResponse.getSubmittedBy().equalsIgnoreCase("self"))
            submittedByLabel.setText(String.format("%s - %s", orderHistoryDetailResponse.getSubmittedBy(), orderHistoryDetailResponse.getSubmittedByName()));
        distributorLabel.setText(orderHistoryDetailResponse.getDistName());

        // Type 3 orders always show the rewards row as "Points Redeemed", even for zero points,
        // and a tap opens the positive summary.
        if (orderHistoryDetailResponse.getOrderType() == 3) {
            rewardsLabel.setVisibility(VISIBLE);
            rewardsValue.setVisibility(VISIBLE);
            rewardsLabel.setText("Points Redeemed");
            // getQuantityString chooses the plural form from the raw point count and fills it with
            // the formatted count.
            rewardsValue.setText(getResources().getQuantityString(R.plurals.points, orderHistoryDetailResponse.getTotalRewardPoints(),
                    TextHelper.formatInteger(orderHistoryDetailResponse.getTotalRewardPoints())));

            // The listener captures this response, so the dialog shows the points of the response
            // that was bound when it was tapped.
            rewardsValue.setOnClickListener(v -> onRewardSummaryClick(orderHistoryDetailResponse, v));
        } else if (orderHistoryDetailResponse.getTotalRewardPoints() > 0) {
            // For other order types the row appears only when points are above zero; the label
            // keeps whatever text it already had.
            rewardsLabel.setVisibility(VISIBLE);
            rewardsValue.setVisibility(VISIBLE);
            // Return orders (type 2) show, for example, 25 points as "-25 Points", and a tap opens
            // the summary with negative signs.
            if (orderHistoryDetailResponse.getOrderType() == 2) {
                // return orders show their points as deducted
                rewardsValue.setText(String.format(Locale.getDefault(), "-%d Points", orderHistoryDetailResponse.getTotalRewardPoints()));

                rewardsValue.setOnClickListener(v -> onBonusPointsClick(orderHistoryDetailResponse, v));
            } else {
                rewardsValue.setText(String.format(Locale.getDefault(), "%d Points", orderHistoryDetailResponse.getTotalRewardPoints()));

                // All other types show a plain count such as "25 Points", and a tap opens the
                // positive summary.
                rewardsValue.setOnClickListener(v -> onTotalPointsClick(orderHistoryDetailResponse, v));
            }
        } else {
            // Zero points on an order that is not type 3 hides both reward views.
            rewardsLabel.setVisibility(GONE);
            rewardsValue.setVisibility(GONE);
        }

        // Saved for sendReceiveOrder, which picks the process code list by this type.
        orderType = orderHistoryDetailResponse.getOrderType();
        // Sets the default label and badge for every type; the switch below then sets the final
        // state for types 1, 2 and 3, while any other type keeps this default, with a Ship-to
        // label and a hidden badge.
        if (orderHistoryDetailResponse.getOrderType() == 2) {
            shipToAddressLabel.setText("Pick-up Address");
            returnedOrder.setVisibility(VISIBLE);
        } else {
            shipToAddressLabel.setText("Ship-to Address");
            returnedOrder.setVisibility(GONE);
        }
        // Type 2 gets a red "RETURN ORDER" badge and a pick-up label, type 3 gets a green "REWARD
        // ORDER" badge, and type 1 hides the badge.
        switch (orderHistoryDetailResponse.getOrderType()) {
            case 1:
                shipToAddressLabel.setText("Ship-to Address");
                returnedOrder.setVisibility(GONE);
                break;
            case 2:
                shipToAddressLabel.setText("Pick-up Address");
                returnedOrder.setText("RETURN ORDER");
                returnedOrder.setTextColor(redColor);
                returnedOrder.setVisibility(VISIBLE);
                break;
            case 3:
                shipToAddressLabel.setText("Ship-to Address");
                returnedOrder.setText("REWARD ORDER");
                returnedOrder.setTextColor(greenColor);
                returnedOrder.setVisibility(VISIBLE);
                break;
        }

        // Cancel and edit follow the server's flags, while receive depends on the status check
        // against the process codes.
        setCancelButtonVisible(orderHistoryDetailResponse.isCancellable());
        setEditButtonVisible(orderHistoryDetailResponse.isEditable());
        showReceiveButtonIfAllowed(orderHistoryDetailResponse);

        // Binding the items comes after the header so the item count, volumes and adapter flags
        // use this response.
        bindItems(orderHistoryDetailResponse);

        // The payment rows are shown only for orders other than type 3, and only when the session
        // shows the billing module.
        double totalMRP = orderHistoryDetailResponse.getOrderValueMrp();
        double totalSPTaxable = orderHistoryDetailResponse.getOrderValueSp();
        double totalSPDiscounted = orderHistoryDetailResponse.getAppliedDiscount();
        double gstCollected = orderHistoryDetailResponse.getTotalGstCollected();
        // The total passed in is the taxable selling value plus GST, for example 1000 + 180 =
        // 1180; the applied discount is shown on its own row and is not part of that sum.
        if (orderHistoryDetailResponse.getOrderType() != 3 && DCApplication.getSessionManager().showsBillingModule()) {
            showPaymentAmounts(true, totalSPTaxable, totalSPDiscounted, gstCollected, totalSPTaxable + gstCollected);
        } else {
            showPaymentAmounts(false, 0.0, 0.0, 0.0, 0.0);
        }

        // Hides the shimmer only after bindItems has handed the items to the adapter.
        recyclerView.hideShimmerAdapter();

        // Invoice source type 1 shows the bill option only when there are invoices, type 2 always
        // shows it, and any other type hides it.
        switch (orderHistoryDetailResponse.getInvoiceSourceType()) {
            case 1:
                if (orderHistoryDetailResponse.getOrderInvoices() != null && orderHistoryDetailResponse.getOrderInvoices().size() > 0) {
                    // Overwrites each invoice's order id with the view model's distributor id on
                    // the response's own objects, which openInvoice later passes to
                    // DisplayInvoiceActivity.
                    for (OrderInvoice orderInvoice : orderHistoryDetailResponse.getOrderInvoices())
                        orderInvoice.setOrderId(viewModel.getDistributorId());
                    updateParentFragment(true, true);
                } else {
                    updateParentFragment(true, false);
                }
                break;
            case 2:
                updateParentFragment(true, true);
                break;
            default:
                updateParentFragment(true, false);
                break;
        }

        // getInvoiceNo() must not be null; an empty number hides all four invoice views, whatever
        // the invoice source is.
        if (!orderHistoryDetailResponse.getInvoiceNo().isEmpty()) {

            singleOrderInvoiceNo.setVisibility(VISIBLE);
            singleOrderInvoiceNoLabel.setVisibility(VISIBLE);
            singleOrderInvoiceNoLabel.setText(String.format("#%s", orderHistoryDetailResponse.getInvoiceNo()));
            // The source row is shown only when an invoice number exists and the source text is
            // not empty.
            if (!orderHistoryDetailResponse.getInvoiceSource().isEmpty()) {

                singleOrderInvoiceSrc.setVisibility(VISIBLE);
                singleOrderInvoiceSrcLabel.setVisibility(VISIBLE);
                singleOrderInvoiceSrcLabel.setText(orderHistoryDetailResponse.getInvoiceSource());
            } else {
                singleOrderInvoiceSrc.setVisibility(GONE);
                singleOrderInvoiceSrcLabel.setVisibility(GONE);
            }
        } else {
            singleOrderInvoiceNo.setVisibility(GONE);
            singleOrderInvoiceNoLabel.setVisibility(GONE);
            singleOrderInvoiceSrc.setVisibility(GONE);
            singleOrderInvoiceSrcLabel.setVisibility(GONE);
        }
    }

    /**
     * The click handler for type 3 orders; it shows the summary with positive signs.
     */
    private void onRewardSummaryClick(OrderHistoryDetailResponse orderHistoryDetailResponse, View view) {
        showRewardSummaryDialog(false, orderHistoryDetailResponse.getStandardRewardPoints(), orderHistoryDetailResponse.getBonusRewardPoints(), orderHistoryDetailResponse.getTotalRewardPoints());
    }

    /**
     * The click handler for return orders; it passes isNegative so every figure in the summary
     * shows as negative.
     */
    private void onBonusPointsClick(OrderHistoryDetailResponse orderHistoryDetailResponse, View view) {
        showRewardSummaryDialog(true, orderHistoryDetailResponse.getStandardRewardPoints(), orderHistoryDetailResponse.getBonusRewardPoints(), orderHistoryDetailResponse.getTotalRewardPoints());
    }

    /**
     * The click handler for the other orders with points; it shows the same positive summary as
     * the type 3 handler.
     */
    private void onTotalPointsClick(OrderHistoryDetailResponse orderHistoryDetailResponse, View view) {
        showRewardSummaryDialog(false, orderHistoryDetailResponse.getStandardRewardPoints(), orderHistoryDetailResponse.getBonusRewardPoints(), orderHistoryDetailResponse.getTotalRewardPoints());
    }

    /**
     * Creates the cart repository over the database's cart DAO and stores it on the view model,
     * where saveOrderItemsToCart, clearCartTable and the cart count read it.
     */
    private void attachCartDao() {
        viewModel.setCountSource(new CartRepository(DCApplication.getDatabase().cartDao()));
    }

    /**
     * Opens the detail dialog with every computed volume; it is wired only when there are two or
     * more.
     */
    private void showPerfVolumeInfo(View view) {
        DialogHelper.showPerfVolumeDetail(getContext(), viewModel.getVolumes());
    }

    /**
     * Runs on the UI thread through post after the cart rows are written. It closes the progress
     * dialog, then either opens the cart (singleOrderClick) or opens the order scheme summary.
     */
    private void submitOrderToCart(boolean singleOrderClick, boolean clearPreviousOrders) {
        // Dismissed before anything that can fail, so the progress dialog closes even when
        // navigation throws.
        ProgressDialogFragment.dismiss(getContext());

        try {
            // Narrows the ship-to address id to int; a null ship-to address throws here and ends
            // in the catch below.
            int addressId = (int) viewModel.detailResponse.getShipToAddress().getAddressId();

            if (singleOrderClick) {
                // The chosen address is saved in the session and also copied into
                // GlobalState.lastSyncTime before the cart opens for the order's distributor.
                DCApplication.getSessionManager().setLastShipAddress(addressId);
                GlobalState.lastSyncTime = addressId;
                Navigation.findNavController(this).navigate(OrderFragmentDirections.toCartFragment().setDistId(viewModel.detailResponse.getDistId()));
            } else {
                // The summary gets the address id, ship-to, bill-to id and text, depot id, an
                // empty string and the distributor id, in the order toOrderSchemeSummary declares
                // them.
                Navigation.findNavController(this).navigate(OrderFragmentDirections.toOrderSchemeSummary(
                        addressId,
                        viewModel.detailResponse.getShipTo(),
                        viewModel.detailResponse.getBillToId(),
                        viewModel.detailResponse.getBillTo(),
                        viewModel.detailResponse.getDepoId(),
                        "",
                        viewModel.detailResponse.getDistId()
                ));
            }
        } catch (Exception e) {
            // On any failure, the cart rows written for a replace are deleted again on a
            // background thread; a merge keeps them.
            e.printStackTrace();
            AsyncTask.execute(() -> clearCartTable(clearPreviousOrders));
        }
    }

    /**
     * Deletes the whole cart table through the view model's repository, but only when asked to.
     */
    private void clearCartTable(boolean clear) {
        if (clear) viewModel.getCountSource().deleteTable();
    }

    /**
     * Values 1 and 2 come from the repeat-order dialog; any other value is ignored.
     */
    private void onReorderChoice(DialogInterface dialog, int option) {
        if (option == 1) {
            // Replace the cart with this order's items and go to the order summary
            processOrderAsync(true, false);
        } else if (option == 2) {
            // Add this order's items to the cart and open the cart
            reorderOrder();
        }
    }

    /**
     * Shows the progress dialog on the UI thread, then saves on a background thread;
     * submitOrderToCart closes the dialog once the save is done.
     */
    private void processOrderAsync(boolean clearPrevious, boolean singleOrderClick) {
        ProgressDialogFragment.show(getContext(), "Processing...");
        AsyncTask.execute(() -> saveOrderItemsToCart(clearPrevious, singleOrderClick));
    }

    /**
     * Runs on a background thread because getTotalCount is passed the session JSON to count the
     * cart; the dialog choice is then posted back to the UI thread.
     */
    private void checkCartConflict() {
        int count = viewModel.getTotalCount(DCApplication.getSessionJson());
        post(() -> showCartConflictDialog(count));
    }

    /**
     * The add-to-cart choice. If the selected distributor differs from the order's distributor,
     * the cart is replaced at once; otherwise the existing cart count decides whether to ask
     * first.
     */
    private void reorderOrder() {
        // With no selected distributor the id falls back to 0; for example, selected 12 against an
        // order for 15 leads to processOrderAsync(true, true).
        int repeatOrderDistId = DCApplication.getSessionManager().getLoginResponse().getSelectedDistributor() != null
                ? DCApplication.getSessionManager().getLoginResponse().getSelectedDistributor().getDistID()
                : 0;

        if (repeatOrderDistId != viewModel.detailResponse.getDistId()) {
            processOrderAsync(true, true);
        } else {
            // The conflict check reads the database, so it runs through AsyncTask instead of on
            // the UI thread.
            AsyncTask.execute(this::checkCartConflict);
        }
    }

    /**
     * A non-empty cart asks whether to keep or remove its items; an empty cart goes straight to a
     * merge that opens the cart.
     */
    private void showCartConflictDialog(int count) {
        if (count > 0) {
            DialogHelper.showMessageDialog(getContext(), "Some products are already added in cart, do you want to Keep it or Remove it?\n",
                    "Keep and Continue","Remove and Continue",
                    this::onKeepCartItems,
                    this::onRemoveCartItems
            );
        } else {
            processOrderAsync(false, true);
        }
    }

    /**
     * Remove: clear the cart, then add this order's items and open the cart.
     */
    private void onRemoveCartItems(DialogInterface dialogInterface, int i) {
        processOrderAsync(true, true);
    }

    /**
     * Keep: merge this order's items into the existing cart and open the cart.
     */
    private void onKeepCartItems(DialogInterface dialogInterface, int i) {
        processOrderAsync(false, true);
    }

}
