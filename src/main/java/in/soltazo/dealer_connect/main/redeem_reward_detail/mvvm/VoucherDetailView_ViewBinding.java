/*
 * Connects VoucherDetailView's fields to views in its inflated layout and sends clicks on the
 * minus, plus, redeem and terms views to onViewClicked. The constructor runs when ButterKnife.bind
 * is called on the view. It finds each view by id, keeps the four clickable views in fields and
 * gives each of them a debouncing listener. unbind clears the target's fields and then the
 * listeners, and it may be called only once.
 */
package in.soltazo.dealer_connect.main.redeem_reward_detail.mvvm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoucherDetailView_ViewBinding implements Unbinder {
  private VoucherDetailView target;

  /**
   * Kept only so unbind can clear their listeners; tncClickView has no matching field on the
   * target.
   */
  private View minusClickView;
  private View plusClickView;
  private View redeemClickView;
  private View tncClickView;

  public VoucherDetailView_ViewBinding(final VoucherDetailView target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails when the view is built.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImageView'", AppCompatImageView.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameLabel'", AppCompatTextView.class);
    target.productPriceLabel = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPriceLabel'", AppCompatTextView.class);
    target.productDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'productDescriptionLabel'", AppCompatTextView.class);
    target.productStockLabel = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStockLabel'", AppCompatTextView.class);
    target.productExpiryLabel = Utils.findRequiredViewAsType(source, R.id.product_expiry, "field 'productExpiryLabel'", AppCompatTextView.class);
    target.selectQtyLabel = Utils.findRequiredViewAsType(source, R.id.product_select_qty_label, "field 'selectQtyLabel'", AppCompatTextView.class);
    target.minQtyLabel = Utils.findRequiredViewAsType(source, R.id.min_qty_label, "field 'minQtyLabel'", AppCompatTextView.class);
    target.maxQtyLabel = Utils.findRequiredViewAsType(source, R.id.max_qty_label, "field 'maxQtyLabel'", AppCompatTextView.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", AppCompatButton.class);
    target.procuctQtyView = Utils.findRequiredViewAsType(source, R.id.product_qty_change_view, "field 'procuctQtyView'", ConstraintLayout.class);
    // Looked up as a plain View first, so the same instance can be cast for the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.product_remove, "field 'productMinusButton' and method 'onViewClicked'");
    target.productMinusButton = Utils.castView(view, R.id.product_remove, "field 'productMinusButton'", AppCompatButton.class);
    minusClickView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the main thread has run
    // the re-enable it posts after the previous click, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.product_qty, "field 'qtyLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_add, "field 'productPlusButton' and method 'onViewClicked'");
    target.productPlusButton = Utils.castView(view, R.id.product_add, "field 'productPlusButton'", AppCompatButton.class);
    plusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.total_amount_label, "field 'totalAmountLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.redeem_now_button, "field 'redeemButton' and method 'onViewClicked'");
    target.redeemButton = Utils.castView(view, R.id.redeem_now_button, "field 'redeemButton'", AppCompatButton.class);
    redeemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The dividers are bound as plain View; the detail view only changes their visibility.
    target.dividerOne = Utils.findRequiredView(source, R.id.divider_one, "field 'dividerOne'");
    target.dividerTwo = Utils.findRequiredView(source, R.id.divider_two, "field 'dividerTwo'");
    // The terms view gets a listener but no field, and onViewClicked tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.product_tnc, "method 'onViewClicked'");
    tncClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherDetailView target = this.target;
    // Clearing target first makes a second unbind throw instead of working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageView = null;
    target.productNameLabel = null;
    target.productPriceLabel = null;
    target.productDescriptionLabel = null;
    target.productStockLabel = null;
    target.productExpiryLabel = null;
    target.selectQtyLabel = null;
    target.minQtyLabel = null;
    target.maxQtyLabel = null;
    target.addButton = null;
    target.procuctQtyView = null;
    target.productMinusButton = null;
    target.qtyLabel = null;
    target.productPlusButton = null;
    target.totalAmountLabel = null;
    target.redeemButton = null;
    target.dividerOne = null;
    target.dividerTwo = null;

    // Listeners are removed from the kept views so they stop calling into the target after
    // unbinding.
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    plusClickView.setOnClickListener(null);
    plusClickView = null;
    redeemClickView.setOnClickListener(null);
    redeemClickView = null;
    tncClickView.setOnClickListener(null);
    tncClickView = null;
  }
}
