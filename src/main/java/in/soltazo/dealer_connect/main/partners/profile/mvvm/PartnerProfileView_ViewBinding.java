/*
 * Binds and releases the annotated view fields of PartnerProfileView. The constructor looks up
 * each id in the inflated layout and assigns the view with its type checked, and unbind clears the
 * same fields. ButterKnife.bind in PartnerProfileView's constructor creates it, passing the view
 * itself as both target and source.
 */
package in.soltazo.dealer_connect.main.partners.profile.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class PartnerProfileView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on unbind. A null value marks the bindings as already
   * released.
   */
  private PartnerProfileView target;

  public PartnerProfileView_ViewBinding(PartnerProfileView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has a different type. The quoted field description goes into the error message, so a
    // mismatched layout fails during construction rather than at first use.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'profileImage'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'type'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile_txt, "field 'mobile'", TextView.class);
    target.cardKyc = Utils.findRequiredViewAsType(source, R.id.card_doc_image, "field 'cardKyc'", MaterialCardView.class);
    target.rewardPoints = Utils.findRequiredViewAsType(source, R.id.reward_point, "field 'rewardPoints'", TextView.class);
    target.redeemablePoints = Utils.findRequiredViewAsType(source, R.id.redeemable_point, "field 'redeemablePoints'", TextView.class);
    target.tilKyc = Utils.findRequiredViewAsType(source, R.id.til_kyc, "field 'tilKyc'", TextInputLayout.class);
    target.kycET = Utils.findRequiredViewAsType(source, R.id.kycET, "field 'kycET'", TextInputEditText.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottomLin'", LinearLayout.class);
    target.redeemButton = Utils.findRequiredViewAsType(source, R.id.redeem, "field 'redeemButton'", Button.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderButton'", Button.class);
  }

  @Override
  public void unbind() {
    PartnerProfileView target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in PartnerProfileView that touches these fields sees null.
    target.profileImage = null;
    target.name = null;
    target.type = null;
    target.mobile = null;
    target.cardKyc = null;
    target.rewardPoints = null;
    target.redeemablePoints = null;
    target.tilKyc = null;
    target.kycET = null;
    target.errorText = null;
    target.recyclerView = null;
    target.bottomLin = null;
    target.redeemButton = null;
    target.orderButton = null;
  }
}
