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

import l1.b_2;
import l1.c_2;

/**
 * Binds PartnerRewardItemView's fields and click handlers by id, and unbind() reverses it. All
 * four clickable views route to the single onViewClicked, which dispatches on view id.
 */
public class PartnerRewardItemView_ViewBinding implements Unbinder {
  public PartnerRewardItemView_ViewBinding(final PartnerRewardItemView target, View source) {
    this.target = target;

    View view;
    target.productImageView = c_2.c(source, R.id.product_image, "field 'productImageView'", AppCompatImageView.class);
    target.productNameLabel = c_2.c(source, R.id.product_name, "field 'productNameLabel'", AppCompatTextView.class);
    target.productPriceLabel = c_2.c(source, R.id.product_price, "field 'productPriceLabel'", AppCompatTextView.class);
    target.productDescriptionLabel = c_2.c(source, R.id.product_description, "field 'productDescriptionLabel'", AppCompatTextView.class);
    target.productStockLabel = c_2.c(source, R.id.product_stock, "field 'productStockLabel'", AppCompatTextView.class);
    target.productExpiryLabel = c_2.c(source, R.id.product_expiry, "field 'productExpiryLabel'", AppCompatTextView.class);
    target.selectQtyLabel = c_2.c(source, R.id.product_select_qty_label, "field 'selectQtyLabel'", AppCompatTextView.class);
    target.minQtyLabel = c_2.c(source, R.id.min_qty_label, "field 'minQtyLabel'", AppCompatTextView.class);
    target.maxQtyLabel = c_2.c(source, R.id.max_qty_label, "field 'maxQtyLabel'", AppCompatTextView.class);
    target.addButton = c_2.c(source, R.id.add_button, "field 'addButton'", Button.class);
    target.procuctQtyView = c_2.c(source, R.id.product_qty_change_view, "field 'procuctQtyView'", ConstraintLayout.class);
    // Each clickable view is also kept in view1 to view4 so unbind can remove its listener.
    view = c_2.b(source, R.id.product_remove, "field 'productMinusButton' and method 'onViewClicked'");
    target.productMinusButton = c_2.a(view, R.id.product_remove, "field 'productMinusButton'", AppCompatButton.class);
    view1 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    target.qtyLabel = c_2.c(source, R.id.product_qty, "field 'qtyLabel'", TextView.class);
    view = c_2.b(source, R.id.product_add, "field 'productPlusButton' and method 'onViewClicked'");
    target.productPlusButton = c_2.a(view, R.id.product_add, "field 'productPlusButton'", AppCompatButton.class);
    view2 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    target.totalAmountLabel = c_2.c(source, R.id.total_amount_label, "field 'totalAmountLabel'", AppCompatTextView.class);
    view = c_2.b(source, R.id.redeem_now_button, "field 'redeemButton' and method 'onViewClicked'");
    target.redeemButton = c_2.a(view, R.id.redeem_now_button, "field 'redeemButton'", Button.class);
    view3 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    // Dividers need only View, so no cast type is passed.
    target.dividerOne = c_2.b(source, R.id.divider_one, "field 'dividerOne'");
    target.dividerTwo = c_2.b(source, R.id.divider_two, "field 'dividerTwo'");
    // product_tnc has a click handler but no field, so view4 is its only reference here.
    view = c_2.b(source, R.id.product_tnc, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerRewardItemView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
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

    // The listeners capture target, so removing them drops the last reference this binding holds
    // to the view.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }

  private PartnerRewardItemView target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;
}
