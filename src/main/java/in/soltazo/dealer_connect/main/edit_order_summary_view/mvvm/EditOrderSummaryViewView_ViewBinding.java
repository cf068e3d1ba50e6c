package in.soltazo.dealer_connect.main.edit_order_summary_view.mvvm;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

import l1.c_2;

/**
 * CONNECTS EACH VIEW FIELD OF EDITORDERSUMMARYVIEWVIEW TO ITS LAYOUT ID AND LOADS TWO RESOURCES.
 * UNBIND RELEASES THE VIEW FIELDS AGAIN.
 */
public class EditOrderSummaryViewView_ViewBinding implements Unbinder {
  private EditOrderSummaryViewView target;

  /**
   * THE QUOTED TEXT IN EACH CALL MATCHES THE TARGET FIELD NAME. WHEN A FIELD IS RENAMED OR ADDED,
   * CHANGE THE MATCHING LINE HERE AND ADD THE MATCHING LINE IN UNBIND.
   */
  public EditOrderSummaryViewView_ViewBinding(EditOrderSummaryViewView target, View source) {
    this.target = target;

    target.comment = c_2.c(source, R.id.comment, "field 'comment'", TextView.class);
    target.itemsRecyclerView = c_2.c(source, R.id.items_recycler_view, "field 'itemsRecyclerView'", ShimmerRecyclerView.class);
    target.totalPricelabel = c_2.c(source, R.id.total_amount, "field 'totalPricelabel'", TextView.class);
    target.discountTitleLabel = c_2.c(source, R.id.discount_label, "field 'discountTitleLabel'", TextView.class);
    target.discountValueLabel = c_2.c(source, R.id.discount_value, "field 'discountValueLabel'", TextView.class);
    target.discountView = c_2.c(source, R.id.discount_view, "field 'discountView'", RelativeLayout.class);
    target.payeableAmountLabel = c_2.c(source, R.id.amount_payeable, "field 'payeableAmountLabel'", TextView.class);
    target.payableView = c_2.c(source, R.id.payeable_view, "field 'payableView'", LinearLayout.class);
    target.cardVolume = c_2.c(source, R.id.volume_view, "field 'cardVolume'", MaterialCardView.class);
    target.recyclerVolume = c_2.c(source, R.id.recycler_view, "field 'recyclerVolume'", RecyclerView.class);
    target.taxView = c_2.c(source, R.id.tax_view, "field 'taxView'", LinearLayout.class);
    target.appliedTax = c_2.c(source, R.id.tax, "field 'appliedTax'", TextView.class);
    target.viewDetails = c_2.c(source, R.id.button_view_details, "field 'viewDetails'", Button.class);
    target.submitOrder = c_2.c(source, R.id.cart_submit_order_button, "field 'submitOrder'", Button.class);
    target.nestedScrollView = c_2.c(source, R.id.nested_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rewardCardView = c_2.c(source, R.id.reward_view, "field 'rewardCardView'", MaterialCardView.class);
    target.priceView = c_2.c(source, R.id.price_view, "field 'priceView'", MaterialCardView.class);
    target.addressView = c_2.c(source, R.id.delivery_address_view, "field 'addressView'", MaterialCardView.class);
    target.stdRewardPointsView = c_2.c(source, R.id.std_points_view, "field 'stdRewardPointsView'", LinearLayout.class);
    target.stdRewardPointsLabel = c_2.c(source, R.id.std_points, "field 'stdRewardPointsLabel'", TextView.class);
    target.bonusRewardPointsView = c_2.c(source, R.id.bonus_points_view, "field 'bonusRewardPointsView'", LinearLayout.class);
    target.bonusRewardPointsLabel = c_2.c(source, R.id.bonus_points, "field 'bonusRewardPointsLabel'", TextView.class);
    target.totalRewardPointsLabel = c_2.c(source, R.id.total_points, "field 'totalRewardPointsLabel'", TextView.class);
    target.viewSchemes = c_2.c(source, R.id.view_schemes, "field 'viewSchemes'", ImageView.class);
    target.cardOrderSchemes = c_2.c(source, R.id.card_order_schemes, "field 'cardOrderSchemes'", MaterialCardView.class);
    target.consViewScheme = c_2.c(source, R.id.cons_view_scheme, "field 'consViewScheme'", ConstraintLayout.class);
    // THIS IS THE ONLY FIELD BOUND THROUGH B. UNLIKE EVERY OTHER LINE, IT PASSES NO VIEW CLASS.
    target.schemeDashLine = c_2.b(source, R.id.scheme_dash_line, "field 'schemeDashLine'");
    target.schemeRecyclerView = c_2.c(source, R.id.scheme_recycler_view, "field 'schemeRecyclerView'", RecyclerView.class);
    target.termsConditionsBtn = c_2.c(source, R.id.terms_btn, "field 'termsConditionsBtn'", TextView.class);

    // RESOURCES COME FROM THE SOURCE VIEW'S CONTEXT, SO THEY FOLLOW THAT CONTEXT'S CONFIGURATION.
    Resources res = source.getContext().getResources();
    // GETDIMENSIONPIXELSIZE RETURNS WHOLE PIXELS. FOR EXAMPLE, 8DP AT DENSITY 2.0 GIVES 16, AND A
    // NONZERO SIZE NEVER ROUNDS DOWN TO 0.
    target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
    target.rsFormat = res.getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    EditOrderSummaryViewView target = this.target;
    // UNBIND WORKS ONLY ONCE, AND A SECOND CALL THROWS ILLEGALSTATEEXCEPTION. THE TARGET IS
    // CLEARED FIRST SO THIS BINDING NO LONGER HOLDS THE VIEW.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ONLY VIEW FIELDS ARE CLEARED. RECYCLERVIEWMARGIN AND RSFORMAT KEEP THEIR VALUES.
    target.comment = null;
    target.itemsRecyclerView = null;
    target.totalPricelabel = null;
    target.discountTitleLabel = null;
    target.discountValueLabel = null;
    target.discountView = null;
    target.payeableAmountLabel = null;
    target.payableView = null;
    target.cardVolume = null;
    target.recyclerVolume = null;
    target.taxView = null;
    target.appliedTax = null;
    target.viewDetails = null;
    target.submitOrder = null;
    target.nestedScrollView = null;
    target.rewardCardView = null;
    target.priceView = null;
    target.addressView = null;
    target.stdRewardPointsView = null;
    target.stdRewardPointsLabel = null;
    target.bonusRewardPointsView = null;
    target.bonusRewardPointsLabel = null;
    target.totalRewardPointsLabel = null;
    target.viewSchemes = null;
    target.cardOrderSchemes = null;
    target.consViewScheme = null;
    target.schemeDashLine = null;
    target.schemeRecyclerView = null;
    target.termsConditionsBtn = null;
  }
}
