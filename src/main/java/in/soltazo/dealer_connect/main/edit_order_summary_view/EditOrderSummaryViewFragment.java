/*
 * BUILDS AN ORDER-SUMMARY SCREEN FROM NAVIGATION ARGUMENTS. onAttach KEEPS THE CONTEXT, onCreate
 * COPIES THE ARGUMENTS INTO FIELDS, AND onCreateView PUSHES THOSE FIELDS INTO A FRAGMENT-SCOPED
 * CartViewModel. IT THEN WRAPS THAT VIEW MODEL IN AN EditOrderSummaryViewView, WHICH IS RETURNED
 * AS THE WHOLE LAYOUT. THE THREE CALLBACKS MUST RUN IN THAT ORDER, SINCE EACH ONE USES STATE SET
 * BY AN EARLIER ONE.
 */
package in.soltazo.dealer_connect.main.edit_order_summary_view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.cart.CartViewModel;

import app.order.nav.EditOrderSummaryFragmentArgs;

import in.soltazo.dealer_connect.main.edit_order_summary_view.mvvm.EditOrderSummaryViewView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseMainFragment;

public class EditOrderSummaryViewFragment extends BaseMainFragment {

    private Context context;
    private CartViewModel viewModel;
    private EditOrderSummaryViewView contentView;
    private List cartList = new ArrayList();
    int orderId;
    String distributorId;
    String remarks;
    int quantity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // WITHOUT ARGUMENTS THE FIELDS KEEP THEIR DEFAULTS: AN EMPTY LIST, ZERO FOR THE INTS AND
        // NULL FOR THE STRINGS.
        if (getArguments() != null) {
            // Arrays.asList WRAPS THE ARGUMENT ARRAY IN A FIXED-SIZE LIST, SO ADDING OR REMOVING
            // ITEMS LATER THROWS. EACH LINE HERE PARSES THE BUNDLE AGAIN.
            cartList = Arrays.asList(EditOrderSummaryFragmentArgs.fromBundle(getArguments()).getCartList());
            orderId = EditOrderSummaryFragmentArgs.fromBundle(getArguments()).getDistId();
            distributorId = EditOrderSummaryFragmentArgs.fromBundle(getArguments()).getOrderId();
            remarks = EditOrderSummaryFragmentArgs.fromBundle(getArguments()).getOrderIdAlias();
            quantity = EditOrderSummaryFragmentArgs.fromBundle(getArguments()).getOrderType();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false,
                false,
                false,
                false,
                false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // THE VIEW AND VIEW MODEL ARE BUILT ONLY ONCE. LATER CALLS RETURN THE SAME VIEW WITHOUT
        // RUNNING THE SETTERS AGAIN, SO THE VIEW MODEL KEEPS THE VALUES FROM THE FIRST CALL.
        if (contentView == null || viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            viewModel.setItemCount(orderId);
            viewModel.setUnitName(distributorId);
            viewModel.setSummary(remarks);
            viewModel.setRewardItems(cartList);
            viewModel.setLastPage(quantity);

            contentView = new EditOrderSummaryViewView(context, viewModel);
        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
