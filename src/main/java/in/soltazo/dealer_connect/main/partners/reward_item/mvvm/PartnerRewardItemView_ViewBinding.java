/*
 * Wires PartnerRewardItemView's annotated fields and click handler to the views in its inflated
 * layout. The constructor looks up each id under source, casts the view to the field's type and
 * assigns it, failing if a view is missing. For the four clickable ids it also installs a
 * debouncing listener that forwards to onViewClicked, and keeps the view so unbind can detach it.
 * unbind then clears the target's view fields and those listeners, and may be called only once.
 */
package in.soltazo.dealer_connect.main.partners.reward_item.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerRewardItemView_ViewBinding implements Unbinder {
  /**
   * PartnerRewardItemView binds with itself as both target and source, so the ids are looked up in
   * the layout it inflated.
   */
  public PartnerRewardItemView_ViewBinding(final PartnerRewardItemView target, View source) {
    this.target = target;

    View view;
    // Each description string names the field for the exception message thrown when the id is
    // missing or the view has the wrong type.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImageView'", AppCompatImageView.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameLabel'", AppCompatTextView.class);
    target.productPriceLabel = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPriceLabel'", AppCompatTextView.class);
    target.productDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'productDescriptionLabel'", AppCompatTextView.class);
    target.productStockLabel = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStockLabel'", AppCompatTextView.class);
    target.productExpiryLabel = Utils.findRequiredViewAsType(source, R.id.product_expiry, "field 'productExpiryLabel'", AppCompatTextView.class);
    target.selectQtyLabel = Utils.findRequiredViewAsType(source, R.id.product_select_qty_label, "field 'selectQtyLabel'", AppCompatTextView.class);
    target.minQtyLabel = Utils.findRequiredViewAsType(source, R.id.min_qty_label, "field 'minQtyLabel'", AppCompatTextView.class);
    target.maxQtyLabel = Utils.findRequiredViewAsType(source, R.id.max_qty_label, "field 'maxQtyLabel'", AppCompatTextView.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", Button.class);
    target.procuctQtyView = Utils.findRequiredViewAsType(source, R.id.product_qty_change_view, "field 'procuctQtyView'", ConstraintLayout.class);
    // For clickable ids the view is found first without a cast, so the same instance can get the
    // listener and be kept in view1 to view4.
    view = Utils.findRequiredView(source, R.id.product_remove, "field 'productMinusButton' and method 'onViewClicked'");
    target.productMinusButton = Utils.castView(view, R.id.product_remove, "field 'productMinusButton'", AppCompatButton.class);
    view1 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap's reset has run, so
    // two taps handled before that reset count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.product_qty, "field 'qtyLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_add, "field 'productPlusButton' and method 'onViewClicked'");
    target.productPlusButton = Utils.castView(view, R.id.product_add, "field 'productPlusButton'", AppCompatButton.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.total_amount_label, "field 'totalAmountLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.redeem_now_button, "field 'redeemButton' and method 'onViewClicked'");
    target.redeemButton = Utils.castView(view, R.id.redeem_now_button, "field 'redeemButton'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dividers are plain View fields, so no cast is needed.
    target.dividerOne = Utils.findRequiredView(source, R.id.divider_one, "field 'dividerOne'");
    target.dividerTwo = Utils.findRequiredView(source, R.id.divider_two, "field 'dividerTwo'");
    // product_tnc has a click handler but no field, so it is only kept in view4 for unbind.
    view = Utils.findRequiredView(source, R.id.product_tnc, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerRewardItemView target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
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

    // Removes the forwarding listeners so the clickable views no longer reach the target after
    // unbinding.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }

  /**
   * Set by the constructor and cleared by unbind; a non-null value means the bindings are live.
   */
  private PartnerRewardItemView target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;
}
