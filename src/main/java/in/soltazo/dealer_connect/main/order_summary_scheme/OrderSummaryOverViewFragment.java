package in.soltazo.dealer_connect.main.order_summary_scheme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.order_summary_scheme.mvvm.OrderSummaryOverViewView;
import in.soltazo.dealer_connect.main.order_summary_scheme.mvvm.OrderSummaryViewModel;

import in.soltazo.dealer_connect.dao.CartRepository;

import app.base.BaseMainFragment;

import navigation.order.OrderSummaryFragmentArgs;

import app.util3.KeyboardUtils;

/**
 * Order summary screen. It copies its navigation arguments into the view model and returns a
 * code-built view in place of an inflated layout.
 */
public class OrderSummaryOverViewFragment extends BaseMainFragment {

    private String orderRef;
    private int orderMode;
    private int orderStatus;
    private String orderDate;
    public int orderType;
    public String orderNote;
    private int orderFlags =0;

    private Context context;
    private OrderSummaryViewModel viewModel;
    private OrderSummaryOverViewView viewBinding;
    /**
     * Called when a context is attached to this fragment.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    /**
     * Called to do initial creation of a fragment. This is called after Fragment.onAttach(Activity)
     * and before Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle). Note that this can be called
     * while the fragment's activity is still in the process of being created. As such, you can not
     * rely on things like the activity's content view hierarchy being initialized at this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments, every field keeps its default: strings stay null and ints stay 0.
        if (getArguments() != null) {
            // Each field is filled from a differently named argument. This pairing is the only
            // place that maps argument names to fields.
            orderRef = OrderSummaryFragmentArgs.fromBundle(getArguments()).getShipTo();
            orderMode = OrderSummaryFragmentArgs.fromBundle(getArguments()).getShipToId();
            orderDate = OrderSummaryFragmentArgs.fromBundle(getArguments()).getBillTo();
            orderStatus = OrderSummaryFragmentArgs.fromBundle(getArguments()).getBillToId();
            orderFlags = OrderSummaryFragmentArgs.fromBundle(getArguments()).getDistId();
            orderType = OrderSummaryFragmentArgs.fromBundle(getArguments()).getDepoId();
            orderNote = OrderSummaryFragmentArgs.fromBundle(getArguments()).getDepoAddress();
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view model is scoped to this fragment and outlives view recreation. The assignments
        // below overwrite its values from the fragment on every onCreateView.
        viewModel = ViewModelProviders.of(this).get(OrderSummaryViewModel.class);

        // A fresh repository is built and handed over each time the view is created, replacing the
        // previous one.
        CartRepository cartRepository = new CartRepository(
                DCApplication.getDatabase().cartDao());
        viewModel.setCartDao(cartRepository);

        viewModel.orderRef = orderRef;
        viewModel.orderMode = orderMode;
        viewModel.orderDate = orderDate;
        viewModel.orderStatus = orderStatus;
        viewModel.orderFlags = orderFlags;
        viewModel.orderType = orderType;
        viewModel.orderNote = orderNote;

        // The view needs the context stored in onAttach and the filled view model, so it is built
        // only after both are ready.
        viewBinding = new OrderSummaryOverViewView(context,viewModel, this);
        return viewBinding;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden as the view is torn down so it does not stay open over the next
        // screen.
        KeyboardUtils.hideKeyboard(context);
    }

    /**
     * Hides the toolbar actions that do not apply on this screen.
     *
     * @param menu Used to prepare the Options Menu for the current application state.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // All four items must exist in the menu. findItem returns null for a missing id, and
        // setVisible would then throw.
        MenuItem notificationItem = menu.findItem(R.id.notificationFragment);
        MenuItem cart_search = menu.findItem(R.id.cartFragment);
        MenuItem search = menu.findItem(R.id.searchProductFragment);
        MenuItem favouriteSearch = menu.findItem(R.id.favouriteProductFragment);

        notificationItem.setVisible(false);
        cart_search.setVisible(false);
        search.setVisible(false);
        favouriteSearch.setVisible(false);
    }

}
