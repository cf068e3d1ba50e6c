/*
 * Holds typed references to the views of reward_order_detail_layout, so callers read fields
 * instead of calling findViewById. inflate builds the layout and passes it to bind. bind looks up
 * each child id in turn and either returns a binding with every reference set or throws. The
 * private constructor sets every field once, and each field is final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class RewardOrderDetailBinding {
  /**
   * The view that bind was given, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button from cancel_order_button. bind checks this id first, so a layout that lacks it reports
   * this id before any other.
   */
  @NonNull
  public final Button cancelOrderButton;

  /**
   * TextView from dealer_code.
   */
  @NonNull
  public final TextView dealerCode;

  /**
   * TextView from dealer_code_label.
   */
  @NonNull
  public final TextView dealerCodeLabel;

  /**
   * TextView from dealer_name.
   */
  @NonNull
  public final TextView dealerName;

  /**
   * TextView from dealer_name_label.
   */
  @NonNull
  public final TextView dealerNameLabel;

  /**
   * Button from edit_order_button. The binding attaches no click handling, so that is left to the
   * caller.
   */
  @NonNull
  public final Button editOrderButton;

  /**
   * Declared and cast as a Button, not a TextView, and bound from offer_tag.
   */
  @NonNull
  public final Button offerTag;

  /**
   * TextView from offer_title.
   */
  @NonNull
  public final TextView offerTitle;

  /**
   * LinearLayout from order_detail_bottom_layout, the only LinearLayout this binding looks up.
   */
  @NonNull
  public final LinearLayout orderDetailBottomLayout;

  /**
   * Button from receive_order_button.
   */
  @NonNull
  public final Button receiveOrderButton;

  /**
   * Button from the id return_order, whose name differs from this field's name.
   */
  @NonNull
  public final Button returnOrderButton;

  /**
   * TextView from rewards_label.
   */
  @NonNull
  public final TextView rewardsLabel;

  /**
   * TextView from rewards_value.
   */
  @NonNull
  public final TextView rewardsValue;

  /**
   * TextView from single_order_amount_paid.
   */
  @NonNull
  public final TextView singleOrderAmountPaid;

  /**
   * TextView from single_order_amount_paid_label.
   */
  @NonNull
  public final TextView singleOrderAmountPaidLabel;

  /**
   * TextView from single_order_discount_amount_paid.
   */
  @NonNull
  public final TextView singleOrderDiscountAmountPaid;

  /**
   * TextView from single_order_discount_amount_paid_label.
   */
  @NonNull
  public final TextView singleOrderDiscountAmountPaidLabel;

  /**
   * TextView from single_order_distributor.
   */
  @NonNull
  public final TextView singleOrderDistributor;

  /**
   * TextView from single_order_distributor_label.
   */
  @NonNull
  public final TextView singleOrderDistributorLabel;

  /**
   * TextView from single_order_id.
   */
  @NonNull
  public final TextView singleOrderId;

  /**
   * TextView from single_order_id_label.
   */
  @NonNull
  public final TextView singleOrderIdLabel;

  /**
   * TextView from single_order_invoice_no.
   */
  @NonNull
  public final TextView singleOrderInvoiceNo;

  /**
   * TextView from single_order_invoice_no_label.
   */
  @NonNull
  public final TextView singleOrderInvoiceNoLabel;

  /**
   * TextView from single_order_invoice_src.
   */
  @NonNull
  public final TextView singleOrderInvoiceSrc;

  /**
   * TextView from single_order_invoice_src_label.
   */
  @NonNull
  public final TextView singleOrderInvoiceSrcLabel;

  /**
   * TextView from single_order_items_label.
   */
  @NonNull
  public final TextView singleOrderItemsLabel;

  /**
   * RecyclerView from single_order_items_recycler_view. The binding sets no adapter or layout
   * manager on it, so the caller must set both.
   */
  @NonNull
  public final RecyclerView singleOrderItemsRecyclerView;

  /**
   * TextView from single_order_paid_amount_paid.
   */
  @NonNull
  public final TextView singleOrderPaidAmountPaid;

  /**
   * TextView from single_order_paid_amount_paid_label.
   */
  @NonNull
  public final TextView singleOrderPaidAmountPaidLabel;

  /**
   * TextView from single_order_placed.
   */
  @NonNull
  public final TextView singleOrderPlaced;

  /**
   * TextView from single_order_placed_label.
   */
  @NonNull
  public final TextView singleOrderPlacedLabel;

  /**
   * TextView from single_order_ship_to_address. It is looked up on its own id, separately from the
   * card view below.
   */
  @NonNull
  public final TextView singleOrderShipToAddress;

  /**
   * MaterialCardView from single_order_ship_to_address_card.
   */
  @NonNull
  public final MaterialCardView singleOrderShipToAddressCard;

  /**
   * TextView from single_order_ship_to_address_label.
   */
  @NonNull
  public final TextView singleOrderShipToAddressLabel;

  /**
   * TextView from single_order_status.
   */
  @NonNull
  public final TextView singleOrderStatus;

  /**
   * TextView from single_order_status_label.
   */
  @NonNull
  public final TextView singleOrderStatusLabel;

  /**
   * TextView from single_order_submitted_by.
   */
  @NonNull
  public final TextView singleOrderSubmittedBy;

  /**
   * TextView from single_order_submitted_by_label.
   */
  @NonNull
  public final TextView singleOrderSubmittedByLabel;

  /**
   * TextView from single_order_tax_amount_paid.
   */
  @NonNull
  public final TextView singleOrderTaxAmountPaid;

  /**
   * TextView from single_order_tax_amount_paid_label.
   */
  @NonNull
  public final TextView singleOrderTaxAmountPaidLabel;

  /**
   * TextView from single_order_total_items.
   */
  @NonNull
  public final TextView singleOrderTotalItems;

  /**
   * TextView from single_order_total_items_label.
   */
  @NonNull
  public final TextView singleOrderTotalItemsLabel;

  /**
   * TextView from single_order_total_volume.
   */
  @NonNull
  public final TextView singleOrderTotalVolume;

  /**
   * TextView from single_order_total_volume_label.
   */
  @NonNull
  public final TextView singleOrderTotalVolumeLabel;

  /**
   * TextView from update_date.
   */
  @NonNull
  public final TextView updateDate;

  /**
   * TextView from update_date_label, the last id that bind checks.
   */
  @NonNull
  public final TextView updateDateLabel;

  /**
   * Private, so bind is the only place a binding is built. It takes the views in the order bind
   * found them, and adding a view means changing this list, the fields and the call at the end of
   * bind together.
   */
  private RewardOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelOrderButton, @NonNull TextView dealerCode,
      @NonNull TextView dealerCodeLabel, @NonNull TextView dealerName,
      @NonNull TextView dealerNameLabel, @NonNull Button editOrderButton, @NonNull Button offerTag,
      @NonNull TextView offerTitle, @NonNull LinearLayout orderDetailBottomLayout,
      @NonNull Button receiveOrderButton, @NonNull Button returnOrderButton,
      @NonNull TextView rewardsLabel, @NonNull TextView rewardsValue,
      @NonNull TextView singleOrderAmountPaid, @NonNull TextView singleOrderAmountPaidLabel,
      @NonNull TextView singleOrderDiscountAmountPaid,
      @NonNull TextView singleOrderDiscountAmountPaidLabel,
      @NonNull TextView singleOrderDistributor, @NonNull TextView singleOrderDistributorLabel,
      @NonNull TextView singleOrderId, @NonNull TextView singleOrderIdLabel,
      @NonNull TextView singleOrderInvoiceNo, @NonNull TextView singleOrderInvoiceNoLabel,
      @NonNull TextView singleOrderInvoiceSrc, @NonNull TextView singleOrderInvoiceSrcLabel,
      @NonNull TextView singleOrderItemsLabel, @NonNull RecyclerView singleOrderItemsRecyclerView,
      @NonNull TextView singleOrderPaidAmountPaid,
      @NonNull TextView singleOrderPaidAmountPaidLabel, @NonNull TextView singleOrderPlaced,
      @NonNull TextView singleOrderPlacedLabel, @NonNull TextView singleOrderShipToAddress,
      @NonNull MaterialCardView singleOrderShipToAddressCard,
      @NonNull TextView singleOrderShipToAddressLabel, @NonNull TextView singleOrderStatus,
      @NonNull TextView singleOrderStatusLabel, @NonNull TextView singleOrderSubmittedBy,
      @NonNull TextView singleOrderSubmittedByLabel, @NonNull TextView singleOrderTaxAmountPaid,
      @NonNull TextView singleOrderTaxAmountPaidLabel, @NonNull TextView singleOrderTotalItems,
      @NonNull TextView singleOrderTotalItemsLabel, @NonNull TextView singleOrderTotalVolume,
      @NonNull TextView singleOrderTotalVolumeLabel, @NonNull TextView updateDate,
      @NonNull TextView updateDateLabel) {
    // Plain field copies with no checks here, since bind has already rejected every null lookup.
    this.rootView = rootView;
    this.cancelOrderButton = cancelOrderButton;
    this.dealerCode = dealerCode;
    this.dealerCodeLabel = dealerCodeLabel;
    this.dealerName = dealerName;
    this.dealerNameLabel = dealerNameLabel;
    this.editOrderButton = editOrderButton;
    this.offerTag = offerTag;
    this.offerTitle = offerTitle;
    this.orderDetailBottomLayout = orderDetailBottomLayout;
    this.receiveOrderButton = receiveOrderButton;
    this.returnOrderButton = returnOrderButton;
    this.rewardsLabel = rewardsLabel;
    this.rewardsValue = rewardsValue;
    this.singleOrderAmountPaid = singleOrderAmountPaid;
    this.singleOrderAmountPaidLabel = singleOrderAmountPaidLabel;
    this.singleOrderDiscountAmountPaid = singleOrderDiscountAmountPaid;
    this.singleOrderDiscountAmountPaidLabel = singleOrderDiscountAmountPaidLabel;
    this.singleOrderDistributor = singleOrderDistributor;
    this.singleOrderDistributorLabel = singleOrderDistributorLabel;
    this.singleOrderId = singleOrderId;
    this.singleOrderIdLabel = singleOrderIdLabel;
    this.singleOrderInvoiceNo = singleOrderInvoiceNo;
    this.singleOrderInvoiceNoLabel = singleOrderInvoiceNoLabel;
    this.singleOrderInvoiceSrc = singleOrderInvoiceSrc;
    this.singleOrderInvoiceSrcLabel = singleOrderInvoiceSrcLabel;
    this.singleOrderItemsLabel = singleOrderItemsLabel;
    this.singleOrderItemsRecyclerView = singleOrderItemsRecyclerView;
    this.singleOrderPaidAmountPaid = singleOrderPaidAmountPaid;
    this.singleOrderPaidAmountPaidLabel = singleOrderPaidAmountPaidLabel;
    this.singleOrderPlaced = singleOrderPlaced;
    this.singleOrderPlacedLabel = singleOrderPlacedLabel;
    this.singleOrderShipToAddress = singleOrderShipToAddress;
    this.singleOrderShipToAddressCard = singleOrderShipToAddressCard;
    this.singleOrderShipToAddressLabel = singleOrderShipToAddressLabel;
    this.singleOrderStatus = singleOrderStatus;
    this.singleOrderStatusLabel = singleOrderStatusLabel;
    this.singleOrderSubmittedBy = singleOrderSubmittedBy;
    this.singleOrderSubmittedByLabel = singleOrderSubmittedByLabel;
    this.singleOrderTaxAmountPaid = singleOrderTaxAmountPaid;
    this.singleOrderTaxAmountPaidLabel = singleOrderTaxAmountPaidLabel;
    this.singleOrderTotalItems = singleOrderTotalItems;
    this.singleOrderTotalItemsLabel = singleOrderTotalItemsLabel;
    this.singleOrderTotalVolume = singleOrderTotalVolume;
    this.singleOrderTotalVolumeLabel = singleOrderTotalVolumeLabel;
    this.updateDate = updateDate;
    this.updateDateLabel = updateDateLabel;
  }

  /**
   * Returns the same view bind was given; if inflate was asked to attach, the view is already in
   * the parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates reward_order_detail_layout and binds it. parent may be null only when attachToParent
   * is false, because attaching calls parent.addView.
   */
  @NonNull
  public static RewardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants the view attached. parent only
    // supplies layout params, and the binding adds the view itself on the next lines.
    View root = inflater.inflate(R.layout.reward_order_detail_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, before any child lookup has run.
      parent.addView(root);
    }
    // Because the attach has already happened, a missing child still throws from bind, and by then
    // the half-bound view is already in parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated with these ids. If rootView is not a RelativeLayout, the
   * final cast throws ClassCastException even when every child is found.
   */
  @NonNull
  public static RewardOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break skips
    // that return and reaches the throw below, with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      id = R.id.cancel_order_button;
      // A view found under this id but of another class fails this cast with ClassCastException
      // instead of the missing-view error.
      Button cancelOrderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      // The steps below repeat the same pattern in a fixed order: set id, look up, cast, break on
      // null. The order decides which id is reported when several are missing.
      id = R.id.dealer_code;
      TextView dealerCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerCode == null) {
        break missingId;
      }

      id = R.id.dealer_code_label;
      TextView dealerCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerCodeLabel == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_name_label;
      TextView dealerNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerNameLabel == null) {
        break missingId;
      }

      id = R.id.edit_order_button;
      Button editOrderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editOrderButton == null) {
        break missingId;
      }

      id = R.id.offer_tag;
      Button offerTag = (Button) ViewBindings.findChildViewById(rootView, id);
      if (offerTag == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_bottom_layout;
      // Cast to LinearLayout; the layout must declare this id on a LinearLayout or one of its
      // subclasses.
      LinearLayout orderDetailBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.receive_order_button;
      Button receiveOrderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (receiveOrderButton == null) {
        break missingId;
      }

      // The resource id here is return_order, not return_order_button, so a rename on either side
      // has to change this line.
      id = R.id.return_order;
      Button returnOrderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (returnOrderButton == null) {
        break missingId;
      }

      id = R.id.rewards_label;
      TextView rewardsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsLabel == null) {
        break missingId;
      }

      id = R.id.rewards_value;
      TextView rewardsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsValue == null) {
        break missingId;
      }

      id = R.id.single_order_amount_paid;
      TextView singleOrderAmountPaid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderAmountPaid == null) {
        break missingId;
      }

      id = R.id.single_order_amount_paid_label;
      TextView singleOrderAmountPaidLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderAmountPaidLabel == null) {
        break missingId;
      }

      id = R.id.single_order_discount_amount_paid;
      TextView singleOrderDiscountAmountPaid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderDiscountAmountPaid == null) {
        break missingId;
      }

      id = R.id.single_order_discount_amount_paid_label;
      TextView singleOrderDiscountAmountPaidLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderDiscountAmountPaidLabel == null) {
        break missingId;
      }

      id = R.id.single_order_distributor;
      TextView singleOrderDistributor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderDistributor == null) {
        break missingId;
      }

      id = R.id.single_order_distributor_label;
      TextView singleOrderDistributorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderDistributorLabel == null) {
        break missingId;
      }

      id = R.id.single_order_id;
      TextView singleOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderId == null) {
        break missingId;
      }

      id = R.id.single_order_id_label;
      TextView singleOrderIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.single_order_invoice_no;
      TextView singleOrderInvoiceNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderInvoiceNo == null) {
        break missingId;
      }

      id = R.id.single_order_invoice_no_label;
      TextView singleOrderInvoiceNoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderInvoiceNoLabel == null) {
        break missingId;
      }

      id = R.id.single_order_invoice_src;
      TextView singleOrderInvoiceSrc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderInvoiceSrc == null) {
        break missingId;
      }

      id = R.id.single_order_invoice_src_label;
      TextView singleOrderInvoiceSrcLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderInvoiceSrcLabel == null) {
        break missingId;
      }

      id = R.id.single_order_items_label;
      TextView singleOrderItemsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderItemsLabel == null) {
        break missingId;
      }

      id = R.id.single_order_items_recycler_view;
      // Cast to RecyclerView, so the view with this id must be a RecyclerView or a subclass.
      RecyclerView singleOrderItemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.single_order_paid_amount_paid;
      TextView singleOrderPaidAmountPaid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderPaidAmountPaid == null) {
        break missingId;
      }

      id = R.id.single_order_paid_amount_paid_label;
      TextView singleOrderPaidAmountPaidLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderPaidAmountPaidLabel == null) {
        break missingId;
      }

      id = R.id.single_order_placed;
      TextView singleOrderPlaced = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderPlaced == null) {
        break missingId;
      }

      id = R.id.single_order_placed_label;
      TextView singleOrderPlacedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderPlacedLabel == null) {
        break missingId;
      }

      id = R.id.single_order_ship_to_address;
      TextView singleOrderShipToAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderShipToAddress == null) {
        break missingId;
      }

      id = R.id.single_order_ship_to_address_card;
      // Cast to MaterialCardView; a plain CardView under this id fails the cast.
      MaterialCardView singleOrderShipToAddressCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderShipToAddressCard == null) {
        break missingId;
      }

      id = R.id.single_order_ship_to_address_label;
      TextView singleOrderShipToAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderShipToAddressLabel == null) {
        break missingId;
      }

      id = R.id.single_order_status;
      TextView singleOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderStatus == null) {
        break missingId;
      }

      id = R.id.single_order_status_label;
      TextView singleOrderStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.single_order_submitted_by;
      TextView singleOrderSubmittedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderSubmittedBy == null) {
        break missingId;
      }

      id = R.id.single_order_submitted_by_label;
      TextView singleOrderSubmittedByLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderSubmittedByLabel == null) {
        break missingId;
      }

      id = R.id.single_order_tax_amount_paid;
      TextView singleOrderTaxAmountPaid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderTaxAmountPaid == null) {
        break missingId;
      }

      id = R.id.single_order_tax_amount_paid_label;
      TextView singleOrderTaxAmountPaidLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderTaxAmountPaidLabel == null) {
        break missingId;
      }

      id = R.id.single_order_total_items;
      TextView singleOrderTotalItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderTotalItems == null) {
        break missingId;
      }

      id = R.id.single_order_total_items_label;
      TextView singleOrderTotalItemsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderTotalItemsLabel == null) {
        break missingId;
      }

      id = R.id.single_order_total_volume;
      TextView singleOrderTotalVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderTotalVolume == null) {
        break missingId;
      }

      id = R.id.single_order_total_volume_label;
      TextView singleOrderTotalVolumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOrderTotalVolumeLabel == null) {
        break missingId;
      }

      id = R.id.update_date;
      TextView updateDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateDate == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view exists.
      id = R.id.update_date_label;
      TextView updateDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateDateLabel == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast to RelativeLayout only here, after
      // all the children were found.
      return new RewardOrderDetailBinding((RelativeLayout) rootView, cancelOrderButton, dealerCode,
          dealerCodeLabel, dealerName, dealerNameLabel, editOrderButton, offerTag, offerTitle,
          orderDetailBottomLayout, receiveOrderButton, returnOrderButton, rewardsLabel,
          rewardsValue, singleOrderAmountPaid, singleOrderAmountPaidLabel,
          singleOrderDiscountAmountPaid, singleOrderDiscountAmountPaidLabel,
          singleOrderDistributor, singleOrderDistributorLabel, singleOrderId, singleOrderIdLabel,
          singleOrderInvoiceNo, singleOrderInvoiceNoLabel, singleOrderInvoiceSrc,
          singleOrderInvoiceSrcLabel, singleOrderItemsLabel, singleOrderItemsRecyclerView,
          singleOrderPaidAmountPaid, singleOrderPaidAmountPaidLabel, singleOrderPlaced,
          singleOrderPlacedLabel, singleOrderShipToAddress, singleOrderShipToAddressCard,
          singleOrderShipToAddressLabel, singleOrderStatus, singleOrderStatusLabel,
          singleOrderSubmittedBy, singleOrderSubmittedByLabel, singleOrderTaxAmountPaid,
          singleOrderTaxAmountPaidLabel, singleOrderTotalItems, singleOrderTotalItemsLabel,
          singleOrderTotalVolume, singleOrderTotalVolumeLabel, updateDate, updateDateLabel);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block, and a layout that
    // lacks a view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
