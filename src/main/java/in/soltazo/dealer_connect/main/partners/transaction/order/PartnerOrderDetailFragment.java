/*
 * Hosts the partner order detail screen. It reads the order id from the navigation arguments and
 * stores it in a DistIdViewModel. It builds one PartnerOrderDetailView from that view model and
 * returns it from onCreateView. It owns the bill and comments menu items: the view shows or hides
 * them through the public setters, and taps on them are passed back to the view's openInvoice and
 * loadComments.
 */
package in.soltazo.dealer_connect.main.partners.transaction.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.distributor.DistIdViewModel;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.partners.transaction.order.mvvm.PartnerOrderDetailView;

import partnerorder.PartnerOrderDetailFragmentArgs;

public class PartnerOrderDetailFragment extends BaseMainFragment {
    /**
     * Stays empty when the fragment has no arguments, so the view model then gets an empty id.
     */
    private String orderId = "";
    private Context context;
    private boolean billVisible = false, commentsVisible = false;
    private MenuItem billMenuItem, commentsMenuItem;
    private PartnerOrderDetailView detailView;
    private DistIdViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attached context is kept because onCreateView needs it to build the view.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework never calls onCreateOptionsMenu or onPrepareOptionsMenu
        // for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            orderId = PartnerOrderDetailFragmentArgs.fromBundle(getArguments()).getOrdId();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.order_detail_menu, menu);
        billMenuItem = menu.findItem(R.id.bill);
        // A menu that is created again takes the last visibility stored by the setters. Both items
        // start hidden.
        billMenuItem.setVisible(billVisible);
        commentsMenuItem = menu.findItem(R.id.comments);
        commentsMenuItem.setVisible(commentsVisible);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and view model are created only once. Later calls to onCreateView return the
        // same view with its loaded data and do not fetch again.
        if (detailView == null || viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(DistIdViewModel.class);
            viewModel.setDistId(orderId);
            detailView = new PartnerOrderDetailView(context, viewModel);
        }
        return detailView;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The menu item is matched by reference against the items found in onCreateOptionsMenu. A
        // tap that arrives before the view exists is ignored.
        if (menuItem == billMenuItem && detailView != null)
            detailView.openInvoice();
        else if (menuItem == commentsMenuItem && detailView != null)
            detailView.loadComments();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }

    /**
     * @param billVisible the visibility of bill menu item
     */
    public void setBillVisible(boolean billVisible) {
        // Does nothing, and stores no flag, until onCreateOptionsMenu has found the item. A call
        // made before that is lost.
        if (billMenuItem != null) {
            this.billVisible = billVisible;
            billMenuItem.setVisible(this.billVisible);
        }
    }

    /**
     * @param commentsVisible the visibility of comments menu item
     */
    public void setCommentsVisible(boolean commentsVisible) {
        // Follows the same rule as setBillVisible: the call has no effect until the menu exists.
        if (commentsMenuItem != null) {
            this.commentsVisible = commentsVisible;
            commentsMenuItem.setVisible(this.commentsVisible);
        }

    }
}
