/*
 * Hosts the partner order summary screen. On first view creation it gets the fragment-scoped
 * PartnerOrderViewModel, points it at the local partners-cart table, and wraps both in a
 * PartnerOrderSummaryView that does all of the screen's work.
 */
package in.soltazo.dealer_connect.main.partners.order.summary;

import viewmodel.PartnerOrderViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.PartnersCartLocalDataSource;
import in.soltazo.dealer_connect.main.partners.order.summary.mvvm.PartnerOrderSummaryView;

public class PartnerOrderSummaryFragment extends BaseMainFragment {

	private PartnerOrderSummaryView view;

	private PartnerOrderViewModel viewModel;

	private Context context;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Kept so that onCreateView can build the custom view with the attached activity's
		// context.
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built once and returned again on later calls, so the screen keeps its state
		// when the fragment's view hierarchy is recreated; the data source is set before the view
		// starts observing cart items.
		if (view == null || viewModel == null) {
			viewModel = ViewModelProviders.of(this).get(PartnerOrderViewModel.class);
			viewModel.setDataSource(new PartnersCartLocalDataSource(DCApplication.getDatabase().partnersCartDao()));
			view = new PartnerOrderSummaryView(this.context, viewModel);
		}
		return view;

	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Passes false for all five flags of the base-class helper each time the options menu is
		// prepared.
		updateMainActivityUi(false, false, false, false, false);
	}

}
