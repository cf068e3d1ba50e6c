/*
 * Hosts a single promotion notification. newInstance packs the notification into the fragment's
 * arguments and onCreate reads it back. onCreateView then hands it, with the attached context, to
 * a new PromotionDetailView that becomes the whole fragment view.
 */
package in.soltazo.dealer_connect.main.promotion_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import in.soltazo.dealer_connect.main.promotion_detail.mvvm.PromotionDetailView;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import app.base.BaseMainFragment;

public class PromotionDetailFragment extends BaseMainFragment {

    private Context context;
    private NotificationResponse notificationResponse;
    private PromotionDetailView promotionDetailView;

    public static PromotionDetailFragment newInstance(NotificationResponse notification) {
        Bundle args = new Bundle();
        // The key must match the one read in onCreate; storing a Parcelable in the arguments lets
        // the notification survive the fragment being recreated.
        args.putParcelable("notification_response", notification);
        PromotionDetailFragment fragment = new PromotionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which builds the detail view with this context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            notificationResponse = getArguments().getParcelable("notification_response");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is built on every call, so each time the fragment view is recreated it
        // redisplays the notification from scratch.
        promotionDetailView = new PromotionDetailView(context, notificationResponse);
        return promotionDetailView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }
}
