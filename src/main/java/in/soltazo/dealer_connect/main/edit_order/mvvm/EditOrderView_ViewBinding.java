/*
 * Wires an EditOrderView to its inflated layout for ButterKnife. The constructor looks up required
 * views by id, casts them and assigns them to the view's fields, and reads the list margin in
 * pixels. It also routes clicks on the add, back and continue buttons to onCLick through debounced
 * listeners. Views that hold listeners are kept in fields so unbind can clear them, and unbind may
 * run only once.
 */
package in.soltazo.dealer_connect.main.edit_order.mvvm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditOrderView_ViewBinding implements Unbinder {
	private EditOrderView target;

	private View addProductsButton;
	private View backButton;
	private View continueButton;

	
	public EditOrderView_ViewBinding(EditOrderView target, View source) {
		this.target = target;

		// findRequiredView throws if the id is absent from the source; the description string
		// names the field and method in that error.
		View view = Utils.findRequiredView(source, R.id.add_products_button, "field 'addProductTv' and method 'onCLick'");
		target.addProductTv = (TextView) Utils.castView(view, R.id.add_products_button, "field 'addProductTv'", TextView.class);
		addProductsButton = view;
		// The debounced listener drops a click that closely follows another, so one tap cannot
		// navigate twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCLick(clicked);
			}
		});

		target.errorText = (TextView) Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'errorText'", TextView.class);

		target.editOrderRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.edit_order_recycler_view, "field 'editOrderRecyclerView'", RecyclerView.class);

		// Back and continue have no fields on the view; only their listeners are bound.
		view = Utils.findRequiredView(source, R.id.auth_back_button, "method 'onCLick'");
		backButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCLick(clicked);
			}
		});

		view = Utils.findRequiredView(source, R.id.auth_continue_button, "method 'onCLick'");
		continueButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCLick(clicked);
			}
		});

		// Fills the @BindDimen field with the dimension resource converted to whole pixels.
		target.recyclerViewMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.card_list_margin);
	}

	
	@Override
	public void unbind() {
		EditOrderView target = this.target;
		// Clearing target first makes a second unbind throw instead of nulling fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.addProductTv = null;
		target.errorText = null;
		target.editOrderRecyclerView = null;

		// Detaching the listeners stops the buttons from keeping references back to the view.
		addProductsButton.setOnClickListener(null);
		addProductsButton = null;
		backButton.setOnClickListener(null);
		backButton = null;
		continueButton.setOnClickListener(null);
		continueButton = null;
	}
}
