/*
 * Binds the bottom sheet's views to the fragment's fields and sends clicks on the three buttons to
 * handleClickEvent. The constructor is created when onViewCreated calls ButterKnife.bind. unbind,
 * called from onDestroyView, clears the fields and detaches the listeners.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class SkuConfigEditDialogFragment_ViewBinding implements Unbinder {
	private SkuConfigEditDialogFragment target;

	/**
	 * These button references are kept only so unbind can detach their click listeners.
	 */
	private View minusButton;
	private View plusButton;
	private View addToCartButton;

	@UiThread
	public SkuConfigEditDialogFragment_ViewBinding(final SkuConfigEditDialogFragment fragment, View source) {
		target = fragment;

		// Each lookup throws with the given description when the id is missing or has the wrong
		// view type, so a layout change fails fast here.
		fragment.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qtyLabel'", EditText.class);
		fragment.qtyUnit = Utils.findRequiredViewAsType(source, R.id.qty_unit, "field 'qtyUnit'", TextView.class);

		View decreaseButton = Utils.findRequiredView(source, R.id.qty_minus_button, "field 'minusQty' and method 'handleClickEvent'");
		fragment.minusQty = Utils.castView(decreaseButton, R.id.qty_minus_button, "field 'minusQty'", ImageView.class);
		minusButton = decreaseButton;
		// The debouncing listener drops rapid repeat clicks, so one tap starts one step.
		decreaseButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.handleClickEvent(view);
			}
		});

		View increaseButton = Utils.findRequiredView(source, R.id.qty_plus_button, "field 'plusQty' and method 'handleClickEvent'");
		fragment.plusQty = Utils.castView(increaseButton, R.id.qty_plus_button, "field 'plusQty'", ImageView.class);
		plusButton = increaseButton;
		increaseButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.handleClickEvent(view);
			}
		});

		fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		fragment.calculatedPriceLabel = Utils.findRequiredViewAsType(source, R.id.calculated_price_label, "field 'calculatedPriceLabel'", TextView.class);
		fragment.calculatedLabel = Utils.findRequiredViewAsType(source, R.id.calculated_label, "field 'calculatedLabel'", TextView.class);
		fragment.calculatedValueTV = Utils.findRequiredViewAsType(source, R.id.calculated_value, "field 'calculatedValueTV'", TextView.class);

		// The add-to-cart view only gets a click handler; the fragment has no field for it.
		View cartButton = Utils.findRequiredView(source, R.id.product_description_add_to_cart_button, "method 'handleClickEvent'");
		addToCartButton = cartButton;
		cartButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.handleClickEvent(view);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SkuConfigEditDialogFragment fragment = target;
		// A second unbind throws, because target is cleared on the first call.
		if (fragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		fragment.qtyLabel = null;
		fragment.qtyUnit = null;
		fragment.minusQty = null;
		fragment.plusQty = null;
		fragment.recyclerView = null;
		fragment.calculatedPriceLabel = null;
		fragment.calculatedLabel = null;
		fragment.calculatedValueTV = null;

		// Detaching the listeners stops clicks from reaching a fragment whose view fields are now
		// null.
		minusButton.setOnClickListener(null);
		minusButton = null;
		plusButton.setOnClickListener(null);
		plusButton = null;
		addToCartButton.setOnClickListener(null);
		addToCartButton = null;
	}
}
