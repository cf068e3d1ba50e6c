/*
 * Hosts the order-editing screen. It reads the navigation arguments once in onCreate, then copies
 * them into a fragment-scoped EditOrderViewModel along with a cart data source over the edit-cart
 * DAO. It returns an EditOrderView built on that model. Because the arguments are read in
 * onCreate, they are already set when onCreateView pushes them into the model.
 */
package in.soltazo.dealer_connect.main.edit_order;

import app.order.args.EditOrderFragmentArgs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import viewmodel.EditOrderViewModel;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCartDataSource;
import in.soltazo.dealer_connect.main.edit_order.mvvm.EditOrderView;

import java.util.Arrays;
import java.util.List;

import app.base.BaseMainFragment;

public class EditOrderFragment extends BaseMainFragment {

	/**
	 * Saved in onAttach and handed to EditOrderView, which casts it to AppCompatActivity to
	 * observe LiveData, so it must be an AppCompatActivity.
	 */
	Context context;
	private EditOrderView editOrderView;
	private EditOrderViewModel viewModel;
	private String orderId;
	private List productIds;
	private String customerId;
	private int sourceType;
	private int sourceId;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// Without arguments the three ids stay null and both ints stay 0, and those defaults are
		// still pushed into the view model.
		if (getArguments() != null) {
			// sourceType takes the argument's dist id and sourceId its order type; the
			// add-products action later sends sourceType back as a dist id.
			sourceType = EditOrderFragmentArgs.fromBundle(getArguments()).getDistId();
			sourceId = EditOrderFragmentArgs.fromBundle(getArguments()).getOrderType();
			orderId = EditOrderFragmentArgs.fromBundle(getArguments()).getOrderId();
			customerId = EditOrderFragmentArgs.fromBundle(getArguments()).getOrderAlias();
			productIds = Arrays.asList(EditOrderFragmentArgs.fromBundle(getArguments()).getOrderItems());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The model is scoped to this fragment, so a recreated view gets the same instance back.
		viewModel = ViewModelProviders.of(this).get(EditOrderViewModel.class);

		viewModel.setDataSource(new EditCartDataSource(
				DCApplication.getDatabase().editCartDAO()));
		viewModel.setOrderId(orderId);
		viewModel.setCustomerId(customerId);
		viewModel.setOrderItems(productIds);
		viewModel.setSourceType(sourceType);
		viewModel.setSourceId(sourceId);

		// The view is built once per fragment instance and reused on later onCreateView calls,
		// while the setters above rerun each time.
		if (editOrderView == null)
			editOrderView = new EditOrderView(context, viewModel);

		return editOrderView;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Passes false for all five flags of the base class's activity UI update when the menu is
		// prepared.
		super.updateMainActivityUi(false, false, false, false, false);
	}
}
