/*
 * Connects FilterBottomSheetDialogFragment to its layout. The constructor finds each required view
 * by id, casts it into the fragment's fields, reads the row spacing, and sends clicks on the apply
 * and reset buttons to handleClickEvent. unbind() undoes this once, nulling the view fields and
 * removing both click listeners.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

public class FilterBottomSheetDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private FilterBottomSheetDialogFragment target;

  /**
   * Kept only so unbind can remove the apply button's click listener.
   */
  private View applyFilterView;

  private View resetView;

  @UiThread
  public FilterBottomSheetDialogFragment_ViewBinding(FilterBottomSheetDialogFragment target,
                                                     View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.filterErrorText = Utils.findRequiredViewAsType(source, R.id.filter_error_text, "field 'filterErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_filter_button, "field 'applyFilterButton' and method 'handleClickEvent'");
    target.applyFilterButton = Utils.castView(view, R.id.apply_filter_button, "field 'applyFilterButton'", TextView.class);
    applyFilterView = view;
    // DebouncingOnClickListener drops a click that follows too soon after one it just delivered,
    // so a double tap calls handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sheet_reset_filter_button, "field 'resetButton' and method 'handleClickEvent'");
    target.resetButton = Utils.castView(view, R.id.bottom_sheet_reset_filter_button, "field 'resetButton'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    target.filterLabel = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_filter_label, "field 'filterLabel'", TextView.class);
    // recyclerViewMargin is a plain int, so unbind leaves it as it is.
    target.recyclerViewMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.recycler_view_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBottomSheetDialogFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterErrorText = null;
    target.applyFilterButton = null;
    target.resetButton = null;
    target.filterLabel = null;

    applyFilterView.setOnClickListener(null);
    applyFilterView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
