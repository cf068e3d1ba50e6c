/*
 * Binds the summary view's fields to the views in its inflated layout and routes clicks on the
 * bill date and "add more" views to its handleClick. ButterKnife.bind creates this binding, which
 * must happen before the view uses any bound field. unbind reverses the work: it clears the fields
 * and detaches the two click listeners.
 */
package in.soltazo.dealer_connect.main.partners.order.summary.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerOrderSummaryView_ViewBinding implements Unbinder {
	/**
	 * Kept so that unbind can clear the view's fields; it becomes null once unbind has run.
	 */
	private PartnerOrderSummaryView target;

	private View billDateView;

	private View addMoreButtonView;

	public PartnerOrderSummaryView_ViewBinding(final PartnerOrderSummaryView target, View source) {
		this.target = target;

		View view;
		// Each required lookup names the field in its message, so a missing or wrongly typed view
		// fails with a clear exception.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.items_recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", EditText.class);
		view = Utils.findRequiredView(source, R.id.bill_date, "field 'billDate' and method 'handleClick'");
		target.billDate = Utils.castView(view, R.id.bill_date, "field 'billDate'", TextView.class);
		billDateView = view;
		// The debouncing listener drops a second click that comes too soon after the first, before
		// handleClick is reached.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleClick(v);
			}
		});
		target.totalPointsLabel = Utils.findRequiredViewAsType(source, R.id.total_points_label, "field 'totalPointsLabel'", TextView.class);
		target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycler_view, "field 'mediaRecyclerView'", RecyclerView.class);
		target.submitOrder = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'submitOrder'", Button.class);
		view = Utils.findRequiredView(source, R.id.add_more_button, "field 'addMoreButton' and method 'handleClick'");
		target.addMoreButton = Utils.castView(view, R.id.add_more_button, "field 'addMoreButton'", Button.class);
		addMoreButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		PartnerOrderSummaryView target = this.target;
		// A second unbind call fails, because target was nulled by the first.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.recyclerView = null;
		target.billNo = null;
		target.billDate = null;
		target.totalPointsLabel = null;
		target.mediaRecyclerView = null;
		target.submitOrder = null;
		target.addMoreButton = null;

		// The listeners are removed from the held views so that they no longer refer to the
		// target.
		billDateView.setOnClickListener(null);
		billDateView = null;
		addMoreButtonView.setOnClickListener(null);
		addMoreButtonView = null;
	}
}
