/*
 * COPIES VIEWS AND RESOURCES OUT OF AN INFLATED LAYOUT INTO THE FIELDS OF AN
 * EditOrderSummaryViewView, THEN CLEARS THEM AGAIN. THE CONSTRUCTOR LOOKS UP EACH VIEW BY ID UNDER
 * THE SOURCE VIEW, CASTS IT TO THE FIELD'S TYPE AND ASSIGNS IT. IT ALSO READS ONE DIMENSION AND
 * ONE STRING FROM THE SOURCE'S RESOURCES. unbind DROPS THE TARGET AND NULLS EVERY VIEW FIELD, SO
 * IT MAY RUN ONLY ONCE PER BINDING.
 */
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

import butterknife.internal.Utils;

public class EditOrderSummaryViewView_ViewBinding implements Unbinder {
  /**
   * HELD UNTIL unbind AND NULL AFTERWARDS, WHICH IS HOW A SECOND unbind IS DETECTED.
   */
  private EditOrderSummaryViewView target;

  /**
   * SOURCE MUST BE A ROOT THAT CONTAINS EVERY ID BELOW. A MISSING ID, OR A VIEW OF AN INCOMPATIBLE
   * CLASS, MAKES THE LOOKUP THROW WITH THE QUOTED FIELD NAME IN ITS MESSAGE. THE LAYOUT AND THESE
   * LINES THEREFORE HAVE TO CHANGE TOGETHER.
   */
  public EditOrderSummaryViewView_ViewBinding(EditOrderSummaryViewView target, View source) {
    this.target = target;

    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    // THE VIEW UNDER items_recycler_view MUST BE A ShimmerRecyclerView OR A SUBCLASS OF IT.
    // recycler_view AND scheme_recycler_view ONLY NEED TO BE RecyclerViews.
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_recycler_view, "field 'itemsRecyclerView'", ShimmerRecyclerView.class);
    target.totalPricelabel = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalPricelabel'", TextView.class);
    target.discountTitleLabel = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discountTitleLabel'", TextView.class);
    target.discountValueLabel = Utils.findRequiredViewAsType(source, R.id.discount_value, "field 'discountValueLabel'", TextView.class);
    target.discountView = Utils.findRequiredViewAsType(source, R.id.discount_view, "field 'discountView'", RelativeLayout.class);
    target.payeableAmountLabel = Utils.findRequiredViewAsType(source, R.id.amount_payeable, "field 'payeableAmountLabel'", TextView.class);
    target.payableView = Utils.findRequiredViewAsType(source, R.id.payeable_view, "field 'payableView'", LinearLayout.class);
    target.cardVolume = Utils.findRequiredViewAsType(source, R.id.volume_view, "field 'cardVolume'", MaterialCardView.class);
    target.recyclerVolume = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerVolume'", RecyclerView.class);
    target.taxView = Utils.findRequiredViewAsType(source, R.id.tax_view, "field 'taxView'", LinearLayout.class);
    target.appliedTax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'appliedTax'", TextView.class);
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.button_view_details, "field 'viewDetails'", Button.class);
    target.submitOrder = Utils.findRequiredViewAsType(source, R.id.cart_submit_order_button, "field 'submitOrder'", Button.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rewardCardView = Utils.findRequiredViewAsType(source, R.id.reward_view, "field 'rewardCardView'", MaterialCardView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", MaterialCardView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'addressView'", MaterialCardView.class);
    target.stdRewardPointsView = Utils.findRequiredViewAsType(source, R.id.std_points_view, "field 'stdRewardPointsView'", LinearLayout.class);
    target.stdRewardPointsLabel = Utils.findRequiredViewAsType(source, R.id.std_points, "field 'stdRewardPointsLabel'", TextView.class);
    target.bonusRewardPointsView = Utils.findRequiredViewAsType(source, R.id.bonus_points_view, "field 'bonusRewardPointsView'", LinearLayout.class);
    target.bonusRewardPointsLabel = Utils.findRequiredViewAsType(source, R.id.bonus_points, "field 'bonusRewardPointsLabel'", TextView.class);
    target.totalRewardPointsLabel = Utils.findRequiredViewAsType(source, R.id.total_points, "field 'totalRewardPointsLabel'", TextView.class);
    target.viewSchemes = Utils.findRequiredViewAsType(source, R.id.view_schemes, "field 'viewSchemes'", ImageView.class);
    target.cardOrderSchemes = Utils.findRequiredViewAsType(source, R.id.card_order_schemes, "field 'cardOrderSchemes'", MaterialCardView.class);
    target.consViewScheme = Utils.findRequiredViewAsType(source, R.id.cons_view_scheme, "field 'consViewScheme'", ConstraintLayout.class);
    // NO CAST HERE: THE DASH LINE IS KEPT AS A PLAIN View, SO ANY VIEW CLASS IN THE LAYOUT WORKS.
    target.schemeDashLine = Utils.findRequiredView(source, R.id.scheme_dash_line, "field 'schemeDashLine'");
    target.schemeRecyclerView = Utils.findRequiredViewAsType(source, R.id.scheme_recycler_view, "field 'schemeRecyclerView'", RecyclerView.class);
    target.termsConditionsBtn = Utils.findRequiredViewAsType(source, R.id.terms_btn, "field 'termsConditionsBtn'", TextView.class);

    // RESOURCES COME FROM THE SOURCE VIEW'S CONTEXT, SO THEY FOLLOW ITS CONFIGURATION, SUCH AS
    // SCREEN DENSITY AND LOCALE.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize CONVERTS THE DIMENSION TO WHOLE PIXELS FOR THE CURRENT DENSITY AND
    // ROUNDS, SO A NONZERO SIZE NEVER BECOMES ZERO.
    target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
    // THESE TWO VALUES ARE NOT VIEWS, AND unbind LEAVES THEM SET.
    target.rsFormat = res.getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    EditOrderSummaryViewView target = this.target;
    // A SECOND CALL FINDS THE TARGET ALREADY NULL AND THROWS, RATHER THAN SILENTLY DOING NOTHING.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // CLEARED FIRST, SO FROM HERE ON THE BINDING HOLDS NO REFERENCE TO THE TARGET.
    this.target = null;

    // EACH VIEW FIELD SET IN THE CONSTRUCTOR IS NULLED HERE IN THE SAME ORDER, SO A NEW BOUND VIEW
    // NEEDS A MATCHING LINE IN BOTH PLACES. AFTER THIS, ANY CODE THAT READS THESE FIELDS GETS
    // NULL.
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
