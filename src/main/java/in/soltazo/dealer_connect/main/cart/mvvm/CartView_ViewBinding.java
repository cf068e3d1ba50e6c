/*
 * Binds CartView's fields to views under a source view, and sends both button clicks to
 * handleClickEvent through debouncing listeners. The two button views are kept in fields so unbind
 * can remove their listeners as well as clear the target's fields. A binding can be unbound only
 * once.
 */
package in.soltazo.dealer_connect.main.cart.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CartView_ViewBinding implements Unbinder {
  private CartView target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View submitButtonView;
  private View addMoreButtonView;

  @UiThread
  public CartView_ViewBinding(CartView target, View source) {
    this.target = target;

    View view;
    target.amountText = Utils.findRequiredViewAsType(source, R.id.cart_amount_label, "field 'amountText'", TextView.class);
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.cart_total_amount_label, "field 'amountLabel'", TextView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.cart_empty_label, "field 'emptyLabel'", TextView.class);
    target.cartItemsLabel = Utils.findRequiredViewAsType(source, R.id.cart_items_label, "field 'cartItemsLabel'", TextView.class);
    target.totalVolume = Utils.findRequiredViewAsType(source, R.id.cart_total_volume_label, "field 'totalVolume'", TextView.class);
    target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recycler_view, "field 'cartRecyclerView'", ShimmerRecyclerView.class);
    // One lookup serves both the field and the click listener; castView then checks that it is a
    // Button. The description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.cart_submit_order_button, "field 'makePaymentButton' and method 'handleClickEvent'");
    target.makePaymentButton = Utils.castView(view, R.id.cart_submit_order_button, "field 'makePaymentButton'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener swallows further clicks that come in quick succession, so a double
    // tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_add_more_button, "field 'addMoreProductsButton' and method 'handleClickEvent'");
    target.addMoreProductsButton = Utils.castView(view, R.id.cart_add_more_button, "field 'addMoreProductsButton'", Button.class);
    addMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.rsFormat = res.getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    CartView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountText = null;
    target.amountLabel = null;
    target.emptyLabel = null;
    target.cartItemsLabel = null;
    target.totalVolume = null;
    target.cartRecyclerView = null;
    target.makePaymentButton = null;
    target.addMoreProductsButton = null;

    // Clearing the listeners stops the buttons from holding on to the target through the click
    // callbacks.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    addMoreButtonView.setOnClickListener(null);
    addMoreButtonView = null;
  }
}
