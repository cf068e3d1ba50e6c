/*
 * Displays one partner redemption. Construction inflates the layout, binds the fields, shows a
 * shimmer placeholder in the item list and at once asks PartnerApi for the order whose id the view
 * model holds. On a successful reply with order data, the callback fills the labels and replaces
 * the placeholder with the items. If the order carries a non-empty comment, the callback keeps it
 * and tells the hosting fragment to show its comments menu item. shareComments opens a dialog
 * showing that stored comment.
 */
package in.soltazo.dealer_connect.main.partners.transaction.redemption.mvvm;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.dialog2.DialogHelper;
import app.util3.DateUtils;
import app.util3.TextHelper;
import app.distributor.DistIdViewModel;

import api.PartnerApi;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.PartnerRewardOrderItemAdapter;
import in.soltazo.dealer_connect.main.partners.transaction.redemption.PartnerRedemptionDetailFragment;
import in.soltazo.dealer_connect.rest.request.GetOrderRequest;
import in.soltazo.dealer_connect.rest.response.CommentsResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.OrderData;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardOrderDetail;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PartnerRedemptionDetailView extends FrameLayout {


    /**
     * Created up front so setupRecyclerView can attach it before any data arrives.
     */
    private PartnerRewardOrderItemAdapter adapter = new PartnerRewardOrderItemAdapter();

    private DistIdViewModel viewModel;
    /**
     * Remains null unless a loaded order has a non-empty comment, and shareComments does nothing
     * while it is null.
     */
    private CommentsResponse comments = null;

    @BindView(R.id.single_order_id_label)
    TextView orderIdLabel;
    @BindView(R.id.single_order_total_items_label)
    TextView itemsCountLabel;
    @BindView(R.id.single_order_placed_label)
    TextView orderDateLabel;
    @BindView(R.id.single_order_status_label)
    TextView orderStatusLabel;
    @BindView(R.id.update_date_label)
    TextView updateDateLabel;
    @BindView(R.id.rewards_label)
    TextView rewardsLabel;
    @BindView(R.id.rewards_value)
    TextView rewardsValue;
    @BindView(R.id.single_order_items_recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.order_detail_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.cancel_order_button)
    Button cancelOrderButton;
    @BindView(R.id.receive_order_button)
    Button receiveOrderButton;
    @BindView(R.id.edit_order_button)
    Button editOrderButton;
    @BindView(R.id.single_order_submitted_by_label)
    TextView submittedByLabel;

    /**
     * The order matters: inflate must run before binding so the ids exist, and binding must run
     * before the list is set up and the request is made, because both use the bound fields.
     */
    public PartnerRedemptionDetailView(Context context, DistIdViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        inflate(context, R.layout.fragment_partner_redemption_detail, this);
        ButterKnife.bind(this, this);
        setupRecyclerView();
        getRewardOrderDetails();

    }

    /**
     * When there is an error, no data or no order data, nothing is bound, so the shimmer
     * placeholder stays and the labels keep their layout text.
     */
    private void onOrderDetailsLoaded(Pair error, GenericResponse response) {
        if (error == null) {
            if (response.getData() != null) {
                if (((PartnerRewardOrderDetail) response.getData()).getOrderData() != null) {
                    bindOrderData(((PartnerRewardOrderDetail) response.getData()).getOrderData());
                    showItems(((PartnerRewardOrderDetail) response.getData()).getOrdLine());
                }
            }
        }

    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The shimmer stays visible until showItems hides it once the items arrive.
        recyclerView.showShimmerAdapter();
        recyclerView.setAdapter(adapter);
    }

    // Shows or hides the comments menu item of the hosting fragment
    private void updateCommentsMenu(boolean isCommentPresent) {
        // Requires the context to be an AppCompatActivity whose layout contains the
        // nav_main_fragment host.
        NavHostFragment navHostFragment = (NavHostFragment) ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
        PartnerRedemptionDetailFragment partnerRedemptionDetailFragment = null;
        // Only the nav host's first child fragment is checked; if it is not the redemption
        // fragment, the menu is left unchanged.
        if (navHostFragment != null && navHostFragment.getChildFragmentManager().getFragments().get(0) instanceof PartnerRedemptionDetailFragment) {
            partnerRedemptionDetailFragment = (PartnerRedemptionDetailFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
        }
        if (partnerRedemptionDetailFragment != null) {
            partnerRedemptionDetailFragment.setCommentsVisible(isCommentPresent);
        }
    }

    private void showItems(List items) {
        recyclerView.hideShimmerAdapter();
        // For example, three order lines give "3 items".
        itemsCountLabel.setText(String.format(Locale.getDefault(), "%d items", items.size()));
        adapter.setItems(items);

    }

    private void bindOrderData(OrderData data) {
        // For example, an order id of 1042 shows as "#1042".
        orderIdLabel.setText(String.format("#%s", data.getOrderId()));
        // Converts from the server form year-month-day with 24-hour time to a day, short month,
        // two-digit year and 12-hour time with an AM/PM marker.
        orderDateLabel.setText(DateUtils.convertDateFormat(data.getDateCreated(),
                "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        // When the last-updated value is null or blank, the creation date is shown as the update
        // date.
        if (!TextHelper.isNullOrBlank(data.getLastUpdated())) {
            updateDateLabel.setText(DateUtils.convertDateFormat(data.getLastUpdated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        } else {
            updateDateLabel.setText(DateUtils.convertDateFormat(data.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        }
        orderStatusLabel.setText(data.getStatusName());
        submittedByLabel.setText(data.getName());
        rewardsLabel.setVisibility(View.VISIBLE);
        rewardsValue.setVisibility(View.VISIBLE);
        rewardsLabel.setText("Points Redeemed");
        // The plural form is chosen from the raw point count, while the displayed number comes
        // from TextHelper.formatInteger.
        rewardsValue.setText(getResources().getQuantityString(R.plurals.points, data.getRewardPoints(), TextHelper.formatInteger(data.getRewardPoints())));
        // getComment must not return null here, because isEmpty is called on it directly.
        if (!data.getComment().isEmpty()) {
            comments = new CommentsResponse();
            comments.setComment(data.getComment());
            comments.setCreateDate(data.getLastUpdated());
            // The submitter name is left empty and the create date is the order's last-updated
            // value, which may be blank.
            comments.setSubmittedByName("");
            updateCommentsMenu(true);
        } else {
            updateCommentsMenu(false);
        }
    }

    private void getRewardOrderDetails() {
        GetOrderRequest request = new GetOrderRequest();
        // The view model's distId holds the redemption id that the fragment passed in.
        request.setOrderId(viewModel.getDistId());
        // The callback casts the response to GenericResponse and hands both values to
        // onOrderDetailsLoaded.
        PartnerApi.loadPartnerOrderHistory(getContext(), request, (error, response) -> onOrderDetailsLoaded(error, (GenericResponse) response));
    }

    public void shareComments() {
        if (comments != null) {
            // The dialog receives a one-element list holding the comment built in bindOrderData.
            DialogHelper.showOrderCommentDialog(getContext(), viewModel.getDistId(), "",
                    "", false, Collections.singletonList(comments));
        }
    }
}
