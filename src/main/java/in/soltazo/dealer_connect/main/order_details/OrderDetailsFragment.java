/*
 * Shows the details of one past order. onCreate reads the order id and its alias from the
 * navigation arguments, and onCreateView passes them to a fragment-scoped OrderDetailsViewModel
 * before building one OrderDetailsView, which is then reused. The bill, comments and repeat menu
 * items forward to methods on that view. Visibility set through the setters is stored, so it also
 * applies to a menu inflated later. On destroy the keyboard is hidden and the local cart tables
 * are wiped on a background thread.
 */
package in.soltazo.dealer_connect.main.order_details;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.order_details.mvvm.OrderDetailsView;
import in.soltazo.dealer_connect.main.order_details.mvvm.OrderDetailsViewModel;

import app.order.nav2.OrderDetailsFragmentArgs;

import app.base.BaseMainFragment;

import app.util3.KeyboardUtils;

/**
 * In the order details screen, one can get an overview of any past order placed.
 */
public class OrderDetailsFragment extends BaseMainFragment {

    /**
     * Stored flags, read by onCreateOptionsMenu, so a setter called before the menu exists still
     * takes effect.
     */
    private boolean billVisible = false;
    private boolean commentsVisible = false;
    /**
     * Kept across onCreateView calls, so the fragment returns the same view instance instead of
     * rebuilding it.
     */
    private OrderDetailsView view;
    private OrderDetailsViewModel viewModel;

    private String orderId;
    private String distributorId;
    /**
     * Null until the menu is inflated; onOptionsItemSelected matches a click by comparing against
     * these references.
     */
    private MenuItem billItem;
    private MenuItem commentsItem;
    private MenuItem repeatItem;
    private Context context;

    // Clears the locally stored cart tables.
    private static void clearCaches() {
        // Both deletes touch the database, so this runs only from the background task posted in
        // onDestroy.
        DCApplication.getDatabase().skuConfigDao().deleteAllCart(false, true);
        DCApplication.getDatabase().editCartDAO().deleteTable();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because the view constructor and the keyboard helper both need a Context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments both ids stay null, and null is what reaches the ViewModel.
        if (getArguments() != null) {
            orderId = OrderDetailsFragmentArgs.fromBundle(getArguments()).getOrderId();
            distributorId = OrderDetailsFragmentArgs.fromBundle(getArguments()).getOrderIdAlias();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.order_detail_menu, menu);
        billItem = menu.findItem(R.id.bill);
        billItem.setVisible(billVisible);
        commentsItem = menu.findItem(R.id.comments);
        commentsItem.setVisible(commentsVisible);
        repeatItem = menu.findItem(R.id.repeat);
        repeatItem.setVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only builds when either is missing. A second call after the view is destroyed returns
        // the existing view with its state.
        if (view == null || viewModel == null) {
            // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance
            // survives a configuration change.
            viewModel = ViewModelProviders.of(this).get(OrderDetailsViewModel.class);
            viewModel.setOrderId(orderId);
            viewModel.setDistributorId(distributorId);
            view = new OrderDetailsView(context, viewModel);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.hideKeyboard(context);
        super.onDestroy();
        // AsyncTask.execute queues the cleanup on the serial background executor, so the deletes
        // never block the main thread.
        AsyncTask.execute(OrderDetailsFragment::clearCaches);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch also checks that the view exists; a click before onCreateView only reaches
        // the super call.
        if (item == billItem && view != null) {
            view.openInvoice();
        } else if (item == commentsItem && view != null) {
            view.reloadOrder();
        } else if (item == repeatItem && view != null) {
            view.resetCart();
        }
        // Always delegates afterwards, so the returned value is whatever the base class reports.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }


    /**
     * A call made before the menu exists stores the flag, which the menu's inflation then applies.
     */
    public void setCommentsVisible(boolean commentsVisible) {
        this.commentsVisible = commentsVisible;
        if (commentsItem != null) {
            commentsItem.setVisible(commentsVisible);
        }
    }

    /**
     * Same pattern as setCommentsVisible, for the bill item.
     */
    public void setBillVisible(boolean billVisible) {
        this.billVisible = billVisible;
        if (billItem != null) {
            billItem.setVisible(billVisible);
        }
    }
}
