/*
 * Binds OrderDetailsView's fields to views inside an inflated layout, looked up by id. Its cancel,
 * receive and edit buttons get debounced click listeners that call target.handleClickEvent. It
 * also loads two colours, a dimension and a format string into the target. unbind reverses all of
 * this once: it nulls the fields and detaches the listeners, and any later call throws.
 */
package in.soltazo.dealer_connect.main.order_details.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

public class OrderDetailsView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderDetailsView target;

  /**
   * Button views are kept here, apart from the target's fields, so unbind can remove their
   * listeners even after those fields are nulled.
   */
  private View cancelOrderView;

  private View receiveOrderView;

  private View editOrderView;

  /**
   * source must be the inflated root containing every id below; a required lookup that fails
   * throws, so a layout missing one id fails the whole construction.
   */
  public OrderDetailsView_ViewBinding(final OrderDetailsView target, View source) {
    this.target = target;

    // Each required lookup searches source's subtree by id and casts to the given class. A missing
    // view or wrong type throws an IllegalStateException whose message uses the quoted
    // description.
    target.orderIdLabel = Utils.findRequiredViewAsType(source, R.id.single_order_id_label, "field 'orderIdLabel'", TextView.class);
    target.itemsCountLabel = Utils.findRequiredViewAsType(source, R.id.single_order_total_items_label, "field 'itemsCountLabel'", TextView.class);
    target.orderDateLabel = Utils.findRequiredViewAsType(source, R.id.single_order_placed_label, "field 'orderDateLabel'", TextView.class);
    target.amountPaid = Utils.findRequiredViewAsType(source, R.id.single_order_amount_paid, "field 'amountPaid'", TextView.class);
    target.amountPaidLabel = Utils.findRequiredViewAsType(source, R.id.single_order_amount_paid_label, "field 'amountPaidLabel'", TextView.class);
    target.orderStatusLabel = Utils.findRequiredViewAsType(source, R.id.single_order_status_label, "field 'orderStatusLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.single_order_items_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Looked up and cast in two steps because the same View is needed both for the field and as
    // the listener host saved for unbind.
    View view = Utils.findRequiredView(source, R.id.cancel_order_button, "field 'cancelOrderButton' and method 'handleClickEvent'");
    target.cancelOrderButton = Utils.castView(view, R.id.cancel_order_button, "field 'cancelOrderButton'", Button.class);
    cancelOrderView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share one handler, which must tell them apart from the View passed in.
        target.handleClickEvent(p0);
      }
    });
    // Reuses the local variable; cancelOrderView already holds the previous button, so the
    // reassignment loses nothing.
    view = Utils.findRequiredView(source, R.id.receive_order_button, "field 'receiveOrderButton' and method 'handleClickEvent'");
    target.receiveOrderButton = Utils.castView(view, R.id.receive_order_button, "field 'receiveOrderButton'", Button.class);
    receiveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_order_button, "field 'editOrderButton' and method 'handleClickEvent'");
    target.editOrderButton = Utils.castView(view, R.id.edit_order_button, "field 'editOrderButton'", Button.class);
    editOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The remaining fields have no listeners and are bound with the single-step lookup.
    target.submittedByLabel = Utils.findRequiredViewAsType(source, R.id.single_order_submitted_by_label, "field 'submittedByLabel'", TextView.class);
    target.distributorLabel = Utils.findRequiredViewAsType(source, R.id.single_order_distributor_label, "field 'distributorLabel'", TextView.class);
    target.itemsVolume = Utils.findRequiredViewAsType(source, R.id.single_order_total_volume, "field 'itemsVolume'", TextView.class);
    target.itemsVolumeLabel = Utils.findRequiredViewAsType(source, R.id.single_order_total_volume_label, "field 'itemsVolumeLabel'", TextView.class);
    target.rewardsLabel = Utils.findRequiredViewAsType(source, R.id.rewards_label, "field 'rewardsLabel'", TextView.class);
    target.rewardsValue = Utils.findRequiredViewAsType(source, R.id.rewards_value, "field 'rewardsValue'", TextView.class);
    target.shipToAddressLabel = Utils.findRequiredViewAsType(source, R.id.single_order_ship_to_address_label, "field 'shipToAddressLabel'", TextView.class);
    target.shipToAddressCard = Utils.findRequiredViewAsType(source, R.id.single_order_ship_to_address_card, "field 'shipToAddressCard'", CardView.class);
    target.shipToAddress = Utils.findRequiredViewAsType(source, R.id.single_order_ship_to_address, "field 'shipToAddress'", TextView.class);
    target.updateDateLabel = Utils.findRequiredViewAsType(source, R.id.update_date_label, "field 'updateDateLabel'", TextView.class);
    target.offerTag = Utils.findRequiredViewAsType(source, R.id.offer_tag, "field 'offerTag'", Button.class);
    target.returnedOrder = Utils.findRequiredViewAsType(source, R.id.return_order, "field 'returnedOrder'", Button.class);
    target.singleOrderDiscountAmountPaidLabel = Utils.findRequiredViewAsType(source, R.id.single_order_discount_amount_paid_label, "field 'singleOrderDiscountAmountPaidLabel'", TextView.class);
    target.singleOrderDiscountAmountPaid = Utils.findRequiredViewAsType(source, R.id.single_order_discount_amount_paid, "field 'singleOrderDiscountAmountPaid'", TextView.class);
    target.singleOrderPaidAmountPaidLabel = Utils.findRequiredViewAsType(source, R.id.single_order_paid_amount_paid_label, "field 'singleOrderPaidAmountPaidLabel'", TextView.class);
    target.singleOrderPaidAmountPaid = Utils.findRequiredViewAsType(source, R.id.single_order_paid_amount_paid, "field 'singleOrderPaidAmountPaid'", TextView.class);
    target.singleOrderTaxAmountPaidLabel = Utils.findRequiredViewAsType(source, R.id.single_order_tax_amount_paid_label, "field 'singleOrderTaxAmountPaidLabel'", TextView.class);
    target.singleOrderTaxAmountPaid = Utils.findRequiredViewAsType(source, R.id.single_order_tax_amount_paid, "field 'singleOrderTaxAmountPaid'", TextView.class);
    target.singleOrderInvoiceNo = Utils.findRequiredViewAsType(source, R.id.single_order_invoice_no, "field 'singleOrderInvoiceNo'", TextView.class);
    target.singleOrderInvoiceNoLabel = Utils.findRequiredViewAsType(source, R.id.single_order_invoice_no_label, "field 'singleOrderInvoiceNoLabel'", TextView.class);
    target.singleOrderInvoiceSrc = Utils.findRequiredViewAsType(source, R.id.single_order_invoice_src, "field 'singleOrderInvoiceSrc'", TextView.class);
    target.singleOrderInvoiceSrcLabel = Utils.findRequiredViewAsType(source, R.id.single_order_invoice_src_label, "field 'singleOrderInvoiceSrcLabel'", TextView.class);

    // Resources come from the layout's own context, so colours and dimensions follow its theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour against the context's theme where the platform
    // supports it.
    target.redColor = ContextCompat.getColor(context, R.color.red_palette);
    target.greenColor = ContextCompat.getColor(context, R.color.dark_green);
    // getDimensionPixelSize converts the dimension to a whole number of pixels, rounding and never
    // giving 0 for a nonzero size.
    target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
    // The raw format string is stored; filling in values is left to OrderDetailsView.
    target.rsFormat = res.getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    OrderDetailsView target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step fails.
    this.target = null;

    // Dropping every view reference lets the layout be freed while the view object lives on.
    target.orderIdLabel = null;
    target.itemsCountLabel = null;
    target.orderDateLabel = null;
    target.amountPaid = null;
    target.amountPaidLabel = null;
    target.orderStatusLabel = null;
    target.recyclerView = null;
    target.bottomLayout = null;
    target.cancelOrderButton = null;
    target.receiveOrderButton = null;
    target.editOrderButton = null;
    target.submittedByLabel = null;
    target.distributorLabel = null;
    target.itemsVolume = null;
    target.itemsVolumeLabel = null;
    target.rewardsLabel = null;
    target.rewardsValue = null;
    target.shipToAddressLabel = null;
    target.shipToAddressCard = null;
    target.shipToAddress = null;
    target.updateDateLabel = null;
    target.offerTag = null;
    target.returnedOrder = null;
    target.singleOrderDiscountAmountPaidLabel = null;
    target.singleOrderDiscountAmountPaid = null;
    target.singleOrderPaidAmountPaidLabel = null;
    target.singleOrderPaidAmountPaid = null;
    target.singleOrderTaxAmountPaidLabel = null;
    target.singleOrderTaxAmountPaid = null;
    target.singleOrderInvoiceNo = null;
    target.singleOrderInvoiceNoLabel = null;
    target.singleOrderInvoiceSrc = null;
    target.singleOrderInvoiceSrcLabel = null;

    // Each anonymous listener captures target, so removing them keeps the buttons from holding the
    // view after unbinding.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    receiveOrderView.setOnClickListener(null);
    receiveOrderView = null;
    editOrderView.setOnClickListener(null);
    editOrderView = null;
  }
}
