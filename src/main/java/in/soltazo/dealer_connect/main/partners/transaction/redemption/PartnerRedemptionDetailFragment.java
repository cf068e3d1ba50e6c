/*
 * Hosts the detail screen for one partner redemption. onCreate reads the redemption id from the
 * navigation arguments. onCreateView then creates a fragment-scoped DistIdViewModel holding that
 * id and a PartnerRedemptionDetailView built on it, and reuses both on later calls. The options
 * menu hides the bill item. The view calls setCommentsVisible once it knows whether a comment
 * exists, and selecting the comments item asks the view to show it. onAttach must store the
 * context before onCreateView runs.
 */
package in.soltazo.dealer_connect.main.partners.transaction.redemption;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.redemption.PartnerRedemptionDetailFragmentArgs;
import app.distributor.DistIdViewModel;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.partners.transaction.redemption.mvvm.PartnerRedemptionDetailView;

public class PartnerRedemptionDetailFragment extends BaseMainFragment {

    private PartnerRedemptionDetailView detailView;
    private DistIdViewModel viewModel;
    private Context context;
    private String orderId;
    private MenuItem commentsMenuItem;
    /**
     * Kept so a menu that is created or recreated later shows the comments item in its last known
     * state.
     */
    private boolean commentsVisible = false;

    /**
     * Does nothing while the menu has not been created yet, so a call that comes before
     * onCreateOptionsMenu leaves the item at its previous state, which starts as hidden.
     */
    public void setCommentsVisible(boolean commentsVisible) {
        if (commentsMenuItem != null) {
            this.commentsVisible = commentsVisible;
            commentsMenuItem.setVisible(commentsVisible);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // If there are no arguments, orderId stays null and that null is passed to the view
            // model.
            orderId = PartnerRedemptionDetailFragmentArgs.fromBundle(getArguments()).getRedemptionId();
        }

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.order_detail_menu, menu);
        menu.findItem(R.id.bill).setVisible(false);
        commentsMenuItem = menu.findItem(R.id.comments);
        commentsMenuItem.setVisible(commentsVisible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view and view model are built once and returned again on later calls, so a recreated
        // view hierarchy does not reload the redemption.
        if (detailView == null || viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(DistIdViewModel.class);
            viewModel.setDistId(orderId);
            detailView = new PartnerRedemptionDetailView(context, viewModel);
        }
        return detailView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Compares by identity with the item stored in onCreateOptionsMenu, so it only works after
        // that method has run.
        if (item == commentsMenuItem) {
            if (detailView != null) {
                detailView.shareComments();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared and passes five false flags to the base fragment.
        super.updateMainActivityUi(false, false, false, false, false);
    }
}
