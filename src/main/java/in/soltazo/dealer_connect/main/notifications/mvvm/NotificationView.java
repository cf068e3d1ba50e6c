/*
 * Shows the notification list. The constructor inflates the layout, binds views and attaches the
 * adapter and tap handling. It then starts an asynchronous fetch whose callback fills the adapter
 * or shows an empty message. Tapping a row opens a destination chosen by the item's action,
 * matched case-insensitively against "order" and "promo"; other actions do nothing.
 */
package in.soltazo.dealer_connect.main.notifications.mvvm;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.ListUtils;
import navigation3.NotificationDirections;
import app.viewmodels.PlaceholderViewModel;
import app.util2.RecyclerTouchListener;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import api.AccountService;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.PromotionsRecyclerAdapter;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import java.util.List;

import androidx.navigation.Navigation;

public class NotificationView extends FrameLayout {
    private final PlaceholderViewModel viewModel;
    /**
     * Field initialisers run after super(context), so getContext() already returns the
     * constructor's context here.
     */
    private PromotionsRecyclerAdapter adapter = new PromotionsRecyclerAdapter(getContext());

    @BindView(R.id.promotions_recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.empty_label)
    TextView emptyLabel;
    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;

    public NotificationView(Context context, PlaceholderViewModel model) {
        super(context);
        viewModel = model;
        inflate(context, R.layout.fragment_notification, this);
        // Binding must follow inflate, since the bound views exist only once the layout has been
        // added to this frame.
        ButterKnife.bind(this, this);
        setupRecyclerView();
        // The fetch starts after setupRecyclerView, so the adapter is attached before results can
        // arrive; the raw response is cast to GenericResponse before being handed on.
        AccountService.fetchNotifications(context, (error, response) -> onNotificationsLoaded(error, (GenericResponse) response));

    }

    /**
     * When error is non-null nothing changes: neither the list nor the empty label is updated, and
     * response is not read.
     */
    private void onNotificationsLoaded(Pair error, GenericResponse<List<NotificationResponse>> response) {
        if (error == null) {
            showNotifications(response.getData());
        }
    }

    private void showNotifications(List<NotificationResponse> responses) {
        // A null list and an empty list both count as no notifications; for example, zero items
        // shows the label with its message and hides the list.
        if (responses != null && responses.size() > 0) {
            adapter.setItems(responses);
            setEmptyState(false, "");
        } else {
            setEmptyState(true, "No notifications.");
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items are read from the adapter at tap time, so position refers to the list last
                // passed to setItems.
                List<NotificationResponse> items = adapter.getItems();
                try {
                    // Taps at positions outside the current list are ignored.
                    if (ListUtils.isValidIndex(items, position)) {
                        NotificationResponse item = items.get(position);
                        if (item.getAction().equalsIgnoreCase("order")) {
                            Navigation.findNavController(view).navigate(NotificationDirections.orderHistoryFromNotification().setOrderId(""));
                        } else if (item.getAction().equalsIgnoreCase("promo")) {
                            Navigation.findNavController(view).navigate(NotificationDirections.toPromotionFragment());

                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * With show true the label gets message and the list is hidden; with show false the label is
     * hidden, the list shown and message ignored.
     */
    private void setEmptyState(boolean show, String message) {
        if (show) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(message);
            recyclerView.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }
}
